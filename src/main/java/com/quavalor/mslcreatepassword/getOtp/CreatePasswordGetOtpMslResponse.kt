/*
 * Carries an issued OTP and its expiry time, both as strings.
 */
package com.quavalor.mslcreatepassword.getOtp

data class CreatePasswordGetOtpMslResponse(
    val otp: String,
    val expiryDateTime: String
)
