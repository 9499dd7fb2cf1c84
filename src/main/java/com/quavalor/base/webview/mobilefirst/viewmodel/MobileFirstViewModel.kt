/*
 * Prepares cookies for a mobile-first web page load and times how long that load takes for a
 * Firebase event. fetchUpdatedCookies adds locale, country and device cookies to the params. For
 * LSL token deep links it first fetches interface info, and it then posts the params on
 * loadWebPageEvent, or posts at once for other links. After that it starts a timing record in
 * firebaseMap, and logLoadingTime later reads that record, logs the elapsed seconds and clears it.
 * onViewPaused clears the shared CompositeDisposable, which cancels any fetch still pending.
 */
package com.quavalor.base.webview.mobilefirst.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.mobilefirst.data.MfWebViewParams
import com.quavalor.mobilefirst.ui.viewmodel.MfWebViewModel
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

open class MobileFirstViewModel @Inject constructor(private val settingsPreferencesStore: SettingsPreferencesStore,
                                               private val mslApiConfiguration: MslApiConfiguration,
                                               private val firebaseLogProvider: FirebaseLogProvider,
                                               private val authenticationProvider: AuthenticationProvider,
                                               private val crashlyticsProvider: FirebaseCrashlyticsProvider,
                                               private val deepLinkConfiguration: MobileFirstDeepLinkConfiguration,
                                               private val disposables: CompositeDisposable) : MfWebViewModel() {
    /**
     * Set in onViewCreated to the inverse of the consumer-release flag, so it is true only when
     * isConsumerRelease is false.
     */
    val enableWebViewDebugging = MutableLiveData<Boolean>()
    /**
     * Holds the current timing record: "deepLinkUrl" and "loadTime", where loadTime is epoch
     * milliseconds (Long) until logLoadingTime overwrites it with a formatted seconds string.
     */
    private val firebaseMap: HashMap<String, Any> = HashMap()

    override fun logError(exception: Exception) {
        crashlyticsProvider.sendCrashlyticsNonFatalError(exception)
    }

    override fun logError(exception: Exception, customKey: String, customValue: String) {
        crashlyticsProvider.sendCrashlyticsNonFatalError(exception, customKey, customValue)
    }

    /**
     * Clearing first lets saveLoadingStartTime's empty check pass, so each cookie fetch replaces
     * any measurement that was never logged.
     */
    private fun clearAndSaveLoadingTime(url: String) {
        clearMap()
        saveLoadingStartTime(url)
    }

    private fun clearMap() {
        firebaseMap.clear()
    }

    /**
     * The locale and country are filled into the %s templates; a countryCode of "XX" gives
     * "AKAMAI_SAA_COUNTRY_COOKIE=XX".
     */
    private fun getCommonCookies(params: MfWebViewParams): List<String> {
        val savedLocale = settingsPreferencesStore.locale
        val countryCode = settingsPreferencesStore.countryCode
        // Reuse an app type cookie already present in the params, otherwise default to mobile
        val appTypeCookie = params.cookies.firstOrNull { it.contains(SQ_APP_TYPE) } ?: COOKIE_SQ_APP_TYPE
        val cookies = mutableListOf(
                appTypeCookie, COOKIE_AKAMAI_SAA_DEVICE, COOKIE_AKAMAI_SAA_DEVICE_COOKIE,
                COOKIE_SQ_APP_LOCALE.format(savedLocale), COOKIE_AKAMAI_SAA_LOCALE.format(savedLocale), COOKIE_AKAMAI_SAA_COUNTRY.format(countryCode)
        )
        return cookies
    }

    fun canShowNativeLoadingSpinner(): Boolean {
        return deepLinkConfiguration.enableNativeLoadingSpinner()
    }

    override fun fetchUpdatedCookies(params: MfWebViewParams) {
        params.addCookies(getCommonCookies(params))

        // The error branch still posts the params, so the page loads anyway, just without the
        // interface info cookie.
        if (params.isLslTokenDeepLink) {
            disposables.add(authenticationProvider
                    .fetchInterfaceInfo()
                    .subscribe({
                        params.addCookie(COOKIE_SQM_KF_INTERFACE_INFO.format(it))
                        loadWebPageEvent.postValue(params)
                    }, {
                        loadWebPageEvent.postValue(params)
                    }))
        } else {
            loadWebPageEvent.postValue(params)
        }

        // Runs synchronously right after the post or subscribe, so the start time is taken before
        // an asynchronous fetch result posts the page.
        clearAndSaveLoadingTime(params.pageUrl)
    }

    /**
     * With loadTime 1000 and now 3500, diffSeconds is 2.5, and the event is logged with loadTime
     * "2.50" and the URL. The map is cleared on every path, so a second call without a new start
     * logs nothing.
     */
    fun logLoadingTime() {
        if (firebaseMap["deepLinkUrl"] != null) {
            val currentTime = Calendar.getInstance().timeInMillis
            // loadTime exists whenever deepLinkUrl does, because saveLoadingStartTime writes both
            // together.
            val startTime = firebaseMap["loadTime"].toString().toLong()
            if (startTime > 0) {
                val diffSeconds = (currentTime - startTime) / 1000.0
                if (diffSeconds > 0) {
                    firebaseMap["loadTime"] = String.format("%.2f", diffSeconds)
                    firebaseLogProvider.logEvent("webview_load", bundleOf(*firebaseMap.toList().toTypedArray()))
                }
            }
        }
        clearMap()
    }

    override fun onViewCreated() {
        enableWebViewDebugging.postValue(!mslApiConfiguration.isConsumerRelease)
    }

    override fun onViewPaused() {
        // Disposing the pending fetch means its callbacks never run, so that load event is not
        // posted.
        disposables.clear()
    }

    /**
     * Only the first call after a clear records anything; later calls keep the earlier start time
     * until the map is cleared.
     */
    fun saveLoadingStartTime(url: String) {
        if (firebaseMap.isEmpty()) {
            firebaseMap["deepLinkUrl"] = url
            firebaseMap["loadTime"] = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * The %s templates are filled with String.format in getCommonCookies and fetchUpdatedCookies.
     */
    companion object {
        private const val SQ_APP_TYPE = "SQAPPTYPE"
        private const val COOKIE_SQ_APP_TYPE = "$SQ_APP_TYPE=mobile"
        private const val COOKIE_SQ_APP_LOCALE = "SQAPPLOCALE=%s"
        private const val COOKIE_AKAMAI_SAA_DEVICE = "AKAMAI_SAA_DEVICE=mobile"
        private const val COOKIE_SQM_KF_INTERFACE_INFO = "SQM_KF_INTERFACE_INFO=%s"
        private const val COOKIE_AKAMAI_SAA_DEVICE_COOKIE = "AKAMAI_SAA_DEVICE_COOKIE=mobile"
        private const val COOKIE_AKAMAI_SAA_LOCALE = "AKAMAI_SAA_LOCALE_COOKIE=%s"
        private const val COOKIE_AKAMAI_SAA_COUNTRY = "AKAMAI_SAA_COUNTRY_COOKIE=%s"
    }
}
