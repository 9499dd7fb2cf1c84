/*
 * Login outcome: success with no data, or failure holding the cause.
 */
package com.quavalor.msl.authentication

sealed class AuthenticationResult {
    class Success : AuthenticationResult()
    data class Failure(val throwable: Throwable) : AuthenticationResult()
}
