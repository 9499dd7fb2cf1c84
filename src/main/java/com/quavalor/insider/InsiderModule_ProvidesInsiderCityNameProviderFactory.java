/*
 * Supplies InsiderCityNameProvider by handing an AirportProvider and a SettingsPreferencesStore to
 * InsiderModule.providesInsiderCityNameProvider. Both inputs come from Providers resolved inside
 * get(), and the module call runs anew each time, so nothing is reused between calls.
 */
package com.quavalor.insider;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderModule_ProvidesInsiderCityNameProviderFactory implements Factory<InsiderCityNameProvider> {
  private final InsiderModule module;

  private final Provider<AirportProvider> airportProvider;

  private final Provider<SettingsPreferencesStore> preferenceStoreProvider;

  // Stores the three references only; no dependency is resolved until get().
  public InsiderModule_ProvidesInsiderCityNameProviderFactory(InsiderModule module,
      Provider<AirportProvider> airportProvider,
      Provider<SettingsPreferencesStore> preferenceStoreProvider) {
    this.module = module;
    this.airportProvider = airportProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public InsiderCityNameProvider get() {
    // Java evaluates arguments left to right, so airportProvider is asked before
    // preferenceStoreProvider; if the first throws, the second is never asked.
    return providesInsiderCityNameProvider(module, airportProvider.get(), preferenceStoreProvider.get());
  }

  public static InsiderModule_ProvidesInsiderCityNameProviderFactory create(InsiderModule module,
      Provider<AirportProvider> airportProvider,
      Provider<SettingsPreferencesStore> preferenceStoreProvider) {
    return new InsiderModule_ProvidesInsiderCityNameProviderFactory(module, airportProvider, preferenceStoreProvider);
  }

  public static InsiderCityNameProvider providesInsiderCityNameProvider(InsiderModule instance,
      AirportProvider airportProvider, SettingsPreferencesStore preferenceStore) {
    // Rejects a null from the module with NullPointerException, so consumers never receive a null
    // city-name provider.
    return Preconditions.checkNotNullFromProvides(instance.providesInsiderCityNameProvider(airportProvider, preferenceStore));
  }
}
