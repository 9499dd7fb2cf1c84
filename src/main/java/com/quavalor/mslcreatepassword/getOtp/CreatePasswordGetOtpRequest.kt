/*
 * Carries contact, IP, device and customer-name fields for an OTP request; all eight are non-null
 * strings.
 */
package com.quavalor.mslcreatepassword.getOtp

data class CreatePasswordGetOtpRequest(
    val customerContact: String,
    val customerIP: String,
    val contactMode: String,
    val deviceID: String,
    val contactOS: String,
    val deviceType: String,
    val customerFamilyName: String,
    val customerSalutation: String
)
