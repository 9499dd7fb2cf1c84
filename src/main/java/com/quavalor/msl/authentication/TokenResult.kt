/*
 * Token lookup outcome: a token, not logged in, or refresh error text.
 */
package com.quavalor.msl.authentication

sealed class TokenResult {
    data class Success(val token: Token) : TokenResult()
    class NotAuthenticated : TokenResult()
    data class RefreshFailed(val error: String) : TokenResult()
}
