/*
 * Declares getters for custom deep link strings, plus a setter taking a nullable URL.
 */
package com.quavalor.baseui.deeplink

interface CustomDeepLinkProvider {

    fun getCustomDeepLinkPrd(): String

    fun getCustomDeepLinkUat(type: DeepLinkKeys): String

    fun getCustomDeepLinkBrt(type: DeepLinkKeys): String
    fun setCustomDeepLink(url: String?)
}
