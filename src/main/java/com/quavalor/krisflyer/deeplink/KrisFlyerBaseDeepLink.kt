package com.quavalor.krisflyer.deeplink

import com.quavalor.krisflyer.ui.login.support.BaseUrlProvider
import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

/**
 * Start of the programme's web pages in the app's language: the site for the API flavour, then
 * the locale, so a page path follows it directly (as in LoginWebViewUrls).
 */
class KrisFlyerBaseDeepLink @Inject constructor(
        private val baseUrlProvider: BaseUrlProvider,
        private val settingsPreferencesStore: SettingsPreferencesStore
) {
    fun baseUrl(): String = baseUrlProvider.getBaseUrl() + settingsPreferencesStore.getLocale() + "/"
}
