/*
 * Holds a user's contact and name details, with the phone both as display text and as country code
 * plus number.
 */
package com.quavalor.mslcreatepassword.resetpassword.validateUser

data class ValidateUserResponse(
    val phoneNumberDisplay: String,
    val countryCode: String,
    val phoneNumber: String,
    val emailAddress: String,
    val salutation: String,
    val familyName: String
)
