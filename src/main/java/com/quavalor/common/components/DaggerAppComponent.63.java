package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.picker.BasePickerActivity_MembersInjector;
import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity_MembersInjector;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity_MembersInjector;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;
import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity_MembersInjector;
import com.quavalor.checkin.cancel.CheckInCancelDialogPresenter;
import com.quavalor.checkin.cancel.CheckInCancelFlightIdCollectorFactory;
import com.quavalor.checkin.cancel.CheckInCancelListAdapter;
import com.quavalor.checkin.cancel.CheckInCancelPassengerBuilderFactory;
import com.quavalor.checkin.cancel.CheckInCancelPresenter;
import com.quavalor.checkin.cancel.CheckInCancelPresenterFactory;
import com.quavalor.checkin.cancel.CheckInCancelRequestBuilderFactory;
import com.quavalor.checkin.cancel.CheckInCancelSelectionUpdaterFactory;
import com.quavalor.checkin.cancel.CheckInCancelViewModelFactoryInjector;
import com.quavalor.checkin.cancel.list.CheckInCancelSelectionHelper;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.completed.CheckInCompletedMembersInjector;
import com.quavalor.checkin.completed.CheckInCompletedPresenter;
import com.quavalor.checkin.BoardingPassDetailsModule.BoardingPassDetailsSubcomponent;
import com.quavalor.checkin.BoardingPassDetailsModule.BoardingPassDetailsSubcomponent.BoardingPassDetailsSubcomponentBuilder;
import com.quavalor.checkin.CancelActivityModule.CancelActivitySubcomponent;
import com.quavalor.checkin.CancelActivityModule.CancelActivitySubcomponent.CancelActivitySubcomponentBuilder;
import com.quavalor.checkin.CancelConfirmModule.CancelConfirmSubcomponent;
import com.quavalor.checkin.CancelConfirmModule.CancelConfirmSubcomponent.CancelConfirmSubcomponentBuilder;
import com.quavalor.checkin.CompletedModule.CompletedSubcomponent;
import com.quavalor.checkin.CompletedModule.CompletedSubcomponent.CompletedSubcomponentBuilder;
import com.quavalor.checkin.passengerdetails.PassengerUpdateRequestBuilder;
import com.quavalor.checkin.passengerdetails.RegulatoryDocumentMapper;
import com.quavalor.checkin.passengerdetails.SegmentPassengerFinderFactory;
import com.quavalor.checkin.passengerdetails.mapping.CityPickerBuilder;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.checkin.passengerdetails.mapping.StatePickerBuilder;
import com.quavalor.checkin.viewboardingpass.BoardingPassPagerAdapter;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity_MembersInjector;
import com.quavalor.checkin.CityPickerModule.CityPickerSubcomponent;
import com.quavalor.checkin.CityPickerModule.CityPickerSubcomponent.CityPickerSubcomponentBuilder;
import com.quavalor.checkin.CountryCodePickerModule.CountryCodePickerSubcomponent;
import com.quavalor.checkin.StatePickerModule.StatePickerSubcomponent;
import com.quavalor.checkin.StatePickerModule.StatePickerSubcomponent.StatePickerSubcomponentBuilder;
import com.quavalor.checkin.ViewBoardingPassModule.ViewBoardingPassSubcomponent;
import com.quavalor.checkin.ViewBoardingPassModule.ViewBoardingPassSubcomponent.ViewBoardingPassSubcomponentBuilder;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.inappreview.InAppReviewHelper;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.ui.picker.city.CityPickerActivity;
import com.quavalor.ui.picker.city.CityPickerActivity_MembersInjector;
import com.quavalor.ui.picker.city.CityPickerListAdapter;
import com.quavalor.ui.picker.city.CityPickerPresenter;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerPresenter;
import com.quavalor.ui.picker.state.StatePickerActivity;
import com.quavalor.ui.picker.state.StatePickerActivity_MembersInjector;
import com.quavalor.ui.picker.state.StatePickerListAdapter;
import com.quavalor.ui.picker.state.StatePickerPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph behind AppComponent. Each activity has a builder/impl pair: the builder
 * insists an activity was seeded, and the impl's inject method fills that activity's fields.
 * Nothing below is scoped. Every get method builds a new object graph on each call, and only the
 * three Provider fields and appModule live at component level.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  /**
   * Shared source of the check-in session for both coordinators and the cancel presenter. get() is
   * called at the moment each of those is constructed.
   */
  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  /**
   * Read by every AppModule_*Factory proxy call in the subcomponents. All of them receive this
   * same module instance.
   */
  private AppModule appModule;

  /**
   * Subcomponent for the boarding pass details screen. The builder passed in is not kept, so the
   * impl holds no state and each inject call builds its dependencies anew.
   */
  private final class CheckInBoardingPassDetailsActivitySubcomponentImpl implements BoardingPassDetailsSubcomponent {
    private CheckInBoardingPassDetailsActivitySubcomponentImpl(CheckInBoardingPassDetailsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CheckInBoardingPassDetailsActivity checkInBoardingPassDetailsActivity) {
      injectCheckInBoardingPassDetailsActivity(checkInBoardingPassDetailsActivity);
    }

    /**
     * Base-activity fields are set first, then the screen's own. Each call makes a new
     * ActivityStateHandler, so two injected activities never share one.
     */
    private CheckInBoardingPassDetailsActivity injectCheckInBoardingPassDetailsActivity(CheckInBoardingPassDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInBoardingPassDetailsActivity_MembersInjector.setDateFormatter(instance, getDateFormatter());
      CheckInBoardingPassDetailsActivity_MembersInjector.setSettingsPreferencesStore(instance, getSettingsPreferencesStore());
      return instance;
    }
  }

  private final class CheckInBoardingPassDetailsActivitySubcomponentBuilder extends BoardingPassDetailsSubcomponentBuilder {
    private CheckInBoardingPassDetailsActivity seedInstance;

    @Override
    public BoardingPassDetailsSubcomponent build() {
      // build() refuses to run until seedInstance has been called. The message uses the canonical
      // class name, e.g.
      // "com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity must be
      // set".
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInBoardingPassDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInBoardingPassDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInBoardingPassDetailsActivity instance) {
      // A null activity fails here with the NullPointerException from checkNotNull. The null check
      // in build() therefore only catches a builder that was never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the view boarding pass screen. Like the others it keeps nothing from its
   * builder and rebuilds its presenter on every inject call.
   */
  private final class CheckInViewBoardingPassActivitySubcomponentImpl implements ViewBoardingPassSubcomponent {
    private CheckInViewBoardingPassActivitySubcomponentImpl(CheckInViewBoardingPassActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CheckInViewBoardingPassActivity checkInViewBoardingPassActivity) {
      injectCheckInViewBoardingPassActivity(checkInViewBoardingPassActivity);
    }

    private CheckInViewBoardingPassActivity injectCheckInViewBoardingPassActivity(CheckInViewBoardingPassActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInViewBoardingPassActivity_MembersInjector.injectPresenter(instance, getCheckInViewBoardingPassPresenter());
      CheckInViewBoardingPassActivity_MembersInjector.injectAdapter(instance, new BoardingPassPagerAdapter());
      // The connectivity util is the only dependency here taken from a component-level provider.
      // Its lifetime is whatever that provider gives, while the adapter and dialog factory are new
      // per injection.
      CheckInViewBoardingPassActivity_MembersInjector.injectNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      CheckInViewBoardingPassActivity_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class CheckInViewBoardingPassActivitySubcomponentBuilder extends ViewBoardingPassSubcomponentBuilder {
    private CheckInViewBoardingPassActivity seedInstance;

    @Override
    public ViewBoardingPassSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInViewBoardingPassActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInViewBoardingPassActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInViewBoardingPassActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the check-in completed screen. The chain from getCheckInSessionProviderHelper
   * down to the passenger request factories is repeated in the cancel-confirm subcomponent. A
   * constructor change to any class in it has to be made in both places.
   */
  private final class CheckInCompletedActivitySubcomponentImpl implements CompletedSubcomponent {
    private CheckInCompletedActivitySubcomponentImpl(CheckInCompletedActivitySubcomponentBuilder builder) {
    }

    private com.quavalor.msl.checkin.segment.CheckInSegmentManager getCheckInSegmentProvider() {
      return new com.quavalor.msl.checkin.segment.CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
    }

    /**
     * Called twice per coordinator, once by each request builder in
     * getCheckInUpdatePassengerProvider. The original factory and the V2 builder therefore hold
     * separate CheckInPassengerFactory instances, each with its own GenderMapper and
     * RegulatoryDocumentMapper.
     */
    private com.quavalor.checkin.passengerdetails.CheckInPassengerFactory getCheckInPassengerFactory() {
      return new com.quavalor.checkin.passengerdetails.CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
    }

    private com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
      return new com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
      return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    private com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
      // Receives both the original request factory and the V2 builder, each built over its own
      // passenger factory and its own segment passenger finder.
      return new com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider(getCheckInService(), getCheckInUpdatePassengerRequestFactory(), getCheckInUpdatePassengerRequestFactoryV2());
    }

    private com.quavalor.checkin.CheckInCoordinator getCheckInSessionProviderHelper() {
      // Only the session comes from a component-level provider. The segment manager and the
      // passenger update provider are created on every call, so two coordinators share nothing
      // except what that session provider hands out.
      return new com.quavalor.checkin.CheckInCoordinator(getCheckInSegmentProvider(), providesCheckInSessionProvider.get(), getCheckInUpdatePassengerProvider());
    }

    private InAppReviewHelper getInAppReviewHelper() {
      return new InAppReviewHelper(getInAppReviewStore());
    }

    private CheckInCompletedPresenter getCheckInCompletedPresenter() {
      // Scheduler configuration, date provider and composite disposable are asked of appModule
      // each time a presenter is built. The component keeps none of the results, so each presenter
      // holds whatever its own call returned.
      return new CheckInCompletedPresenter(getCheckInSessionProviderHelper(), AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule), getCheckInFeatureFlagImpl(), getInAppReviewHelper(), AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule), getVersionStoreImpl(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    @Override
    public void inject(CheckInCompletedActivity checkInCompletedActivity) {
      injectCheckInCompletedActivity(checkInCompletedActivity);
    }

    private CheckInCompletedActivity injectCheckInCompletedActivity(CheckInCompletedActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInCompletedMembersInjector.injectPresenter(instance, getCheckInCompletedPresenter());
      CheckInCompletedMembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class CheckInCompletedActivitySubcomponentBuilder extends CompletedSubcomponentBuilder {
    private CheckInCompletedActivity seedInstance;

    @Override
    public CompletedSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInCompletedActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInCompletedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInCompletedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the cancel screen. Its presenter, view model factory and request factory are
   * put together through static factory methods rather than constructors.
   */
  private final class CheckInCancelActivitySubcomponentImpl implements CancelActivitySubcomponent {
    private CheckInCancelActivitySubcomponentImpl(CheckInCancelActivitySubcomponentBuilder builder) {
    }

    private SegmentOdInfoFormatter getSegmentOdInfoFormatter() {
      // The formatter gets the context from the component-level provider, not the activity being
      // injected, so it lives by that provider's context.
      return new SegmentOdInfoFormatter(providesContextProvider.get());
    }

    private CheckInPassengerNameHelper getCheckInPassengerNameHelper() {
      return new CheckInPassengerNameHelper(getNameFormatter());
    }

    /**
     * Typed as Object. This class only passes the value on to CheckInCancelPresenterFactory and
     * never uses it itself.
     */
    private Object getCheckInCancelViewModelFactory() {
      return CheckInCancelViewModelFactoryInjector.createWithInstances(getSegmentOdInfoFormatter(), new CabinClassCodeConverter(), new PassengerFilter(), getCheckInPassengerNameHelper());
    }

    private Object getCheckInCancelRequestFactory() {
      return CheckInCancelRequestBuilderFactory.createWithInstance(CheckInCancelPassengerBuilderFactory.createInstance());
    }

    private CheckInCancelPresenter getCheckInCancelPresenter() {
      // Argument order must follow createWithInstances' parameter list. The view model factory and
      // the request factory are both typed Object on this side, so the compiler here cannot catch
      // the two being swapped.
      return CheckInCancelPresenterFactory.createWithInstances(providesCheckInSessionProvider.get(), getCheckInCancelViewModelFactory(), CheckInCancelSelectionUpdaterFactory.createInstance(), CheckInCancelFlightIdCollectorFactory.createInstance(), getCheckInCancelRequestFactory(), getCheckInService(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), new CheckInCancelSelectionHelper());
    }

    @Override
    public void inject(CheckInCancelActivity checkInCancelActivity) {
      injectCheckInCancelActivity(checkInCancelActivity);
    }

    private CheckInCancelActivity injectCheckInCancelActivity(CheckInCancelActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInCancelActivity_MembersInjector.setPresenter(instance, getCheckInCancelPresenter());
      CheckInCancelActivity_MembersInjector.setAdapter(instance, new CheckInCancelListAdapter());
      CheckInCancelActivity_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class CheckInCancelActivitySubcomponentBuilder extends CancelActivitySubcomponentBuilder {
    private CheckInCancelActivity seedInstance;

    @Override
    public CancelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInCancelActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInCancelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInCancelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the cancel-confirm screen. It builds its own coordinator chain, matching the
   * completed screen's, so the two screens never share a coordinator instance.
   */
  private final class CheckInCancelConfirmActivitySubcomponentImpl implements CancelConfirmSubcomponent {
    private CheckInCancelConfirmActivitySubcomponentImpl(CheckInCancelConfirmActivitySubcomponentBuilder builder) {
    }

    private com.quavalor.msl.checkin.segment.CheckInSegmentManager getCheckInSegmentProvider() {
      return new com.quavalor.msl.checkin.segment.CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
    }

    private com.quavalor.checkin.passengerdetails.CheckInPassengerFactory getCheckInPassengerFactory() {
      return new com.quavalor.checkin.passengerdetails.CheckInPassengerFactory(getDateFormatter(), new GenderMapper(), getSaaCountryConverter(), new RegulatoryDocumentMapper());
    }

    private com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory getCheckInUpdatePassengerRequestFactory() {
      return new com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    private PassengerUpdateRequestBuilder getCheckInUpdatePassengerRequestFactoryV2() {
      return new PassengerUpdateRequestBuilder(getCheckInPassengerFactory(), SegmentPassengerFinderFactory.newFinder());
    }

    private com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider getCheckInUpdatePassengerProvider() {
      return new com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider(getCheckInService(), getCheckInUpdatePassengerRequestFactory(), getCheckInUpdatePassengerRequestFactoryV2());
    }

    private com.quavalor.checkin.CheckInCoordinator getCheckInSessionProviderHelper() {
      return new com.quavalor.checkin.CheckInCoordinator(getCheckInSegmentProvider(), providesCheckInSessionProvider.get(), getCheckInUpdatePassengerProvider());
    }

    private CheckInCancelDialogPresenter getCheckInCancelConfirmPresenter() {
      // Only the coordinator and a composite disposable go in. Unlike CheckInCompletedPresenter,
      // this presenter gets no scheduler configuration or date provider from appModule.
      return new CheckInCancelDialogPresenter(getCheckInSessionProviderHelper(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule));
    }

    @Override
    public void inject(CheckInCancelConfirmActivity checkInCancelConfirmActivity) {
      injectCheckInCancelConfirmActivity(checkInCancelConfirmActivity);
    }

    private CheckInCancelConfirmActivity injectCheckInCancelConfirmActivity(CheckInCancelConfirmActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      CheckInCancelConfirmActivity_MembersInjector.setPresenter(instance, getCheckInCancelConfirmPresenter());
      CheckInCancelConfirmActivity_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }
  }

  private final class CheckInCancelConfirmActivitySubcomponentBuilder extends CancelConfirmSubcomponentBuilder {
    private CheckInCancelConfirmActivity seedInstance;

    @Override
    public CancelConfirmSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckInCancelConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckInCancelConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckInCancelConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the city picker. Presenter, keyboard manager and adapter are all new on every
   * inject call.
   */
  private final class CityPickerActivitySubcomponentImpl implements CityPickerSubcomponent {
    private CityPickerActivitySubcomponentImpl(CityPickerActivitySubcomponentBuilder builder) {
    }

    private CityPickerPresenter getCityPickerPresenter() {
      return new CityPickerPresenter(new CityPickerBuilder());
    }

    @Override
    public void inject(CityPickerActivity cityPickerActivity) {
      injectCityPickerActivity(cityPickerActivity);
    }

    private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      // Injection runs from the most general members to the screen's own: base activity first,
      // then the picker members, then the city picker adapter.
      BasePickerActivity_MembersInjector.injectPresenter(instance, getCityPickerPresenter());
      BasePickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      CityPickerActivity_MembersInjector.injectAdapter(instance, new CityPickerListAdapter());
      return instance;
    }
  }

  private final class CityPickerActivitySubcomponentBuilder extends CityPickerSubcomponentBuilder {
    private CityPickerActivity seedInstance;

    @Override
    public CityPickerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new CityPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the state picker. It mirrors the city picker, with StatePickerBuilder feeding
   * the presenter and a new adapter per inject call.
   */
  private final class StatePickerActivitySubcomponentImpl implements StatePickerSubcomponent {
    private StatePickerActivitySubcomponentImpl(StatePickerActivitySubcomponentBuilder builder) {
    }

    private StatePickerPresenter getStatePickerPresenter() {
      return new StatePickerPresenter(new StatePickerBuilder());
    }

    @Override
    public void inject(StatePickerActivity statePickerActivity) {
      injectStatePickerActivity(statePickerActivity);
    }

    private StatePickerActivity injectStatePickerActivity(StatePickerActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BasePickerActivity_MembersInjector.injectPresenter(instance, getStatePickerPresenter());
      BasePickerActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
      StatePickerActivity_MembersInjector.injectAdapter(instance, new StatePickerListAdapter());
      return instance;
    }
  }

  private final class StatePickerActivitySubcomponentBuilder extends StatePickerSubcomponentBuilder {
    private StatePickerActivity seedInstance;

    @Override
    public StatePickerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StatePickerActivity.class.getCanonicalName() + " must be set");
      }
      return new StatePickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatePickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the country code picker. Its presenter is built from
   * getCountryDropdownViewModelFactory of the enclosing component on every call.
   */
  private final class CountryCodePickerActivitySubcomponentImpl implements CountryCodePickerSubcomponent {
    private CountryCodePickerActivitySubcomponentImpl(CountryCodePickerActivitySubcomponentBuilder builder) {
    }

    private CountryCodePickerPresenter getCountryCodePickerPresenter() {
      return new CountryCodePickerPresenter(getCountryDropdownViewModelFactory());
    }

    @Override
    public void inject(CountryCodePickerActivity countryCodePickerActivity) {
      injectCountryCodePickerActivity(countryCodePickerActivity);
    }
  }

}
