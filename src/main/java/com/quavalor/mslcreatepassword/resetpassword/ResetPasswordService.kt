/*
 * Declares the Retrofit POST calls for the password-reset endpoints. Each call sends its request
 * object as the body, along with the same Accept header and the X-MSL-ENCRYPT:1 header.
 */
package com.quavalor.mslcreatepassword.resetpassword

import com.quavalor.mslcreatepassword.resetpassword.getOtp.GetOtpRequest
import com.quavalor.mslcreatepassword.resetpassword.getOtp.GetOtpResponse
import com.quavalor.mslcreatepassword.resetpassword.updatePassword.UpdatePasswordRequest
import com.quavalor.mslcreatepassword.resetpassword.validateUser.ValidateUserRequest
import com.quavalor.mslcreatepassword.resetpassword.validateUser.ValidateUserResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ResetPasswordService {

    /**
     * Like validateUser, this emits the parsed response body. A non-success HTTP status arrives as
     * an onError rather than as an item.
     */
    @POST("kf/resetpassword/otp")
    @Headers("Accept:application/vnd.msl.v1+json", "X-MSL-ENCRYPT:1")
    fun getOtp(@Body getOtpRequest: GetOtpRequest): Observable<GetOtpResponse>

    @POST("kf/resetpassword/validateuser")
    @Headers("Accept:application/vnd.msl.v1+json", "X-MSL-ENCRYPT:1")
    fun validateUser(@Body validateUserRequest: ValidateUserRequest): Observable<ValidateUserResponse>

    /**
     * Returns Response<Void>, so no body is parsed. Callers get the status and headers, and a
     * non-success status is emitted as an item instead of an error.
     */
    @POST("kf/resetpassword/updatepassword")
    @Headers("Accept:application/vnd.msl.v1+json", "X-MSL-ENCRYPT:1")
    fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Observable<Response<Void>>
}
