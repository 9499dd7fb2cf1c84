/*
 * Builds the web page URLs for the login web view by joining BaseUrlProvider's base URL with the
 * stored locale and a page path, and supplies the header strings sent with them. Each call reads
 * preferences again, so URLs follow locale changes, and getBaseUrl can throw for unsupported
 * flavours.
 */
package com.quavalor.krisflyer.ui.login.support

import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

class LoginWebViewUrls @Inject constructor(
    private val krisFlyerLoginWebViewApiConfiguration: BaseUrlProvider,
    private val settingsPreferencesStore: SettingsPreferencesStore) {

    fun earnOnTheGroundUrl(): String {
        val locale = settingsPreferencesStore.getLocale()
        var countryCode = settingsPreferencesStore.getCountryCode()
        // A null or blank country falls back to "sg": locale "en" gives base +
        // "en/sg/ppsclub-krisflyer/…".
        if (countryCode.isNullOrBlank()) {
            countryCode = "sg"
        }
        return krisFlyerLoginWebViewApiConfiguration.getBaseUrl() +
            locale + "/" + countryCode + "/ppsclub-krisflyer/earn-miles/earn-on-the-ground/"
    }

    fun privacyPolicyUrl(): String {
        val locale = settingsPreferencesStore.getLocale()
        return krisFlyerLoginWebViewApiConfiguration.getBaseUrl() + locale + "/privacy-policy/"
    }

    fun termsAndConditionsUrl(): String {
        val locale = settingsPreferencesStore.getLocale()
        return krisFlyerLoginWebViewApiConfiguration.getBaseUrl() + locale + "/ppsclub_krisflyer/termsconditions-kf/"
    }

    fun getRequestHeaders(): ArrayList<String> {
        // Headers are "name=value" strings, the locale one read fresh each call.
        return arrayListOf("SQAPPTYPE=" + "mobile", "SQAPPLOCALE=" + settingsPreferencesStore.getLocale())
    }

    fun getAppTypeHeader(): String {
        return "SQAPPTYPE=" + "mobile"
    }
}
