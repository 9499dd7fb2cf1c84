/*
 * Request body that carries the new password to set.
 */
package com.quavalor.mslcreatepassword.createPassword

data class CreatePasswordRequest(
    val newPassword: String
)
