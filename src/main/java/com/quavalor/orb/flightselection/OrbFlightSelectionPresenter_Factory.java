/*
 * Supplies OrbFlightSelectionPresenter objects to Dagger from fifteen dependency providers. The
 * constructor or the static create method only stores the providers. Each call to get() asks every
 * provider for a value and hands the values to newInstance, which calls the presenter constructor.
 * The stored providers are the only state, and they are never changed after construction. Each
 * get() call builds a new presenter, while each provider's own binding decides whether its
 * dependency is new or shared.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.booking.showflights.FlightModelMapper;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.odmessages.FlightsOdMessagesSession;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.RedemptionFlightSearchDeepLinkProvider;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.orb.FareFamilyPromoValidator;
import com.quavalor.orb.OrbFlightViewModelPromoValidator;

import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

/**
 * These annotations carry no scope or qualifier values, so nothing here marks the factory as
 * scoped or its binding as qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightSelectionPresenter_Factory implements Factory<OrbFlightSelectionPresenter> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created until get() runs.
   */
  private final Provider<FlightSearchScopeManager> scopeManagerProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<OrbBookingSession> sessionProvider;

  private final Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider;

  /**
   * Dagger links this provider to the presenter's fifth constructor argument by its type and
   * position, not by the field name.
   */
  private final Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider;

  private final Provider<OrbTripSummaryProvider> orbTripSummaryProvider;

  private final Provider<FlightModelMapper> orbFlightModelMapperProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider;

  private final Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider;

  private final Provider<UsItineraryHelper> usItineraryHelperProvider;

  /**
   * Whether two presenters share one CompositeDisposable depends only on how this provider is
   * bound, because get() calls it once for each presenter it builds.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not build any
   * dependency. The fifteen parameter types are all different, so passing them in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public OrbFlightSelectionPresenter_Factory(
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<OrbBookingSession> sessionProvider,
      Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider,
      Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider,
      Provider<OrbTripSummaryProvider> orbTripSummaryProvider,
      Provider<FlightModelMapper> orbFlightModelMapperProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider,
      Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<UsItineraryHelper> usItineraryHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider) {
    this.scopeManagerProvider = scopeManagerProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.sessionProvider = sessionProvider;
    this.flightSelectionStateManagerProvider = flightSelectionStateManagerProvider;
    this.orbFlightDetailListConverterProvider = orbFlightDetailListConverterProvider;
    this.orbTripSummaryProvider = orbTripSummaryProvider;
    this.orbFlightModelMapperProvider = orbFlightModelMapperProvider;
    this.authenticationProvider = authenticationProvider;
    this.promoValidatorProvider = promoValidatorProvider;
    this.fareFamilyPromoValidatorProvider = fareFamilyPromoValidatorProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
    this.usItineraryHelperProvider = usItineraryHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.flightsOdMessagesSessionProvider = flightsOdMessagesSessionProvider;
  }

  /**
   * Calls each provider exactly once, in field order, then builds the presenter. If any provider
   * throws, the exception propagates, the providers later in the list are not called, and no
   * presenter is returned.
   */
  @Override
  public OrbFlightSelectionPresenter get() {
    return newInstance(scopeManagerProvider.get(), krisFlyerLoginHelperProvider.get(), sessionProvider.get(), flightSelectionStateManagerProvider.get(), orbFlightDetailListConverterProvider.get(), orbTripSummaryProvider.get(), orbFlightModelMapperProvider.get(), authenticationProvider.get(), promoValidatorProvider.get(), fareFamilyPromoValidatorProvider.get(), firebaseLogProvider.get(), redemptionFlightSearchDeepLinkProvider.get(), usItineraryHelperProvider.get(), compositeDisposableProvider.get(), flightsOdMessagesSessionProvider.get());
  }

  /**
   * A static entry point that is equivalent to calling the constructor. It returns a new factory
   * each time and passes every provider through unchanged.
   */
  public static OrbFlightSelectionPresenter_Factory create(
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<OrbBookingSession> sessionProvider,
      Provider<FlightSelectionStateManager> flightSelectionStateManagerProvider,
      Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider,
      Provider<OrbTripSummaryProvider> orbTripSummaryProvider,
      Provider<FlightModelMapper> orbFlightModelMapperProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OrbFlightViewModelPromoValidator> promoValidatorProvider,
      Provider<FareFamilyPromoValidator> fareFamilyPromoValidatorProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<UsItineraryHelper> usItineraryHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FlightsOdMessagesSession> flightsOdMessagesSessionProvider) {
    return new OrbFlightSelectionPresenter_Factory(scopeManagerProvider, krisFlyerLoginHelperProvider, sessionProvider, flightSelectionStateManagerProvider, orbFlightDetailListConverterProvider, orbTripSummaryProvider, orbFlightModelMapperProvider, authenticationProvider, promoValidatorProvider, fareFamilyPromoValidatorProvider, firebaseLogProvider, redemptionFlightSearchDeepLinkProvider, usItineraryHelperProvider, compositeDisposableProvider, flightsOdMessagesSessionProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, bypassing the providers, so
   * a caller can supply its own instances. Arguments are forwarded in the same order as the
   * presenter constructor's parameters.
   */
  public static OrbFlightSelectionPresenter newInstance(FlightSearchScopeManager scopeManager,
      KrisFlyerLoginHelper krisFlyerLoginHelper, OrbBookingSession session,
      FlightSelectionStateManager flightSelectionStateManager,
      OrbFlightViewModelConverter orbFlightDetailListConverter,
      OrbTripSummaryProvider orbTripSummaryProvider, FlightModelMapper orbFlightModelMapper,
      AuthenticationProvider authenticationProvider,
      OrbFlightViewModelPromoValidator promoValidator,
      FareFamilyPromoValidator fareFamilyPromoValidator, FirebaseLogProvider firebaseLogProvider,
      RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
      UsItineraryHelper usItineraryHelper, CompositeDisposable compositeDisposable,
      FlightsOdMessagesSession flightsOdMessagesSession) {
    return new OrbFlightSelectionPresenter(scopeManager, krisFlyerLoginHelper, session, flightSelectionStateManager, orbFlightDetailListConverter, orbTripSummaryProvider, orbFlightModelMapper, authenticationProvider, promoValidator, fareFamilyPromoValidator, firebaseLogProvider, redemptionFlightSearchDeepLinkProvider, usItineraryHelper, compositeDisposable, flightsOdMessagesSession);
  }
}
