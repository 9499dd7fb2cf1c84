/*
 * Declares a Retrofit GET for payment details that returns an RxJava Observable and asks for
 * versioned JSON.
 */
package com.quavalor.msl.payment

import com.quavalor.msl.payment.details.PaymentDetailsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface PaymentService {

    @GET("payment/details")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getDetails(@Header("OAUTH_HEADER_MARKER")
                   bearerToken: String)
            : Observable<PaymentDetailsResponse>
}
