/*
 * Retrofit interface with two POST calls that share a versioned Accept header. With RxJava, each
 * call returns an Observable that sends the request when it is subscribed to.
 */
package com.quavalor.msl.paywithmiles

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PayWithMilesService {

    /**
     * Only this call takes a bearer token, which is passed as a header parameter.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("pay-with-miles/eligibility-details")
    fun getEligibilityDetails(@Header("OAUTH_HEADER_MARKER") bearerToken: String,
                              @Body payWithMilesRequest: PayWithMilesEligibilityRequest
    ): Observable<PayWithMilesEligibilityResponse>

    /**
     * This call sends no header parameter, only the request body.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("pay-with-miles/allocate")
    fun getMilesAllocation(@Body payWithMilesRequest: PayWithMilesAllocateRequest
    ): Observable<PayWithMilesAllocateResponse>
}
