package com.quavalor.msl.krisflyer.verifyOtp

/**
 * POJO to hold the response from MSL Contact/Verification to verify the Otp for Contact Verification
 */
data class ContactVerificationVerifyOtpMslResponse (
    val message: String
)
