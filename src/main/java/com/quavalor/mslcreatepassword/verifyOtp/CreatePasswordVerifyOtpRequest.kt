/*
 * Holds the OTP to verify plus the same eight contact, device and name fields as the get-OTP
 * request.
 */
package com.quavalor.mslcreatepassword.verifyOtp

data class CreatePasswordVerifyOtpRequest(
    val otp: String,
    val customerContact: String,
    val customerIP: String,
    val contactMode: String,
    val deviceID: String,
    val contactOS: String,
    val deviceType: String,
    val customerFamilyName: String,
    val customerSalutation: String
)
