/*
 * Builds ContextualHomeProvider objects for Dagger from five javax.inject Providers, one for each
 * constructor dependency. create only stores the providers and resolves none of them. Each get
 * then resolves all five through provideInstance and passes them, in constructor order, to a new
 * ContextualHomeProvider, so no instance is cached here. newContextualHomeProvider skips the
 * providers and takes values the caller has already resolved.
 */
package com.quavalor.foundation.home;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.home.HomeService;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the five final provider references, set once in the constructor and never
 * changed.
 */
public final class ContextualHomeProvider_Factory implements Factory<ContextualHomeProvider> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider;

  private final Provider<AirportProvider> airportProvider;

  private final Provider<ContextualHomeRecentSearchFactory>
      contextualHomeRecentSearchFactoryProvider;

  /**
   * Keeps the providers exactly as given and calls none of them, so building the factory has no
   * side effects.
   */
  public ContextualHomeProvider_Factory(
      Provider<HomeService> homeServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<ContextualHomeRecentSearchFactory> contextualHomeRecentSearchFactoryProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.homeRecentFlightSearchStoreProvider = homeRecentFlightSearchStoreProvider;
    this.airportProvider = airportProvider;
    this.contextualHomeRecentSearchFactoryProvider = contextualHomeRecentSearchFactoryProvider;
  }

  @Override
  public ContextualHomeProvider get() {
    // Shares the static path, so get and provideInstance build objects the same way, and each call
    // returns a new object.
    return provideInstance(
        homeServiceProvider,
        settingsPreferencesStoreProvider,
        homeRecentFlightSearchStoreProvider,
        airportProvider,
        contextualHomeRecentSearchFactoryProvider);
  }

  public static ContextualHomeProvider provideInstance(
      Provider<HomeService> homeServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<ContextualHomeRecentSearchFactory> contextualHomeRecentSearchFactoryProvider) {
    // Arguments must follow the ContextualHomeProvider constructor order: service, settings store,
    // recent-search store, airport provider, recent-search factory. Java evaluates them left to
    // right, so if an earlier Provider.get throws, the later providers are never called.
    return new ContextualHomeProvider(
        homeServiceProvider.get(),
        settingsPreferencesStoreProvider.get(),
        homeRecentFlightSearchStoreProvider.get(),
        airportProvider.get(),
        contextualHomeRecentSearchFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory each time, without resolving any
   * of them.
   */
  public static ContextualHomeProvider_Factory create(
      Provider<HomeService> homeServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<HomeRecentFlightSearchStore> homeRecentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<ContextualHomeRecentSearchFactory> contextualHomeRecentSearchFactoryProvider) {
    return new ContextualHomeProvider_Factory(
        homeServiceProvider,
        settingsPreferencesStoreProvider,
        homeRecentFlightSearchStoreProvider,
        airportProvider,
        contextualHomeRecentSearchFactoryProvider);
  }

  /**
   * Uses already-resolved instances directly, so nothing is fetched from a provider.
   */
  public static ContextualHomeProvider newContextualHomeProvider(
      HomeService homeService,
      SettingsPreferencesStore settingsPreferencesStore,
      HomeRecentFlightSearchStore homeRecentFlightSearchStore,
      AirportProvider airportProvider,
      ContextualHomeRecentSearchFactory contextualHomeRecentSearchFactory) {
    return new ContextualHomeProvider(
        homeService,
        settingsPreferencesStore,
        homeRecentFlightSearchStore,
        airportProvider,
        contextualHomeRecentSearchFactory);
  }
}
