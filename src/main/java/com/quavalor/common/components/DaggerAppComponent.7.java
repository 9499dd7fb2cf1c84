package com.quavalor.common.components;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.wallet.PaymentsClient;
import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.booking.FareConditionsServiceFactory;
import com.quavalor.booking.FlightDateFormatter;
import com.quavalor.booking.FlightObjectGraphFactory;
import com.quavalor.booking.FlightsServiceFactory;
import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.flightsearch.CabinClassRules;
import com.quavalor.booking.flightsearch.FlightSearchPresenterImpl;
import com.quavalor.booking.flightsearch.HomeRecentSearchMapper;
import com.quavalor.booking.flightsearch.PassengerSummaryFormatter;
import com.quavalor.booking.flightsearch.calendarpicker.FlightDateProvider;
import com.quavalor.booking.flightsearch.calendarpicker.TravelDates2;
import com.quavalor.booking.orb.OrbFlightSearchScopeManagerImp;
import com.quavalor.booking.payment.CardNumberValidator;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.details.DeviceFingerprintProvider;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsListBuilder;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsPresenterImpl;
import com.quavalor.checkin.CheckInSegmentFactory;
import com.quavalor.checkin.OdMessagesObjectGraphFactory;
import com.quavalor.checkin.OdMessagesServiceFactory;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassPresenter;
import com.quavalor.common.DurationFormatter;
import com.quavalor.common.NameFormatter;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesFraudForceProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesGooglePayConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesInAppReviewSharedPreferencesFactory;
import com.quavalor.common.modules.AppModule_ProvidesInAppReviewStoreFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSeatMapObjectGraphFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslSeatMapServiceFactory;
import com.quavalor.common.modules.AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory;
import com.quavalor.common.modules.AppModule_ProvidesMyTripsCalendarSyncStoreFactory;
import com.quavalor.common.modules.AppModule_ProvidesPaymentClientFactory;
import com.quavalor.common.modules.AppModule_ProvidesWebConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.featureflag.checkin.CheckInFeatureFlagImpl;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flightsearch.loading.RecentFlightSearchFactory;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.foundation.home.HomeModule_ProvideVersionSharedPreferencesFactory;
import com.quavalor.foundation.home.HomeModule_ProvidesVersionSupportObjectGraphFactory;
import com.quavalor.foundation.home.VersionInMemoryStorage;
import com.quavalor.foundation.home.VersionSharedPrefs;
import com.quavalor.foundation.home.VersionStoreImpl;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.googlepay.GooglePayDataRequestFactory;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.googlepay.GooglePayFeatureModule_ProvidesGooglePayProviderFactory;
import com.quavalor.googlepay.GooglePaySupport;
import com.quavalor.inappreview.InAppReviewSharedPrefs;
import com.quavalor.inappreview.InAppReviewStore;
import com.quavalor.krisflyer.KrisFlyerModule2;
import com.quavalor.krisflyer.KrisFlyerServiceFactory2;
import com.quavalor.krisflyer.PaymentObjectGraphFactory;
import com.quavalor.krisflyer.PaymentServiceFactory;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.payment.PaymentDetailsFetcher;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.moremenu.settings.calendarsync.CalendarSyncPreferences;
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStore;
import com.quavalor.msl.checkin.CheckInClient;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPassService;
import com.quavalor.msl.checkin.boardingpass.GoogleWalletRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.contactus.ContactUsObjectGraph;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.MyTripsClient;
import com.quavalor.msl.odmessages.OdMessagesObjectGraph;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;
import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.mytrips.MyTripsTripsServiceFactory;
import com.quavalor.mytrips.TripRepositoryFactory;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.odpicker.OdPickerModule_ProvidesContactUsObjectGraphFactory;
import com.quavalor.odpicker.OdPickerModule_ProvidesContactUsServiceFactory;
import com.quavalor.onboarding.OnBoardingPresenter;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.country.SaaCountryTransformer;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerConverter;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgrammeProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapDataHelper_Factory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.SeatMapCacheProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper;
import com.quavalor.support.jsonresource.JsonResourceLoader;
import com.quavalor.support.jsonresource.StringInputStreamReader;
import com.quavalor.support.version.VersionNameConverter;
import com.quavalor.support.version.VersionSupportObjectGraph;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.mytrips.repository.TripDateSorterFactory;
import com.quavalor.mytrips.repository.TripMapper;
import com.quavalor.mytrips.repository.TripMapperFactory;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerDropdownViewModelFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the app's object graph. Module instances and Provider fields are held here, and each
 * private getter puts one dependency together from them when it is asked for.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module fields are passed unchanged to the static factory methods, so they must be assigned
   * before any getter runs. Otherwise those factories receive null.
   */
  private AppModule appModule;

  private KrisFlyerModule2 krisFlyerModule;

  /**
   * Repeated get() calls on a Provider field share one instance only if that provider's binding
   * keeps one. Nothing in this class caches the result.
   */
  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ScopeManager> scopeManagerProvider;

  private Provider<OrbFlightSearchScopeManagerImp> orbFlightSearchScopeManagerImpProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<FareConditionsObjectGraph> providesFareConditionsObjectGraphProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<SeatMapDataProvider> seatMapDataProvider;

  private Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private Provider<VersionInMemoryStorage> versionInMemoryStorageProvider;

  private Provider<PromoCodeCache> promoCodeCacheProvider;

  private GooglePayFeatureModule googlePayFeatureModule;

  /**
   * The arguments are positional, so their order must match FlightSearchPresenterImpl's
   * constructor exactly. The mapper, rules and factory created with new belong to this presenter
   * alone and are never shared with other objects.
   */
  private FlightSearchPresenterImpl getFlightSearchPresenter() {
    return new FlightSearchPresenterImpl(
        AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
        getOriginAirportFinder(),
        krisFlyerLoginHelperProvider.get(),
        getFlightSearchFeatureFlagImpl(),
        getRedemptionFlightSearchDeepLinkProvider(),
        getRecentFlightSearchStore(),
        getAirportProvider(),
        getDateFormatter(),
        AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule),
        AppModule_ProvidesWebConfigurationFactory.proxyProvidesWebConfiguration(appModule),
        getRecentAirportStore(),
        scopeManagerProvider.get(),
        orbFlightSearchScopeManagerImpProvider.get(),
        providesAuthenticationProvider.get(),
        getKrisFlyerProvider(),
        promoCodeCacheProvider.get(),
        getHomeRecentFlightSearchStore(),
        new HomeRecentSearchMapper(),
        new CabinClassRules(),
        new RecentFlightSearchFactory());
  }

  /**
   * Returns a new FlightDateProvider on every call. The calendar presenter gets its own instance.
   */
  private FlightDateProvider getCalendarInstanceHelper() {
    return new FlightDateProvider(
        AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
  }

  /**
   * The date provider is requested from appModule twice: once inside FlightDateProvider and once
   * as a direct argument. Whether both are the same object depends on AppModule.
   */
  private com.quavalor.booking.flightsearch.calendarpicker.CalendarPresenterImpl
      getFlightSearchCalendarPickerPresenter() {
    return new com.quavalor.booking.flightsearch.calendarpicker.CalendarPresenterImpl(
        getCalendarInstanceHelper(),
        new TravelDates2(),
        getDateFormatter(),
        new com.quavalor.booking.flightsearch.calendarpicker.DateConverter(),
        AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule),
        getFlightSearchFeatureFlagImpl());
  }

  /**
   * The formatters below all take the Context from providesContextProvider. A new formatter is
   * built each time one is requested.
   */
  private PassengerSummaryFormatter getPassengerSelectionCountFormatter() {
    return new PassengerSummaryFormatter(providesContextProvider.get());
  }

  private DurationFormatter getDurationFormatter() {
    return new DurationFormatter(providesContextProvider.get());
  }

  private StopsLabelFormatter getFlightStopTypeFormatter() {
    return new StopsLabelFormatter(providesContextProvider.get());
  }

  /**
   * Each DateHelper gets its own date formatter and settings store from their getters.
   */
  private DateHelper getDateHelper() {
    return new DateHelper(getDateFormatter(), getSettingsPreferencesStore());
  }

  /**
   * getDateFormatter() is reached twice here: once directly and once through getDateHelper().
   */
  private FlightDateFormatter getFlightDepartureArrivalDateFormatter() {
    return new FlightDateFormatter(
        getDateFormatter(), getSettingsPreferenceProvider(), getDateHelper());
  }

  /**
   * The Context is passed twice, once to the builder and once to each formatter. All of them come
   * from the same provider field.
   */
  private FlightDetailsListBuilder getFlightDetailsListViewModelFactoryV2() {
    return new FlightDetailsListBuilder(
        providesContextProvider.get(),
        getDurationFormatter(),
        getFlightStopTypeFormatter(),
        getFlightDepartureArrivalDateFormatter(),
        new CabinClassCodeConverter());
  }

  private FlightDetailsPresenterImpl getFlightDetailsPresenterV2() {
    return new FlightDetailsPresenterImpl(getFlightDetailsListViewModelFactoryV2());
  }

  /**
   * No single loader is kept. The frequent flyer, country and US state providers each get a
   * separate JsonResourceLoader and StringInputStreamReader.
   */
  private JsonResourceLoader getJsonResourceLoader() {
    return new JsonResourceLoader(providesResourcesProvider.get(), new StringInputStreamReader());
  }

  /**
   * Reads its programme list through a fresh JsonResourceLoader on every call.
   */
  private SaaFrequentFlyerProgrammeProvider getSaaFrequentFlyerProgrammeProvider() {
    return new SaaFrequentFlyerProgrammeProvider(getJsonResourceLoader());
  }

  private FrequentFlyerDropdownViewModelFactory getFrequentFlyerDropdownViewModelFactory() {
    return new FrequentFlyerDropdownViewModelFactory(providesContextProvider.get());
  }

  private SaaFrequentFlyerConverter getSaaFrequentFlyerConverter() {
    return new SaaFrequentFlyerConverter(getSaaFrequentFlyerProgrammeProvider());
  }

  /**
   * A new CreditCardIssuerResolver is made for each validator.
   */
  private CardNumberValidator getCreditCardNumberValidator() {
    return new CardNumberValidator(new CreditCardIssuerResolver());
  }

  private NameFormatter getNameFormatter() {
    return new NameFormatter(providesContextProvider.get());
  }

  /**
   * Check-in and booking flags both read featureFlagConfigProvider. They see the same config only
   * if that provider returns a single instance.
   */
  private CheckInFeatureFlagImpl getCheckInFeatureFlagImpl() {
    return new CheckInFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  private SaaCountryProvider getSaaCountryProvider() {
    return new SaaCountryProvider(getJsonResourceLoader(), new SaaCountryTransformer());
  }

  private SaaCountryDialingCodeFormatter getSaaCountryDialingCodeFormatter() {
    return new SaaCountryDialingCodeFormatter(providesContextProvider.get());
  }

  /**
   * The country list and the dialing code formatter are built fresh for each converter.
   */
  private SaaCountryConverter getSaaCountryConverter() {
    return new SaaCountryConverter(getSaaCountryProvider(), getSaaCountryDialingCodeFormatter());
  }

  private com.quavalor.saa.usstatecity.SaaUsStateCityProvider getSaaUsStateCityProvider() {
    return new com.quavalor.saa.usstatecity.SaaUsStateCityProvider(getJsonResourceLoader());
  }

  private CountryPickerBuilder getCountryDropdownViewModelFactory() {
    return new CountryPickerBuilder(getSaaCountryDialingCodeFormatter());
  }

  private com.quavalor.checkin.passengerdetails.VisaStatusOptionsProvider
      getVisaCitizenshipStatusViewModelFactory() {
    return new com.quavalor.checkin.passengerdetails.VisaStatusOptionsProvider(
        providesContextProvider.get());
  }

  private com.quavalor.checkin.passengerdetails.CardTypeProvider
      getPermanentResidentCardTypeViewModelFactory() {
    return new com.quavalor.checkin.passengerdetails.CardTypeProvider(
        providesContextProvider.get());
  }

  /**
   * This is the only source of CheckInClient. Both getCheckInService() and
   * getCheckInSegmentRequestFactory() call it, and each call asks the factory again with the
   * current Retrofit.
   */
  private CheckInClient getCheckInObjectGraph() {
    return com.quavalor.checkin.CheckInApiFactory.newCheckInApiFromRetrofit(
        providesRetrofitProvider.get());
  }

  private CheckInService getCheckInService() {
    return com.quavalor.checkin.CheckInServiceFactory.newCheckInServiceFromApi(
        getCheckInObjectGraph());
  }

  /**
   * Builds a new BoardingPassService, a new GoogleWalletRequestFactory and a new CheckInService on
   * each call.
   */
  private BoardingPassService getCheckInViewBoardingPassProvider() {
    return new BoardingPassService(new GoogleWalletRequestFactory(), getCheckInService());
  }

  /**
   * The trips client and the trips API built on it share the Retrofit from
   * providesRetrofitProvider.
   */
  private MyTripsClient getMslTripsLibrary() {
    return MyTripsTripsServiceFactory.proxyProvideTripsService(providesRetrofitProvider.get());
  }

  private MyTripsApi getMyTripsService() {
    return TripRepositoryFactory.provideRepository(getMslTripsLibrary());
  }

  /**
   * The return type is Object, so nothing about the sorter is type-checked here. It goes straight
   * into TripMapperFactory.create.
   */
  private Object getNextWeekWeatherForeCastSorter() {
    return TripDateSorterFactory.create(getDateFormatter());
  }

  /**
   * The mapper and the sorter receive the date provider and the date formatter separately, each
   * from its own getter.
   */
  private TripMapper getTripEntityConverter() {
    return TripMapperFactory.create(
        AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule),
        getNextWeekWeatherForeCastSorter());
  }

  private DateTimeHelper getDateTimeHelper() {
    return new DateTimeHelper(
        AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
  }

  /**
   * Builds a new repository on every call. Only the trip store comes from a Provider field, so it
   * is the one part that can be shared between repositories.
   */
  private MyTripsRepository getTripProvider() {
    return new MyTripsRepository(
        getUidSharedRepository(),
        getMyTripsService(),
        getCheckInViewBoardingPassProvider(),
        getTripEntityConverter(),
        getAuthenticationRepository(),
        new com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory(),
        new com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory(),
        getDateTimeHelper(),
        bindTripStoreProvider.get(),
        getDateFormatter());
  }

  /**
   * The presenter gets its own BoardingPassService, and the repository built by getTripProvider()
   * gets another one. They are two distinct objects, because getCheckInViewBoardingPassProvider()
   * uses new each time.
   */
  private CheckInViewBoardingPassPresenter getCheckInViewBoardingPassPresenter() {
    return new CheckInViewBoardingPassPresenter(
        new BoardingPassRequestFactory(),
        getCheckInViewBoardingPassProvider(),
        getTripProvider(),
        AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
        getDateHelper());
  }

  private OnBoardingPresenter getOnBoardingPresenter() {
    return new OnBoardingPresenter(getOnBoardingVersionUpdateHelper());
  }

  /**
   * The flight graph and service are rebuilt from Retrofit on each getFlightsService() call.
   */
  private FlightObjectGraph getFlightObjectGraph() {
    return FlightObjectGraphFactory.createFromRetrofit(providesRetrofitProvider.get());
  }

  private FlightsService getFlightsService() {
    return FlightsServiceFactory.createFromGraph(getFlightObjectGraph());
  }

  /**
   * Unlike flights, the fare conditions graph comes from a Provider field rather than being
   * rebuilt here.
   */
  private FareConditionsService getFareConditionsService() {
    return FareConditionsServiceFactory.provideFareConditionsServiceFromGraph(
        providesFareConditionsObjectGraphProvider.get());
  }

  /**
   * krisFlyerModule is passed to both payment factories. It must be set before payment details are
   * requested.
   */
  private PaymentObjectGraph getPaymentObjectGraph() {
    return PaymentObjectGraphFactory.paymentGraphFromRetrofit(
        krisFlyerModule, providesRetrofitProvider.get());
  }

  private PaymentService getPaymentService() {
    return PaymentServiceFactory.providePaymentServiceFromGraph(
        krisFlyerModule, getPaymentObjectGraph());
  }

  /**
   * Combines the authentication repository, the payment service and the profile cache. A new
   * payment graph and service are made on each call.
   */
  private PaymentDetailsFetcher getPaymentDetailProvider() {
    return KrisFlyerServiceFactory2.createService(
        krisFlyerModule,
        getAuthenticationRepository(),
        getPaymentService(),
        getKrisFlyerProfileCacheProvider());
  }

  /**
   * The payments client is configured from the Google Pay configuration supplied by appModule.
   */
  private PaymentsClient getPaymentsClient() {
    return AppModule_ProvidesPaymentClientFactory.proxyProvidesPaymentClient(
        providesContextProvider.get(),
        AppModule_ProvidesGooglePayConfigurationFactory.proxyProvidesGooglePayConfiguration(
            appModule));
  }

  /**
   * The Google Pay configuration is requested twice: once for the PaymentsClient and once for the
   * provider itself. Both requests go to the same appModule.
   */
  private GooglePayApi getGooglePayApi() {
    return GooglePayFeatureModule_ProvidesGooglePayProviderFactory.proxyProvidesGooglePayProvider(
        googlePayFeatureModule,
        getPaymentsClient(),
        new GooglePaySupport(),
        new GooglePayDataRequestFactory(),
        AppModule_ProvidesGooglePayConfigurationFactory.proxyProvidesGooglePayConfiguration(
            appModule));
  }

  /**
   * The fingerprint provider is built from appModule and the current Context.
   */
  private DeviceFingerprintProvider getFraudForceApi() {
    return AppModule_ProvidesFraudForceProviderFactory.proxyProvidesFraudForceProvider(
        appModule, providesContextProvider.get());
  }

  /**
   * The numbered SharedPreferences getters each feed a different store: in-app review (7), version
   * (8) and calendar sync (9). Swapping them would make one store read another's preferences.
   */
  private SharedPreferences getNamedSharedPreferences7() {
    return AppModule_ProvidesInAppReviewSharedPreferencesFactory
        .proxyProvidesInAppReviewSharedPreferences(providesContextProvider.get());
  }

  private InAppReviewSharedPrefs getInAppReviewSharedPrefs() {
    return new InAppReviewSharedPrefs(getNamedSharedPreferences7());
  }

  /**
   * The in-app review store is wrapped by appModule around a new InAppReviewSharedPrefs.
   */
  private InAppReviewStore getInAppReviewStore() {
    return AppModule_ProvidesInAppReviewStoreFactory.proxyProvidesInAppReviewStore(
        appModule, getInAppReviewSharedPrefs());
  }

  private SharedPreferences getNamedSharedPreferences8() {
    return HomeModule_ProvideVersionSharedPreferencesFactory
        .proxyProvideVersionSharedPreferences(providesContextProvider.get());
  }

  /**
   * The seat map graph and service are rebuilt from Retrofit on each call.
   */
  private MslSeatMapObjectGraph getMslSeatMapObjectGraph() {
    return AppModule_ProvidesMslSeatMapObjectGraphFactory.proxyProvidesMslSeatMapObjectGraph(
        providesRetrofitProvider.get());
  }

  private MslSeatMapService getMslSeatMapService() {
    return AppModule_ProvidesMslSeatMapServiceFactory.proxyProvidesMslSeatMapService(
        getMslSeatMapObjectGraph());
  }

  /**
   * The cache provider gets the seat map data and flight segments session from the shared Provider
   * fields. It does not build its own.
   */
  private SeatMapCacheProviderV4 getSeatMapCacheProviderV4() {
    return new SeatMapCacheProviderV4(
        seatMapDataProvider.get(), flightSegmentsSessionProvider.get());
  }

  private BookingFeatureFlagImpl getBookingFeatureFlagImpl() {
    return new BookingFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  /**
   * Seat map optimisation reads the booking flags, which come from featureFlagConfigProvider.
   */
  private SeatMapOptimizationHelper getSeatMapOptimizationHelper() {
    return new SeatMapOptimizationHelper(getBookingFeatureFlagImpl());
  }

  private SeatPassengerTransformer getSeatPassengerTransformer() {
    return new SeatPassengerTransformer(providesContextProvider.get());
  }

  /**
   * seatMapDataProvider.get() is called here, in getSeatMapCacheProviderV4() and in
   * getSeatMapHelperV4(). All three share data only if that binding returns one instance.
   */
  private SeatMapDataHelper getSeatMapDataHelper() {
    return SeatMapDataHelper_Factory.newSeatMapDataHelper(
        seatMapDataProvider.get(), getSeatPassengerTransformer());
  }

  /**
   * The flight segments session reaches the helper twice: directly and inside the cache provider.
   */
  private SeatMapHelperV4 getSeatMapHelperV4() {
    return new SeatMapHelperV4(
        flightSegmentsSessionProvider.get(),
        getSeatMapCacheProviderV4(),
        seatMapDataProvider.get(),
        getSeatMapOptimizationHelper(),
        getSeatMapDataHelper());
  }

  /**
   * Segment requests use the same CheckInClient source as getCheckInService(), but each call gets
   * a separate client.
   */
  private CheckInSegmentRequestFactory getCheckInSegmentRequestFactory() {
    return CheckInSegmentFactory.newCheckInSegmentFromApi(getCheckInObjectGraph());
  }

  private OdMessagesObjectGraph getOdMessagesObjectGraph() {
    return OdMessagesObjectGraphFactory.provideOdMessagesObjectGraphFromRetrofit(
        providesRetrofitProvider.get());
  }

  /**
   * The messages graph is rebuilt from Retrofit on every service request.
   */
  private OdMessagesService getOdMessagesService() {
    return OdMessagesServiceFactory.provideOdMessagesServiceFromGraph(getOdMessagesObjectGraph());
  }

  private SharedPreferences getNamedSharedPreferences9() {
    return AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory
        .proxyProvidesMyTripsCalendarSyncSharedPreferences(providesContextProvider.get());
  }

  private CalendarSyncPreferences getMyTripsCalendarSyncSharedPrefs() {
    return new CalendarSyncPreferences(getNamedSharedPreferences9());
  }

  /**
   * The calendar sync store is wrapped by appModule around the calendar sync preferences
   * (getNamedSharedPreferences9).
   */
  private MyTripsCalendarSyncStore getMyTripsCalendarSyncStore() {
    return AppModule_ProvidesMyTripsCalendarSyncStoreFactory.proxyProvidesMyTripsCalendarSyncStore(
        appModule, getMyTripsCalendarSyncSharedPrefs());
  }

  private ContactUsObjectGraph getContactUsObjectGraph() {
    return OdPickerModule_ProvidesContactUsObjectGraphFactory
        .proxyProvidesContactUsObjectGraph(providesRetrofitProvider.get());
  }

  /**
   * The contact us graph and service come from OdPickerModule factories and use the shared
   * Retrofit.
   */
  private ContactUsService getContactUsService() {
    return OdPickerModule_ProvidesContactUsServiceFactory
        .proxyProvidesContactUsService(getContactUsObjectGraph());
  }

  /**
   * Saved version names go through VersionNameConverter on top of the version preferences
   * (getNamedSharedPreferences8).
   */
  private VersionSharedPrefs getVersionSharedPrefs() {
    return new VersionSharedPrefs(getNamedSharedPreferences8(), new VersionNameConverter());
  }

  /**
   * Combines the persisted version data with the in-memory storage from
   * versionInMemoryStorageProvider.
   */
  private VersionStoreImpl getVersionStoreImpl() {
    return new VersionStoreImpl(getVersionSharedPrefs(), versionInMemoryStorageProvider.get());
  }

  /**
   * The version support graph takes both Retrofit and a new VersionStoreImpl, so each call gets
   * its own store wrapper.
   */
  private VersionSupportObjectGraph getVersionSupportObjectGraph() {
    return HomeModule_ProvidesVersionSupportObjectGraphFactory
        .proxyProvidesVersionSupportObjectGraph(
            providesRetrofitProvider.get(), getVersionStoreImpl());
  }
}
