/*
 * Assembles a flight-search result provider from ten dependencies. These are authentication, a V3
 * search request factory, the flights service, a V3 results model mapper, a search scope manager,
 * a search feature flag, the Od messages session and provider, a search input factory and the
 * booking session. One `Provider` is kept per dependency, and `get()` resolves all ten in
 * constructor order before passing them to `newInstance`. Nothing is cached in this factory, so
 * every `get()` builds a new result provider with freshly resolved dependencies, and sharing
 * depends only on how those bindings are scoped.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flights.odmessages.FlightsOdMessagesProvider;
import com.quavalor.flights.odmessages.FlightsOdMessagesSession;
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager;
import com.quavalor.flightsearch.orb.OrbFlightSearchInputFactory;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchRequestFactoryV3;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultsModelMapperV3;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.msl.flights.OrbFlightsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFlightSearchResultProvider_Factory implements Factory<OrbFlightSearchResultProvider> {
  /**
   * Yields the `AuthenticationProvider` instance that becomes the first constructor argument.
   */
  private final Provider<AuthenticationProvider> authenticationProvider;

  /**
   * Source of the V3 search request factory, the second argument.
   */
  private final Provider<OrbFlightSearchRequestFactoryV3> requestFactoryProvider;

  /**
   * Source of the flights service, the third argument.
   */
  private final Provider<OrbFlightsService> orbFlightsServiceProvider;

  /**
   * Source of the V3 results model mapper, the fourth argument.
   */
  private final Provider<OrbFlightSearchResultsModelMapperV3> resultModelMapperProvider;

  /**
   * Scope manager provider, the fifth argument.
   */
  private final Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider;

  /**
   * Feature-flag provider, the sixth argument; this factory does not consult the flag itself.
   */
  private final Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider;

  /**
   * Od messages session, the seventh argument; it is a separate binding from the Od messages
   * provider that follows.
   */
  private final Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider;

  private final Provider<FlightsOdMessagesProvider> flightsOdMessagesProvider;

  /**
   * Search input factory provider, the ninth argument.
   */
  private final Provider<OrbFlightSearchInputFactory> searchInputFactoryProvider;

  /**
   * Booking session provider, the tenth and last argument; like every other dependency it is
   * resolved anew on each `get()` call.
   */
  private final Provider<OrbBookingSession> orbBookingSessionProvider;

  @Override
  public OrbFlightSearchResultProvider get() {
    // Providers are invoked left to right. An exception from one stops the rest, and no result
    // provider is created.
    return newInstance(authenticationProvider.get(), requestFactoryProvider.get(), orbFlightsServiceProvider.get(), resultModelMapperProvider.get(), orbFlightSearchScopeManagerProvider.get(), flightSearchFeatureFlagProvider.get(), flightsOdMessagesSessionProvider.get(), flightsOdMessagesProvider.get(), searchInputFactoryProvider.get(), orbBookingSessionProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until `get()`, so building the factory does not
   * trigger creation of any dependency.
   */
  public OrbFlightSearchResultProvider_Factory(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrbFlightSearchRequestFactoryV3> requestFactoryProvider,
      Provider<OrbFlightsService> orbFlightsServiceProvider,
      Provider<OrbFlightSearchResultsModelMapperV3> resultModelMapperProvider,
      Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider,
      Provider<FlightsOdMessagesProvider> flightsOdMessagesProvider,
      Provider<OrbFlightSearchInputFactory> searchInputFactoryProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    this.authenticationProvider = authenticationProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.orbFlightsServiceProvider = orbFlightsServiceProvider;
    this.resultModelMapperProvider = resultModelMapperProvider;
    this.orbFlightSearchScopeManagerProvider = orbFlightSearchScopeManagerProvider;
    this.flightSearchFeatureFlagProvider = flightSearchFeatureFlagProvider;
    this.flightsOdMessagesSessionProvider = flightsOdMessagesSessionProvider;
    this.flightsOdMessagesProvider = flightsOdMessagesProvider;
    this.searchInputFactoryProvider = searchInputFactoryProvider;
    this.orbBookingSessionProvider = orbBookingSessionProvider;
  }

  /**
   * Same as the constructor, offered as a static creation path.
   */
  public static OrbFlightSearchResultProvider_Factory create(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrbFlightSearchRequestFactoryV3> requestFactoryProvider,
      Provider<OrbFlightsService> orbFlightsServiceProvider,
      Provider<OrbFlightSearchResultsModelMapperV3> resultModelMapperProvider,
      Provider<OrbFlightSearchScopeManager> orbFlightSearchScopeManagerProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider,
      Provider<FlightsOdMessagesProvider> flightsOdMessagesProvider,
      Provider<OrbFlightSearchInputFactory> searchInputFactoryProvider,
      Provider<OrbBookingSession> orbBookingSessionProvider) {
    return new OrbFlightSearchResultProvider_Factory(authenticationProvider, requestFactoryProvider, orbFlightsServiceProvider, resultModelMapperProvider, orbFlightSearchScopeManagerProvider, flightSearchFeatureFlagProvider, flightsOdMessagesSessionProvider, flightsOdMessagesProvider, searchInputFactoryProvider, orbBookingSessionProvider);
  }

  /**
   * Lets callers construct a result provider directly from concrete objects, using the same
   * ten-argument order as `get()`.
   */
  public static OrbFlightSearchResultProvider newInstance(
      AuthenticationProvider authenticationProvider,
      OrbFlightSearchRequestFactoryV3 requestFactory, OrbFlightsService orbFlightsService,
      OrbFlightSearchResultsModelMapperV3 resultModelMapper,
      OrbFlightSearchScopeManager orbFlightSearchScopeManager,
      FlightSearchFeatureFlag flightSearchFeatureFlag,
      FlightsOdMessagesSession flightsOdMessagesSession,
      FlightsOdMessagesProvider flightsOdMessagesProvider,
      OrbFlightSearchInputFactory searchInputFactory, OrbBookingSession orbBookingSession) {
    return new OrbFlightSearchResultProvider(authenticationProvider, requestFactory, orbFlightsService, resultModelMapper, orbFlightSearchScopeManager, flightSearchFeatureFlag, flightsOdMessagesSession, flightsOdMessagesProvider, searchInputFactory, orbBookingSession);
  }
}
