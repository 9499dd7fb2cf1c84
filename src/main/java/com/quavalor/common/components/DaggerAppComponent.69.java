package com.quavalor.common.components;

import android.content.Context;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.AirlineCarrierChecker;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.BookingGraphFactory;
import com.quavalor.booking.BookingRepositoryFactory;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSurchargeGraphFactory;
import com.quavalor.booking.BookingSurchargeProviderFactory;
import com.quavalor.booking.FareConditionMapper;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.LeadPassengerResolver;
import com.quavalor.booking.flightsearch.FareDetailsMapper;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDatePresenter;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateRequestFactory;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateViewModelFactory;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateViewModelFactory_Factory;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateViewModelOneWayFactory;
import com.quavalor.booking.flightselection.FlightSelectionFareMapper;
import com.quavalor.booking.flightselection.FlightSelectionMapper;
import com.quavalor.booking.flightselection.TripSummaryRequestFactory;
import com.quavalor.booking.flightselection.fragment.FlightSelectionPresenter;
import com.quavalor.booking.passengerdetails.BookingPassengerDetailsRequestFactory;
import com.quavalor.booking.passengerdetails.BookingPassengerRequestConverterV2;
import com.quavalor.booking.passengerdetails.BookingPassengerRequestConverterV2_Factory;
import com.quavalor.booking.passengerdetails.DefaultPassengerListViewModelFactory;
import com.quavalor.booking.passengerdetails.FareDetailMapper;
import com.quavalor.booking.passengerdetails.FlightIdExtractorFactory;
import com.quavalor.booking.passengerdetails.GetFareRequestBuilder;
import com.quavalor.booking.passengerdetails.LeadPassengerDetailsMapper;
import com.quavalor.booking.passengerdetails.LeadPassengerTransformer;
import com.quavalor.booking.passengerdetails.PassengerAgeHelper;
import com.quavalor.booking.passengerdetails.PassengerContactApplierFactory;
import com.quavalor.booking.passengerdetails.PassengerDetailsInteractor;
import com.quavalor.booking.passengerdetails.PassengerDetailsPresenter;
import com.quavalor.booking.passengerdetails.PassengerDetailsPresenter_Factory;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryViewModelFactory;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PassengerFieldValidator;
import com.quavalor.booking.passengerdetails.PassengerFormHelper;
import com.quavalor.booking.passengerdetails.PassengerInputMapper;
import com.quavalor.booking.passengerdetails.PassengerListItemFactory;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.booking.passengerdetails.PassengerModelFactory;
import com.quavalor.booking.passengerdetails.PassengerModelManager;
import com.quavalor.booking.passengerdetails.PassengerModelValidator;
import com.quavalor.booking.passengerdetails.PassengerTypeMapper;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.TravellingPassengerViewModelFactory;
import com.quavalor.booking.passengerdetails.TravellingPassengersFactory;
import com.quavalor.booking.passengerdetails.TravellingPassengersFactory_Factory;
import com.quavalor.booking.passengerdetails.UpdatePassengerDetailsHelper;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerTransformer;
import com.quavalor.booking.passengerdetails.passenger.PassengerListViewModelTransformer;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultPresenter;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildPresenter;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantPresenter;
import com.quavalor.booking.payment.PaymentTokenConverter;
import com.quavalor.booking.payment.details.PaymentDetailsMapper;
import com.quavalor.booking.payment.select.TokenPaymentDetailsProvider_Factory;
import com.quavalor.booking.payment.select.TokensWithSurchargeResultProvider_Factory;
import com.quavalor.booking.payment.select.TokensWithoutSurchargeResultSingleProvider_Factory;
import com.quavalor.booking.review.fare.FareBreakdownMapper;
import com.quavalor.booking.session.ExtendSessionModelFactory;
import com.quavalor.booking.session.ExtendSessionProvider;
import com.quavalor.booking.showflights.EarliestFlightFinder;
import com.quavalor.booking.showflights.FareFamilyCardBuilder;
import com.quavalor.booking.showflights.FareFamilyMapper;
import com.quavalor.booking.showflights.FareFamilyMatcher;
import com.quavalor.booking.showflights.FareFamilySorter;
import com.quavalor.booking.showflights.FareFamilyViewModelFactory;
import com.quavalor.booking.showflights.FlightDateTimeMapper;
import com.quavalor.booking.showflights.FlightListBuilderFactory;
import com.quavalor.booking.showflights.FlightListSorter;
import com.quavalor.booking.showflights.FlightModelConverterV2;
import com.quavalor.booking.showflights.FlightNotAvailableViewModelFactory;
import com.quavalor.booking.showflights.FlightPlaneInfoMapper;
import com.quavalor.booking.showflights.FlightPriceInfoMapperFactory;
import com.quavalor.booking.showflights.FlightRecommendationMatcher;
import com.quavalor.booking.showflights.FlightStopInfoMapper;
import com.quavalor.booking.showflights.PromoCodeDetailsMapper;
import com.quavalor.booking.showflights.RecommendationSelectorFactory;
import com.quavalor.booking.showflights.RemainingSeatInfoMapperFactory;
import com.quavalor.booking.showflights.SegmentSelector;
import com.quavalor.booking.showflights.comparefare.CompareFarePresenter;
import com.quavalor.booking.showflights.comparefare.FareConditionsFinder;
import com.quavalor.booking.showflights.comparefare.FareConditionsRequestMapper;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsMapper;
import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;
import com.quavalor.booking.surcharge.BookingSurchargeProvider;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlagImpl;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearchresults.trip.FareFamilyFinder;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;
import com.quavalor.saa.country.SaaCountryMatcher;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the app-level providers that the nested booking component reads through
 * DaggerAppComponent.this, so these fields must be assigned before any getter in the nested class
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  /**
   * This is passed to the AppModule proxy calls for the composite disposable and the date
   * provider, so it must be non-null before any presenter is built.
   */
  private AppModule appModule;

  /**
   * Both the booking graph and the surcharge graph are created from whatever this provider
   * returns.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Both the booking and passenger details flag implementations are constructed from this on every
   * call.
   */
  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  /**
   * Only the child and infant presenters read this.
   */
  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  // Wires the flight search booking graph: presenters, view model factories and passenger detail helpers.
  private final class FlightSearchComponentImpl implements BookingComponent {
    /**
     * Every presenter, helper and request factory in this graph gets its session from this
     * provider. Passenger, fare and payment steps see the same booking state only if get() yields
     * one shared session.
     */
    private Provider<BookingSessionProvider> providesFlightSearchSessionProvider;

    /**
     * This takes the same five arguments in the same order as the one-way factory below. A
     * separate CurrencyFormatter is created for each.
     */
    private FlexibleDateViewModelFactory getFlexibleDateViewModelFactory() {
      return FlexibleDateViewModelFactory_Factory.newInstance(providesContextProvider.get(), DaggerAppComponent.this.getDateFormatter(), new CurrencyFormatter(), DaggerAppComponent.this.getSettingsPreferenceProvider(), DaggerAppComponent.this.getDateHelper());
    }

    private FlexibleDateViewModelOneWayFactory getFlexibleDateViewModelOneWayFactory() {
      return new FlexibleDateViewModelOneWayFactory(providesContextProvider.get(), DaggerAppComponent.this.getDateFormatter(), new CurrencyFormatter(), DaggerAppComponent.this.getSettingsPreferenceProvider(), DaggerAppComponent.this.getDateHelper());
    }

    /**
     * The presenter receives both the round-trip and the one-way view model factories, so both are
     * built each time a presenter is built.
     */
    private FlexibleDatePresenter getFlexibleDatePresenter() {
      return new FlexibleDatePresenter(providesFlightSearchSessionProvider.get(), getFlexibleDateViewModelFactory(), getFlexibleDateViewModelOneWayFactory(), new FlexibleDateRequestFactory(), DaggerAppComponent.this.getDateFormatter());
    }

    private TripSummaryRequestFactory getTripSummaryRequestFactory() {
      return new TripSummaryRequestFactory(providesFlightSearchSessionProvider.get());
    }

    private FlightModelConverterV2 getFlightModelConverterV2() {
      return new FlightModelConverterV2(DaggerAppComponent.this.getDateFormatter(), new FlightNumberFormatter());
    }

    /**
     * Each presenter gets its composite disposable from its own call into AppModule, so disposing
     * it does not touch another presenter's subscriptions.
     */
    private com.quavalor.booking.flightselection.FlightSelectionPresenterV2 getFlightSelectionPresenterV2() {
      return new com.quavalor.booking.flightselection.FlightSelectionPresenterV2(providesFlightSearchSessionProvider.get(), new SegmentSelector(), new FlightSelectionMapper(), DaggerAppComponent.this.getFlightsService(), getTripSummaryRequestFactory(), new FareDetailsMapper(), getFlightModelConverterV2(), DaggerAppComponent.this.getFlightSearchFeatureFlagImpl(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    private FlightDateTimeMapper getFlightDateTimeViewModelFactory() {
      return new FlightDateTimeMapper(DaggerAppComponent.this.getFlightDepartureArrivalDateFormatter());
    }

    private FlightPlaneInfoMapper getFlightPlaneInfoViewModelFactory() {
      return new FlightPlaneInfoMapper(new FlightNumberFormatter(), new CarrierIconMapper());
    }

    private FlightStopInfoMapper getFlightStopInfoViewModelFactory() {
      return new FlightStopInfoMapper(DaggerAppComponent.this.getFlightStopTypeFormatter());
    }

    private TripFlightFinder getTripFlightFinder() {
      return new TripFlightFinder(new FareFamilyFinder());
    }

    private EarliestFlightFinder getRecommendedFlightFinder() {
      return new EarliestFlightFinder(DaggerAppComponent.this.getDateFormatter());
    }

    private FlightNotAvailableViewModelFactory getFlightNotAvailableViewModelsFactory() {
      return new FlightNotAvailableViewModelFactory(getFlightStopInfoViewModelFactory(), getFlightDateTimeViewModelFactory(), getFlightPlaneInfoViewModelFactory());
    }

    /**
     * A new flag wrapper is created on each call, and each reads featureFlagConfigProvider.get()
     * at construction time.
     */
    private BookingFeatureFlagImpl getBookingFeatureFlagImpl() {
      return new BookingFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    /**
     * The thirteen collaborators must stay in the parameter order of
     * FlightListBuilderFactory.newInstance. The date-time, plane and stop mappers passed here are
     * separate instances from those inside the not-available factory.
     */
    private com.quavalor.booking.showflights.FlightListBuilder getFlightViewModelsV2Factory() {
      return FlightListBuilderFactory.newInstance(getFlightDateTimeViewModelFactory(), getFlightPlaneInfoViewModelFactory(), getFlightStopInfoViewModelFactory(), getTripFlightFinder(), new FlightRecommendationMatcher(), FlightPriceInfoMapperFactory.newInstance(), getRecommendedFlightFinder(), new FareFamilyMapper(), RemainingSeatInfoMapperFactory.newInstance(), RecommendationSelectorFactory.newInstance(), getFlightNotAvailableViewModelsFactory(), new PromoCodeDetailsMapper(), getBookingFeatureFlagImpl());
    }

    private FareFamilyViewModelFactory getFareFamilyViewModelsV2Factory() {
      return new FareFamilyViewModelFactory(providesContextProvider.get(), new FareFamilyBackgroundConverter(), new CurrencyFormatter(), new FlightSelectionFareMapper(), new FareFamilyCodeConverter());
    }

    /**
     * The selection presenter and the compare presenter each call this, so each gets its own card
     * builder and fare family view model factory.
     */
    private FareFamilyCardBuilder getFareFamilyViewModelV2Provider() {
      return new FareFamilyCardBuilder(getFareFamilyViewModelsV2Factory(), new FareFamilySorter());
    }

    private FlightListSorter getFlightCardSorterV2() {
      return new FlightListSorter(DaggerAppComponent.this.getDateFormatter(), new AirlineCarrierChecker());
    }

    private FlightSelectionPresenter getFlightSelectionFragmentPresenterV2() {
      return new FlightSelectionPresenter(getFlightViewModelsV2Factory(), getFareFamilyViewModelV2Provider(), getFlightCardSorterV2(), new FareFamilyMatcher(), new FareConditionsRequestMapper(), DaggerAppComponent.this.getFareConditionsService(), providesFlightSearchSessionProvider.get(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    private FareConditionsMapper getFareConditionsViewModelTransformerV2() {
      return new FareConditionsMapper(new FareFamilyCodeConverter(), new FareConditionMapper());
    }

    /**
     * The fare conditions mapper and the card builder are built fresh here, independent of those
     * used by the flight selection presenter.
     */
    private CompareFarePresenter getCompareFareTypesPresenterV2() {
      return new CompareFarePresenter(getFareConditionsViewModelTransformerV2(), new FareConditionsFinder(), new SegmentSelector(), getFareFamilyViewModelV2Provider(), providesFlightSearchSessionProvider.get());
    }

    private PassengerTypeMapper getPassengerTypeMapper() {
      return new PassengerTypeMapper(providesContextProvider.get());
    }

    private DefaultPassengerListViewModelFactory getDefaultPassengerListViewModelFactory() {
      return new DefaultPassengerListViewModelFactory(new PassengerListItemFactory(), getPassengerTypeMapper());
    }

    /**
     * A new helper is built on every call, so the validator, the summary factory, the travelling
     * passengers factory, the minor helper and each passenger presenter hold separate instances.
     * They agree only through the session and the booking feature flags they read.
     */
    private PassengerEdgeCasesHelper getPassengerEdgeCasesHelper() {
      return new PassengerEdgeCasesHelper(providesFlightSearchSessionProvider.get(), getBookingFeatureFlagImpl());
    }

    private SaaCountryMatcher getSaaCountryMatcher() {
      return new SaaCountryMatcher(DaggerAppComponent.this.getSaaCountryProvider());
    }

    /**
     * The model validator is rebuilt for each consumer: the list transformer, the summary factory
     * and the model manager. Any state it keeps is not shared between them.
     */
    private PassengerModelValidator getPassengerModelValidator() {
      return new PassengerModelValidator(getPassengerEdgeCasesHelper(), new PassengerFieldValidator(), getSaaCountryMatcher());
    }

    private PassengerListViewModelTransformer getPassengerListViewModelTransformer() {
      return new PassengerListViewModelTransformer(DaggerAppComponent.this.getNameFormatter(), getPassengerModelValidator());
    }

    /**
     * The age helper reads the session and the date formatter. It is rebuilt for the summary
     * factory, the travelling passenger view model factory and each passenger presenter.
     */
    private PassengerAgeHelper getPassengerAgeHelper() {
      return new PassengerAgeHelper(providesFlightSearchSessionProvider.get(), DaggerAppComponent.this.getDateFormatter());
    }

    private PassengerDetailsSummaryViewModelFactory getPassengerDetailsSummaryViewModelFactory() {
      return new PassengerDetailsSummaryViewModelFactory(getDefaultPassengerListViewModelFactory(), getPassengerListViewModelTransformer(), getPassengerEdgeCasesHelper(), getPassengerAgeHelper(), getPassengerModelValidator());
    }

    private PassengerModelManager getPassengerModelManager() {
      return new PassengerModelManager(new PassengerModelFactory(), getPassengerModelValidator());
    }

    private FareViewModelTransformer getFareViewModelTransformer() {
      return new FareViewModelTransformer(new CurrencyFormatter());
    }

    private TravellingPassengersFactory getTravellingPassengersFactory() {
      return TravellingPassengersFactory_Factory.newInstance(getPassengerEdgeCasesHelper());
    }

    private PassengerMinorHelper getPassengerMinorHelper() {
      return new PassengerMinorHelper(providesFlightSearchSessionProvider.get(), DaggerAppComponent.this.getDateFormatter(), getPassengerEdgeCasesHelper());
    }

    /**
     * This passes the date formatter, the minor helper and the settings preferences in the
     * parameter order of the converter's newInstance.
     */
    private BookingPassengerRequestConverterV2 getBookingPassengerRequestConverterV2() {
      return BookingPassengerRequestConverterV2_Factory.newInstance(DaggerAppComponent.this.getDateFormatter(), getPassengerMinorHelper(), DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private BookingPassengerDetailsRequestFactory getBookingPassengerDetailsRequestFactory() {
      return new BookingPassengerDetailsRequestFactory(getBookingPassengerRequestConverterV2());
    }

    /**
     * The booking graph is rebuilt from Retrofit on every call, so the passenger details
     * interactor and the extend session provider each get their own graph and BookingService.
     */
    private BookingServices getBookingObjectGraph() {
      return BookingGraphFactory.provideBookingGraphFromRetrofit(providesRetrofitProvider.get());
    }

    private BookingService getBookingService() {
      return BookingRepositoryFactory.provideBookingRepositoryFromGraph(getBookingObjectGraph());
    }

    private GetFareRequestBuilder getGetFareRequestFactory() {
      return new GetFareRequestBuilder(getPassengerMinorHelper());
    }

    /**
     * The interactor's minor helper and its fare request builder each get their own
     * PassengerMinorHelper, because getPassengerMinorHelper constructs a new one per call.
     */
    private PassengerDetailsInteractor getPassengerDetailsSummaryProvider() {
      return new PassengerDetailsInteractor(getBookingPassengerDetailsRequestFactory(), getBookingService(), providesFlightSearchSessionProvider.get(), getPassengerMinorHelper(), getGetFareRequestFactory(), new FareDetailMapper(), getBookingFeatureFlagImpl());
    }

    private UpdatePassengerDetailsHelper getUpdatePassengerDetailsHelper() {
      return new UpdatePassengerDetailsHelper(new PassengerContactApplierFactory());
    }

    /**
     * The argument order must match PassengerDetailsPresenter_Factory.newInstance. The composite
     * disposable comes from a separate module call for each presenter built here.
     */
    private PassengerDetailsPresenter getPassengerDetailsSummaryPresenter() {
      return PassengerDetailsPresenter_Factory.newInstance(getPassengerDetailsSummaryViewModelFactory(), getPassengerModelManager(), providesFlightSearchSessionProvider.get(), getFareViewModelTransformer(), getTravellingPassengersFactory(), new LeadPassengerResolver(), getPassengerEdgeCasesHelper(), FlightIdExtractorFactory.newFlightIdExtractor(), getPassengerDetailsSummaryProvider(), getUpdatePassengerDetailsHelper(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    private TitleViewModelFactory getTitleViewModelFactory() {
      return new TitleViewModelFactory(providesContextProvider.get());
    }

    private PhoneTypeViewModelFactory getPhoneTypeViewModelFactory() {
      return new PhoneTypeViewModelFactory(providesContextProvider.get());
    }

    private LeadPassengerTransformer getLeadPassengerTransformer() {
      return new LeadPassengerTransformer(new LeadPassengerDetailsMapper(), DaggerAppComponent.this.getDateFormatter());
    }

    private NomineePassengerTransformer getNomineePassengerTransformer() {
      return new NomineePassengerTransformer(DaggerAppComponent.this.getDateFormatter());
    }

    private TravellingPassengerViewModelFactory getTravellingPassengerViewModelFactory() {
      return new TravellingPassengerViewModelFactory(providesContextProvider.get(), DaggerAppComponent.this.getNameFormatter(), getPassengerAgeHelper());
    }

    /**
     * The nominee helper is shared in kind, but not in instance, by the adult, child and infant
     * presenters. Each call also builds a new nominee transformer and travelling passenger view
     * model factory.
     */
    private NomineePassengerHelper getNomineePassengerHelper() {
      return new NomineePassengerHelper(DaggerAppComponent.this.getKrisFlyerProvider(), getNomineePassengerTransformer(), getTravellingPassengerViewModelFactory());
    }

    private ExtendSessionModelFactory getExtendSessionModelFactory() {
      return new ExtendSessionModelFactory(providesFlightSearchSessionProvider.get());
    }

    /**
     * Extending the session goes through a BookingService built from its own Retrofit graph,
     * separate from the one held by the passenger details interactor.
     */
    private ExtendSessionProvider getExtendSessionProvider() {
      return new ExtendSessionProvider(getBookingService(), getExtendSessionModelFactory());
    }

    private PassengerDetailsFeatureFlagImpl getPassengerDetailsFeatureFlagImpl() {
      return new PassengerDetailsFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    /**
     * Only the adult presenter receives the KrisFlyer provider and the lead passenger transformer.
     * Only the child and infant presenters receive the authentication provider.
     */
    private PassengerDetailsAdultPresenter getPassengerDetailsAdultPresenter() {
      return new PassengerDetailsAdultPresenter(new FormValidatorObservableBuilderProvider(), new FormValidatorObservableMapBuilderProvider(), getTitleViewModelFactory(), new PassengerFormHelper(), getPhoneTypeViewModelFactory(), DaggerAppComponent.this.getKrisFlyerProvider(), providesFlightSearchSessionProvider.get(), getLeadPassengerTransformer(), getNomineePassengerHelper(), new PassengerInputMapper(), getPassengerEdgeCasesHelper(), getPassengerAgeHelper(), DaggerAppComponent.this.getSaaCountryProvider(), new PassengerFieldValidator(), getExtendSessionProvider(), getSaaCountryMatcher(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), getPassengerDetailsFeatureFlagImpl());
    }

    /**
     * The child presenter also reads the KrisFlyer feature flag implementation from the outer
     * component, which the adult and infant presenters do not.
     */
    private PassengerDetailsChildPresenter getPassengerDetailsChildPresenter() {
      return new PassengerDetailsChildPresenter(new FormValidatorObservableBuilderProvider(), new FormValidatorObservableMapBuilderProvider(), getTitleViewModelFactory(), new PassengerFormHelper(), getPhoneTypeViewModelFactory(), providesFlightSearchSessionProvider.get(), getNomineePassengerHelper(), getPassengerEdgeCasesHelper(), DaggerAppComponent.this.getSaaCountryProvider(), providesAuthenticationProvider.get(), getExtendSessionProvider(), new PassengerFieldValidator(), DaggerAppComponent.this.getKrisFlyerFeatureFlagImpl(), getPassengerDetailsFeatureFlagImpl(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    /**
     * Only the infant presenter takes the module's date provider, which it receives along with the
     * name formatter.
     */
    private PassengerDetailsInfantPresenter getPassengerDetailsInfantPresenter() {
      return new PassengerDetailsInfantPresenter(DaggerAppComponent.this.getNameFormatter(), providesFlightSearchSessionProvider.get(), new FormValidatorObservableBuilderProvider(), new FormValidatorObservableMapBuilderProvider(), getTitleViewModelFactory(), AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(DaggerAppComponent.this.appModule), getPassengerEdgeCasesHelper(), DaggerAppComponent.this.getSaaCountryProvider(), new PassengerFormHelper(), getNomineePassengerHelper(), providesAuthenticationProvider.get(), getExtendSessionProvider(), new PassengerFieldValidator(), getPassengerDetailsFeatureFlagImpl(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    private FareViewModelProvider getFareViewModelProvider() {
      return new FareViewModelProvider(new FareBreakdownMapper(), new CurrencyFormatter(), providesFlightSearchSessionProvider.get());
    }

    /**
     * Like the booking graph, the surcharge graph is rebuilt from the Retrofit provider on every
     * call, so each token payment details provider gets a fresh BookingSurchargeProvider.
     */
    private BookingSurchargeObjectGraph getBookingSurchargeObjectGraph() {
      return BookingSurchargeGraphFactory.provideBookingSurchargeGraphFromRetrofit(providesRetrofitProvider.get());
    }

    private BookingSurchargeProvider getBookingSurchargeProvider() {
      return BookingSurchargeProviderFactory.provideBookingSurchargeProviderFromGraph(getBookingSurchargeObjectGraph());
    }

    /**
     * This is returned as Object, and its only use here is as an argument to
     * TokenPaymentDetailsProvider_Factory.newInstance. Each call builds a new
     * PaymentTokenConverter.
     */
    private Object getTokensWithoutSurchargeResultSingleProvider() {
      return TokensWithoutSurchargeResultSingleProvider_Factory.newInstance(new PaymentTokenConverter());
    }

    private Object getTokensWithSurchargeResultProvider() {
      return TokensWithSurchargeResultProvider_Factory.newInstance(new PaymentTokenConverter());
    }

    /**
     * This combines the app-level payment detail provider, the surcharge provider, the session and
     * both token result providers. The argument order must match the newInstance parameter order.
     */
    private Object getTokenPaymentDetailsProvider() {
      return TokenPaymentDetailsProvider_Factory.newInstance(DaggerAppComponent.this.getPaymentDetailProvider(), getBookingSurchargeProvider(), providesFlightSearchSessionProvider.get(), getTokensWithoutSurchargeResultSingleProvider(), getTokensWithSurchargeResultProvider(), new PaymentDetailsMapper());
    }
  }
}
