/*
 * Builds MBWebOverviewViewModel for ViewModelProvider, giving it the same injected dependencies
 * that are also passed to the base factory. Dagger supplies these through the constructor. The
 * activity uses this factory the first time it asks for its view model.
 */
package com.quavalor.mbweb.viewmodel

import androidx.lifecycle.ViewModel

import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModelFactory
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MBWebOverviewViewModelFactory @Inject constructor(
    private val settingsPreferencesStore: SettingsPreferencesStore,
    private val mslApiConfiguration: MslApiConfiguration,
    private val firebaseLogProvider: FirebaseLogProvider,
    private val authenticationProvider: AuthenticationProvider,
    private val crashlyticsProvider: FirebaseCrashlyticsProvider,
    private val deepLinkConfiguration: MobileFirstDeepLinkConfiguration,
    private val disposables: CompositeDisposable
) : MobileFirstViewModelFactory(
    settingsPreferencesStore,
    mslApiConfiguration,
    firebaseLogProvider,
    authenticationProvider,
    crashlyticsProvider,
    deepLinkConfiguration,
    disposables
) {

    /**
     * modelClass is not read: each call builds a new MBWebOverviewViewModel. Because T is erased,
     * the cast is not checked here, so callers must request this class or a supertype.
     * ViewModelProvider calls this only when its store holds no instance yet, so one activity
     * keeps one view model across calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        MBWebOverviewViewModel(
            settingsPreferencesStore,
            mslApiConfiguration,
            firebaseLogProvider,
            authenticationProvider,
            crashlyticsProvider,
            deepLinkConfiguration,
            disposables
        ) as T
}
