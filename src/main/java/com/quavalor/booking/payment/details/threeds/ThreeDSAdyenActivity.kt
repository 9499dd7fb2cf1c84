/*
 * Runs a 3-D Secure step inside the base activity's web view and hands back the MD and PaRes
 * values that the page posts to the redirect URL. ThreeDSAdyenContract starts the activity with
 * the redirect URL and HTML content. Page script calls processFormData on the "ThreeDSFormData"
 * bridge. The handler parses the posted form and calls returnAdyenResult, which sets RESULT_OK and
 * finishes the activity. The contract then yields an ActivityResult only for RESULT_OK with an
 * intent.
 */
package com.quavalor.booking.payment.details.threeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.booking.payment.details.threeds.redirect.ThreeDSRedirectData

class ThreeDSAdyenActivity : ThreeDSActivity() {

    override fun changeActivityNameTo(): String = "BkPaymentThreeDSAdyenPage"

    override fun configureWebView() {
        webView.addJavascriptInterface(JsFormDataHandler(), "ThreeDSFormData")
    }

    private fun getRedirectUrl() = intent.getStringExtra("redirectUrl").orEmpty()

    private fun returnAdyenResult(md: String?, paRes: String?) {
        if (md.isNullOrEmpty() || paRes.isNullOrEmpty()) {
            onMissingResult()
        }
        val intent = Intent().apply {
            putExtra("mdRes", md)
            putExtra("PaRes", paRes)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Receives the form data posted to the redirect URL and picks out the MD and PaRes fields.
    private inner class JsFormDataHandler {
        private var md: String? = null
        private var paRes: String? = null

        @JavascriptInterface
        fun processFormData(
            url: String,
            formData: String
        ) {
            // The null checks make later posts be ignored once either field has been captured, so
            // at most one parsed result is returned.
            if (url.startsWith(getRedirectUrl()) && md == null && paRes == null) {
                formData.split("&")
                    .forEach {
                        // Example: "MD=abc" becomes "abc". A piece with no '=' has indexOf -1, so
                        // substring(0) keeps it whole. Values are not decoded here.
                        if (it.startsWith("MD")) md = it.substring(it.indexOf('=') + 1)
                        if (it.startsWith("PaRes")) paRes = it.substring(it.indexOf('=') + 1)
                    }
                returnAdyenResult(md, paRes)
            }
        }
    }

    class ThreeDSAdyenContract : ActivityResultContract<ThreeDSRedirectData, ActivityResult?>() {

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            // A cancelled run or a missing intent maps to null, so callers see either null or an
            // OK result.
            return if (Activity.RESULT_OK == resultCode && intent != null) ActivityResult(resultCode, intent)
            else null
        }

        /**
         * "redirectUrl" is the extra that getRedirectUrl reads back to match posts.
         */
        override fun createIntent(context: Context, input: ThreeDSRedirectData): Intent {
            return Intent(context, ThreeDSAdyenActivity::class.java).also {
                it.putExtra("redirectUrl", input.redirectUrl)
                it.putExtra("htmlContent", input.htmlContent)
            }
        }
    }
}
