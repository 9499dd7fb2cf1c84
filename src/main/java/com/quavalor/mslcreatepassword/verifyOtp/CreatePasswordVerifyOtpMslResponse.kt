/*
 * Carries a single text message returned from OTP verification.
 */
package com.quavalor.mslcreatepassword.verifyOtp

data class CreatePasswordVerifyOtpMslResponse(
    val message: String

)
