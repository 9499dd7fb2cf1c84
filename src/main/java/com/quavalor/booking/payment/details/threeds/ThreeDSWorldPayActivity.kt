/*
 * Runs a 3-D Secure step in the base activity's web view and returns the MD and TransactionId
 * fields posted to the redirect URL. ThreeDSWorldPayContract passes the HTML content and redirect
 * URL as extras. Page script calls processFormData on the "ThreeDSFormData" bridge, which parses
 * the form and calls returnWorldPayResult. That method puts the values under "mdRes" and
 * "transactionIdRes", sets RESULT_OK and finishes the activity.
 */
package com.quavalor.booking.payment.details.threeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.booking.payment.details.threeds.redirect.ThreeDSRedirectData

class ThreeDSWorldPayActivity : ThreeDSActivity() {

    override fun changeActivityNameTo(): String = "BkPaymentThreeDSWorldPayPage"

    override fun configureWebView() {
        webView.addJavascriptInterface(JsFormDataHandler(), "ThreeDSFormData")
    }

    private fun getRedirectUrl() = intent.getStringExtra("redirectUrl").orEmpty()

    private fun returnWorldPayResult(md: String?, transactionId: String?) {
        // A missing or empty value in either field triggers the base class's onMissingResult hook.
        if (md.isNullOrEmpty() || transactionId.isNullOrEmpty()) {
            onMissingResult()
        }
        val returnIntent = Intent().apply {
            putExtra("mdRes", md)
            putExtra("transactionIdRes", transactionId)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    // Receives the form data posted to the redirect URL and picks out the MD and TransactionId fields.
    private inner class JsFormDataHandler {
        private var md: String? = null
        private var transactionId: String? = null

        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            // The null checks mean that once either field is set, further matching posts are
            // ignored.
            if (url.startsWith(getRedirectUrl()) && md == null && transactionId == null) {
                formData.split("&").forEach {
                    if (it.startsWith("MD")) md = it.substring(it.indexOf('=') + 1)
                    // The prefix test also matches any longer key starting with "TransactionId".
                    // For example, "TransactionId=9" yields "9".
                    if (it.startsWith("TransactionId")) transactionId = it.substring(it.indexOf('=') + 1)
                }
                returnWorldPayResult(md, transactionId)
            }
        }
    }

    class ThreeDSWorldPayContract : ActivityResultContract<ThreeDSRedirectData, ActivityResult?>() {

        /**
         * Only an OK result with an intent becomes an ActivityResult. Anything else is null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            if (Activity.RESULT_OK == resultCode && intent != null) {
                return ActivityResult(resultCode, intent)
            }
            return null
        }

        override fun createIntent(context: Context, input: ThreeDSRedirectData): Intent {
            return Intent(context, ThreeDSWorldPayActivity::class.java).also {
                it.putExtra("htmlContent", input.htmlContent)
                it.putExtra("redirectUrl", input.redirectUrl)
            }
        }
    }
}
