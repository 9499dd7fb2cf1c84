/*
 * Raw store lookup: a saved token, or NotFound when there is none.
 */
package com.quavalor.msl.authentication

sealed class TokenStoreResult {
    data class Success(val token: Token) : TokenStoreResult()
    class NotFound : TokenStoreResult()
}
