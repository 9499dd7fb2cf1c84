/*
 * Result of getOtp: the one-time code and its expiry, both held as text.
 */
package com.quavalor.mslcreatepassword.resetpassword.getOtp

data class GetOtpResponse(
    val otp: String,
    val expiryDateTime: String
)
