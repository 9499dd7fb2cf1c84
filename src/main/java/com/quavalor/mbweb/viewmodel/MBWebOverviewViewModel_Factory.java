/*
 * Supplies MBWebOverviewViewModel objects through Dagger by keeping a Provider for each of its
 * seven dependencies. On every get() it resolves all seven and passes them in declaration order to
 * newInstance, which calls the view model constructor. The static create method packages providers
 * into a factory for component wiring. The class keeps no instances of its own, so each get()
 * returns a newly constructed view model.
 */
package com.quavalor.mbweb.viewmodel;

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

/**
 * Implements Dagger's Factory, so this object can be used directly as the
 * Provider<MBWebOverviewViewModel> binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MBWebOverviewViewModel_Factory implements Factory<MBWebOverviewViewModel> {
  /**
   * Each field is a provider, not a value, so the settings store and the other dependencies are
   * looked up only when a view model is actually built.
   */
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<FirebaseCrashlyticsProvider> crashlyticsProvider;

  private final Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider;

  /**
   * Each view model receives whatever CompositeDisposable this provider returns when get() runs.
   * Sharing between view models is decided by the provider, not by this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Assignment only. No provider is called here, so an unusable binding shows up only at the first
   * get().
   */
  public MBWebOverviewViewModel_Factory(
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
   * Runs the seven provider lookups in a fixed order, from the settings store to the disposables.
   * An exception from any lookup leaves no partly built view model behind.
   */
  @Override
  public MBWebOverviewViewModel get() {
    return newInstance(settingsPreferencesStoreProvider.get(), mslApiConfigurationProvider.get(), firebaseLogProvider.get(), authenticationProvider.get(), crashlyticsProvider.get(), deepLinkConfigurationProvider.get(), disposablesProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The component calls this when it assembles its provider
   * graph.
   */
  public static MBWebOverviewViewModel_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<FirebaseCrashlyticsProvider> crashlyticsProvider,
      Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MBWebOverviewViewModel_Factory(settingsPreferencesStoreProvider, mslApiConfigurationProvider, firebaseLogProvider, authenticationProvider, crashlyticsProvider, deepLinkConfigurationProvider, disposablesProvider);
  }

  /**
   * Constructs a view model from values the caller already holds. The parameter order must track
   * the MBWebOverviewViewModel constructor exactly, since adding or reordering a dependency
   * changes both.
   */
  public static MBWebOverviewViewModel newInstance(
      SettingsPreferencesStore settingsPreferencesStore, MslApiConfiguration mslApiConfiguration,
      FirebaseLogProvider firebaseLogProvider, AuthenticationProvider authenticationProvider,
      FirebaseCrashlyticsProvider crashlyticsProvider,
      MobileFirstDeepLinkConfiguration deepLinkConfiguration, CompositeDisposable disposables) {
    return new MBWebOverviewViewModel(settingsPreferencesStore, mslApiConfiguration, firebaseLogProvider, authenticationProvider, crashlyticsProvider, deepLinkConfiguration, disposables);
  }
}
