/*
 * Body of the create-password reply, which holds only a message string.
 */
package com.quavalor.mslcreatepassword.createPassword

data class CreatePasswordMslResponse(
    val message: String
)
