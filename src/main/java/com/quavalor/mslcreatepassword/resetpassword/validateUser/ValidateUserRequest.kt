/*
 * Pairs a username with a birth date, both kept as plain strings.
 */
package com.quavalor.mslcreatepassword.resetpassword.validateUser

data class ValidateUserRequest(
    val username: String,
    val birthDate: String
)
