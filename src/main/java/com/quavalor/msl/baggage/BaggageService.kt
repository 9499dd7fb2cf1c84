/*
 * Declares the baggage endpoints as a Retrofit interface: each method POSTs a JSON body and
 * returns an Observable, which needs an RxJava2 call adapter on the Retrofit used.
 */
package com.quavalor.msl.baggage

import com.quavalor.msl.baggage.add.AddBaggageRequest
import com.quavalor.msl.baggage.add.AddBaggageResponse
import com.quavalor.msl.baggage.add.v2.AddBaggageRequestV2
import com.quavalor.msl.baggage.add.v2.AddBaggageResponseV2
import com.quavalor.msl.baggage.allowance.v2.BaggageAllowanceRequestV2
import com.quavalor.msl.baggage.allowance.v2.BaggageAllowanceResponseV2

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BaggageService {

    /**
     * Shares its path with addBaggageV2, so only this v1 Accept header picks the request and reply
     * shape.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("check-in/baggage/pieces")
    fun addBaggage(@Body addBaggageRequest: AddBaggageRequest): Observable<AddBaggageResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("check-in/baggage/pieces")
    fun addBaggageV2(@Body addBaggageRequest: AddBaggageRequestV2): Observable<AddBaggageResponseV2>

    /**
     * Reads the allowance through a POST body rather than query parameters.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("check-in/baggage/allowance")
    fun getBaggageAllowanceV2(@Body baggageAllowanceRequest: BaggageAllowanceRequestV2): Observable<BaggageAllowanceResponseV2>

}
