/*
 * The view model for the manage-booking web screen. It reuses the shared mobile-first behaviour
 * and adds handling for the page's backToMyTrip bridge event. The bridge is created on first
 * request with this view model as its listener and then reused, so the page's events come back
 * here. All constructor dependencies pass straight to the base class.
 */
package com.quavalor.mbweb.viewmodel

import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModel
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.mbweb.jsbridge.atc.AtcJsBridgeEventListener
import com.quavalor.mbweb.jsbridge.atc.AtcJsBridgeImpl
import com.quavalor.mobilefirst.jsbridge.JsBridgeImpl
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MBWebOverviewViewModel @Inject constructor(
    settingsPreferencesStore: SettingsPreferencesStore,
    mslApiConfiguration: MslApiConfiguration,
    firebaseLogProvider: FirebaseLogProvider,
    authenticationProvider: AuthenticationProvider,
    crashlyticsProvider: FirebaseCrashlyticsProvider,
    deepLinkConfiguration: MobileFirstDeepLinkConfiguration,
    disposables: CompositeDisposable
) : MobileFirstViewModel(
    settingsPreferencesStore,
    mslApiConfiguration,
    firebaseLogProvider,
    authenticationProvider,
    crashlyticsProvider,
    deepLinkConfiguration,
    disposables
),
    AtcJsBridgeEventListener {

    /**
     * Stays null until jsBridgeInterface is first called. After that, the same bridge instance is
     * returned each time.
     */
    private var atcJsBridgeImpl: AtcJsBridgeImpl? = null

    override fun jsBridgeInterface(): JsBridgeImpl {
        // Passing this makes the view model the bridge's ATC listener, so a backToMyTrip request
        // reaches the override below.
        return atcJsBridgeImpl ?: AtcJsBridgeImpl(this).also { atcJsBridgeImpl = it }
    }

    override fun backToMyTrip(payload: JsBridgePayload) {
        // Leaves the web view at once, without the leave confirmation. The payload is not read.
        exitMfWebViewActivity(showLeavePopup = false)
    }
}
