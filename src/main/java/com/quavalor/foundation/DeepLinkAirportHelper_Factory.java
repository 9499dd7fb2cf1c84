/*
 * Builds DeepLinkAirportHelper objects for Dagger from three providers: AirportProvider,
 * OriginAirportFinder and SettingsPreference. Create and the constructor only store the providers.
 * Each get call asks all three for a value, in that order, and newInstance passes them to the
 * helper's constructor. Nothing is kept between calls beyond the providers themselves.
 */
package com.quavalor.foundation;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeepLinkAirportHelper_Factory implements Factory<DeepLinkAirportHelper> {
  /**
   * Despite its name, this field holds a Provider of AirportProvider. Get calls it to obtain the
   * AirportProvider that is passed as the helper's first argument.
   */
  private final Provider<AirportProvider> airportProvider;

  private final Provider<OriginAirportFinder> originAirportFinderProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  public DeepLinkAirportHelper_Factory(Provider<AirportProvider> airportProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    this.airportProvider = airportProvider;
    this.originAirportFinderProvider = originAirportFinderProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public DeepLinkAirportHelper get() {
    // All three providers are queried on each call, so every get builds a separate helper, even
    // when the underlying dependencies are shared.
    return newInstance(airportProvider.get(), originAirportFinderProvider.get(), settingsPreferenceProvider.get());
  }

  public static DeepLinkAirportHelper_Factory create(
      Provider<AirportProvider> airportProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreference> settingsPreferenceProvider) {
    return new DeepLinkAirportHelper_Factory(airportProvider, originAirportFinderProvider, settingsPreferenceProvider);
  }

  /**
   * The argument order matches the helper's constructor: AirportProvider, then
   * OriginAirportFinder, then SettingsPreference.
   */
  public static DeepLinkAirportHelper newInstance(AirportProvider provider,
      OriginAirportFinder originAirportFinder, SettingsPreference settingsPreference) {
    return new DeepLinkAirportHelper(provider, originAirportFinder, settingsPreference);
  }
}
