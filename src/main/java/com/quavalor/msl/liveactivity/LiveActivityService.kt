/*
 * Maps the live-activity backend for Retrofit: token registration, token update and flight-detail
 * updates, each a POST of its body. Response<Void> leaves callers only the status and headers.
 */
package com.quavalor.msl.liveactivity

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LiveActivityService {
    /**
     * The paths have no leading slash, so they resolve under the base URL's path.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("notification/live-activity/register")
    fun registerToken(@Body registerRequest: RegisterRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("notification/live-activity/update/token")
    fun updateToken(@Body updateRequest: UpdateRequest): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("notification/live-activity/update/flight-details")
    fun updateFlightDetails(@Body flightDetailsRequest: FlightDetailsRequest): Observable<Response<Void>>
}
