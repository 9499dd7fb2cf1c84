/*
 * Builds OrbFlightSearchValidator objects for Dagger from two providers, one for
 * OrbPassengerAgeHelper and one for KrisFlyerProfileRepository. The constructor or create only
 * stores the providers. Each get call asks both for a value and passes them to newInstance, which
 * calls the validator's constructor.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrbFlightSearchValidator_Factory implements Factory<OrbFlightSearchValidator> {
  private final Provider<OrbPassengerAgeHelper> passengerAgeHelperProvider;

  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  public OrbFlightSearchValidator_Factory(
      Provider<OrbPassengerAgeHelper> passengerAgeHelperProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider) {
    this.passengerAgeHelperProvider = passengerAgeHelperProvider;
    this.krisFlyerProvider = krisFlyerProvider;
  }

  @Override
  public OrbFlightSearchValidator get() {
    // Both providers are queried on every get, in argument order, so a new validator is built each
    // time. Whether validators share a helper or repository depends on how those providers are
    // scoped.
    return newInstance(passengerAgeHelperProvider.get(), krisFlyerProvider.get());
  }

  public static OrbFlightSearchValidator_Factory create(
      Provider<OrbPassengerAgeHelper> passengerAgeHelperProvider,
      Provider<KrisFlyerProfileRepository> krisFlyerProvider) {
    return new OrbFlightSearchValidator_Factory(passengerAgeHelperProvider, krisFlyerProvider);
  }

  /**
   * This static entry point takes ready dependencies, so a validator can be built without any
   * providers.
   */
  public static OrbFlightSearchValidator newInstance(OrbPassengerAgeHelper passengerAgeHelper,
      KrisFlyerProfileRepository krisFlyerProvider) {
    return new OrbFlightSearchValidator(passengerAgeHelper, krisFlyerProvider);
  }
}
