/*
 * Builds MBWebOverviewViewModelFactory objects for Dagger. The class holds one
 * javax.inject.Provider for each constructor dependency. Each get() call asks every provider for a
 * value and passes the seven results, in a fixed order, to newInstance, which runs the
 * constructor. The static create method wraps a set of providers in a new factory, so a component
 * can wire the providers once and build instances later. The factory caches nothing between calls,
 * so whether two built objects share a dependency depends only on what each provider returns.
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
 * Because it implements Dagger's Factory, which extends Provider, a component can use this class
 * wherever a Provider<MBWebOverviewViewModelFactory> is needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MBWebOverviewViewModelFactory_Factory implements Factory<MBWebOverviewViewModelFactory> {
  /**
   * Providers are stored rather than values, so no dependency is created until get() runs, and
   * each build resolves its dependencies again.
   */
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<FirebaseCrashlyticsProvider> crashlyticsProvider;

  private final Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider;

  /**
   * get() is called on this provider once per build, so built objects share one
   * CompositeDisposable only if this provider returns the same instance each time.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory has no side
   * effects on the dependency graph.
   */
  public MBWebOverviewViewModelFactory_Factory(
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
   * Resolves the providers from left to right, the settings store first and the disposables last,
   * and then constructs the object. If a provider throws, the build stops before the constructor
   * runs.
   */
  @Override
  public MBWebOverviewViewModelFactory get() {
    return newInstance(settingsPreferencesStoreProvider.get(), mslApiConfigurationProvider.get(), firebaseLogProvider.get(), authenticationProvider.get(), crashlyticsProvider.get(), deepLinkConfigurationProvider.get(), disposablesProvider.get());
  }

  /**
   * Static route to the constructor that Dagger wiring uses. It takes the same seven providers in
   * the same order.
   */
  public static MBWebOverviewViewModelFactory_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<FirebaseCrashlyticsProvider> crashlyticsProvider,
      Provider<MobileFirstDeepLinkConfiguration> deepLinkConfigurationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MBWebOverviewViewModelFactory_Factory(settingsPreferencesStoreProvider, mslApiConfigurationProvider, firebaseLogProvider, authenticationProvider, crashlyticsProvider, deepLinkConfigurationProvider, disposablesProvider);
  }

  /**
   * Builds directly from values that are already resolved and skips the providers. The argument
   * order must match the MBWebOverviewViewModelFactory constructor, or values of the same type
   * could be swapped without any error.
   */
  public static MBWebOverviewViewModelFactory newInstance(
      SettingsPreferencesStore settingsPreferencesStore, MslApiConfiguration mslApiConfiguration,
      FirebaseLogProvider firebaseLogProvider, AuthenticationProvider authenticationProvider,
      FirebaseCrashlyticsProvider crashlyticsProvider,
      MobileFirstDeepLinkConfiguration deepLinkConfiguration, CompositeDisposable disposables) {
    return new MBWebOverviewViewModelFactory(settingsPreferencesStore, mslApiConfiguration, firebaseLogProvider, authenticationProvider, crashlyticsProvider, deepLinkConfiguration, disposables);
  }
}
