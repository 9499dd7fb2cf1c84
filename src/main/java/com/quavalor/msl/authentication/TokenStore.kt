/*
 * Persists the current token; reads are asynchronous through Single, while writes return nothing.
 */
package com.quavalor.msl.authentication

import androidx.annotation.CheckResult
import io.reactivex.Single

interface TokenStore {

    /**
     * CheckResult flags calls whose returned Single is ignored.
     */
    @CheckResult
    fun token(): Single<TokenStoreResult>
    fun save(token: Token)
    fun clear(isTokenExpired: Boolean)
    fun setTokenExpired(isExpired: Boolean)
    fun isProfileInSharedPreference(): Boolean
}
