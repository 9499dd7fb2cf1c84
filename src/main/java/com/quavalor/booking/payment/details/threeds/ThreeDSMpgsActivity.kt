/*
 * Runs a 3-D Secure step in the base activity's web view and returns the transaction id found in
 * the form that the page posts to the redirect URL. ThreeDSMpgsContract starts the activity with
 * the redirect URL and HTML content. Page script calls processFormData on the "ThreeDSFormData"
 * bridge. When the base class reports shouldSkipFormData, parsing and validation are both
 * bypassed. Either way, the current transaction id is returned with RESULT_OK.
 */
package com.quavalor.booking.payment.details.threeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.booking.payment.details.threeds.redirect.ThreeDSRedirectData

class ThreeDSMpgsActivity : ThreeDSActivity() {

    override fun changeActivityNameTo(): String = "BkPaymentThreeDSMpgsPage"

    override fun configureWebView() {
        webView.addJavascriptInterface(JsFormDataHandler(), "ThreeDSFormData")
    }

    private fun getRedirectUrl() = intent.getStringExtra("redirectUrl").orEmpty()

    private fun returnMpgsResult(transactionId: String?) {
        // Validation runs only when the form was parsed, so in skip mode a null id is returned as
        // it is.
        if (!shouldSkipFormData()) validateTransactionId(transactionId)
        val intent = Intent().apply {
            putExtra("transactionId", transactionId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun validateTransactionId(transactionId: String?) {
        if (transactionId.isNullOrEmpty()) onMissingResult()
    }

    // Receives the form data posted to the redirect URL and picks out the transaction id.
    private inner class JsFormDataHandler {
        private var transactionId: String? = null

        @JavascriptInterface
        fun processFormData(
            url: String,
            formData: String
        ) {
            // There is no one-time guard here, so each post whose URL matches sets a result and
            // calls finish again.
            if (url.startsWith(getRedirectUrl())) {
                if (!shouldSkipFormData()) {
                    formData.split("&")
                        .forEach {
                            // Example: "transaction.id=42" yields "42". The value after '=' is
                            // kept undecoded.
                            if (it.startsWith("transaction.id")) transactionId = it.substring(it.indexOf('=') + 1)
                        }
                }
                returnMpgsResult(transactionId)
            }
        }
    }

    class ThreeDSMpgsContract : ActivityResultContract<ThreeDSRedirectData, ActivityResult?>() {

        /**
         * Returns null unless the result is RESULT_OK and carries an intent.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            return if (Activity.RESULT_OK == resultCode && intent != null) ActivityResult(resultCode, intent)
            else null
        }

        override fun createIntent(context: Context, input: ThreeDSRedirectData): Intent {
            return Intent(context, ThreeDSMpgsActivity::class.java).also {
                it.putExtra("redirectUrl", input.redirectUrl)
                it.putExtra("htmlContent", input.htmlContent)
            }
        }
    }
}
