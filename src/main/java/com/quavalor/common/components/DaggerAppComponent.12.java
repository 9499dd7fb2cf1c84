package com.quavalor.common.components;

import com.quavalor.SqApplication;
import com.quavalor.SqApplication_MembersInjector;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.AirlineCarrierChecker;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.booking.FlightInfoWidgetInjector;
import com.quavalor.booking.FlightNumbersWidget;
import com.quavalor.booking.FlightNumbersWidgetInjector;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.FlightSearchFragment_MembersInjector;
import com.quavalor.booking.flightsearch.PassengersCabinClassWidget;
import com.quavalor.booking.flightsearch.PassengersCabinClassWidget_MembersInjector;
import com.quavalor.booking.flightsearch.calendarpicker.FlightSearchCalendarPickerActivity;
import com.quavalor.booking.flightsearch.calendarpicker.FlightSearchCalendarPickerActivity_MembersInjector;
import com.quavalor.booking.orb.OrbFlightSearchScopeManagerImp;
import com.quavalor.booking.orb.flightcard.OrbFlightInfoWidget;
import com.quavalor.booking.orb.flightcard.OrbFlightNumbersWidget;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightCardWidget;
import com.quavalor.booking.orb.di.FlightSearchSessionSubcomponent;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.details.CardExpiryValidator;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardWidget;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardWidget_MembersInjector;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2_MembersInjector;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListAdapter;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.qrcode.QrCodeEncoder;
import com.quavalor.checkin.viewboardingpass.BoardingPassView;
import com.quavalor.checkin.viewboardingpass.BoardingPassViewMembersInjector;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.common.BuildInfoWatermarkHook;
import com.quavalor.common.FrequentFlyerFormatter;
import com.quavalor.common.ScopeManager;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.FoundationOverflowActivity_MembersInjector;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.foundation.home.HomeFragment_MembersInjector;
import com.quavalor.krisflyer.KrisFlyerModule;
import com.quavalor.krisflyer.KrisFlyerModule_ProvidesTokenStoreFactory;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.moremenu.settings.workmanager.SettingsWorkerFactory;
import com.quavalor.moremenu.settings.workmanager.WorkerComponent;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.formvalidation.CreditCardFormatter;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity_MembersInjector;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.DateWidget_MembersInjector;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FirstNameWidget_MembersInjector;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationCardEditText_MembersInjector;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationDropdownField_MembersInjector;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationEditText_MembersInjector;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText_MembersInjector;
import com.quavalor.ui.widgets.GstInfoWidget;
import com.quavalor.ui.widgets.OdMessageWidget;
import com.quavalor.ui.widgets.PayWithMilesWidget;
import com.quavalor.ui.widgets.TotalFareWidget;
import com.quavalor.ui.widgets.TotalFareWidget_MembersInjector;
import com.quavalor.ui.widgets.UsApisWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerWidget_MembersInjector;

import javax.inject.Provider;

// Dagger component: exposes app-wide dependencies and fills in the injected members of
// activities, fragments and widgets.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are kept so that bindings without a Provider field, such as the date provider
   * and the token store, can call the module methods directly.
   */
  private AppModule appModule;

  private KrisFlyerModule krisFlyerModule;

  private Provider<BranchDeepLinkNavigationHelper> providesBranchDeeplinkNavigationHelperProvider;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<MembershipCardInMemoryStorage> providesMembershipCardInMemoryStorageProvider;

  private Provider<EncryptionProvider> providesEncryptionProvider;

  private Provider<SettingsWorkerFactory> workManagerFactoryProvider;

  /**
   * Provider fields are read with get() at each use, so no call site holds a value captured when
   * the component was built.
   */
  private Provider<ScopeManager> scopeManagerProvider;

  private Provider<OrbFlightSearchScopeManagerImp> orbFlightSearchScopeManagerImpProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<PromoCodeCache> promoCodeCacheProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  @Override
  public BookingComponent.Builder flightSearchComponentBuilder() {
    // A fresh builder on every call, so each flight search subcomponent is configured apart from
    // any earlier one.
    return new FlightSearchComponentBuilder();
  }

  @Override
  public ScopeManager scopeManager() {
    // Delegates to the provider; whether repeated calls give the same ScopeManager depends on how
    // that provider is bound.
    return scopeManagerProvider.get();
  }

  @Override
  public FlightSearchSessionSubcomponent.FlightSearchSessionSubcomponentBuilder orbFlightSearchComponentBuilder() {
    // A new builder each time; settings put on one builder do not carry over to the next.
    return new OrbFlightSearchComponentBuilder();
  }

  @Override
  public OrbFlightSearchScopeManagerImp orbFlightSearchScopeManager() {
    // Like scopeManager(), whether one instance is shared depends on the provider's binding.
    return orbFlightSearchScopeManagerImpProvider.get();
  }

  @Override
  public TokenStore tokenStore() {
    // No field caches the token store, so every call runs the KrisFlyerModule method again. The
    // trip store, encryption provider and membership card storage are read from their providers at
    // the time of the call, and the persistent storage and token cache come from their getters
    // each time.
    return KrisFlyerModule_ProvidesTokenStoreFactory.proxyProvidesTokenStore(krisFlyerModule,
        getKrisFlyerPersistentStorageImpl(), bindTripStoreProvider.get(), getTokenCacheProvider(),
        providesEncryptionProvider.get(), providesMembershipCardInMemoryStorageProvider.get());
  }

  @Override
  public CheckInSessionProvider checkInSessionProvider() {
    return providesCheckInSessionProvider.get();
  }

  @Override
  public SettingsWorkerFactory daggerWorkerFactory() {
    // The worker factory comes from its provider on each call.
    return workManagerFactoryProvider.get();
  }

  @Override
  public WorkerComponent.Builder workerSubComponentBuilder() {
    // A new builder each time, so each worker subcomponent is set up on its own.
    return new WorkManagerComponentBuilder();
  }

  /**
   * Sets the application's members in place and returns the same instance. The watermark hook is
   * built with new on each call, not taken from a provider.
   */
  private SqApplication injectSqApplication(SqApplication instance) {
    SqApplication_MembersInjector
        .injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    SqApplication_MembersInjector
        .injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    SqApplication_MembersInjector.injectFetchUidHook(instance, getFetchUidHook());
    SqApplication_MembersInjector.injectLocaleHook(instance, getLocaleHook());
    // A new BuildInfoWatermarkHook per injection; nothing else in the component holds it.
    SqApplication_MembersInjector.injectBuildInfoWatermarkHook(instance, new BuildInfoWatermarkHook());
    SqApplication_MembersInjector.injectDynatraceSdkHelper(instance, getDynatraceSdkHelper());
    SqApplication_MembersInjector.injectCleanOldDatabaseHelper(instance, getCleanOldDatabaseHelper());
    return instance;
  }

  private BaseLoginFragment injectBaseLoginFragment(BaseLoginFragment instance) {
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
    return instance;
  }

  private TermsAndConditionsActivity injectTermsAndConditionsActivity(
      TermsAndConditionsActivity instance) {
    // Base activity members go in before the subclass's own, in line with Dagger injecting
    // supertype members first. A new ActivityStateHandler is made for each activity instance.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
    BaseActivity_MembersInjector
        .injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
    // Besides the base activity members, this activity also gets the activity-level dispatching
    // injector.
    TermsAndConditionsActivity_MembersInjector
        .setActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    TermsAndConditionsActivity_MembersInjector
        .setDialogFactory(instance, new AlertDialogFactory());
    TermsAndConditionsActivity_MembersInjector
        .setBranchDeeplinkNavigationHelper(instance, providesBranchDeeplinkNavigationHelperProvider.get());
    // The presenter is set last, after the dialog factory and deep link helper are in place.
    TermsAndConditionsActivity_MembersInjector.setPresenter(instance, getTermsAndConditionsPresenter());
    return instance;
  }

  private FoundationOverflowActivity injectFoundationOverflowActivity(
      FoundationOverflowActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
    BaseActivity_MembersInjector
        .injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
    // Only this activity receives a fragment injector, so fragments it hosts can be injected
    // through it.
    FoundationOverflowActivity_MembersInjector
        .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // HomeFragment is a BaseLoginFragment, so the base login presenter is set here as well as the
    // fragment's own members.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
    HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
    // Dialog factories built with new are per instance: two screens or widgets never share one.
    HomeFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
    return instance;
  }

  private FlightSearchFragment injectFlightSearchFragment(FlightSearchFragment instance) {
    // As in injectHomeFragment, the base login presenter goes in before the members declared on
    // FlightSearchFragment.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
    FlightSearchFragment_MembersInjector.injectDatePickerDialogFactory(instance, getDatePickerDialogFactory());
    FlightSearchFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
    FlightSearchFragment_MembersInjector.injectSettingsPreference(instance, getSettingsPreferenceProvider());
    FlightSearchFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
    // The date provider comes straight from the app module method on every injection rather than
    // through a Provider field.
    FlightSearchFragment_MembersInjector.injectDateProvider(instance, AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
    FlightSearchFragment_MembersInjector.injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    FlightSearchFragment_MembersInjector.injectFeatureFlag(instance, getFlightSearchFeatureFlagImpl());
    FlightSearchFragment_MembersInjector.injectPresenter(instance, getFlightSearchPresenter());
    // The same provider as in injectFlightCardWidget, so the two views depend on how it is bound.
    FlightSearchFragment_MembersInjector.injectPromoCodeCache(instance, promoCodeCacheProvider.get());
    return instance;
  }

  private FlightSearchCalendarPickerActivity injectFlightSearchCalendarPickerActivity(
      FlightSearchCalendarPickerActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
    BaseActivity_MembersInjector
        .injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
    FlightSearchCalendarPickerActivity_MembersInjector.injectPresenter(instance, getFlightSearchCalendarPickerPresenter());
    return instance;
  }

  private PassengersCabinClassWidget injectPassengersCabinClassWidget(
      PassengersCabinClassWidget instance) {
    PassengersCabinClassWidget_MembersInjector.injectPassengerSummaryFormatter(instance, getPassengerSelectionCountFormatter());
    // CabinClassCodeConverter is also created new in injectBoardingPassView; the two never share
    // an instance.
    PassengersCabinClassWidget_MembersInjector.injectCabinClassCodeConverter(instance, new CabinClassCodeConverter());
    return instance;
  }

  private FlightCardWidget injectFlightCardWidget(FlightCardWidget instance) {
    // A new CurrencyFormatter per card, not shared with TotalFareWidget's own.
    FlightCardWidget_MembersInjector.setCurrencyFormatter(instance, new CurrencyFormatter());
    // This widget and FlightSearchFragment take the promo code cache from the same provider. They
    // see the same cached codes only if that provider hands back one shared instance.
    FlightCardWidget_MembersInjector.setPromoCodeCache(instance, promoCodeCacheProvider.get());
    return instance;
  }

  private FlightInfoWidget injectFlightInfoWidget(FlightInfoWidget instance) {
    FlightInfoWidgetInjector.injectDurationFormatter(instance, getDurationFormatter());
    return instance;
  }

  private FlightNumbersWidget injectFlightNumbersWidget(FlightNumbersWidget instance) {
    FlightNumbersWidgetInjector.injectCarrierChecker(instance, new AirlineCarrierChecker());
    return instance;
  }

  private FlightDetailsActivityV2 injectFlightDetailsActivityV2(FlightDetailsActivityV2 instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
    BaseActivity_MembersInjector
        .injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
    FlightDetailsActivityV2_MembersInjector.injectPresenter(instance, getFlightDetailsPresenterV2());
    // Each details activity gets its own list adapter instance.
    FlightDetailsActivityV2_MembersInjector.injectAdapter(instance, new FlightDetailsListAdapter());
    return instance;
  }

  private TotalFareWidget injectTotalFareWidget(TotalFareWidget instance) {
    // The same passenger count formatter getter as PassengersCabinClassWidget uses; whether they
    // share an instance depends on that getter.
    TotalFareWidget_MembersInjector.injectFormatter(instance, getPassengerSelectionCountFormatter());
    TotalFareWidget_MembersInjector.injectNumberFormatter(instance, new MilesFormatter());
    TotalFareWidget_MembersInjector.injectCurrencyFormatter(instance, new CurrencyFormatter());
    return instance;
  }

  private FirstNameWidget injectFirstNameWidget(FirstNameWidget instance) {
    // Each form widget gets its own FormValidator and matcher factory, so no validator state is
    // shared across fields.
    FirstNameWidget_MembersInjector.injectFormValidator(instance, new FormValidator());
    FirstNameWidget_MembersInjector.injectMatcherProvider(instance, new FormValidationMatcherFactory());
    return instance;
  }

  private FrequentFlyerWidget injectFrequentFlyerWidget(FrequentFlyerWidget instance) {
    FrequentFlyerWidget_MembersInjector.injectAdapterFactory(instance, new ArrayAdapterFactory());
    FrequentFlyerWidget_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
    FrequentFlyerWidget_MembersInjector.injectFrequentFlyerProgrammeProvider(instance, getSaaFrequentFlyerProgrammeProvider());
    FrequentFlyerWidget_MembersInjector.injectFrequentFlyerViewModelFactory(instance, getFrequentFlyerDropdownViewModelFactory());
    FrequentFlyerWidget_MembersInjector.injectFrequentFlyerConverter(instance, getSaaFrequentFlyerConverter());
    return instance;
  }

  private DateWidget injectDateWidget(DateWidget instance) {
    DateWidget_MembersInjector.injectDatePickerDialogFactory(instance, getDatePickerDialogFactory());
    DateWidget_MembersInjector.injectDateFormatter(instance, getDateFormatter());
    DateWidget_MembersInjector.injectFormValidator(instance, new FormValidator());
    return instance;
  }

  private FormValidationEditText injectFormValidationEditText(FormValidationEditText instance) {
    FormValidationEditText_MembersInjector.injectFormValidator(instance, new FormValidator());
    FormValidationEditText_MembersInjector.injectMatcherFactory(instance, new FormValidationMatcherFactory());
    return instance;
  }

  private FormValidationExpiryDateEditText injectFormValidationExpiryDateEditText(
      FormValidationExpiryDateEditText instance) {
    FormValidationExpiryDateEditText_MembersInjector.injectFormValidator(instance, new FormValidator());
    FormValidationExpiryDateEditText_MembersInjector.injectMatcherFactory(instance, new FormValidationMatcherFactory());
    // Besides the shared form validation members, expiry fields also get a CardExpiryValidator.
    FormValidationExpiryDateEditText_MembersInjector.injectExpiryDateValidator(instance, new CardExpiryValidator());
    return instance;
  }

  private FormValidationCardEditText injectFormValidationCardEditText(
      FormValidationCardEditText instance) {
    FormValidationCardEditText_MembersInjector.injectFormValidator(instance, new FormValidator());
    FormValidationCardEditText_MembersInjector.injectCreditCardNumberValidator(instance, getCreditCardNumberValidator());
    // The card issuer helper, number validator and card formatter are set only on card fields, not
    // on plain edit texts.
    FormValidationCardEditText_MembersInjector.injectCardIssuerHelper(instance, new CreditCardIssuerResolver());
    FormValidationCardEditText_MembersInjector.injectCreditCardFormatter(instance, new CreditCardFormatter());
    return instance;
  }

  private FormValidationDropdownField injectFormValidationDropdownField(
      FormValidationDropdownField instance) {
    FormValidationDropdownField_MembersInjector.injectFormValidator(instance, new FormValidator());
    return instance;
  }

  private BoardingPassView injectBoardingPassView(BoardingPassView instance) {
    BoardingPassViewMembersInjector.injectFlightNumberFormatter(instance, new FlightNumberFormatter());
    BoardingPassViewMembersInjector.injectCabinClassCodeConverter(instance, new CabinClassCodeConverter());
    BoardingPassViewMembersInjector.injectNameFormatter(instance, getNameFormatter());
    BoardingPassViewMembersInjector.injectDateFormatter(instance, getDateFormatter());
    BoardingPassViewMembersInjector.injectFrequentFlyerFormatter(instance, new FrequentFlyerFormatter());
    // The check-in tracker slot is filled with a QrCodeEncoder instance.
    BoardingPassViewMembersInjector.injectCheckInTracker(instance, new QrCodeEncoder());
    BoardingPassViewMembersInjector.injectSettingsPreferencesStore(instance, getSettingsPreferencesStore());
    BoardingPassViewMembersInjector.injectCheckInFeatureFlag(instance, getCheckInFeatureFlagImpl());
    return instance;
  }

  /**
   * Each inject overload forwards to its private helper, which sets the members in place. The
   * returned object is the same instance and is dropped here.
   */
  @Override
  public void inject(SqApplication sqApplication) {
    injectSqApplication(sqApplication);
  }

  /**
   * Overloads are picked by static type, so a HomeFragment or FlightSearchFragment passed in as a
   * BaseLoginFragment lands here and gets only the base login presenter. Its own members stay
   * unset.
   */
  @Override
  public void inject(BaseLoginFragment fragment) {
    injectBaseLoginFragment(fragment);
  }

  @Override
  public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
    injectTermsAndConditionsActivity(termsAndConditionsActivity);
  }

  @Override
  public void inject(FoundationOverflowActivity foundationOverflowActivity) {
    injectFoundationOverflowActivity(foundationOverflowActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(FlightSearchFragment flightSearchFragment) {
    injectFlightSearchFragment(flightSearchFragment);
  }

  @Override
  public void inject(FlightSearchCalendarPickerActivity flightSearchCalendarPickerActivity) {
    injectFlightSearchCalendarPickerActivity(flightSearchCalendarPickerActivity);
  }

  @Override
  public void inject(PassengersCabinClassWidget passengersCabinClassWidget) {
    injectPassengersCabinClassWidget(passengersCabinClassWidget);
  }

  @Override
  public void inject(FlightCardWidget flightCardWidget) {
    injectFlightCardWidget(flightCardWidget);
  }

  @Override
  public void inject(FlightInfoWidget flightInfoWidget) {
    injectFlightInfoWidget(flightInfoWidget);
  }

  @Override
  public void inject(FlightNumbersWidget flightNumbersWidget) {
    injectFlightNumbersWidget(flightNumbersWidget);
  }

  @Override
  public void inject(FlightDetailsActivityV2 flightDetailsActivityV2) {
    injectFlightDetailsActivityV2(flightDetailsActivityV2);
  }

  @Override
  public void inject(TotalFareWidget totalFareWidget) {
    injectTotalFareWidget(totalFareWidget);
  }

  @Override
  public void inject(FirstNameWidget firstNameWidget) {
    injectFirstNameWidget(firstNameWidget);
  }

  @Override
  public void inject(FrequentFlyerWidget frequentFlyerWidget) {
    injectFrequentFlyerWidget(frequentFlyerWidget);
  }

  @Override
  public void inject(DateWidget dateWidget) {
    injectDateWidget(dateWidget);
  }

  @Override
  public void inject(FormValidationEditText formValidationEditText) {
    injectFormValidationEditText(formValidationEditText);
  }

  @Override
  public void inject(FormValidationExpiryDateEditText formValidationExpiryDateEditText) {
    injectFormValidationExpiryDateEditText(formValidationExpiryDateEditText);
  }

  @Override
  public void inject(FormValidationCardEditText formValidationCardEditText) {
    injectFormValidationCardEditText(formValidationCardEditText);
  }

  /**
   * Despite the parameter name, this takes any FormValidationDropdownField, and only its form
   * validator is set.
   */
  @Override
  public void inject(FormValidationDropdownField freqFlyNoSpinner) {
    injectFormValidationDropdownField(freqFlyNoSpinner);
  }

  @Override
  public void inject(BoardingPassView boardingPassView) {
    injectBoardingPassView(boardingPassView);
  }

  @Override
  public void inject(UsApisWidget usApisWidget) {
    injectUsApisWidget(usApisWidget);
  }

  @Override
  public void inject(OdMessageWidget odMessageWidget) {
    injectOdMessageWidget(odMessageWidget);
  }

  @Override
  public void inject(EmergencyContactDetailsWidget emergencyContactDetailsWidget) {
    injectEmergencyContactDetailsWidget(emergencyContactDetailsWidget);
  }

  @Override
  public void inject(GstInfoWidget gstInfoWidget) {
    injectGstInfoWidget(gstInfoWidget);
  }

  @Override
  public void inject(PayWithMilesWidget payWithMilesWidget) {
    injectPayWithMilesWidget(payWithMilesWidget);
  }

  @Override
  public void inject(CheckInViewBoardingPassActivity checkInViewBoardingPassActivity) {
    injectCheckInViewBoardingPassActivity(checkInViewBoardingPassActivity);
  }

  @Override
  public void inject(OnBoardingActivity onBoardingActivity) {
    injectOnBoardingActivity(onBoardingActivity);
  }

  @Override
  public void inject(OrbFlightCardWidget orbFlightCardWidget) {
    injectOrbFlightCardWidget(orbFlightCardWidget);
  }

  @Override
  public void inject(OrbFlightInfoWidget orbFlightInfoWidget) {
    injectOrbFlightInfoWidget(orbFlightInfoWidget);
  }

  @Override
  public void inject(OrbFlightNumbersWidget orbFlightNumbersWidget) {
    injectOrbFlightNumbersWidget(orbFlightNumbersWidget);
  }
}
