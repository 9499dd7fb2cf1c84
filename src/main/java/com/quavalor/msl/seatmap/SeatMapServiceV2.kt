/*
 * Retrofit endpoints for fetching and updating check-in seats, each a POST that sends its argument
 * as the request body under a v2 Accept header.
 */
package com.quavalor.msl.seatmap

import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest
import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequestV2
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("MaxLineLength")
interface SeatMapServiceV2 {

	/**
	 * Parses the reply into a SeatMapResponse that the Observable emits.
	 */
	@Headers("Accept:application/vnd.msl.v2+json")
	@POST("check-in/seat/getseat")
	fun getCheckInSeatMapV2(@Body request: CheckInSeatMapRequest): Observable<SeatMapResponse>

    /**
     * Response<Void> drops the body, so callers judge success by the HTTP status alone.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("check-in/seat/updateseat")
    fun updateSeatV2(@Body mslSeatMapRequest: CheckInUpdateSeatRequestV2): Observable<Response<Void>>

}
