package com.quavalor.common.components;

import com.quavalor.airport.ui.picker.AirportSortingTransformer;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.baseui.webview.LanguageUrlFormatter_Factory;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.baseui.webview.WebViewActivity_MembersInjector;
import com.quavalor.baseui.webview.WebViewFeatureModule_WebViewActivityInjector;
import com.quavalor.baseui.webview.WebViewPresenter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity_MembersInjector;
import com.quavalor.contactus.HelpContactUsCityOfficeListAdapter;
import com.quavalor.contactus.HelpContactUsCityOfficeListViewModelFactory;
import com.quavalor.contactus.HelpContactUsCityOfficePresenter;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity_MembersInjector;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityAdapter;
import com.quavalor.flightstatus.selectcity.SelectCityItemBuilder;
import com.quavalor.flightstatus.selectcity.SelectCityPresenter;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivityMembersInjector;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightAdapter;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightPresenter;
import com.quavalor.flightstatus.selectflight.SelectFlightItemMapper;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.mytrips.AirportMapModule;
import com.quavalor.mytrips.BaggageDetailsModule;
import com.quavalor.mytrips.MyTripsRefreshCheckerImpl;
import com.quavalor.mytrips.ViewTripDetailsV2Module;
import com.quavalor.mytrips.airportmap.AirportMapActivity;
import com.quavalor.mytrips.airportmap.AirportMapFactory;
import com.quavalor.mytrips.airportmap.DefaultAirportMapPresenter;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsAdapter;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsFormatterImpl;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemMapper;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsPresenterImpl;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2MembersInjector;
import com.quavalor.mytrips.details.v2.TripDetailsPresenterImpl;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.odpicker.OdInfoKeywordMatcher;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.odpicker.OdPickerActivity_MembersInjector;
import com.quavalor.odpicker.OdPickerAirportListProvider;
import com.quavalor.odpicker.OdPickerModule_HelpContactUsCityOfficeActivityInjector;
import com.quavalor.odpicker.OdPickerModule_OdPickerActivityInjector;
import com.quavalor.odpicker.OdPickerModule_ProvidesOdPickerListAdapterFactory;
import com.quavalor.odpicker.OdPickerPresenter;
import com.quavalor.odpicker.list.OdPickerViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the activities below. Each activity gets a Builder that takes the activity as
 * its seed and an Impl that sets the activity's injectable fields. Shared objects come from the
 * outer fields and the outer get* methods, so those must be ready before any inject call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() each time a trip-details presenter is built; if it is still null at that
   * point, the inject call throws NullPointerException.
   */
  private Provider<KrisFlyerAuth> providesAuthenticationProvider;
  /**
   * Passed to the composite-disposable provider method for the airport-map and trip-details
   * presenters; it must be assigned before either activity is injected.
   */
  private AppModule appModule;
  /**
   * Read with get() on every trip-details injection; it has to be set before the first one.
   */
  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  /**
   * Every builder below follows the same rule: seedInstance must be called with a non-null
   * activity before build. A null argument fails at once in checkNotNull, and calling build with
   * no seed throws IllegalStateException naming the activity class.
   */
  private final class FlightStatusFlightDetailsActivitySubcomponentBuilder extends com.quavalor.flightstatus.FlightDetailsModule.FlightDetailsSubcomponent.FlightDetailsSubcomponentBuilder {
    private FlightStatusFlightDetailsActivity seedInstance;

    @Override
    public com.quavalor.flightstatus.FlightDetailsModule.FlightDetailsSubcomponent build() {
      // The seed is checked only here and is never passed on. The Impl constructors ignore the
      // builder, so the seed only proves an activity was given.
      if (seedInstance == null) {
        throw new IllegalStateException(FlightStatusFlightDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new FlightStatusFlightDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlightStatusFlightDetailsActivity instance) {
      // Rejecting null here means build cannot get past its check with a null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FlightStatusByFlightNumberSelectCityActivitySubcomponentBuilder extends com.quavalor.flightstatus.SelectCityModule.SelectCitySubcomponent.SelectCitySubcomponentBuilder {
    private FlightStatusByFlightNumberSelectCityActivity seedInstance;

    @Override
    public com.quavalor.flightstatus.SelectCityModule.SelectCitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FlightStatusByFlightNumberSelectCityActivity.class.getCanonicalName() + " must be set");
      }
      return new FlightStatusByFlightNumberSelectCityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlightStatusByFlightNumberSelectCityActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. Every inject call builds a new adapter and presenter, so two activities never
   * share them.
   */
  private final class FlightStatusByFlightNumberSelectCityActivitySubcomponentImpl implements com.quavalor.flightstatus.SelectCityModule.SelectCitySubcomponent {
    private FlightStatusByFlightNumberSelectCityActivitySubcomponentImpl(FlightStatusByFlightNumberSelectCityActivitySubcomponentBuilder builder) {

    }

    private FlightStatusByFlightNumberSelectCityAdapter getFlightStatusByFlightNumberSelectCityAdapter(
        ) {
      // A new FlightNumberFormatter is made for each adapter; only the date formatter and settings
      // store come from the outer component.
      return new FlightStatusByFlightNumberSelectCityAdapter(new FlightNumberFormatter(), getDateFormatter(), getSettingsPreferencesStore());
    }

    private SelectCityPresenter getFlightStatusByFlightNumberSelectCityPresenter() {
      return new SelectCityPresenter(new SelectCityItemBuilder());
    }

    @Override
    public void inject(FlightStatusByFlightNumberSelectCityActivity activity) {
      injectFlightStatusByFlightNumberSelectCityActivity(activity);
    }

    private FlightStatusByFlightNumberSelectCityActivity injectFlightStatusByFlightNumberSelectCityActivity(
        FlightStatusByFlightNumberSelectCityActivity instance) {
      // Every inject method here sets the two BaseActivity fields first and then the activity's
      // own fields. A new activity type must set both BaseActivity fields as well, or they stay
      // unset.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      // A new handler is made for each activity instance and never shared between activities.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FlightStatusByFlightNumberSelectCityActivity_MembersInjector.injectAdapter(instance, getFlightStatusByFlightNumberSelectCityAdapter());
      FlightStatusByFlightNumberSelectCityActivity_MembersInjector.injectPresenter(instance, getFlightStatusByFlightNumberSelectCityPresenter());
      return instance;
    }
  }

  private final class FlightStatusByRouteSelectFlightActivitySubcomponentBuilder extends com.quavalor.flightstatus.SelectFlightModule.SelectFlightSubcomponent.SelectFlightSubcomponentBuilder {
    private FlightStatusByRouteSelectFlightActivity seedInstance;

    @Override
    public com.quavalor.flightstatus.SelectFlightModule.SelectFlightSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FlightStatusByRouteSelectFlightActivity.class.getCanonicalName() + " must be set");
      }
      return new FlightStatusByRouteSelectFlightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlightStatusByRouteSelectFlightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. The presenter chain is built new on each inject: presenter, then item mapper,
   * then DateTimeFormatter and FlightNumberFormatter.
   */
  private final class FlightStatusByRouteSelectFlightActivitySubcomponentImpl implements com.quavalor.flightstatus.SelectFlightModule.SelectFlightSubcomponent {
    private FlightStatusByRouteSelectFlightActivitySubcomponentImpl(FlightStatusByRouteSelectFlightActivitySubcomponentBuilder builder) {

    }

    private FlightStatusByRouteSelectFlightAdapter getFlightStatusByRouteSelectFlightAdapter() {
      // The adapter and the DateTimeFormatter below each call getDateFormatter and
      // getSettingsPreferencesStore separately rather than sharing one result.
      return new FlightStatusByRouteSelectFlightAdapter(getDateFormatter(), getSettingsPreferencesStore());
    }

    /**
     * Scoped to this subcomponent and not shared; each call returns a new DateTimeFormatter.
     */
    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(getDateFormatter(), getSettingsPreferencesStore());
    }

    private SelectFlightItemMapper getFlightStatusByRouteSelectFlightViewModelFactory() {
      return new SelectFlightItemMapper(new FlightNumberFormatter(), getDateTimeFormatter());
    }

    private FlightStatusByRouteSelectFlightPresenter getFlightStatusByRouteSelectFlightPresenter() {
      return new FlightStatusByRouteSelectFlightPresenter(getFlightStatusByRouteSelectFlightViewModelFactory());
    }

    @Override
    public void inject(FlightStatusByRouteSelectFlightActivity activity) {
      injectFlightStatusByRouteSelectFlightActivity(activity);
    }

    private FlightStatusByRouteSelectFlightActivity injectFlightStatusByRouteSelectFlightActivity(
        FlightStatusByRouteSelectFlightActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FlightStatusByRouteSelectFlightActivityMembersInjector.injectAdapter(instance, getFlightStatusByRouteSelectFlightAdapter());
      FlightStatusByRouteSelectFlightActivityMembersInjector.injectPresenter(instance, getFlightStatusByRouteSelectFlightPresenter());
      return instance;
    }
  }

  private final class OdPickerActivitySubcomponentBuilder extends OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.Builder {
    private OdPickerActivity seedInstance;

    @Override
    public OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OdPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new OdPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OdPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. The presenter and its airport-list provider are made new for each
   * OdPickerActivity.
   */
  private final class OdPickerActivitySubcomponentImpl implements OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent {
    private OdPickerActivitySubcomponentImpl(OdPickerActivitySubcomponentBuilder builder) {

    }

    private OdPickerAirportListProvider getOdPickerAirportListProvider() {
      return new OdPickerAirportListProvider(getAirportProvider());
    }

    private OdPickerPresenter getOdPickerPresenter() {
      // The order of arguments must match the OdPickerPresenter constructor. Apart from the
      // airport list and the contact-us service, every collaborator is a new object.
      return new OdPickerPresenter(getOdPickerAirportListProvider(), new OdPickerViewModelFactory(), new OdInfoKeywordMatcher(), new AirportSortingTransformer(), getContactUsService());
    }

    @Override
    public void inject(OdPickerActivity activity) {
      injectOdPickerActivity(activity);
    }

    private OdPickerActivity injectOdPickerActivity(OdPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      OdPickerActivity_MembersInjector.injectPresenter(instance, getOdPickerPresenter());
      OdPickerActivity_MembersInjector.injectKeyboardManager(instance, new com.quavalor.odpicker.helpers.KeyboardManager());
      // The adapter comes from the module's provider method instead of a constructor, so any setup
      // that method does still applies.
      OdPickerActivity_MembersInjector.injectAdapter(instance, OdPickerModule_ProvidesOdPickerListAdapterFactory.proxyProvidesOdPickerListAdapter());
      OdPickerActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class HelpContactUsCityOfficeActivitySubcomponentBuilder extends OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.Builder {
    private HelpContactUsCityOfficeActivity seedInstance;

    @Override
    public OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpContactUsCityOfficeActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpContactUsCityOfficeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpContactUsCityOfficeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. The presenter, its view-model factory and the list adapter are new for each
   * activity.
   */
  private final class HelpContactUsCityOfficeActivitySubcomponentImpl implements OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent {
    private HelpContactUsCityOfficeActivitySubcomponentImpl(HelpContactUsCityOfficeActivitySubcomponentBuilder builder) {

    }

    private HelpContactUsCityOfficePresenter getHelpContactUsCityOfficePresenter(
        ) {
      return new HelpContactUsCityOfficePresenter(new HelpContactUsCityOfficeListViewModelFactory());
    }

    @Override
    public void inject(HelpContactUsCityOfficeActivity activity) {
      injectHelpContactUsCityOfficeActivity(activity);
    }

    private HelpContactUsCityOfficeActivity injectHelpContactUsCityOfficeActivity(
        HelpContactUsCityOfficeActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      HelpContactUsCityOfficeActivity_MembersInjector.injectAdapter(instance, new HelpContactUsCityOfficeListAdapter());
      HelpContactUsCityOfficeActivity_MembersInjector.injectPresenter(instance, getHelpContactUsCityOfficePresenter());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentBuilder extends WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. Both the presenter and its LanguageUrlFormatter read the settings store
   * through the outer getSettingsPreferencesStore.
   */
  private final class WebViewActivitySubcomponentImpl implements WebViewFeatureModule_WebViewActivityInjector.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {

    }

    private LanguageUrlFormatter getLanguageUrlFormatter() {
      // Created through its factory method; the result is passed only to the presenter below.
      return LanguageUrlFormatter_Factory.newLanguageUrlFormatter(getSettingsPreferencesStore());
    }

    private WebViewPresenter getWebViewPresenter() {
      return new WebViewPresenter(getSettingsPreferencesStore(), getLanguageUrlFormatter());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      WebViewActivity_MembersInjector.injectPresenter(instance, getWebViewPresenter());
      WebViewActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class AirportMapActivitySubcomponentBuilder extends AirportMapModule.AirportMapSubcomponent.AirportMapSubcomponentBuilder {
    private AirportMapActivity seedInstance;

    @Override
    public AirportMapModule.AirportMapSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AirportMapActivity.class.getCanonicalName() + " must be set");
      }
      return new AirportMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AirportMapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. Each presenter gets its own AirportMapFactory and a composite disposable taken
   * from appModule.
   */
  private final class AirportMapActivitySubcomponentImpl implements AirportMapModule.AirportMapSubcomponent {
    private AirportMapActivitySubcomponentImpl(AirportMapActivitySubcomponentBuilder builder) {

    }

    private AirportMapFactory getAirportMapFactory() {
      return new AirportMapFactory(getDateFormatter());
    }

    private DefaultAirportMapPresenter getAirportMapPresenter() {
      // Needs appModule to be set on the outer component. Each call asks the module for a
      // composite disposable again, for this presenter only.
      return new DefaultAirportMapPresenter(getTripProvider(), getAirportMapFactory(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    @Override
    public void inject(AirportMapActivity activity) {
      injectAirportMapActivity(activity);
    }

    private AirportMapActivity injectAirportMapActivity(AirportMapActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      com.quavalor.mytrips.airportmap.AirportMapActivity_MembersInjector.injectPresenter(instance, getAirportMapPresenter());
      return instance;
    }
  }

  private final class BaggageDetailsActivitySubcomponentBuilder extends BaggageDetailsModule.BaggageDetailsSubcomponent.BaggageDetailsSubcomponentBuilder {
    private BaggageDetailsActivity seedInstance;

    @Override
    public BaggageDetailsModule.BaggageDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BaggageDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new BaggageDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaggageDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state. The chain is presenter, then item mapper, then formatter, and all of it is
   * built new on each inject.
   */
  private final class BaggageDetailsActivitySubcomponentImpl implements BaggageDetailsModule.BaggageDetailsSubcomponent {
    private BaggageDetailsActivitySubcomponentImpl(BaggageDetailsActivitySubcomponentBuilder builder) {

    }

    private BaggageDetailsFormatterImpl getBaggageStatusHelper() {
      // The formatter takes the date formatter, the date-time helper and the settings store, all
      // from the outer component.
      return new BaggageDetailsFormatterImpl(getDateFormatter(), getDateTimeHelper(), getSettingsPreferencesStore());
    }

    private BaggageDetailsItemMapper getBaggageDetailsItemViewModelFactory() {
      return new BaggageDetailsItemMapper(getBaggageStatusHelper());
    }

    private BaggageDetailsPresenterImpl getBaggageDetailsPresenter() {
      return new BaggageDetailsPresenterImpl(getBaggageDetailsItemViewModelFactory());
    }

    @Override
    public void inject(BaggageDetailsActivity activity) {
      injectBaggageDetailsActivity(activity);
    }

    /**
     * The adapter is created directly and not shared with the presenter.
     */
    private BaggageDetailsActivity injectBaggageDetailsActivity(BaggageDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity_MembersInjector.injectPresenter(instance, getBaggageDetailsPresenter());
      com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity_MembersInjector.injectAdapter(instance, new BaggageDetailsAdapter());
      return instance;
    }
  }

  /**
   * Holds no state and ignores its builder, like the other Impls.
   */
  private final class MyTripsViewTripDetailsActivityV2SubcomponentImpl implements ViewTripDetailsV2Module.ViewTripDetailsV2Subcomponent {
    private MyTripsViewTripDetailsActivityV2SubcomponentImpl(MyTripsViewTripDetailsActivityV2SubcomponentBuilder builder) {

    }

    private MyTripsRefreshCheckerImpl getRefreshHelper() {
      // Uses the same outer getTripProvider as the presenter below; it is called once for each.
      return new MyTripsRefreshCheckerImpl(getTripProvider(), getDateFormatter(), getDateTimeHelper());
    }

    private TripDetailsPresenterImpl getMyTripsViewTripDetailsPresenterV2() {
      // The order of arguments must match the TripDetailsPresenterImpl constructor. This line
      // needs appModule and providesAuthenticationProvider on the outer component to be non-null.
      return new TripDetailsPresenterImpl(AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getTripProvider(), getRefreshHelper(), getKrisFlyerPersistentStorageImpl(), providesAuthenticationProvider.get());
    }

    @Override
    public void inject(MyTripsViewTripDetailsActivityV2 activity) {
      injectMyTripsViewTripDetailsActivityV2(activity);
    }

    private MyTripsViewTripDetailsActivityV2 injectMyTripsViewTripDetailsActivityV2(
        MyTripsViewTripDetailsActivityV2 instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // This activity uses setter-style member methods instead of inject*, but it still needs the
      // BaseActivity fields set above.
      MyTripsViewTripDetailsActivityV2MembersInjector.setPresenter(instance, getMyTripsViewTripDetailsPresenterV2());
      MyTripsViewTripDetailsActivityV2MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      // Taken from the outer provider on each injection; if that provider field is null, this line
      // throws NullPointerException.
      MyTripsViewTripDetailsActivityV2MembersInjector.setNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      // Gives the activity the outer dispatching injector, so fragments inside it can be injected
      // from the same graph.
      MyTripsViewTripDetailsActivityV2MembersInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
