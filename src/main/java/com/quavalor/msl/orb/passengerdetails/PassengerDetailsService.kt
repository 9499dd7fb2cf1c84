/*
 * Declares Retrofit POST calls to orb/passengers with caller-supplied headers, emitting the parsed
 * PassengerDetailsResponse through an RxJava Observable.
 */
package com.quavalor.msl.orb.passengerdetails

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PassengerDetailsService {

    @POST("orb/passengers")
    fun submitPassengerDetails(@HeaderMap headerMap: Map<String, String>, @Body request: PassengerDetailsRequest): Observable<PassengerDetailsResponse>

    /**
     * Same endpoint and response as the first call; only the request body type differs.
     */
    @POST("orb/passengers")
    fun submitPassengerDetailsV2(@HeaderMap headerMap: Map<String, String>, @Body request: PassengerDetailsRequestV2): Observable<PassengerDetailsResponse>

}
