/*
 * Assembles an OrbFareFamilyViewModelsFactory from five collaborators: a fare-family background
 * converter, a KrisFlyer miles formatter, a fare-family code converter, a FareFamilyPromoValidator
 * and the OrbBookingSession. The component builds this factory once through create(), passing one
 * provider per dependency. Each get() then resolves all five providers and hands the results to
 * newInstance(). Because the booking session is fetched from its provider on every call, each new
 * view-models factory gets whatever session instance that binding returns at that moment.
 */
package com.quavalor.orb;

import com.quavalor.flights.support.OrbFareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.foundation.home.KrisFlyerMilesFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFareFamilyViewModelsFactory_Factory implements Factory<OrbFareFamilyViewModelsFactory> {
  /**
   * Providers are stored rather than resolved values, so no dependency is built until get() runs
   * and each provider keeps control of its own scoping.
   */
  private final Provider<FareFamilyBackgroundConverter> backgroundConverterProvider;

  private final Provider<KrisFlyerMilesFormatter> milesFormatterProvider;

  private final Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  private final Provider<FareFamilyPromoValidator> promoValidatorProvider;

  private final Provider<OrbBookingSession> orbBookingSessionProvider;

  public OrbFareFamilyViewModelsFactory_Factory(
      Provider<FareFamilyBackgroundConverter> backgroundConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareFamilyPromoValidator> promoValidatorProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    this.backgroundConverterProvider = backgroundConverterProvider;
    this.milesFormatterProvider = milesFormatterProvider;
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
    this.promoValidatorProvider = promoValidatorProvider;
    this.orbBookingSessionProvider = orbBookingSessionProvider;
  }

  @Override
  public OrbFareFamilyViewModelsFactory get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never called and no view-models factory is built.
    return newInstance(backgroundConverterProvider.get(), milesFormatterProvider.get(), fareFamilyCodeConverterProvider.get(), promoValidatorProvider.get(), orbBookingSessionProvider.get());
  }

  public static OrbFareFamilyViewModelsFactory_Factory create(
      Provider<FareFamilyBackgroundConverter> backgroundConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<OrbFareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareFamilyPromoValidator> promoValidatorProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    return new OrbFareFamilyViewModelsFactory_Factory(backgroundConverterProvider, milesFormatterProvider, fareFamilyCodeConverterProvider, promoValidatorProvider, orbBookingSessionProvider);
  }

  public static OrbFareFamilyViewModelsFactory newInstance(
      FareFamilyBackgroundConverter backgroundConverter, KrisFlyerMilesFormatter milesFormatter,
      OrbFareFamilyCodeConverter fareFamilyCodeConverter, FareFamilyPromoValidator promoValidator,
      OrbBookingSession orbBookingSession) {
    return new OrbFareFamilyViewModelsFactory(backgroundConverter, milesFormatter, fareFamilyCodeConverter, promoValidator, orbBookingSession);
  }
}
