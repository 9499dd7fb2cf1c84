/*
 * Builds MobileFirstViewModelFactory objects from seven dependency providers. The constructor or
 * create captures the providers, get resolves each one and hands the values to newInstance, and
 * newInstance calls the MobileFirstViewModelFactory constructor with them in the same order.
 * newInstance is static, so code that already holds the dependencies can build a factory without
 * any providers.
 */
package com.quavalor.base.webview.mobilefirst.viewmodel;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.webview.support.mobilefirst.configurations.MobileFirstDeepLinkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MobileFirstViewModelFactory_Factory
    implements Factory<MobileFirstViewModelFactory> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<FirebaseCrashlyticsProvider> crashlyticsProvider;

  private final Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider;

  /**
   * This provider is asked again on each get, so whether two built factories share one
   * CompositeDisposable depends on how this provider is bound.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Only stores the providers and calls none of them, so constructing this class creates no
   * dependencies.
   */
  public MobileFirstViewModelFactory_Factory(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<FirebaseCrashlyticsProvider> crashlyticsProvider,
      Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.authenticationProvider = authenticationProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.deepLinkConfigurationProvider = deepLinkConfigurationProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Resolves the providers strictly in argument order. An exception from any get stops the call
   * before the factory is constructed, and the providers after it are not asked at all.
   */
  @Override
  public MobileFirstViewModelFactory get() {
    return newInstance(
        settingsPreferencesStoreProvider.get(),
        mslApiConfigurationProvider.get(),
        firebaseLogProvider.get(),
        authenticationProvider.get(),
        crashlyticsProvider.get(),
        deepLinkConfigurationProvider.get(),
        disposablesProvider.get());
  }

  /**
   * Forwards the seven providers to the constructor unchanged and in the same order, returning a
   * new factory object each time.
   */
  public static MobileFirstViewModelFactory_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<FirebaseCrashlyticsProvider> crashlyticsProvider,
      Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MobileFirstViewModelFactory_Factory(
        settingsPreferencesStoreProvider,
        mslApiConfigurationProvider,
        firebaseLogProvider,
        authenticationProvider,
        crashlyticsProvider,
        deepLinkConfigurationProvider,
        disposablesProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so any null reaches
   * MobileFirstViewModelFactory as it is; the argument order must match that constructor's
   * parameters.
   */
  public static MobileFirstViewModelFactory newInstance(
      SettingsPreferencesStore settingsPreferencesStore,
      MslApiConfiguration mslApiConfiguration,
      FirebaseLogProvider firebaseLogProvider,
      AuthenticationProvider authenticationProvider,
      FirebaseCrashlyticsProvider crashlyticsProvider,
      MobileFirstDeepLinkConfiguration deepLinkConfiguration,
      CompositeDisposable disposables) {
    return new MobileFirstViewModelFactory(
        settingsPreferencesStore,
        mslApiConfiguration,
        firebaseLogProvider,
        authenticationProvider,
        crashlyticsProvider,
        deepLinkConfiguration,
        disposables);
  }
}
