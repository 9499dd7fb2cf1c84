/*
 * Declares one Retrofit GET that fetches payment details with a fixed v2 Accept header, and leaves
 * out either header argument when it is null.
 */
package com.quavalor.msl.payment

import com.quavalor.msl.payment.details.PaymentDetailsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface PaymentTokenService {
    @GET("payment/details")
    @Headers("Accept:application/vnd.msl.v2+json")
    fun getPaymentDetailsV2(@Header("OAUTH_HEADER_MARKER") bearerToken: String?,
                            @Header("X-ENCRYPTED-KF-NUMBER") encryptedKfNumber: String?): Observable<PaymentDetailsResponse>
}
