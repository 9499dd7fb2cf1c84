package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.airport.ui.AirportInjectorsModule_AirportPickerActivityInjector;
import com.quavalor.airport.ui.picker.AirportInfoKeywordMatcher;
import com.quavalor.airport.ui.picker.AirportListProvider;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.airport.ui.picker.AirportPickerActivity_MembersInjector;
import com.quavalor.airport.ui.picker.AirportPickerPresenter;
import com.quavalor.airport.ui.picker.AirportPickerViewModelFactory;
import com.quavalor.airport.ui.picker.AirportSortingTransformer;
import com.quavalor.airport.ui.picker.RecentAirportViewModelFactory;
import com.quavalor.airport.ui.picker.RecentAirportViewModelProvider;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.booking.PassengersSelectionModule;
import com.quavalor.booking.flightsearch.CabinClassRules;
import com.quavalor.booking.flightsearch.PromoCodeDetailsModule;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity_MembersInjector;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionPresenter;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsConverter;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchProvider;
import com.quavalor.booking.flightsearch.promocode.PromoDateFormatter;
import com.quavalor.booking.flightsearch.promocode.PromoDateRangeFormatter;
import com.quavalor.booking.flightsearch.promocode.PromoGraphFactory;
import com.quavalor.booking.flightsearch.promocode.PromoServiceFactory;
import com.quavalor.booking.passengerdetails.ContactPhoneTypeProvider;
import com.quavalor.checkin.CheckInCoordinator;
import com.quavalor.checkin.CheckInSegmentFetcher;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.CountryPickerModule;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsMembersInjector;
import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory;
import com.quavalor.checkin.passengerdetails.ContactDetailsMapper;
import com.quavalor.checkin.passengerdetails.EmergencyContactMapper;
import com.quavalor.checkin.passengerdetails.FrequentFlyerFormMapper;
import com.quavalor.checkin.passengerdetails.PassengerDetailsPagePresenter;
import com.quavalor.checkin.passengerdetails.PassengerFormMapper;
import com.quavalor.checkin.passengerdetails.PassengerUpdateRequestBuilder;
import com.quavalor.checkin.passengerdetails.PassportDetailsMapper;
import com.quavalor.checkin.passengerdetails.PassportExpiryDateHelper;
import com.quavalor.checkin.passengerdetails.RegulatoryDocumentMapper;
import com.quavalor.checkin.passengerdetails.SegmentPassengerFinderFactory;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.passengerdetails.scan.PassportDateFormatter;
import com.quavalor.checkin.passengerdetails.scan.PassportResultParser;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerContactDetailsExtractor;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerDetailsPrefiller;
import com.quavalor.checkin.passengerdetails.kfprofile.PassengerProfileValidator;
import com.quavalor.checkin.PassengerDetailsModule;
import com.quavalor.checkin.CountryCodePickerModule;
import com.quavalor.common.PassengerDateOfBirthHelper;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.msl.promo.PromoService;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.CountryPickerActivity_MembersInjector;
import com.quavalor.ui.picker.country.CountryPickerListAdapter;
import com.quavalor.ui.picker.country.CountryPickerPresenter;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity_MembersInjector;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerListAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Bindings kept in Provider fields are read through get() on every use. The
 * private get... methods build objects on demand. Each nested pair below is one activity's builder
 * plus the subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * The module instance is held directly so the composite disposable, date provider and scheduler
   * configuration can be requested from it at each use site instead of through a Provider field.
   */
  private AppModule appModule;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<Retrofit> providesRetrofitProvider;
  /**
   * Subcomponent for CheckInPassengerDetailsActivity. It holds no fields, so every getter below
   * builds a fresh object each time it is called. Objects are shared only when they come from the
   * outer component's Provider fields.
   */
  private final class CheckInPassengerDetailsActivitySubcomponentImpl

      implements PassengerDetailsModule.PassengerDetailsSubcomponent {
    /**
     * The builder is passed in only so build() can check that a seed was set. Nothing is read from
     * it here.
     */
    private CheckInPassengerDetailsActivitySubcomponentImpl(CheckInPassengerDetailsActivitySubcomponentBuilder builder) {

    }

    private PassportDetailsMapper getPassportFactory() {
      return new PassportDetailsMapper(
          DaggerAppComponent.this.getSaaCountryConverter(),
          DaggerAppComponent.this.getDateFormatter());
    }

    private ContactDetailsMapper getContactDetailsFactory() {
      return new ContactDetailsMapper(
          DaggerAppComponent.this.getSaaCountryConverter());
    }

    private EmergencyContactMapper getEmergencyContactFactory() {
      return new EmergencyContactMapper(
          DaggerAppComponent.this.getSaaCountryConverter());
    }

    /**
     * Each PassengerFormMapper gets its own PassportDetailsMapper, ContactDetailsMapper and
     * EmergencyContactMapper. None of them are shared with other consumers.
     */
    private PassengerFormMapper getPassengerFactory() {
      return new PassengerFormMapper(
          DaggerAppComponent.this.getNameFormatter(),
          DaggerAppComponent.this.getDateFormatter(),
          new GenderMapper(),
          DaggerAppComponent.this.getSaaCountryConverter(),
          getPassportFactory(),
          new FrequentFlyerFormMapper(),
          getContactDetailsFactory(),
          getEmergencyContactFactory());
    }

    private ContactPhoneTypeProvider getPhoneTypeViewModelFactory() {
      return new ContactPhoneTypeProvider(
          DaggerAppComponent.this.providesContextProvider.get());
    }

    /**
     * The fully qualified GenderMapper is the same type as the imported one. Only the spelling
     * differs from getPassengerFactory.
     */
    private CheckInPassengerFactory getCheckInPassengerFactory() {
      return new CheckInPassengerFactory(
          DaggerAppComponent.this.getDateFormatter(),
          new com.quavalor.checkin.passengerdetails.mapping.GenderMapper(),
          DaggerAppComponent.this.getSaaCountryConverter(),
          new RegulatoryDocumentMapper());
    }

    /**
     * The legacy and V2 request builders take the same kinds of inputs. Each call still yields its
     * own CheckInPassengerFactory and its own finder from
     * SegmentPassengerFinderFactory.newFinder().
     */
    private CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
      return new CheckInUpdatePassengerRequestFactory(
          getCheckInPassengerFactory(),
          SegmentPassengerFinderFactory.newFinder());
    }

    private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
      return new PassengerUpdateRequestBuilder(
          getCheckInPassengerFactory(),
          SegmentPassengerFinderFactory.newFinder());
    }

    /**
     * One call creates two CheckInPassengerFactory instances, one for each request factory. The
     * service itself comes from the outer component.
     */
    private CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
      return new CheckInUpdatePassengerProvider(
          DaggerAppComponent.this.getCheckInService(),
          getCheckInUpdatePassengerRequestFactory(),
          getCheckInUpdatePassengerRequestFactoryV2());
    }

    /**
     * This is built from the same two inputs as getCheckInSegmentProvider2, but it produces a
     * CheckInSegmentFetcher rather than a CheckInSegmentManager. The two are not interchangeable.
     */
    private CheckInSegmentFetcher getCheckInSegmentProvider() {
      return new CheckInSegmentFetcher(
          DaggerAppComponent.this.getCheckInService(),
          DaggerAppComponent.this.getCheckInSegmentRequestFactory());
    }

    private PassportDateFormatter getPassportScanHelper() {
      return new PassportDateFormatter(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.getDateTimeHelper());
    }

    private PassportResultParser getPassportScanDataConverter() {
      return new PassportResultParser(
          DaggerAppComponent.this.getSaaCountryConverter(),
          getPassportScanHelper());
    }

    private PassportExpiryDateHelper getPassportExpiryDateHelper() {
      return new PassportExpiryDateHelper(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.providesCheckInSessionProvider.get());
    }

    private PassengerDetailsPrefiller getPassengerProfileProvider() {
      return new PassengerDetailsPrefiller(
          DaggerAppComponent.this.getKrisFlyerProfileCacheProvider(),
          new PassengerProfileValidator(),
          new PassengerContactDetailsExtractor(),
          getPassportExpiryDateHelper(),
          DaggerAppComponent.this.getSaaCountryConverter(),
          DaggerAppComponent.this.getDateFormatter());
    }

    /**
     * Used only by the coordinator.
     */
    private CheckInSegmentManager getCheckInSegmentProvider2() {
      return new CheckInSegmentManager(
          DaggerAppComponent.this.getCheckInService(),
          DaggerAppComponent.this.getCheckInSegmentRequestFactory());
    }

    /**
     * The coordinator builds its own CheckInUpdatePassengerProvider. The presenter therefore holds
     * two different update-provider instances: one passed directly and one inside this
     * coordinator.
     */
    private CheckInCoordinator getCheckInSessionProviderHelper() {
      return new CheckInCoordinator(
          getCheckInSegmentProvider2(),
          DaggerAppComponent.this.providesCheckInSessionProvider.get(),
          getCheckInUpdatePassengerProvider());
    }

    /**
     * The arguments are positional and must follow the constructor's parameter order. Several
     * share broad roles, such as the formatters and providers, so a swap may still compile if two
     * neighbouring types happen to match. Building one presenter calls
     * getCheckInUpdatePassengerProvider twice, which creates four CheckInPassengerFactory
     * instances. It also calls SegmentPassengerFinderFactory.newFinder() five times: once here and
     * twice inside each update provider.
     */
    private PassengerDetailsPagePresenter getPassengerDetailsPresenter() {
      return new PassengerDetailsPagePresenter(
          DaggerAppComponent.this.getDateFormatter(),
          new PassengerDateOfBirthHelper(),
          getPassengerFactory(),
          DaggerAppComponent.this.getSaaCountryProvider(),
          DaggerAppComponent.this.getSaaUsStateCityProvider(),
          getPhoneTypeViewModelFactory(),
          new FormValidatorObservableMapBuilderProvider(),
          SegmentPassengerFinderFactory.newFinder(),
          DaggerAppComponent.this.providesCheckInSessionProvider.get(),
          getCheckInUpdatePassengerProvider(),
          getCheckInSegmentProvider(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          getPassportScanDataConverter(),
          DaggerAppComponent.this.firebaseLogProvider.get(),
          DaggerAppComponent.this.getCheckInFeatureFlagImpl(),
          getPassengerProfileProvider(),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(DaggerAppComponent.this.appModule),
          getCheckInSessionProviderHelper());
    }

    @Override
    public void inject(CheckInPassengerDetailsActivity activity) {
      injectCheckInPassengerDetailsActivity(activity);
    }

    /**
     * Base-class fields are set first, then the activity's own. Every value is created during this
     * call. The presenter is built here, so a new activity instance gets a new presenter graph.
     */
    private CheckInPassengerDetailsActivity injectCheckInPassengerDetailsActivity(CheckInPassengerDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInPassengerDetailsMembersInjector.injectArrayAdapterFactory(instance, new ArrayAdapterFactory());
      CheckInPassengerDetailsMembersInjector.injectPresenter(instance, getPassengerDetailsPresenter());
      CheckInPassengerDetailsMembersInjector.injectDatePickerDialogFactory(instance, DaggerAppComponent.this.getDatePickerDialogFactory());
      CheckInPassengerDetailsMembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      CheckInPassengerDetailsMembersInjector.injectPhoneTypeLabelMapper(instance, new com.quavalor.checkin.passengerdetails.PhoneTypeLabelMapper());
      CheckInPassengerDetailsMembersInjector.injectFeatureFlag(instance, DaggerAppComponent.this.getCheckInFeatureFlagImpl());
      CheckInPassengerDetailsMembersInjector.injectScrollViewHelper(instance, new ScrollViewHelper());
      return instance;
    }
  }

  /**
   * Collects the activity before build(). The activity must be seeded exactly as a non-null value
   * before build() is called.
   */
  private final class CheckInPassengerDetailsActivitySubcomponentBuilder

      extends PassengerDetailsModule.PassengerDetailsSubcomponent.PassengerDetailsSubcomponentBuilder {
    private CheckInPassengerDetailsActivity seedInstance;

    @Override
    public PassengerDetailsModule.PassengerDetailsSubcomponent build() {
      // Covers the case where seedInstance was never called. A null seed is already rejected when
      // it is passed in.
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInPassengerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInPassengerDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInPassengerDetailsActivity activity) {
      // A null activity fails here with a NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for PassengersSelectionActivity. Its presenter is rebuilt on every injection.
   */
  private final class PassengersSelectionActivitySubcomponentImpl implements PassengersSelectionModule.PassengersSelectionSubcomponent {
    private PassengersSelectionActivitySubcomponentImpl(PassengersSelectionActivitySubcomponentBuilder builder) {

    }

    /**
     * Receives a composite disposable obtained from the module at this call. The CabinClassRules
     * instance is new each time.
     */
    private PassengersSelectionPresenter getPassengerSelectionPresenter() {
      return new PassengersSelectionPresenter(
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule),
          new CabinClassRules());
    }

    @Override
    public void inject(PassengersSelectionActivity activity) {
      injectPassengersSelectionActivity(activity);
    }

    /**
     * Same base-class injection as the other activities, followed by the presenter.
     */
    private PassengersSelectionActivity injectPassengersSelectionActivity(PassengersSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PassengersSelectionActivity_MembersInjector.injectPresenter(instance, getPassengerSelectionPresenter());
      return instance;
    }
  }

  /**
   * Same seeding rules as the other builders: null is rejected at seeding, and build() fails if no
   * seed was given.
   */
  private final class PassengersSelectionActivitySubcomponentBuilder

      extends PassengersSelectionModule.PassengersSelectionSubcomponent.PassengersSelectionSubcomponentBuilder {
    private PassengersSelectionActivity seedInstance;

    @Override
    public PassengersSelectionModule.PassengersSelectionSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PassengersSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new PassengersSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PassengersSelectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for CountryPickerActivity. Both its presenter and its adapter are new per
   * injection.
   */
  private final class CountryPickerActivitySubcomponentImpl implements CountryPickerModule.CountryPickerSubcomponent {
    private CountryPickerActivitySubcomponentImpl(CountryPickerActivitySubcomponentBuilder builder) {

    }

    private CountryPickerPresenter getCountryPickerPresenter() {
      return new CountryPickerPresenter(
          DaggerAppComponent.this.getCountryDropdownViewModelFactory());
    }

    @Override
    public void inject(CountryPickerActivity activity) {
      injectCountryPickerActivity(activity);
    }

    /**
     * BasePickerActivity fields are set between the base-activity fields and the country-picker
     * adapter, following the class hierarchy.
     */
    private CountryPickerActivity injectCountryPickerActivity(CountryPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BasePickerActivity_MembersInjector.injectPresenter(instance, getCountryPickerPresenter());
      // This is the baseui KeyboardManager, not the airport picker's class with the same simple
      // name.
      BasePickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      CountryPickerActivity_MembersInjector.injectAdapter(instance, new CountryPickerListAdapter());
      return instance;
    }
  }

  /**
   * Same seeding rules as the other builders.
   */
  private final class CountryPickerActivitySubcomponentBuilder

      extends CountryPickerModule.CountryPickerSubcomponent.CountryPickerSubcomponentBuilder {
    private CountryPickerActivity seedInstance;

    @Override
    public CountryPickerModule.CountryPickerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CountryPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new CountryPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CountryPickerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for CountryCodePickerActivity. Its presenter comes from
   * getCountryCodePickerPresenter, which resolves against the enclosing instance.
   */
  private final class CountryCodePickerActivitySubcomponentImpl

      implements CountryCodePickerModule.CountryCodePickerSubcomponent {
    private CountryCodePickerActivitySubcomponentImpl(CountryCodePickerActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CountryCodePickerActivity activity) {
      injectCountryCodePickerActivity(activity);
    }

    /**
     * Same injection order as CountryPickerActivity, but with the country-code list adapter.
     */
    private CountryCodePickerActivity injectCountryCodePickerActivity(CountryCodePickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BasePickerActivity_MembersInjector.injectPresenter(instance, getCountryCodePickerPresenter());
      BasePickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      CountryCodePickerActivity_MembersInjector.injectAdapter(instance, new CountryCodePickerListAdapter());
      return instance;
    }
  }

  /**
   * Same seeding rules as the other builders.
   */
  private final class CountryCodePickerActivitySubcomponentBuilder

      extends CountryCodePickerModule.CountryCodePickerSubcomponent.CountryCodePickerSubcomponentBuilder {
    private CountryCodePickerActivity seedInstance;

    @Override
    public CountryCodePickerModule.CountryCodePickerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CountryCodePickerActivity.class.getCanonicalName() + " must be set");
      }
      return new CountryCodePickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CountryCodePickerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AirportPickerActivity.
   */
  private final class AirportPickerActivitySubcomponentImpl
      implements AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent {
    private AirportPickerActivitySubcomponentImpl(AirportPickerActivitySubcomponentBuilder builder) {

    }

    /**
     * Wraps the outer component's airport provider.
     */
    private AirportListProvider getAirportListProvider() {
      return new AirportListProvider(
          DaggerAppComponent.this.getAirportProvider());
    }

    /**
     * Reads both the recent-airport store and the airport provider from the outer component.
     */
    private RecentAirportViewModelProvider getRecentAirportViewModelProvider() {
      return new RecentAirportViewModelProvider(
          DaggerAppComponent.this.getRecentAirportStore(),
          DaggerAppComponent.this.getAirportProvider());
    }

    private RecentAirportViewModelFactory getRecentAirportViewModelFactory() {
      return new RecentAirportViewModelFactory(
          DaggerAppComponent.this.providesContextProvider.get(),
          getRecentAirportViewModelProvider());
    }

    /**
     * getAirportProvider is reached three times while building this presenter: directly, through
     * the list provider, and through the recent-airport view-model provider. Whether these are one
     * object depends on that method. The scheduler configuration and the disposable are requested
     * from the module here.
     */
    private AirportPickerPresenter getAirportPickerPresenter() {
      return new AirportPickerPresenter(
          DaggerAppComponent.this.getAirportProvider(),
          new AirportPickerViewModelFactory(),
          new AirportInfoKeywordMatcher(),
          new AirportSortingTransformer(),
          getAirportListProvider(),
          getRecentAirportViewModelFactory(),
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(DaggerAppComponent.this.appModule),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(AirportPickerActivity activity) {
      injectAirportPickerActivity(activity);
    }

    /**
     * The airport picker does not extend the base picker path used by the country pickers. Its
     * presenter and keyboard manager are set through its own injector.
     */
    private AirportPickerActivity injectAirportPickerActivity(AirportPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(
          instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(
          instance, ActivityStateHandler_Factory.newActivityStateHandler());
      AirportPickerActivity_MembersInjector.injectPresenter(instance, getAirportPickerPresenter());
      // Fully qualified because this airport-specific KeyboardManager shares its simple name with
      // the imported baseui class.
      AirportPickerActivity_MembersInjector.injectKeyboardManager(instance, new com.quavalor.airport.ui.helpers.KeyboardManager());
      AirportPickerActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  /**
   * Same seeding rules as the other builders.
   */
  private final class AirportPickerActivitySubcomponentBuilder

      extends AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.Builder {
    private AirportPickerActivity seedInstance;

    @Override
    public AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AirportPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new AirportPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AirportPickerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the promo-code details screen. The getters below chain from Retrofit down to
   * the search provider.
   */
  private final class PromoCodeDetailsActivitySubcomponentImpl

      implements PromoCodeDetailsModule.PromoCodeDetailsActivitySubcomponent {
    private PromoCodeDetailsActivitySubcomponentImpl(PromoCodeDetailsActivitySubcomponentBuilder builder) {

    }

    /**
     * The output depends on both the date formatter and the settings preferences, so it can vary
     * with the user's settings.
     */
    private PromoDateFormatter getPromoDateFormatter() {
      return new PromoDateFormatter(
          DaggerAppComponent.this.getDateFormatter(),
          DaggerAppComponent.this.getSettingsPreferenceProvider());
    }

    private PromoDateRangeFormatter getTravelPeriodFormatter() {
      return new PromoDateRangeFormatter(
          getPromoDateFormatter());
    }

    /**
     * The converter and its range formatter each receive a separate PromoDateFormatter. That means
     * two instances are built per converter.
     */
    private PromoCodeDetailsConverter getPromoCodeDetailsConverter() {
      return new PromoCodeDetailsConverter(
          getTravelPeriodFormatter(),
          getPromoDateFormatter());
    }

    /**
     * The promo object graph is rebuilt from the Retrofit instance on every call.
     */
    private PromoObjectGraph getPromoObjectGraph() {
      return PromoGraphFactory.createGraphFromRetrofit(
          DaggerAppComponent.this.providesRetrofitProvider.get());
    }

    /**
     * Each service is created from a freshly built object graph.
     */
    private PromoService getPromoService() {
      return PromoServiceFactory.createService(
          getPromoObjectGraph());
    }

    /**
     * Combines authentication state, the promo service and the KrisFlyer provider from the outer
     * component. A new promo service is built for each provider.
     */
    private PromoCodeSearchProvider getPromoCodeSearchProvider() {
      return new PromoCodeSearchProvider(
          DaggerAppComponent.this.getAuthenticationRepository(),
          getPromoService(),
          DaggerAppComponent.this.getKrisFlyerProvider());
    }
  }
}
