/*
 * Outcomes of a password change: one success case wrapping the service response, plus error cases
 * for MSL failures, authorization, bad requests and unknown errors.
 */
package com.quavalor.krisflyer.createpassword.repository

import com.quavalor.mslcreatepassword.createPassword.CreatePasswordMslResponse

sealed class PasswordChangeResult {
    data class CreatePasswordResponse(val mslResponse: CreatePasswordMslResponse) : PasswordChangeResult()
    data class PasswordCreationError(val message: String?) : PasswordChangeResult()
    class Unauthorized : PasswordChangeResult()
    class BadRequest : PasswordChangeResult()
    class UnknownError : PasswordChangeResult()
}
