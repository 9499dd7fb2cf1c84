/*
 * Declares the calls for creating a password: requesting an OTP, verifying it and submitting the
 * new password. Each call posts a JSON body with the versioned Accept header and may carry a
 * bearer token.
 */
package com.quavalor.mslcreatepassword

import com.quavalor.mslcreatepassword.createPassword.CreatePasswordMslResponse
import com.quavalor.mslcreatepassword.createPassword.CreatePasswordRequest
import com.quavalor.mslcreatepassword.getOtp.CreatePasswordGetOtpMslResponse
import com.quavalor.mslcreatepassword.getOtp.CreatePasswordGetOtpRequest
import com.quavalor.mslcreatepassword.verifyOtp.CreatePasswordVerifyOtpMslResponse
import com.quavalor.mslcreatepassword.verifyOtp.CreatePasswordVerifyOtpRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CreatePasswordService {

    /**
     * If bearerToken is null, Retrofit leaves this header out of the request entirely.
     */
    @POST("kf/getOtp")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getOtp(
        @Header("OAUTH_HEADER_MARKER") bearerToken: String?,
        @Body createPasswordRequest: CreatePasswordGetOtpRequest
    ): Observable<CreatePasswordGetOtpMslResponse>

    /**
     * The body type is not wrapped in Response, so a non-2xx reply arrives as an error in the
     * Observable.
     */
    @POST("kf/verifyOtp")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun verifyOtp
    (
        @Header("OAUTH_HEADER_MARKER") bearerToken: String?,
        @Body createPasswordRequest: CreatePasswordVerifyOtpRequest
    ): Observable<CreatePasswordVerifyOtpMslResponse>

    /**
     * As with the other calls, nothing is sent until the returned Observable is subscribed to.
     */
    @POST("kf/createPassword")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun createPassword(
        @Header("OAUTH_HEADER_MARKER") bearerToken: String?,
        @Body createPasswordRequest: CreatePasswordRequest
    ): Observable<CreatePasswordMslResponse>
}
