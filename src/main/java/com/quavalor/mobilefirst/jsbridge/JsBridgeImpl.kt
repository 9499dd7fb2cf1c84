/*
 * Connects JavaScript in an MfWebView with native handlers in both directions. The web calls
 * requestFromWeb with JSON, which is parsed into a JsBridgePayload, logged, dispatched by event
 * type to the JsBridgeEventListener, and then stored as the current payload in the shared
 * JSBridgeCallbackManager singleton. Native code calls requestToWeb, which can register an
 * OnJsBridgeCallback under a fresh id, and responseToWeb to answer the web; each script is built
 * from a format template and run through evaluateJs. The singleton also keeps the last loading
 * event for canHideLoadingDialog, while isWebPopupDisplayed reads the stored payload.
 */
package com.quavalor.mobilefirst.jsbridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.errorLog
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.genericErrorPopup
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.hideLoadingSpinner
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.hidePopup
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.pageEntry
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.showLoadingSpinner
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType.Companion.showPopup
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import com.quavalor.mobilefirst.ui.view.MfWebView

open class JsBridgeImpl(private val eventListener: JsBridgeEventListener,
                        private val jsBridgeUtil: JsBridgeUtil = JsBridgeUtil(),
                        private val logger: MfWebViewLogger = MfWebViewLoggerImpl()) : JsBridge {

    companion object {
        /**
         * Each %s sits inside a single-quoted JavaScript literal, so every argument first passes
         * through escapeJsString.
         */
        private const val JS_FUNCTION_REQUEST_FROM_NATIVE: String = "requestFromNative('%s')"
        private const val JS_FUNCTION_RESPONSE_FROM_NATIVE: String = "responseFromNative('%s')"
        private const val JS_FUNCTION_WITH_CALLBACK: String = "window.%s.callbackFunctions['%s']({status:'SUCCESS',data:'%s'})"
    }

    @JavascriptInterface
    override final fun requestFromWeb(jsonData: String) {

        // Malformed or empty JSON yields a default payload whose unDefined event type falls to the
        // no-op else branch below.
        val payload = jsBridgeUtil.fromJson(jsonData)

        logger.debug("JsBridgeEvent: $jsonData")

        // Dispatch runs before the payload is stored, so the hidePopup branch still sees the
        // previous request as the current payload.
        handleRequestFromWeb(payload)

        // save the current payload
        JSBridgeCallbackManager.getInstance().currentJsBridgePayload = payload
    }

    override final fun requestToWeb(mfWebView: MfWebView,
                                    payload: JsBridgePayload,
                                    onJsBridgeCallback: OnJsBridgeCallback?) {

        onJsBridgeCallback?.let {
            // create callback id
            val callback = jsBridgeUtil.createCallbackId()
            // The id is written into the payload before serializing so the web can echo it back,
            // and the manager maps it to the listener.
            payload.callback = callback
            // save callback
            JSBridgeCallbackManager.getInstance().addCallback(callback, it)
        }

        // execute javascript
        val script = String.format(JS_FUNCTION_REQUEST_FROM_NATIVE, escapeJsString(jsBridgeUtil.toJson(payload)))
        mfWebView.evaluateJs(script)
    }

    override final fun responseToWeb(mfWebView: MfWebView,
                                     jsBridgeName: String,
                                     payload: JsBridgePayload) {

        when {
            // A non-empty id calls the web's stored callback with a fixed SUCCESS status and only
            // payload.data; otherwise the whole payload goes to responseFromNative as JSON.
            payload.callback.isNotEmpty() -> {
                val script = String.format(JS_FUNCTION_WITH_CALLBACK,
                        jsBridgeName, escapeJsString(payload.callback), escapeJsString(payload.data))

                mfWebView.evaluateJs(script)
            }
            else -> {

                val script = String.format(JS_FUNCTION_RESPONSE_FROM_NATIVE,
                        escapeJsString(jsBridgeUtil.toJson(payload)))

                mfWebView.evaluateJs(script)
            }
        }
    }

    open fun handleRequestFromWeb(payload: JsBridgePayload) {
        when (payload.eventType) {

            showLoadingSpinner -> {
                eventListener.showLoadingSpinner(payload)
                // Recorded so that canHideLoadingDialog can tell whether the spinner was last
                // shown.
                JSBridgeCallbackManager.getInstance().nativeLoadingEvent = showLoadingSpinner

            }

            hideLoadingSpinner -> {
                eventListener.hideLoadingSpinner(payload)
                JSBridgeCallbackManager.getInstance().nativeLoadingEvent = hideLoadingSpinner
            }

            showPopup -> eventListener.showPopup(
                    payload,
                    jsBridgeUtil.jsBridgeEventData(payload, ShowPopupEventData::class.java))

            hidePopup -> {
                // if current payload.eventType = show popup,
                // then callback needs to be added to save callback id
                with(JSBridgeCallbackManager.getInstance()) {
                    val showPayload = this.currentJsBridgePayload
                    // Copies the id of the show request so the hide handler can answer the
                    // callback the web registered when opening the popup.
                    if (showPopup == showPayload.eventType) {
                        payload.callback = showPayload.callback
                    }
                }
                eventListener.hidePopup(payload)
            }

            genericErrorPopup -> eventListener.genericErrorPopup(
                    payload,
                    jsBridgeUtil.jsBridgeEventData(payload, GenericErrorEventData::class.java))

            pageEntry -> eventListener.pageEntry(
                    payload,
                    jsBridgeUtil.jsBridgeEventData(payload, PageEntryEventData::class.java))

            errorLog -> eventListener.errorLogEvent(
                    payload,
                    jsBridgeUtil.jsBridgeEventData(payload, ErrorLogEventData::class.java))



            else -> {
            }
        }
    }

    open fun handleResponseFromWeb(payload: JsBridgePayload) {

    }

    private fun escapeJsString(value: String): String {
        val json = Gson().toJson(value)
        return json.substring(1, json.length - 1)
    }

    /**
     * True only while the last request from the web was showPopup; any later request, including
     * hidePopup, replaces the stored payload.
     */
    fun isWebPopupDisplayed(): Boolean {
        return showPopup ==
                JSBridgeCallbackManager.getInstance().currentJsBridgePayload.eventType
    }

    /**
     * False only while the most recent loading event from the web was showLoadingSpinner.
     */
    val canHideLoadingDialog: Boolean
        get() = showLoadingSpinner !=
                JSBridgeCallbackManager.getInstance().nativeLoadingEvent

}
