/*
 * Contract for keeping one nullable next-page token between calls.
 */
package com.quavalor.captureanddiscover.widget.page.stb

import androidx.annotation.Keep

@Keep
interface StbCache {

    fun setNextToken(token: String?)

    fun getNextToken(): String?

    fun clearToken()
}
