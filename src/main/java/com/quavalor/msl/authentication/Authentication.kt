/*
 * Login credentials whose getters turn a null username or password into empty strings.
 */
package com.quavalor.msl.authentication

data class Authentication(
        private val username: String? = "",
        private val password: String? = ""
) {
    fun getUsername(): String = username ?: ""

    fun getPassword(): String = password ?: ""
}
