/*
 * Dagger factory that assembles SettingsPreferenceProvider from three providers: the preferences
 * store, the airport lookup and the remote settings service.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPreferenceProvider_Factory implements Factory<SettingsPreferenceProvider> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<AirportProvider> airportProvider;

  private final Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider;

  public SettingsPreferenceProvider_Factory(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.airportProvider = airportProvider;
    this.mslSettingsPreferencesServiceProvider = mslSettingsPreferencesServiceProvider;
  }

  /**
   * Each call resolves all three providers and returns a new instance, so the factory itself
   * caches nothing.
   */
  @Override
  public SettingsPreferenceProvider get() {
    return provideInstance(settingsPreferencesStoreProvider, airportProvider, mslSettingsPreferencesServiceProvider);
  }

  public static SettingsPreferenceProvider provideInstance(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    // Arguments are passed in the constructor's order: store, airport provider, settings service.
    return new SettingsPreferenceProvider(settingsPreferencesStoreProvider.get(), airportProvider.get(), mslSettingsPreferencesServiceProvider.get());
  }

  /**
   * create only keeps the providers; none of them is resolved until get or provideInstance runs.
   */
  public static SettingsPreferenceProvider_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    return new SettingsPreferenceProvider_Factory(settingsPreferencesStoreProvider, airportProvider, mslSettingsPreferencesServiceProvider);
  }
}
