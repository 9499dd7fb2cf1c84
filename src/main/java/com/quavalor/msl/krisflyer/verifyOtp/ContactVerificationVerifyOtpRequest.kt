package com.quavalor.msl.krisflyer.verifyOtp

/**
 * POJO to hold the request params for MSL Contact/Verification to verify the Otp for Contact Verification
 */
data class ContactVerificationVerifyOtpRequest(
    val otp: String,
    val customerContact: String,
    val ipAddress: String,
    val contactMode: String,
    val deviceId: String,
    val contactOS: String,
    val deviceType: String
)
