package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.BookingServiceFactory;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.Fds3dsAuthorizeFactory;
import com.quavalor.booking.OdDetailsBuilderFactory;
import com.quavalor.booking.PayWithMilesLibraryFactory;
import com.quavalor.booking.PayWithMilesProviderFactory;
import com.quavalor.booking.costbreakdown.PassengerTypeLabelMapper;
import com.quavalor.booking.payment.BookingPaymentProcessor;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.FlightDetailsMapper;
import com.quavalor.booking.payment.FlightDetailsMapperFactory;
import com.quavalor.booking.payment.GooglePayPaymentFlow;
import com.quavalor.booking.payment.authorize.AuthorizeRequestBuilderFactory;
import com.quavalor.booking.payment.authorize.AuthorizeService;
import com.quavalor.booking.payment.authorize.AuthorizeServiceFactory;
import com.quavalor.booking.payment.confirm2.ConfirmPnrPaymentUseCase;
import com.quavalor.booking.payment.confirm2.ConfirmPnrPaymentUseCaseFactory;
import com.quavalor.booking.payment.confirm2.ConfirmPnrRequestBuilderFactory;
import com.quavalor.booking.payment.confirm2.PassengerDetailsMapper;
import com.quavalor.booking.payment.confirm2.PaymentPassengerMapper;
import com.quavalor.booking.payment.confirm2.SaveCardMapper;
import com.quavalor.booking.payment.details.BookingPaymentDetailsPresenterFactory;
import com.quavalor.booking.payment.details.CardExpiryValidator;
import com.quavalor.booking.payment.details.CardIssuerLogoResolver;
import com.quavalor.booking.payment.details.CardLabelFormatter;
import com.quavalor.booking.payment.details.CardNumberLengthValidator;
import com.quavalor.booking.payment.details.CardTypeResolver;
import com.quavalor.booking.payment.details.FdsAuthorizeTimer;
import com.quavalor.booking.payment.details.LoyaltyEligibilityChecker;
import com.quavalor.booking.payment.details.PassengerListMapper;
import com.quavalor.booking.payment.details.PassengerMapper;
import com.quavalor.booking.payment.details.PassengerMapperFactory;
import com.quavalor.booking.payment.details.PaymentAmountHolder;
import com.quavalor.booking.payment.details.PaymentDetailsPresenter;
import com.quavalor.booking.payment.details.PaymentStatusCombiner;
import com.quavalor.booking.payment.details.PaymentTimeoutTimer;
import com.quavalor.booking.payment.details.SavedCardDropdownBuilder;
import com.quavalor.booking.payment.details.SeatAmountCollector;
import com.quavalor.booking.payment.details.SupportedIssuerFilter;
import com.quavalor.booking.payment.details.SurchargePassengerMapper;
import com.quavalor.booking.payment.details.TokenPaymentSelector;
import com.quavalor.booking.payment.details.TotalFareFactory;
import com.quavalor.booking.payment.details.alipay.order.OrderStringFetcher;
import com.quavalor.booking.payment.details.alipay.order.OrderStringRequestFactory;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsPresenterImpl;
import com.quavalor.booking.payment.details.surcharge.CardInputValidator;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeFetcher;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeRequestFactory;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory_Factory;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.fdsauthorize.FdsAuthorizeRequestBuilderFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;
import com.quavalor.booking.payment.fdsauthorize.PaymentAuthorizer;
import com.quavalor.booking.payment.fdsauthorize.PaymentAuthorizerFactory;
import com.quavalor.booking.payment.paymentstatus.BookingPaymentStatusPoller;
import com.quavalor.booking.payment.paymentstatus.PnrRequestBuilder;
import com.quavalor.booking.payment.paymentstatus.PnrRequestBuilder_Factory;
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeRequestFactory;
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizer;
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrRequestFactory;
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrUseCase;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyDetailFactory;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyRateLoader;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetailsMapper;
import com.quavalor.booking.payment.paywithmiles.AllocationResultCache;
import com.quavalor.booking.payment.paywithmiles.AllocationResultConverter;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesAllocator;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesPresenterImpl;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesRequestMapper;
import com.quavalor.booking.payment.paywithmiles.moredetails.PassengerMoreViewModelFactory;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsPresenterImpl;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreViewModelFactory;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.booking.payment.select.CardTypeMapper;
import com.quavalor.booking.payment.select.KrisFlyerProfileMapper;
import com.quavalor.booking.payment.select.PaymentDetailsResolver_Factory;
import com.quavalor.booking.payment.select.PaymentMethodResolverProvider;
import com.quavalor.booking.payment.select.PaymentOutcomeResolver;
import com.quavalor.booking.payment.select.PaymentOutcomeResolverFactory;
import com.quavalor.booking.payment.select.PaymentSelectPresenterFactory;
import com.quavalor.booking.payment.select.PaymentSelectPresenterImpl;
import com.quavalor.booking.payment.select.UrlFormatter;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeMapper;
import com.quavalor.booking.payment.validate3ds.Validate3dsAuthorizeRequestBuilderFactory;
import com.quavalor.booking.payment.validate3ds.Validate3dsPaymentAuthorizer;
import com.quavalor.booking.payment.validate3ds.Validate3dsPaymentAuthorizerFactory;
import com.quavalor.booking.review.EligibilityPassengerFareDetailsFactory;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesTimerIntervalProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesTimerIntervalProviderV2Factory;
import com.quavalor.googlepay.GooglePayFeatureModule;
import com.quavalor.googlepay.GooglePayFeatureModule_ProvidesGooglePayTransformerFactory;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.paywithmiles.PayWithMilesLibrary;
import com.quavalor.paywithmiles.PayWithMilesProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the app's object graph by hand. The module fields and Provider fields here are what the
 * inner booking component reads whenever it builds something, so they must be assigned before any
 * of its getters run.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<Context> providesContextProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private GooglePayFeatureModule googlePayFeatureModule;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<AllocationResultCache> milesAllocationCacheHelperProvider;

  /**
   * Booking-flow wiring. Every private getter constructs new objects on each call, so two callers
   * never share an instance unless it comes from a Provider field. Being an inner class, it reads
   * appModule and googlePayFeatureModule from the enclosing instance at call time.
   */
  private final class FlightSearchComponentImpl implements BookingComponent {
    private Provider<BookingSessionProvider> providesFlightSearchSessionProvider;

    /**
     * Each call asks the session provider again, so the resolver holds whatever session object
     * that provider returns at construction time.
     */
    private PaymentOutcomeResolver getGroupedTokenPaymentDetailsProvider() {
      return PaymentOutcomeResolverFactory.createFrom(getKrisFlyerProvider(),
          getTokenPaymentDetailsProvider(),
          PaymentMethodResolverProvider.get(),
          PaymentDetailsResolver_Factory.createInstance(),
          new KrisFlyerProfileMapper(),
          providesFlightSearchSessionProvider.get());
    }

    private UrlFormatter getCcsfLanguageUrlFormatter() {
      return new UrlFormatter(getSettingsPreferencesStore());
    }

    private EligibilityPassengerFareDetailsFactory getEligibilityPassengerFareDetailsFactory() {
      return new EligibilityPassengerFareDetailsFactory(providesFlightSearchSessionProvider
          .get());
    }

    private PayWithMilesRequestMapper getAllocateDetailsFactory() {
      return new PayWithMilesRequestMapper(providesFlightSearchSessionProvider.get(),
          getEligibilityPassengerFareDetailsFactory(),
          getPassengerMinorHelper());
    }

    private PayWithMilesLibrary getPayWithMilesLibrary() {
      return PayWithMilesLibraryFactory.providePayWithMilesLibraryFromDependencies(providesRetrofitProvider.get(),
          getAuthenticationRepository(),
          getKrisFlyerProfileCacheProvider());
    }

    private PayWithMilesProvider getPayWithMilesProvider() {
      return PayWithMilesProviderFactory.providePayWithMilesProviderFromLibrary(getPayWithMilesLibrary());
    }

    /**
     * The allocator itself is new per call, but its result cache comes from the component-level
     * provider. Its lifetime is whatever that provider gives, not this method's.
     */
    private PayWithMilesAllocator getPayWithMilesAllocateProvider() {
      return new PayWithMilesAllocator(getAllocateDetailsFactory(),
          getPayWithMilesProvider(),
          milesAllocationCacheHelperProvider.get(),
          new AllocationResultConverter());
    }

    /**
     * The select presenter and the pay-with-miles presenter each build their own allocator and
     * resolver chain. They meet only through the shared cache, session and login providers.
     */
    private PaymentSelectPresenterImpl getSelectPaymentPresenter() {
      return PaymentSelectPresenterFactory.newInstance(providesFlightSearchSessionProvider.get(),
          getFareViewModelProvider(),
          getGroupedTokenPaymentDetailsProvider(),
          getGooglePayApi(),
          new CardTypeMapper(),
          new SeatChargeCalculator(),
          new PaymentTypeMapper(),
          getCcsfLanguageUrlFormatter(),
          getBookingFeatureFlagImpl(),
          getPayWithMilesAllocateProvider(),
          krisFlyerLoginHelperProvider.get(),
          new AllocateMilesDetailsMapper(),
          AppModule_ProvidesCompositeDisposableFactory
              .proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          providesAuthenticationProvider.get());
    }

    private InlineImageTextFactory getInlineImageTextFactory() {
      return new InlineImageTextFactory(providesContextProvider.get());
    }

    /**
     * The arguments are positional, and several neighbours are plain formatters or mappers, so
     * reordering them still compiles only when the types happen to match.
     */
    private PayWithMilesPresenterImpl getPayWithMilesPresenter() {
      return new PayWithMilesPresenterImpl(providesFlightSearchSessionProvider.get(),
          getPayWithMilesAllocateProvider(),
          getGroupedTokenPaymentDetailsProvider(),
          new AllocateMilesDetailsMapper(),
          new SeatChargeCalculator(),
          getFareViewModelProvider(),
          new MilesFormatter(),
          krisFlyerLoginHelperProvider.get(),
          AppModule_ProvidesCompositeDisposableFactory
              .proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          getBookingFeatureFlagImpl());
    }

    private PassengerMoreViewModelFactory getPayWithMilesPassengerMoreViewModelFactory() {
      return new PassengerMoreViewModelFactory(new CurrencyFormatter(),
          getNameFormatter(),
          new MilesFormatter(),
          new PassengerTypeLabelMapper(),
          providesFlightSearchSessionProvider.get());
    }

    private PayWithMilesMoreViewModelFactory getPayWithMilesMoreViewModelFactory() {
      return new PayWithMilesMoreViewModelFactory(getPayWithMilesPassengerMoreViewModelFactory(),
          new CurrencyFormatter(),
          new MilesFormatter(),
          providesFlightSearchSessionProvider.get());
    }

    private PayWithMilesMoreDetailsPresenterImpl getPayWithMilesMoreDetailsPresenter() {
      return new PayWithMilesMoreDetailsPresenterImpl(getPayWithMilesMoreViewModelFactory());
    }

    /**
     * Called twice by the payment-details presenter: once directly, and once inside the saved-card
     * dropdown builder. Each caller gets its own formatter.
     */
    private CardLabelFormatter getPaymentCardTitleFormatter() {
      return new CardLabelFormatter(providesContextProvider.get(), new CardTypeResolver());
    }

    private SavedCardDropdownBuilder getSavedCardDropDownViewModelFactory() {
      return new SavedCardDropdownBuilder(getPaymentCardTitleFormatter());
    }

    /**
     * A fresh OD details builder is made on every call, so the card-payment and Google Pay
     * presenters never share one.
     */
    private FullFareConditionsRequestFactory getFullFareConditionsRequestFactory() {
      return FullFareConditionsRequestFactory_Factory.newInstance(OdDetailsBuilderFactory
              .newOdDetailsBuilder(),
          getDateFormatter());
    }

    private CardSurchargeFetcher getBookingCardSurchargeProvider() {
      return new CardSurchargeFetcher(providesFlightSearchSessionProvider.get(),
          getBookingService(),
          new CardSurchargeRequestFactory(),
          new SurchargePassengerMapper());
    }

    private FareDetailsFactory getFareDetailsRequestTransformer() {
      return new FareDetailsFactory(providesFlightSearchSessionProvider.get(),
          new SeatAmountCollector());
    }

    private FlightDetailsBuilder getFlightDetailsRequestFactory() {
      return new FlightDetailsBuilder(providesFlightSearchSessionProvider.get(),
          getDateFormatter());
    }

    private MilesFareDetailsBuilder getAllocateFareRequestTransformer() {
      return new MilesFareDetailsBuilder(providesFlightSearchSessionProvider.get());
    }

    /**
     * Returned as Object and passed straight to the authorizer factory. Only the two factories
     * agree on the concrete type, so the compiler checks nothing between them.
     */
    private Object getFdsAuthorizeRequestFactory() {
      // The argument order here is fare details, flight details, passenger list, allocate fare. It
      // differs from the 3DS and V2 builders below, so keep each factory's own order rather than
      // copying between them.
      return FdsAuthorizeRequestBuilderFactory.newInstanceFromValues(providesFlightSearchSessionProvider
              .get(),
          new CreditCardIssuerResolver(),
          getFareDetailsRequestTransformer(),
          getFlightDetailsRequestFactory(),
          new PassengerListBuilder(),
          getAllocateFareRequestTransformer(),
          getDateFormatter());
    }

    /**
     * The FDS, 3DS-validate and V2 authorizers all get a BookingAuthorizeApi from this method.
     * Each call builds a new one from the booking object graph.
     */
    private BookingAuthorizeApi getBookingFdsPaymentService() {
      return Fds3dsAuthorizeFactory.provideFds3dsAuthorizeFromGraph(getBookingObjectGraph());
    }

    private PaymentAuthorizer getFdsAuthorizeProvider() {
      return PaymentAuthorizerFactory.newInstanceFromRequestBuilder(getFdsAuthorizeRequestFactory(),
          getBookingFdsPaymentService());
    }

    /**
     * Called by the confirm, save-card, poller, multi-currency, Google Pay and Alipay paths. Each
     * call goes back through the graph factory rather than reusing one service.
     */
    private BookingPaymentService getBookingPaymentService() {
      return BookingServiceFactory.provideBookingServiceFromGraph(getBookingObjectGraph());
    }

    private PaymentPassengerMapper getFdsConfirmationPnrPassengerTransformer() {
      return new PaymentPassengerMapper(providesFlightSearchSessionProvider.get(),
          getDateFormatter(),
          getSaaCountryConverter(),
          getPassengerMinorHelper());
    }

    /**
     * Returned as Object like the other request builders, so a wrong builder type surfaces only
     * inside ConfirmPnrPaymentUseCaseFactory.
     */
    private Object getBookingConfirmPnrRequestTransformer() {
      return ConfirmPnrRequestBuilderFactory.newInstance(getFdsConfirmationPnrPassengerTransformer(),
          providesFlightSearchSessionProvider.get());
    }

    /**
     * Confirm-PNR and the status poller each call this, so each holds a separate save-card use
     * case.
     */
    private SaveCardUseCase getSaveCardProvider() {
      return new SaveCardUseCase(getBookingPaymentService(),
          new SaveCardMapper(),
          getAuthenticationRepository());
    }

    private ConfirmPnrPaymentUseCase getConfirmPnrProvider() {
      return ConfirmPnrPaymentUseCaseFactory.newInstance(providesFlightSearchSessionProvider.get(),
          getBookingPaymentService(), getBookingConfirmPnrRequestTransformer(),
          getSaveCardProvider(), tokenStore(), getBookingFeatureFlagImpl());
    }

    /**
     * The order here is fare details, allocate fare, flight details, passenger list, which differs
     * from the FDS builder above.
     */
    private Object getValidate3dsAuthorizeRequestFactory() {
      return Validate3dsAuthorizeRequestBuilderFactory
          .newInstance(providesFlightSearchSessionProvider.get(), new CreditCardIssuerResolver(),
              getFareDetailsRequestTransformer(), getAllocateFareRequestTransformer(),
              getFlightDetailsRequestFactory(), new PassengerListBuilder(),
              getDateFormatter());
    }

    private Validate3dsPaymentAuthorizer getValidate3dsAuthorizeProvider() {
      return Validate3dsPaymentAuthorizerFactory
          .create(getValidate3dsAuthorizeRequestFactory(), getBookingFdsPaymentService());
    }

    private Object getBookingAuthorizeRequestFactoryV2() {
      return AuthorizeRequestBuilderFactory
          .newInstance(providesFlightSearchSessionProvider.get(), new CreditCardIssuerResolver(),
              getFareDetailsRequestTransformer(), getAllocateFareRequestTransformer(),
              getFlightDetailsRequestFactory(), new PassengerListBuilder(),
              getDateFormatter());
    }

    private AuthorizeService getAuthorizeProvider() {
      return AuthorizeServiceFactory.newInstance(getBookingAuthorizeRequestFactoryV2(),
          getBookingFdsPaymentService());
    }

    /**
     * The PNR request is built from the session object current at the time this is called.
     */
    private PnrRequestBuilder getGetPnrRequestFactory() {
      return PnrRequestBuilder_Factory.create(providesFlightSearchSessionProvider.get());
    }

    /**
     * The poller takes the V2 timer interval, while the countdown timers below take the non-V2
     * one. The two bindings are separate, so changing one leaves the other's timing as it was.
     */
    private BookingPaymentStatusPoller getGetPnrProvider() {
      return new BookingPaymentStatusPoller(getBookingPaymentService(), getGetPnrRequestFactory(),
          AppModule_ProvidesSchedulerConfigurationFactory
              .proxyProvidesSchedulerConfiguration(DaggerAppComponent.this.appModule),
          AppModule_ProvidesTimerIntervalProviderV2Factory
              .proxyProvidesTimerIntervalProviderV2(DaggerAppComponent.this.appModule),
          getSaveCardProvider());
    }

    /**
     * Argument order must match the processor's parameters: FDS authorize, confirm PNR, 3DS
     * validate, V2 authorize, then the poller. The first four are different types, so a swap fails
     * to compile.
     */
    private BookingPaymentProcessor getPaymentProviderV2() {
      return new BookingPaymentProcessor(getFdsAuthorizeProvider(),
          getConfirmPnrProvider(),
          getValidate3dsAuthorizeProvider(),
          getAuthorizeProvider(),
          getGetPnrProvider(),
          providesFlightSearchSessionProvider.get());
    }

    /**
     * The card number passes through a length check and the number validator together before the
     * surcharge lookup uses it.
     */
    private CardInputValidator getBookingSurchargeCardNumberValidationProvider() {
      return new CardInputValidator(new CardNumberLengthValidator(),
          getCreditCardNumberValidator());
    }

    /**
     * Uses the same non-V2 interval as the Google Pay timeout timer, but builds a separate timer
     * instance.
     */
    private FdsAuthorizeTimer getGetPnrCountDownTimerV2() {
      return new FdsAuthorizeTimer(AppModule_ProvidesTimerIntervalProviderFactory
          .proxyProvidesTimerIntervalProvider(DaggerAppComponent.this.appModule));
    }

    private SupportedIssuerFilter getCardSupportValidator() {
      return new SupportedIssuerFilter(providesFlightSearchSessionProvider.get());
    }

    /**
     * Combines the login state with the session to decide loyalty eligibility for saved cards.
     */
    private LoyaltyEligibilityChecker getBookingPaymentSavedCardHelper() {
      return new LoyaltyEligibilityChecker(providesAuthenticationProvider.get(),
          providesFlightSearchSessionProvider.get());
    }

    private CardIssuerLogoResolver getSummaryMaskedCardHelper() {
      return new CardIssuerLogoResolver(new CreditCardIssuerResolver());
    }

    private MultiCurrencyDetailFactory getMultiCurrencyDetailFactory() {
      return new MultiCurrencyDetailFactory(new CurrencyFormatter());
    }

    private MultiCurrencyRateLoader getMultiCurrencyProvider() {
      return new MultiCurrencyRateLoader(getBookingPaymentService(),
          getMultiCurrencyDetailFactory());
    }

    /**
     * Building this presenter builds the whole card-payment chain, including authorizers, confirm,
     * poller and surcharge fetcher. Every call therefore repeats all of that construction. The
     * argument list is positional and must follow the factory's parameter order exactly.
     */
    private PaymentDetailsPresenter getBookingPaymentDetailsPresenter() {
      return BookingPaymentDetailsPresenterFactory.create(getFraudForceApi(),
          new TokenPaymentSelector(), getSaaCountryProvider(),
          getCountryDropdownViewModelFactory(),
          getSavedCardDropDownViewModelFactory(), providesFlightSearchSessionProvider.get(),
          getFullFareConditionsRequestFactory(),
          getFareConditionsService(),
          new FormValidatorObservableMapBuilderProvider(),
          getBookingService(),
          getBookingCardSurchargeProvider(),
          getPaymentProviderV2(),
          getPaymentCardTitleFormatter(),
          new PaymentAmountHolder(),
          getBookingSurchargeCardNumberValidationProvider(),
          getDateFormatter(),
          getFareViewModelProvider(), getBookingFeatureFlagImpl(),
          new SeatChargeCalculator(), getGetPnrCountDownTimerV2(), getCardSupportValidator(),
          new PaymentStatusCombiner(),
          new CardExpiryValidator(),
          AppModule_ProvidesCompositeDisposableFactory
              .proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          getBookingPaymentSavedCardHelper(),
          providesAuthenticationProvider.get(),
          getSummaryMaskedCardHelper(),
          getMultiCurrencyProvider());
    }

    private PassengerMapper getBookingPaymentPassengerRequestConverter() {
      return PassengerMapperFactory.create(getDateFormatter());
    }

    private PassengerListMapper getBookingPaymentPassengersFactory() {
      return new PassengerListMapper(getBookingPaymentPassengerRequestConverter());
    }

    private FlightDetailsMapper getBookingAuthorizeFlightDetailFactory() {
      return FlightDetailsMapperFactory.create(getDateFormatter());
    }

    /**
     * Google Pay builds its authorize request from its own passenger and flight-detail mappers,
     * not from the authorize2 builders the card path uses.
     */
    private GooglePayAuthorizeRequestFactory getGooglePayAuthorizeRequestFactory() {
      return new GooglePayAuthorizeRequestFactory(providesFlightSearchSessionProvider.get(),
          new TotalFareFactory(),
          new SeatAmountCollector(),
          getBookingPaymentPassengersFactory(),
          getBookingAuthorizeFlightDetailFactory());
    }

    private GooglePayAuthorizer getGooglePayAuthorizeProvider() {
      return new GooglePayAuthorizer(getGooglePayAuthorizeRequestFactory(),
          getBookingPaymentService());
    }

    /**
     * Takes the same inputs as the card-path passenger mapper above but produces the Google Pay
     * confirm format. The two are not interchangeable.
     */
    private PassengerDetailsMapper getBookingConfirmationPnrPassengerFactory() {
      return new PassengerDetailsMapper(providesFlightSearchSessionProvider.get(),
          getDateFormatter(),
          getSaaCountryConverter(),
          getPassengerMinorHelper());
    }

    private GooglePayConfirmPnrRequestFactory getBookingConfirmPnrGooglePayRequestFactory() {
      return new GooglePayConfirmPnrRequestFactory(providesFlightSearchSessionProvider.get(),
          new SeatChargeCalculator(),
          getBookingConfirmationPnrPassengerFactory());
    }

    private GooglePayConfirmPnrUseCase getGooglePayConfirmPnrProvider() {
      return new GooglePayConfirmPnrUseCase(getBookingPaymentService(),
          getBookingConfirmPnrGooglePayRequestFactory());
    }

    /**
     * The Google Pay flow builds its own status poller, so its polling state is independent of the
     * card-payment processor's.
     */
    private GooglePayPaymentFlow getGooglePayProvider() {
      return new GooglePayPaymentFlow(getGooglePayAuthorizeProvider(),
          getGooglePayConfirmPnrProvider(),
          getGetPnrProvider());
    }

    private PaymentTimeoutTimer getGetPnrCountDownTimerForGooglePay() {
      return new PaymentTimeoutTimer(AppModule_ProvidesTimerIntervalProviderFactory
          .proxyProvidesTimerIntervalProvider(DaggerAppComponent.this.appModule));
    }

    /**
     * Reads googlePayFeatureModule from the enclosing instance when called, so that field must be
     * set before this presenter is built.
     */
    private GooglePayPaymentDetailsPresenterImpl getGooglePayPaymentDetailsPresenter() {
      return new GooglePayPaymentDetailsPresenterImpl(providesFlightSearchSessionProvider.get(),
          getFullFareConditionsRequestFactory(), getFareViewModelProvider(),
          new SeatChargeCalculator(),
          getFareConditionsService(), getBookingService(), getGooglePayApi(),
          getGooglePayProvider(),
          GooglePayFeatureModule_ProvidesGooglePayTransformerFactory
              .proxyProvidesGooglePayTransformer(DaggerAppComponent.this.googlePayFeatureModule),
          getGetPnrCountDownTimerForGooglePay(),
          getBookingFeatureFlagImpl(),
          AppModule_ProvidesCompositeDisposableFactory
              .proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          new CardTypeMapper());
    }

    private OrderStringRequestFactory getGetOrderStringRequestFactory() {
      return new OrderStringRequestFactory(providesFlightSearchSessionProvider.get());
    }

    /**
     * The Alipay order-string request uses the booking payment service and the session current at
     * call time.
     */
    private OrderStringFetcher getGetOrderStringProvider() {
      return new OrderStringFetcher(getBookingPaymentService(),
          getGetOrderStringRequestFactory());
    }
  }

}
