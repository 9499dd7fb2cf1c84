/*
 * Declares the Retrofit endpoints for seat map, seat summary, seat update and payment types, each
 * returning an RxJava Observable of the parsed response.
 */
package com.quavalor.msl.mbseat

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MbSeatService {

    /**
     * All four calls send the same versioned Accept header, so the server is asked for version 1
     * of its media type.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("mbseat/details")
    fun getSeatMap(@Body seatMapRequest: SeatMapRequest): Observable<SeatMapResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("mbseat/summary")
    fun getSeatSummary(@Body seatSummaryRequest : SeatSummaryRequest): Observable<SeatSummaryResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("mbseat/update")
    fun updateSeat(@Body updateSeatRequest: UpdateSeatRequest) : Observable<UpdateSeatResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("payment/localization/paymenttypes")
    fun getPaymentTypes(@Query("countryCode") countryCode: String) : Observable<PaymentTypesResponse>
}
