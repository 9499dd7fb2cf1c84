/*
 * Request body pairing a new password with a hashed password value.
 */
package com.quavalor.mslcreatepassword.createPassword

data class CreatePasswordRequestV2(val newPassword: String, val hashedPassword: String)
