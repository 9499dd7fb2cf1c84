package com.quavalor.mobilefirst.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep prevents code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class MfWebViewParams(
        val pageUrl: String = "",
        val pageTitle: String = "",
        val jsBridgeName: String = DEFAULT_JS_BRIDGE_NAME,
        val cookies: MutableList<String> = mutableListOf(),
        val enableBackButton: Boolean = false,
        val enableCloseButton: Boolean = true,
        val postData: String = "",
        val isGetMethod: Boolean = true,
        val isLslTokenDeepLink: Boolean = false,
        val internalUrlHostNames: List<String> = mutableListOf(DEFAULT_SQ_HOST_NAME, DEFAULT_SQ_VOC_HOST_NAME)
) : Parcelable {
    /**
     * Duplicates are appended as well. Nothing is filtered out.
     */
    fun addCookie(cookie: String) {
        cookies.add(cookie)
    }

    fun addCookies(newCookies: List<String>) {
        cookies.addAll(newCookies)
    }

    companion object {
        const val DEFAULT_JS_BRIDGE_NAME = "SiaJavaScriptBridge"
        const val DEFAULT_SQ_HOST_NAME = "airline.example"
        const val DEFAULT_SQ_VOC_HOST_NAME = "survey.airline.example"
    }
}
