/*
 * Keeps one token in memory as an app-wide singleton, so every injected user of StbCache shares
 * the same value.
 */
package com.quavalor.captureanddiscover.widget.page.stb

import androidx.annotation.Keep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
class StbCacheProvider @Inject constructor() : StbCache {

    private var token: String? = null

    /**
     * Passing null here has the same effect as calling clearToken.
     */
    override fun setNextToken(token: String?) {
        this.token = token
    }

    override fun getNextToken(): String? {
        return token
    }

    override fun clearToken() {
        this.token = null
    }
}
