/*
 * Builds MobileFirstViewModel objects, taking the same seven dependencies in the same order as
 * MobileFirstViewModelFactory_Factory. Providers are captured at construction, get resolves them
 * one by one and passes the values to the static newInstance, which calls the MobileFirstViewModel
 * constructor. Code that already holds the dependencies can call newInstance directly and skip the
 * providers.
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
public final class MobileFirstViewModel_Factory implements Factory<MobileFirstViewModel> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<FirebaseCrashlyticsProvider> crashlyticsProvider;

  private final Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider;

  /**
   * Each get asks this provider again, so whether successive view models share one
   * CompositeDisposable depends on the provider's binding, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Keeps the providers without calling them or checking them for null; a null provider fails only
   * later, inside get.
   */
  public MobileFirstViewModel_Factory(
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
   * Resolves all seven providers in argument order before any construction. If one throws, the
   * view model is not created and the providers after it are never asked.
   */
  @Override
  public MobileFirstViewModel get() {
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
   * Returns a new factory object on every call, holding the given providers unchanged.
   */
  public static MobileFirstViewModel_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<FirebaseCrashlyticsProvider> crashlyticsProvider,
      Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MobileFirstViewModel_Factory(
        settingsPreferencesStoreProvider,
        mslApiConfigurationProvider,
        firebaseLogProvider,
        authenticationProvider,
        crashlyticsProvider,
        deepLinkConfigurationProvider,
        disposablesProvider);
  }

  /**
   * Hands its arguments to the MobileFirstViewModel constructor unchanged and unchecked, so nulls
   * pass through as they are.
   */
  public static MobileFirstViewModel newInstance(
      SettingsPreferencesStore settingsPreferencesStore,
      MslApiConfiguration mslApiConfiguration,
      FirebaseLogProvider firebaseLogProvider,
      AuthenticationProvider authenticationProvider,
      FirebaseCrashlyticsProvider crashlyticsProvider,
      MobileFirstDeepLinkConfiguration deepLinkConfiguration,
      CompositeDisposable disposables) {
    return new MobileFirstViewModel(
        settingsPreferencesStore,
        mslApiConfiguration,
        firebaseLogProvider,
        authenticationProvider,
        crashlyticsProvider,
        deepLinkConfiguration,
        disposables);
  }
}
