/*
 * Carries a new password with the username, hash, phone, OTP, birth date and device ID; OS and
 * device type have fixed defaults.
 */
package com.quavalor.mslcreatepassword.resetpassword.updatePassword

data class UpdatePasswordRequest(
    val username: String,
    val password: String,
    val hash: String,
    val countryCode: String,
    val phoneNumber: String,
    val otp: String,
    val birthDate: String,
    val deviceID: String,
    val contactOS: String = "ANDROID",
    val deviceType: String = "Samsung",
)
