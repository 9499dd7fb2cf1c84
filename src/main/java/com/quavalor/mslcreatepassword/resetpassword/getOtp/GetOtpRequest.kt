/*
 * Body of the getOtp call. contactOS and deviceType take their fixed defaults when the caller
 * leaves them out.
 */
package com.quavalor.mslcreatepassword.resetpassword.getOtp

data class GetOtpRequest(
    val username: String,
    val countryCode: String,
    val phoneNumber: String,
    val salutation: String,
    val familyName: String,
    val deviceID: String,
    val contactOS: String = "ANDROID",
    val deviceType: String = "Samsung"
)
