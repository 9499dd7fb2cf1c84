/*
 * Produces OrbFlightListViewModelFactory by combining the OrbBookingSession, a
 * FareFamilyPromoValidator, the OrbFlightListViewModelFactoryHelper and the fare-family code
 * converter. It sits at the top of a short chain in this package: the helper provider can be
 * OrbFlightListViewModelFactoryHelper_Factory, which itself needs the leg-info view-model factory
 * and a validator. Every get() resolves the four providers and returns a new view-model factory.
 */
package com.quavalor.orb;

import com.quavalor.flights.support.OrbFareFamilyCodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightListViewModelFactory_Factory implements Factory<OrbFlightListViewModelFactory> {
  private final Provider<OrbBookingSession> sessionProvider;

  private final Provider<FareFamilyPromoValidator> validatorProvider;

  /**
   * Resolving this provider can trigger construction of a helper and, through it, of the helper's
   * own seven dependencies.
   */
  private final Provider<OrbFlightListViewModelFactoryHelper> factoryHelperProvider;

  private final Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  public OrbFlightListViewModelFactory_Factory(Provider<OrbBookingSession> sessionProvider,
      Provider<FareFamilyPromoValidator> validatorProvider,
      Provider<OrbFlightListViewModelFactoryHelper> factoryHelperProvider,
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider) {
    this.sessionProvider = sessionProvider;
    this.validatorProvider = validatorProvider;
    this.factoryHelperProvider = factoryHelperProvider;
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
  }

  @Override
  public OrbFlightListViewModelFactory get() {
    // The session is resolved first, so if the session provider throws, get() fails before any
    // validator or helper is created.
    return newInstance(sessionProvider.get(), validatorProvider.get(), factoryHelperProvider.get(), fareFamilyCodeConverterProvider.get());
  }

  public static OrbFlightListViewModelFactory_Factory create(
      Provider<OrbBookingSession> sessionProvider,
      Provider<FareFamilyPromoValidator> validatorProvider,
      Provider<OrbFlightListViewModelFactoryHelper> factoryHelperProvider,
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider) {
    return new OrbFlightListViewModelFactory_Factory(sessionProvider, validatorProvider, factoryHelperProvider, fareFamilyCodeConverterProvider);
  }

  public static OrbFlightListViewModelFactory newInstance(OrbBookingSession session,
      FareFamilyPromoValidator validator, OrbFlightListViewModelFactoryHelper factoryHelper,
      OrbFareFamilyCodeConverter fareFamilyCodeConverter) {
    return new OrbFlightListViewModelFactory(session, validator, factoryHelper, fareFamilyCodeConverter);
  }
}
