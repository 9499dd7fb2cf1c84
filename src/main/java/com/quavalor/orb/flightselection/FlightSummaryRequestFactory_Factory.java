/*
 * Creates flight-summary request factories from three dependencies: the booking session, a support
 * request factory and a flight view-model promo validator. One provider is stored per dependency.
 * `get()` resolves all three on every call in declaration order, and `newInstance` forwards them
 * to the constructor. Nothing is cached here, so each `get()` yields a separate request factory.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.orb.OrbFlightViewModelPromoValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

import com.quavalor.flights.support.SupportRequestFactoryOrb;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlightSummaryRequestFactory_Factory implements Factory<FlightSummaryRequestFactory> {
  private final Provider<OrbBookingSession> sessionProvider;

  private final Provider<SupportRequestFactoryOrb> supportRequestFactoryOrbProvider;

  private final Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider;

  @Override
  public FlightSummaryRequestFactory get() {
    // Providers are called in the order session, support factory, promo validator. If one throws,
    // the later ones are not reached and no object is built.
    return newInstance(sessionProvider.get(), supportRequestFactoryOrbProvider.get(), promoValidatorProvider.get());
  }

  public FlightSummaryRequestFactory_Factory(Provider<OrbBookingSession> sessionProvider,
      Provider<SupportRequestFactoryOrb> supportRequestFactoryOrbProvider,
      Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider) {
    this.sessionProvider = sessionProvider;
    this.supportRequestFactoryOrbProvider = supportRequestFactoryOrbProvider;
    this.promoValidatorProvider = promoValidatorProvider;
  }

  public static FlightSummaryRequestFactory_Factory create(
      Provider<OrbBookingSession> sessionProvider,
      Provider<SupportRequestFactoryOrb> supportRequestFactoryOrbProvider,
      Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider) {
    return new FlightSummaryRequestFactory_Factory(sessionProvider, supportRequestFactoryOrbProvider, promoValidatorProvider);
  }

  /**
   * Callers can use this directly to build an instance from dependencies they supply themselves,
   * skipping the providers.
   */
  public static FlightSummaryRequestFactory newInstance(OrbBookingSession session,
      SupportRequestFactoryOrb supportRequestFactoryOrb,
      OrbFlightViewModelPromoValidator promoValidator) {
    return new FlightSummaryRequestFactory(session, supportRequestFactoryOrb, promoValidator);
  }
}
