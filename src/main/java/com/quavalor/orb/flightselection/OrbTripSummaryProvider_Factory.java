/*
 * Supplies OrbTripSummaryProvider objects to Dagger from eight dependency providers. The
 * constructor or create stores the providers. Each get() call resolves all eight and passes them
 * through newInstance to the OrbTripSummaryProvider constructor, producing a new object each time.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.msl.orb.faresummary.FareSummaryService;
import com.quavalor.orb.OrbAwardConditionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.OrbFareDetailsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbTripSummaryProvider_Factory implements Factory<OrbTripSummaryProvider> {
  /**
   * Although named krisFlyerProvider, this field supplies a KrisFlyerProfileRepository, which is
   * passed as the first constructor argument.
   */
  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  private final Provider<OrbFareDetailsMapper> orbFareDetailsMapperProvider;

  private final Provider<FlightSummaryRequestFactory> requestFactoryProvider;

  private final Provider<FareSummaryService> fareSummaryServiceProvider;

  private final Provider<OrbAwardConditionMapper> orbAwardConditionMapperProvider;

  private final Provider<OrbAwardConditionHelper> orbAwardConditionHelperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * OrbBookingSession is also a dependency of the flight selection presenter, so whether both
   * receive the same session object depends on how that binding is scoped.
   */
  private final Provider<OrbBookingSession> orbBookingSessionProvider;

  /**
   * Only keeps references to the providers and resolves nothing. Each parameter type appears once,
   * so a misordered argument is caught at compile time.
   */
  public OrbTripSummaryProvider_Factory(Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<OrbFareDetailsMapper> orbFareDetailsMapperProvider,
      Provider<FlightSummaryRequestFactory> requestFactoryProvider,
      Provider<FareSummaryService> fareSummaryServiceProvider,
      Provider<OrbAwardConditionMapper> orbAwardConditionMapperProvider,
      Provider<OrbAwardConditionHelper> orbAwardConditionHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.orbFareDetailsMapperProvider = orbFareDetailsMapperProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.fareSummaryServiceProvider = fareSummaryServiceProvider;
    this.orbAwardConditionMapperProvider = orbAwardConditionMapperProvider;
    this.orbAwardConditionHelperProvider = orbAwardConditionHelperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.orbBookingSessionProvider = orbBookingSessionProvider;
  }

  /**
   * Calls the eight providers in field order, once each. An exception from any provider stops
   * construction and propagates to the caller.
   */
  @Override
  public OrbTripSummaryProvider get() {
    return newInstance(krisFlyerProvider.get(), orbFareDetailsMapperProvider.get(), requestFactoryProvider.get(), fareSummaryServiceProvider.get(), orbAwardConditionMapperProvider.get(), orbAwardConditionHelperProvider.get(), bookingFeatureFlagProvider.get(), orbBookingSessionProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and a new factory is returned on every call.
   */
  public static OrbTripSummaryProvider_Factory create(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<OrbFareDetailsMapper> orbFareDetailsMapperProvider,
      Provider<FlightSummaryRequestFactory> requestFactoryProvider,
      Provider<FareSummaryService> fareSummaryServiceProvider,
      Provider<OrbAwardConditionMapper> orbAwardConditionMapperProvider,
      Provider<OrbAwardConditionHelper> orbAwardConditionHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    return new OrbTripSummaryProvider_Factory(krisFlyerProvider, orbFareDetailsMapperProvider, requestFactoryProvider, fareSummaryServiceProvider, orbAwardConditionMapperProvider, orbAwardConditionHelperProvider, bookingFeatureFlagProvider, orbBookingSessionProvider);
  }

  /**
   * Forwards eight ready-made values in constructor order, so tests or other wiring can build the
   * object without providers.
   */
  public static OrbTripSummaryProvider newInstance(KrisFlyerProfileRepository krisFlyerProfile,
      OrbFareDetailsMapper orbFareDetailsMapper, FlightSummaryRequestFactory requestFactory,
      FareSummaryService fareSummaryService, OrbAwardConditionMapper orbAwardConditionMapper,
      OrbAwardConditionHelper orbAwardConditionHelper, BookingFeatureFlag bookingFeatureFlag,
      OrbBookingSession orbBookingSession) {
    return new OrbTripSummaryProvider(krisFlyerProfile, orbFareDetailsMapper, requestFactory, fareSummaryService, orbAwardConditionMapper, orbAwardConditionHelper, bookingFeatureFlag, orbBookingSession);
  }
}
