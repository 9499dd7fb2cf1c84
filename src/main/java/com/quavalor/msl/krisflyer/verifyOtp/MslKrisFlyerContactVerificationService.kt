/*
 * Declares Retrofit calls that post a ContactVerificationVerifyOtpRequest to
 * kf/contact/verification and emit the parsed response through an RxJava Observable. The two calls
 * share body and path, differing only in Accept version and identity header.
 */
package com.quavalor.msl.krisflyer.verifyOtp

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Contact Verification Service for verifying the Otp for Contact Verification
 */
interface MslKrisFlyerContactVerificationService {

    @Headers(value = [
        "Accept:application/vnd.msl.v1+json",
        "X-MSL-ENCRYPT:1"
    ])
    /**
     * Retrofit omits the OAUTH_HEADER_MARKER header when bearerToken is null.
     */
    @POST("kf/contact/verification")
    fun verifyOtp(@Header("OAUTH_HEADER_MARKER") bearerToken: String?,
                  @Body request: ContactVerificationVerifyOtpRequest): Observable<ContactVerificationVerifyOtpMslResponse>

    @Headers(value = [
        "Accept:application/vnd.msl.v2+json",
        "X-MSL-ENCRYPT:1"
    ])
    /**
     * Unlike verifyOtp, the identity header here is non-null, so it is always sent.
     */
    @POST("kf/contact/verification")
    fun verifyOtpV2(@Header("X-ENCRYPTED-KF-NUMBER") encryptedKfNumber: String,
                  @Body request: ContactVerificationVerifyOtpRequest): Observable<ContactVerificationVerifyOtpMslResponse>
}
