package com.quavalor.mobilefirst.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * cookieNames are set on the page like cookies; with storeCookies the page's cookies outlive the
 * screen (restoreCookies goes with it in the callers' form and is carried as given). Special links (mail,
 * PDF, other hosts) leave the web view only with interceptSpecialLinks; without
 * showLeaveConfirmationDialog the screen closes at once when there is no page to go back to.
 *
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
        val internalUrlHostNames: List<String> = mutableListOf(DEFAULT_SQ_HOST_NAME, DEFAULT_SQ_VOC_HOST_NAME),
        val cookieNames: List<String> = emptyList(),
        val storeCookies: Boolean = false,
        val restoreCookies: Boolean = false,
        val interceptSpecialLinks: Boolean = true,
        val showLeaveConfirmationDialog: Boolean = true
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
