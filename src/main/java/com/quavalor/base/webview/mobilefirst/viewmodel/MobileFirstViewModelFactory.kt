/*
 * Builds MobileFirstViewModel instances for ViewModelProvider from dependencies injected into the
 * factory, passing each one straight through to the view model's constructor.
 */
package com.quavalor.base.webview.mobilefirst.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class MobileFirstViewModelFactory @Inject constructor(
        private val settingsPreferencesStore: SettingsPreferencesStore,
        private val mslApiConfiguration: MslApiConfiguration,
        private val firebaseLogProvider: FirebaseLogProvider,
        private val authenticationProvider: AuthenticationProvider,
        private val crashlyticsProvider: FirebaseCrashlyticsProvider,
        private val deepLinkConfiguration: MobileFirstDeepLinkConfiguration,
        private val disposables: CompositeDisposable) :
        ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every request returns a MobileFirstViewModel cast to T. Each
     * model built by one factory shares the same CompositeDisposable, so clearing it in one
     * model's onViewPaused also disposes subscriptions added by the others.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MobileFirstViewModel(settingsPreferencesStore, mslApiConfiguration, firebaseLogProvider,
                authenticationProvider, crashlyticsProvider, deepLinkConfiguration, disposables) as T
    }
}
