package com.quavalor.common.components;

import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.alipay.AliPayFeatureModule;
import com.quavalor.alipay.AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.AirlineCarrierChecker;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessionProviderFactory;
import com.quavalor.booking.FareConditionMapper;
import com.quavalor.booking.FlightSearchComponent;
import com.quavalor.booking.OriginCountryResolver;
import com.quavalor.booking.costbreakdown.CostBreakdownModelFactory;
import com.quavalor.booking.costbreakdown.CostBreakdownPresenterImpl;
import com.quavalor.booking.costbreakdown.CostBreakdownRowBuilder;
import com.quavalor.booking.costbreakdown.FareBreakdownMapper;
import com.quavalor.booking.costbreakdown.PassengerLabelFormatter;
import com.quavalor.booking.costbreakdown.PassengerMatcher;
import com.quavalor.booking.costbreakdown.PassengerTypeLabelMapper;
import com.quavalor.booking.costbreakdown.RouteLookup;
import com.quavalor.booking.costbreakdown.SeatChargeMapper;
import com.quavalor.booking.costbreakdown.SeatChargeMapperFactory;
import com.quavalor.booking.costbreakdown.SeatTypeMapperFactory;
import com.quavalor.booking.costbreakdown.TaxConverterFactory;
import com.quavalor.booking.costbreakdown.TaxTotalCalculator;
import com.quavalor.booking.di.BaseAccessTokenRefreshActivitySubcomponent;
import com.quavalor.booking.passengerdetails.PassengerTypeResolver;
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongPresenter;
import com.quavalor.booking.payment.confirm.PaymentConfirmPresenter;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentInteractor;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentPresenter;
import com.quavalor.booking.payment.details.alipay.AliPaySummaryMaskHelper;
import com.quavalor.booking.payment.details.alipay.confirmation.AliPayConfirmPnrInteractor;
import com.quavalor.booking.payment.details.alipay.confirmation.AliPayConfirmPnrRequestFactory;
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayPaymentHandler;
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayResultParser;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionTitles;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsPresenter;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsMapper;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsMapperFactory;
import com.quavalor.booking.payment.multicurrency.BookingCurrencyFilter;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyPresenter;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyViewModelFactory;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;
import com.quavalor.booking.payment.summary.BookingSummaryPresenterImpl;
import com.quavalor.booking.review.ConfirmedPassengerChecker;
import com.quavalor.booking.review.EligibilityPassengerDetailsFactory;
import com.quavalor.booking.review.PassengerNameFormatter;
import com.quavalor.booking.review.ReviewBookingHelper;
import com.quavalor.booking.review.ReviewBookingLoader;
import com.quavalor.booking.review.ReviewBookingPresenter;
import com.quavalor.booking.review.cancelseat.CancelSeatInteractor;
import com.quavalor.booking.review.cancelseat.CancelSeatRequestFactory;
import com.quavalor.booking.review.cancelseat.CancelSeatResultFactory;
import com.quavalor.booking.review.legcard.PassengerViewModelFactory;
import com.quavalor.booking.review.legcard.SeatSegmentContainerProvider;
import com.quavalor.booking.review.legcard.SeatSegmentFactory;
import com.quavalor.booking.review.legcard.SeatSegmentRemoveHelper;
import com.quavalor.booking.review.legcard.SegmentFinder;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.booking.review.seats.SeatMapLoader;
import com.quavalor.booking.review.seats.SeatMapLoaderFactory;
import com.quavalor.booking.review.seats.SeatMapRequestBuilder;
import com.quavalor.booking.review.seats.SeatSelectionMerger;
import com.quavalor.booking.review.seats.SeatSelectionRequestMapper;
import com.quavalor.booking.review.seat.SeatSelectionStateMapper;
import com.quavalor.booking.review.seats.SeatStatusCheckerFactory;
import com.quavalor.booking.review.seatstatus.SeatStatusInteractor;
import com.quavalor.booking.review.seatstatus.SeatStatusRequestMapper;
import com.quavalor.booking.tripsummary.FareConditionFormatter;
import com.quavalor.booking.tripsummary.KrisFlyerTripSummaryPresenter;
import com.quavalor.booking.tripsummary.ReviewTripSummaryPresenter;
import com.quavalor.booking.tripsummary.RouteMapperFactory;
import com.quavalor.booking.tripsummary.ServiceTypeCheckerFactory;
import com.quavalor.booking.tripsummary.TripChangeCheckerFactory;
import com.quavalor.booking.tripsummary.TripSummaryPresenterFactory;
import com.quavalor.booking.tripsummary.list.TripSummaryListFactory;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.foundation.home.VersionInMemoryStorage;
import com.quavalor.foundation.home.VersionSharedPrefs;
import com.quavalor.foundation.home.VersionStoreImpl;
import com.quavalor.inappreview.InAppReviewHelper;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.mytrips.FeatureFlaggedTripDetailsNavigator;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsConvert;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsHelper;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsProvider;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsRequestFactory;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.GetFirstSeatMap;
import com.quavalor.seatmap.v4.seatmap.SeatMapDataFactoryV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapDetailRequestFactory;
import com.quavalor.seatmap.v4.seatmap.SeatMapMisMatchPnrHelper;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider;
import com.quavalor.seatmap.v4.seatmap.SeatMapProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapServiceProviderV4;
import com.quavalor.support.version.VersionNameConverter;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root graph for the app. Fields hold app-wide providers and modules, and the inner component
 * reads them directly, so they must be assigned before any inner getter runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instance passed to the static proxy calls below. Each proxy call invokes the module
   * method again; nothing here caches the result.
   */
  private AppModule appModule;

  private Provider<Context> providesContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider;

  private Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private Provider<VersionInMemoryStorage> versionInMemoryStorageProvider;

  /**
   * Used only to obtain the AliPay SDK launcher when an AliPayPaymentHandler is built. It must be
   * non-null before the AliPay presenter graph is requested.
   */
  private AliPayFeatureModule aliPayFeatureModule;

  /**
   * Flight search subcomponent. It is a non-static inner class, so every getter reads the outer
   * component's providers and modules. Apart from the booking session, every object is built fresh
   * on each getter call.
   */
  private final class FlightSearchComponentImpl implements FlightSearchComponent {
    private Provider<BaseAccessTokenRefreshActivitySubcomponent.Builder>
        baseAccessTokenRefreshActivitySubcomponentBuilderProvider;

    /**
     * Scoped per FlightSearchComponentImpl instance. Every get() on this component returns the
     * same BookingSessionProvider, so all presenters and helpers built here share one booking
     * session. A second component gets its own session.
     */
    private Provider<BookingSessionProvider> providesFlightSearchSessionProvider;

    /**
     * A new parser on every call, all reading from the same Gson provider. The AliPay interactor
     * graph builds two of them: one for the SDK handler and one for the confirm-PNR request
     * factory.
     */
    private AliPayResultParser getAliPayResultParser() {
      return new AliPayResultParser(provideGsonProvider.get());
    }

    /**
     * Combines the scheduler configuration, the SDK launcher from the AliPay module and a fresh
     * result parser. Launching and parsing therefore depend on both outer modules being set.
     */
    private AliPayPaymentHandler getAliPaySdkProvider() {
      return new AliPayPaymentHandler(
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(
              appModule),
          AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory.proxyProvidesAliPaySdkLauncher(
              aliPayFeatureModule),
          getAliPayResultParser());
    }

    /**
     * Takes the shared booking session. Passenger-minor and date formatting come from fresh helper
     * instances.
     */
    private AliPayConfirmPnrRequestFactory getAliPayConfirmPnrRequestFactory() {
      return new AliPayConfirmPnrRequestFactory(
          providesFlightSearchSessionProvider.get(),
          getPassengerMinorHelper(),
          getDateFormatter(),
          getAliPayResultParser());
    }

    private AliPayConfirmPnrInteractor getAliPayConfirmPnrProvider() {
      return new AliPayConfirmPnrInteractor(
          getAliPayConfirmPnrRequestFactory(), getBookingPaymentService());
    }

    /**
     * Order-string, SDK launch, PNR confirmation and PNR fetch collaborators are created here. The
     * interactor gets its own copies, not ones shared with the presenter.
     */
    private AliPayPaymentInteractor getAliPayPaymentProvider() {
      return new AliPayPaymentInteractor(
          getGetOrderStringProvider(),
          getAliPaySdkProvider(),
          getAliPayConfirmPnrProvider(),
          getGetPnrProvider(),
          providesFlightSearchSessionProvider.get(),
          new AliPaySummaryMaskHelper());
    }

    /**
     * Every call builds a whole new AliPay payment graph, except the booking session, which stays
     * shared.
     */
    private AliPayPaymentPresenter getAliPayPaymentDetailsPresenter() {
      return new AliPayPaymentPresenter(
          providesFlightSearchSessionProvider.get(),
          getFullFareConditionsRequestFactory(),
          getFareConditionsService(),
          getBookingService(),
          getBookingFeatureFlagImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          getAliPayPaymentProvider(),
          getFareViewModelProvider(),
          new SeatChargeCalculator());
    }

    private InAppReviewHelper getInAppReviewHelper() {
      return new InAppReviewHelper(getInAppReviewStore());
    }

    private VersionSharedPrefs getVersionSharedPrefs() {
      return new VersionSharedPrefs(
          getNamedSharedPreferences8(), new VersionNameConverter());
    }

    private VersionStoreImpl getVersionStoreImpl() {
      return new VersionStoreImpl(
          getVersionSharedPrefs(), versionInMemoryStorageProvider.get());
    }

    private BookingSummaryPresenterImpl getBookingSummaryPresenter() {
      return new BookingSummaryPresenterImpl(
          providesFlightSearchSessionProvider.get(),
          new CurrencyFormatter(),
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(
              appModule),
          getAppFeatureFlagImpl(),
          getInAppReviewHelper(),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule),
          getVersionStoreImpl(),
          new MilesFormatter(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    private FeatureFlaggedTripDetailsNavigator getMyTripsTripDetailsLauncher() {
      return new FeatureFlaggedTripDetailsNavigator(getCheckInFeatureFlagImpl());
    }

    private SomethingWentWrongPresenter getSomethingWentWrongPresenter() {
      return new SomethingWentWrongPresenter(getExtendSessionProvider());
    }

    private PaymentConfirmPresenter getBookingConfirmationPresenter() {
      return new PaymentConfirmPresenter(getTripProvider());
    }

    private PassengerNameFormatter getTravellingPassengerHelper() {
      return new PassengerNameFormatter(getNameFormatter());
    }

    /**
     * Each call yields a distinct SeatStatusInteractor. The review booking graph builds two: one
     * inside the seat map loader and one inside the cancel-seat interactor. Only the booking
     * session is common to both.
     */
    private SeatStatusInteractor getSeatStatusProvider() {
      return new SeatStatusInteractor(
          new SeatStatusRequestMapper(),
          providesFlightSearchSessionProvider.get(),
          getMslSeatMapService(),
          new SeatSelectionMerger(),
          SeatStatusCheckerFactory.createNew());
    }

    /**
     * SeatStatusCheckerFactory.createNew() runs here and again inside getSeatStatusProvider(), so
     * the loader and its status interactor hold separate checker instances.
     */
    private SeatMapLoader getSeatMapProvider() {
      return SeatMapLoaderFactory.createFromInstances(
          getMslSeatMapService(),
          new SeatMapRequestBuilder(),
          new SeatMapModelMapper(),
          new SeatSelectionRequestMapper(),
          new SeatSelectionMerger(),
          providesFlightSearchSessionProvider.get(),
          SeatStatusCheckerFactory.createNew(),
          seatMapPassengerCacheProvider.get(),
          getSeatStatusProvider());
    }

    private OriginCountryResolver getOdInfoHelper() {
      return new OriginCountryResolver(providesFlightSearchSessionProvider.get());
    }

    private EligibilityPassengerDetailsFactory getEligibilityDetailsFactory() {
      return new EligibilityPassengerDetailsFactory(
          providesFlightSearchSessionProvider.get(),
          getEligibilityPassengerFareDetailsFactory(),
          getPassengerMinorHelper());
    }

    private ReviewBookingHelper getReviewBookingHelper() {
      return new ReviewBookingHelper(providesFlightSearchSessionProvider.get());
    }

    /**
     * ReviewBookingHelper is built here and again directly for ReviewBookingPresenter. The two are
     * separate objects that wrap the same session.
     */
    private ReviewBookingLoader getReviewBookingProvider() {
      return new ReviewBookingLoader(
          getBookingService(),
          getOdInfoHelper(),
          getEligibilityDetailsFactory(),
          getPayWithMilesProvider(),
          getReviewBookingHelper(),
          getDateFormatter(),
          getBookingFeatureFlagImpl(),
          providesFlightSearchSessionProvider.get());
    }

    private CancelSeatRequestFactory getCancelSeatRequestFactory() {
      return new CancelSeatRequestFactory(providesFlightSearchSessionProvider.get());
    }

    /**
     * The seat status interactor passed in is not the one held by the seat map loader, so any
     * state it keeps is not visible to the loader.
     */
    private CancelSeatInteractor getCancelSeatSelectionProvider() {
      return new CancelSeatInteractor(
          getCancelSeatRequestFactory(),
          getMslSeatMapService(),
          new CancelSeatResultFactory(),
          getSeatStatusProvider(),
          providesFlightSearchSessionProvider.get());
    }

    private PassengerViewModelFactory getSeatSegmentPassengerViewModelFactory() {
      return new PassengerViewModelFactory(
          providesFlightSearchSessionProvider.get(),
          new CurrencyFormatter(),
          getNameFormatter(),
          new PassengerMatcher(),
          seatMapPassengerCacheProvider.get());
    }

    private SeatSegmentFactory getSeatSegmentFactory() {
      return new SeatSegmentFactory(
          providesFlightSearchSessionProvider.get(),
          new SegmentFinder(),
          new AirlineCarrierChecker());
    }

    private SeatSegmentRemoveHelper getSeatSegmentRemoveHelper() {
      return new SeatSegmentRemoveHelper(getBookingFeatureFlagImpl());
    }

    private SeatSegmentContainerProvider getSeatSegmentCardHelper() {
      return new SeatSegmentContainerProvider(
          getAirportProvider(),
          getSeatSegmentPassengerViewModelFactory(),
          getSeatSegmentFactory(),
          getSeatSegmentRemoveHelper());
    }

    /**
     * A new helper on every call. GetFirstSeatMap ends up with two: its own and the one inside
     * FlightSegmentsProvider.
     */
    private FlightSegmentsHelper getFlightSegmentsHelper() {
      return new FlightSegmentsHelper(
          getBookingFeatureFlagImpl(), flightSegmentsSessionProvider.get());
    }

    private FlightSegmentsProvider getFlightSegmentsProvider() {
      return new FlightSegmentsProvider(
          getMslSeatMapService(),
          new FlightSegmentsRequestFactory(),
          getFlightSegmentsHelper(),
          flightSegmentsSessionProvider.get(),
          new FlightSegmentsConvert());
    }

    private SeatMapDataFactoryV4 getSeatMapDataFactoryV4() {
      return new SeatMapDataFactoryV4(flightSegmentsSessionProvider.get());
    }

    private SeatMapMisMatchPnrHelper getSeatMapMisMatchPnrHelper() {
      return new SeatMapMisMatchPnrHelper(flightSegmentsSessionProvider.get());
    }

    private SeatMapDetailRequestFactory getSeatMapDetailRequestFactory() {
      return new SeatMapDetailRequestFactory(flightSegmentsSessionProvider.get());
    }

    private SeatMapServiceProviderV4 getSeatMapServiceProviderV4() {
      return new SeatMapServiceProviderV4(
          flightSegmentsSessionProvider.get(),
          getMslSeatMapService(),
          getSeatMapDetailRequestFactory());
    }

    /**
     * The seat map data factory, the mismatch helper and the service provider each get a fresh
     * instance. The mismatch helper here is not the one GetFirstSeatMap receives directly.
     */
    private SeatMapProviderV4 getSeatMapProviderV4() {
      return new SeatMapProviderV4(
          flightSegmentsSessionProvider.get(),
          getSeatMapDataFactoryV4(),
          getSeatMapHelperV4(),
          getSeatMapCacheProviderV4(),
          seatMapPassengerCacheProvider.get(),
          getSeatMapMisMatchPnrHelper(),
          getSeatMapServiceProviderV4());
    }

    /**
     * Argument order matches the GetFirstSeatMap constructor: segments provider, segments helper,
     * seat map provider, then mismatch helper.
     */
    private GetFirstSeatMap getGetFirstSeatMap() {
      return new GetFirstSeatMap(
          getFlightSegmentsProvider(),
          getFlightSegmentsHelper(),
          getSeatMapProviderV4(),
          getSeatMapMisMatchPnrHelper());
    }

    /**
     * Builds the largest graph in this component. Every dependency is new per call except the
     * booking session and the outer-scope providers, so calling this twice gives two presenters
     * with independent collaborators.
     */
    private ReviewBookingPresenter getReviewBookingPresenter() {
      return new ReviewBookingPresenter(
          providesFlightSearchSessionProvider.get(),
          krisFlyerLoginHelperProvider.get(),
          getFareViewModelTransformer(),
          getTravellingPassengerHelper(),
          getSeatMapProvider(),
          new SeatChargeCalculator(),
          getFareViewModelProvider(),
          new CurrencyFormatter(),
          getReviewBookingProvider(),
          new ConfirmedPassengerChecker(),
          getCancelSeatSelectionProvider(),
          getSeatSegmentCardHelper(),
          getReviewBookingHelper(),
          getGetFirstSeatMap(),
          new SeatSelectionStateMapper(),
          getBookingFeatureFlagImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    private SegmentOdInfoFormatter getSegmentOdInfoFormatter() {
      return new SegmentOdInfoFormatter(providesContextProvider.get());
    }

    /**
     * Built from fresh trip-change and service-type checkers through TripSummaryPresenterFactory,
     * not through a constructor.
     */
    private FareConditionFormatter getFareConditionFormatter() {
      return TripSummaryPresenterFactory.newInstanceFromObjects(
          TripChangeCheckerFactory.newInstance(), ServiceTypeCheckerFactory.newInstance());
    }

    /**
     * Called by both trip summary presenter getters. Each presenter receives its own list factory.
     */
    private TripSummaryListFactory getTripSummaryListViewModelFactoryV2() {
      return new TripSummaryListFactory(
          getFlightSearchFeatureFlagImpl(),
          getSegmentOdInfoFormatter(),
          new CabinClassCodeConverter(),
          RouteMapperFactory.newInstance(),
          new FareFamilyCodeConverter(),
          new FareConditionMapper(),
          getFareConditionFormatter());
    }

    /**
     * The login helper comes from the outer component's provider rather than being built here.
     * Whether it is shared across components depends on that provider.
     */
    private KrisFlyerTripSummaryPresenter getTripSummaryPresenterV2() {
      return new KrisFlyerTripSummaryPresenter(
          providesFlightSearchSessionProvider.get(),
          getKrisFlyerProvider(),
          getFareViewModelTransformer(),
          getTripSummaryListViewModelFactoryV2(),
          getLeadPassengerTransformer(),
          getFareConditionsService(),
          getFullFareConditionsRequestFactory(),
          krisFlyerLoginHelperProvider.get(),
          getBookingFeatureFlagImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    /**
     * Shares only the booking session with the KrisFlyer trip summary presenter. The fare
     * conditions service and request factory are separate instances.
     */
    private ReviewTripSummaryPresenter getReviewTripSummaryPresenterV2() {
      return new ReviewTripSummaryPresenter(
          getTripSummaryListViewModelFactoryV2(),
          providesFlightSearchSessionProvider.get(),
          getFareConditionsService(),
          getFullFareConditionsRequestFactory(),
          getBookingFeatureFlagImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    private PassengerLabelFormatter getCostBreakdownPassengerHeaderFormatter() {
      return new PassengerLabelFormatter(getNameFormatter(), getPassengerTypeMapper());
    }

    private CostBreakdownRowBuilder getCostBreakdownViewModelFactory() {
      return new CostBreakdownRowBuilder(
          providesContextProvider.get(),
          new CurrencyFormatter(),
          new PassengerTypeLabelMapper(),
          getCostBreakdownPassengerHeaderFormatter());
    }

    private RouteLookup getSeatDetailsProvider() {
      return new RouteLookup(providesFlightSearchSessionProvider.get());
    }

    private SeatChargeMapper getSeatDetailConverter() {
      // The route lookup and the date formatter passed here are fresh instances. The route lookup
      // reads the same shared booking session as every other session-backed helper.
      return SeatChargeMapperFactory.createWithInstances(
          providesContextProvider.get(),
          SeatTypeMapperFactory.provideSeatTypeMapper(),
          new PassengerMatcher(),
          getDateFormatter(),
          getSeatDetailsProvider());
    }

    /**
     * Builds the tax converter and tax total calculator before the seat charge mapper. All three
     * are handed to the fare breakdown mapper.
     */
    private FareBreakdownMapper getPassengerCostBreakdownFactory() {
      return new FareBreakdownMapper(
          TaxConverterFactory.provideTaxConverter(),
          new TaxTotalCalculator(),
          getSeatDetailConverter());
    }

    private CostBreakdownModelFactory getCostBreakdownProvider() {
      return new CostBreakdownModelFactory(
          providesFlightSearchSessionProvider.get(),
          getPassengerCostBreakdownFactory(),
          new PassengerTypeResolver(),
          new SeatChargeCalculator(),
          getPassengerMinorHelper(),
          getBookingFeatureFlagImpl());
    }

    private CostBreakdownPresenterImpl getCostBreakdownPresenter() {
      return new CostBreakdownPresenterImpl(
          getCostBreakdownViewModelFactory(), getCostBreakdownProvider());
    }

    private FullFareConditionTitles getFullFareConditionTitleConverter() {
      return new FullFareConditionTitles(providesContextProvider.get());
    }

    private FullFareConditionsMapper getFullFareConditionsViewModelFactory() {
      return FullFareConditionsMapperFactory.createInstance(
          providesContextProvider.get(),
          new FareFamilyCodeConverter(),
          getFullFareConditionTitleConverter());
    }

    private FullFareConditionsPresenter getFullFareConditionsPresenter() {
      return new FullFareConditionsPresenter(getFullFareConditionsViewModelFactory());
    }

    private BookingCurrencyFilter getMultiCurrencyHelper() {
      return new BookingCurrencyFilter(providesFlightSearchSessionProvider.get());
    }

    private MultiCurrencyPresenter getSelectMultiCurrencyPresenter() {
      return new MultiCurrencyPresenter(
          new MultiCurrencyViewModelFactory(), getMultiCurrencyHelper());
    }

    /**
     * Must run before any getter above, because they dereference the provider fields assigned
     * here. Until then those fields are null, and a call would throw NullPointerException.
     */
    private void initialize(final FlightSearchComponentBuilder builder) {
      // Not wrapped in DoubleCheck, so every get() returns a new subcomponent builder. Builders
      // are never reused between callers.
      this.baseAccessTokenRefreshActivitySubcomponentBuilderProvider =
          new Provider<BaseAccessTokenRefreshActivitySubcomponent.Builder>() {
            @Override
            public BaseAccessTokenRefreshActivitySubcomponent.Builder get() {
              return new BaseAccessTokenRefreshActivitySubcomponentBuilder();
            }
          };
      // DoubleCheck memoizes the factory's result on first get() with double-checked locking.
      // Later calls return that same instance from any thread, which gives the session its
      // per-component scope.
      this.providesFlightSearchSessionProvider =
          DoubleCheck.provider(BookingSessionProviderFactory.create());
    }
  }
}
