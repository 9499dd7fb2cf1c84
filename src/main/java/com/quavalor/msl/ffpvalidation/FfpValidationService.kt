/*
 * Retrofit interface for one POST endpoint in two API versions, differing only by Accept header;
 * both send the same body and return a raw, body-less Response.
 */
package com.quavalor.msl.ffpvalidation

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FfpValidationService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/ffp-validation")
    fun ffpValidation(
            @Body ffpValidationRequest: FfpValidationRequest
    ): Observable<Response<Void>>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/ffp-validation")
    fun ffpValidationV2(
            @Body ffpValidationRequest: FfpValidationRequest
    ): Observable<Response<Void>>
}
