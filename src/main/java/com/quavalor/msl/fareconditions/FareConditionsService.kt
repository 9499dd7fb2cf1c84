/*
 * Retrofit endpoints for fare conditions; each POSTs its request body and emits the decoded
 * response as an RxJava Observable, with the Accept header choosing the API version.
 */
package com.quavalor.msl.fareconditions

import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequestV3
import com.quavalor.msl.fareconditions.full.FullFareConditionsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FareConditionsService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("fare-conditions")
    fun getFareConditions(@Body request: FareConditionsRequest): Observable<FareConditionsResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("full-fare-conditions")
    fun getFullFareConditions(@Body request: FullFareConditionsRequest): Observable<FullFareConditionsResponse>

    /**
     * Shares the v2 path and response type; only the Accept version and the request class differ.
     */
    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("full-fare-conditions")
    fun getFullFareConditionsV3(@Body request: FullFareConditionsRequestV3): Observable<FullFareConditionsResponse>
}
