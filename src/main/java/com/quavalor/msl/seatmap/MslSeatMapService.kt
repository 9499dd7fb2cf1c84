/*
 * Retrofit interface declaring the seat-map endpoints, each a POST with a request body and an
 * Accept header that selects a versioned media type. Every call returns an RxJava Observable. With
 * the usual Retrofit adapter nothing is sent until it is subscribed, and it then emits one item
 * and completes, or errors. getSeatMapV3 and getSeatMapV4 hit the same seats/details path. They
 * differ only in the v3 or v4 Accept header and in their request and response types, so the header
 * alone picks the server's contract.
 */
package com.quavalor.msl.seatmap

import com.quavalor.msl.booking.flightsegments.FlightSegmentsRequest
import com.quavalor.msl.seatmap.cancelseats.CancelSeatRequest
import com.quavalor.msl.seatmap.cancelseats.CancelSeatResponse
import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest
import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest
import com.quavalor.msl.seatmap.details.SeatDetailRequestV4
import com.quavalor.msl.seatmap.details.SeatDetailResponseV4
import com.quavalor.msl.seatmap.flightsegment.FlightSegmentsResponse
import com.quavalor.msl.seatmap.status.SeatStatusRequest
import com.quavalor.msl.seatmap.status.SeatStatusResponse
import com.quavalor.msl.seatmap.update.UpdateSeatRequest
import com.quavalor.msl.seatmap.update.UpdateSeatResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MslSeatMapService {
    @Headers("Accept:application/vnd.msl.v1+json") @POST("booking/flight-segments")
    fun flightSegments(@Body flightSegmentsRequest: FlightSegmentsRequest): Observable<FlightSegmentsResponse>

    @Headers("Accept:application/vnd.msl.v1+json") @POST("check-in/seat/getseat")
    fun getCheckInSeatMap(@Body request: CheckInSeatMapRequest): Observable<SeatMapResponse>

    @Headers("Accept:application/vnd.msl.v1+json") @POST("seats/status")
    fun getSeatStatus(@Body seatStatusRequest: SeatStatusRequest): Observable<SeatStatusResponse>

    /**
     * Returns the raw Response with no body type, so a non-2xx status does not raise an error;
     * callers must check the status code themselves.
     */
    @Headers("Accept:application/vnd.msl.v1+json") @POST("check-in/seat/updateseat")
    fun updateCheckInSeat(@Body request: CheckInUpdateSeatRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json") @POST("seats/cancel")
    fun cancelSeats(@Body request: CancelSeatRequest): Observable<CancelSeatResponse>

    @Headers("Accept:application/vnd.msl.v3+json") @POST("seats/details")
    fun getSeatMapV3(@Body mslSeatMapRequest: MslSeatMapRequestV3): Observable<SeatMapResponse>

    @Headers("Accept:application/vnd.msl.v4+json") @POST("seats/details")
    fun getSeatMapV4(@Body seatDetailRequestV4: SeatDetailRequestV4): Observable<SeatDetailResponseV4>

    /**
     * Uses the v4 media type, matching getSeatMapV4 rather than the v1 endpoints above.
     */
    @Headers("Accept:application/vnd.msl.v4+json") @POST("seats/update")
    fun updateSeatDetailV4(@Body updateSeatRequest: UpdateSeatRequest): Observable<UpdateSeatResponse>

}
