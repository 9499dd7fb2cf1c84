/*
 * Observes a lifecycle owner and receives JavaScript bridge callbacks, turning each one into an
 * event posted to mfWebViewModelEvent or loadWebPageEvent for the UI to observe. ON_CREATE,
 * ON_PAUSE and ON_DESTROY are routed to open hooks that subclasses can override. It also sorts
 * URLs the WebView is about to load into override cases, builds log messages for errors reported
 * by the page, and lazily creates one JsBridgeImpl with itself as the listener. postValue is used
 * throughout, so events can be raised from a background thread.
 */
package com.quavalor.mobilefirst.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavalor.mobilefirst.data.MfWebViewParams
import com.quavalor.mobilefirst.jsbridge.ErrorLogEventData
import com.quavalor.mobilefirst.jsbridge.GenericErrorEventData
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventListener
import com.quavalor.mobilefirst.jsbridge.JsBridgeImpl
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload
import com.quavalor.mobilefirst.jsbridge.PageEntryEventData
import com.quavalor.mobilefirst.jsbridge.ShowPopupEventData
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

open class MfWebViewModel @Inject constructor() : ViewModel(), LifecycleEventObserver,
    JsBridgeEventListener {

    private val mfWebViewModelHelper = MfWebViewModelHelper()
    private val logger: MfWebViewLogger = MfWebViewLoggerImpl()

    /**
     * Created by the first jsBridgeInterface call and reused on every later call.
     */
    private var defaultJsBridgeImpl: JsBridgeImpl? = null

    /**
     * Events arrive through postValue, and LiveData keeps only the latest pending value, so
     * several posts made before the main thread runs collapse into one delivery.
     */
    val mfWebViewModelEvent = MutableLiveData<MfWebViewModelEvent>()
    val loadWebPageEvent = MutableLiveData<MfWebViewParams>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onViewCreated()
            Lifecycle.Event.ON_PAUSE -> onViewPaused()
            Lifecycle.Event.ON_DESTROY -> onViewDestroyed()
            else -> {
            }
        }
    }

    open fun onViewCreated() {}

    open fun onViewPaused() {}

    open fun onViewDestroyed() {}

    /**
     * Only checks that the URL is non-empty; subclasses can make it stricter.
     */
    open fun isValidPageUrl(params: MfWebViewParams): Boolean = params.pageUrl.isNotEmpty()

    open fun handleOverrideUrlLoading(
        url: String,
        mfWebViewParams: MfWebViewParams,
    ): OverrideUrlEvent {
        return when {
            // Mail links
            url.startsWith("mailto:") -> OverrideUrlEvent.MailToLink

            // PDF links go through the Google Docs viewer
            url.contains(".pdf") -> OverrideUrlEvent.PdfLink(GOOGLE_PDF_VIEWER + url)

            // URLs matching none of the internal host names are external links
            url.isNotEmpty() && mfWebViewParams.internalUrlHostNames.none { isHostMatch(url, it) } -> {
                OverrideUrlEvent.ExternalLink
            }

            else -> OverrideUrlEvent.Default
        }
    }

    /**
     * Matches the exact host or any subdomain, ignoring case. For hostName "example.com",
     * "Example.com" and "a.example.com" match, but "badexample.com" does not because of the
     * leading dot. An empty hostName or an unparseable URL gives false.
     */
    private fun isHostMatch(url: String, hostName: String): Boolean {
        if (hostName.isEmpty()) return false
        val host = try {
            URL(url).host
        } catch (e: MalformedURLException) {
            null
        }
        if (host.isNullOrEmpty()) return false
        return host.equals(hostName, ignoreCase = true) ||
            host.endsWith(".$hostName", ignoreCase = true)
    }

    open fun logError(exception: Exception) {
        logger.error("Error Occurred: ${exception.message}")
    }

    open fun logError(exception: Exception, customKey: String, customValue: String) {
        logger.error("Error Occurred: ${exception.message} with customKey: $customKey and customValue: $customValue")
    }

    open fun updatedPageTitle(pageTitle: String, defaultPageTitle: String): String =
        mfWebViewModelHelper.filteredPageTitle(pageTitle, defaultPageTitle)

    open fun exitMfWebViewActivity(showLeavePopup: Boolean) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.ExitMfWebViewActivity(showLeavePopup))
    }

    open fun jsBridgeInterface(): JsBridgeImpl {
        if (defaultJsBridgeImpl == null) defaultJsBridgeImpl = JsBridgeImpl(this)
        return defaultJsBridgeImpl!!
    }

    /**
     * Fetches nothing itself; it hands the params to whoever observes loadWebPageEvent.
     */
    open fun fetchUpdatedCookies(params: MfWebViewParams) {
        loadWebPageEvent.postValue(params)
    }

    override fun genericErrorPopup(payload: JsBridgePayload, data: GenericErrorEventData) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.GenericErrorPopup(data))
    }

    override fun errorLogEvent(
        payload: JsBridgePayload,
        data: ErrorLogEventData,
    ) {
        // Log with the web session key (or WEB_SESSION_ID) and value when a session value is present, else as a plain error
        val exception = Exception(
            "URL PATH: ${data.path}, ERROR CODE: 0, EVENT: ${payload.eventType.value}, DESCRIPTION: ${data.logtrace}",
        )
        // If webSessionValue is "abc" and webSessionKey is empty, this logs with "WEB_SESSION_ID"
        // and "abc". If webSessionValue is empty, the key is ignored and the plain logError is
        // used.
        data.webSessionValue.takeIf { it.isNotEmpty() }?.let { value ->
            data.webSessionKey.takeIf { it.isNotEmpty() }?.let { key ->
                logError(exception, key, value)
            } ?: logError(exception, "WEB_SESSION_ID", value)
        } ?: run { logError(exception) }
    }

    /**
     * Both spinner callbacks post the same LoadingDialog event type and differ only in its flag.
     */
    override fun hideLoadingSpinner(payload: JsBridgePayload) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.LoadingDialog(false))
    }

    override fun hidePopup(payload: JsBridgePayload) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.HidePopup(payload))
    }

    override fun pageEntry(payload: JsBridgePayload, data: PageEntryEventData) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.PageEntry(data))
    }

    override fun showLoadingSpinner(payload: JsBridgePayload) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.LoadingDialog(true))
    }

    override fun showPopup(payload: JsBridgePayload, data: ShowPopupEventData) {
        mfWebViewModelEvent.postValue(MfWebViewModelEvent.ShowPopup(data))
    }

    companion object {
        private const val GOOGLE_PDF_VIEWER = "https://docs.google.com/viewer?url="
        private const val WEB_SESSION_ID = "WEB_SESSION_ID"
    }
}
