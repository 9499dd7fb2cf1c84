package com.quavalor.common.components;

import android.app.Activity;
import android.content.Context;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import com.quavalor.base.webview.WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.base.webview.WebViewProgressActivity_MembersInjector;
import com.quavalor.base.webview.WebViewProgressPresenter;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.BookingComponent;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSubcomponent;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.component.OrbBookingComponent;
import com.quavalor.checkin.CheckInCompletionHandler;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.viewboardingpass.CheckInBoardingPassNavigator;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.moremenu.settings.workmanager.UpdateNotificationWorkManagerFactory;
import com.quavalor.moremenu.settings.workmanager.UpdatePrefsWorkManagerFactory;
import com.quavalor.moremenu.settings.workmanager.WorkerComponent;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesProvider;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.mytrips.AddTripHelperFactory;
import com.quavalor.mytrips.AddTripModule_ContributesAddTripActivity.AddTripSubcomponent;
import com.quavalor.mytrips.AndroidCalendarSync;
import com.quavalor.mytrips.FeatureFlaggedTripDetailsNavigator;
import com.quavalor.mytrips.MyTripsNavigator;
import com.quavalor.mytrips.MyTripsRefreshChecker;
import com.quavalor.mytrips.TripTimeStatusFormatter;
import com.quavalor.mytrips.TripTimes;
import com.quavalor.mytrips.ViewTripDetailsModule_ContributesViewTripDetailsActivity.ViewTripDetailsSubcomponent;
import com.quavalor.mytrips.ViewTripDetailsV2Module_ContributesViewTripDetailsV2Activity.ViewTripDetailsV2Subcomponent;
import com.quavalor.mytrips.WeatherIconMapper;
import com.quavalor.mytrips.addtrip.AddTripPresenter;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivityMembersInjector;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.mytrips.details.CheckInDetailsLoader;
import com.quavalor.mytrips.details.CheckInOdExtractor;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerAdapter;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivityMembersInjector;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsPresenter;
import com.quavalor.mytrips.details.SegmentViewModelMapper;
import com.quavalor.mytrips.details.TripDetailsViewModelMapper;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.parallel.ParallelFeaturesModule_ProvidePushProviderFactory;
import com.quavalor.support.preferences.SettingsPreferences;
import com.quavalor.mytrips.repository.CalendarSyncContentFormatter;
import com.quavalor.mytrips.repository.CalendarSyncManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. Activity subcomponents are created per activity through builder and
 * implementation pairs, and each pulls shared objects from the providers held in these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private ParallelFeaturesModule_ProvidePushProviderFactory providePushProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private SettingsPreferences settingsPreferenceProvider;

  private AppModule appModule;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<Context> providesContextProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<OrbBookingSession> orbBookingSessionProvider;

  /**
   * Builder for the V2 trip details subcomponent. Like the other activity builders, it must be
   * seeded with its activity before build().
   */
  private final class MyTripsViewTripDetailsActivityV2SubcomponentBuilder extends ViewTripDetailsV2Subcomponent.ViewTripDetailsV2SubcomponentBuilder {
    private MyTripsViewTripDetailsActivityV2 seedInstance;

    @Override
    public ViewTripDetailsV2Subcomponent build() {
      // The seed activity is required. Building a subcomponent without one throws here instead of
      // returning a graph with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsViewTripDetailsActivityV2.class.getCanonicalName() + " must be set");
      }
      return new MyTripsViewTripDetailsActivityV2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsViewTripDetailsActivityV2 myTripsViewTripDetailsActivity) {
      // A null activity is rejected here with a NullPointerException, so build() only sees a
      // missing value when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(myTripsViewTripDetailsActivity);
    }
  }

  /**
   * Injects the trip details screen. The constructor keeps nothing from its builder, so the seeded
   * activity is used only to gate build().
   */
  private final class MyTripsViewTripDetailsActivitySubcomponentImpl implements ViewTripDetailsSubcomponent {
    private MyTripsViewTripDetailsActivitySubcomponentImpl(MyTripsViewTripDetailsActivitySubcomponentBuilder builder) {
    }

    /**
     * Always a new instance. Callers that need one shared formatter must pass the same reference
     * along rather than calling this again.
     */
    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(DaggerAppComponent.this.getDateFormatter(), DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    private SegmentViewModelMapper getMyTripsTripDetailsPagerItemViewModelFactory() {
      return new SegmentViewModelMapper(new FlightNumberFormatter(), new TripTimes(), getDateTimeFormatter(), new TripTimeStatusFormatter());
    }

    private BaggageDetailsProvider getBaggageDetailsProvider() {
      return new BaggageDetailsProvider(new BaggageDetailsRequestFactory(), DaggerAppComponent.this.getMyTripsService());
    }

    private TripDetailsViewModelMapper getMyTripsTripDetailsViewModelFactory() {
      return new TripDetailsViewModelMapper(DaggerAppComponent.this.getDateHelper(), getDateTimeFormatter(), new WeatherIconMapper(), new WeatherFormatter());
    }

    private MyTripsRefreshChecker getRefreshHelper() {
      return new MyTripsRefreshChecker(DaggerAppComponent.this.getTripProvider(), DaggerAppComponent.this.getDateFormatter(), DaggerAppComponent.this.getDateTimeHelper());
    }

    private CheckInSegmentManager getCheckInSegmentProvider() {
      return new CheckInSegmentManager(DaggerAppComponent.this.getCheckInService(), DaggerAppComponent.this.getCheckInSegmentRequestFactory());
    }

    private OdMessagesProvider getOdMessagesProvider() {
      return new OdMessagesProvider(new OdMessagesRequestFactory(), DaggerAppComponent.this.getOdMessagesService());
    }

    private CheckInDetailsLoader getCheckInSummaryProvider() {
      // The segment and OD message providers are built fresh for each loader, so their state does
      // not carry across activities.
      return new CheckInDetailsLoader(getCheckInSegmentProvider(), getOdMessagesProvider(), new CheckInOdExtractor());
    }

    private AndroidCalendarSync getCalendarSyncProvider() {
      // Context is pulled from the outer provider at call time, so that provider must already be
      // set.
      return new AndroidCalendarSync(DaggerAppComponent.this.providesContextProvider.get(), DaggerAppComponent.this.getMyTripsCalendarSyncStore());
    }

    private CalendarSyncContentFormatter getTripDetailsCalendarSyncContentFormatter() {
      return new CalendarSyncContentFormatter(DaggerAppComponent.this.getDateFormatter());
    }

    private CalendarSyncManager getTripDetailsCalendarSyncFactory() {
      // The trip store comes from the outer provider, while the calendar sync and content
      // formatter are new per call.
      return new CalendarSyncManager(bindTripStoreProvider.get(), getCalendarSyncProvider(), getTripDetailsCalendarSyncContentFormatter());
    }

    /**
     * The three calls to getDateTimeFormatter made while building this presenter produce three
     * separate formatter instances.
     */
    private MyTripsViewTripDetailsPresenter getMyTripsViewTripDetailsPresenter() {
      // Every call builds a new presenter with its own mappers, loaders and formatters. Nothing
      // created here is shared between two injected activities.
      return new MyTripsViewTripDetailsPresenter(getMyTripsTripDetailsPagerItemViewModelFactory(), new BoardingPassRequestFactory(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), DaggerAppComponent.this.getTripProvider(), getBaggageDetailsProvider(), getMyTripsTripDetailsViewModelFactory(), getRefreshHelper(), getDateTimeFormatter(), getCheckInSummaryProvider(), DaggerAppComponent.this.getCheckInFeatureFlagImpl(), getTripDetailsCalendarSyncFactory(), DaggerAppComponent.this.getKrisFlyerPersistentStorageImpl(), providesAuthenticationProvider.get(), AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(DaggerAppComponent.this.appModule), firebaseLogProvider.get());
    }

    private MyTripsTripDetailsPagerAdapter getMyTripsViewTripDetailsPageAdapter() {
      return new MyTripsTripDetailsPagerAdapter(DaggerAppComponent.this.providesContextProvider.get(), DaggerAppComponent.this.getCheckInFeatureFlagImpl(), new CurrencyFormatter());
    }

    private CheckInCompletionHandler getCheckInLauncher() {
      return new CheckInCompletionHandler(providesCheckInSessionProvider.get(), DaggerAppComponent.this.getCheckInFeatureFlagImpl());
    }

    @Override
    public void inject(MyTripsViewTripDetailsActivity myTripsViewTripDetailsActivity) {
      injectMyTripsViewTripDetailsActivity(myTripsViewTripDetailsActivity);
    }

    /**
     * Base activity fields are set first, then the fields specific to the trip details screen.
     * Each value is created for this activity alone unless it comes from an outer provider.
     */
    private MyTripsViewTripDetailsActivity injectMyTripsViewTripDetailsActivity(
        MyTripsViewTripDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      // Each activity gets its own ActivityStateHandler.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      MyTripsViewTripDetailsActivityMembersInjector.setPresenter(instance, getMyTripsViewTripDetailsPresenter());
      MyTripsViewTripDetailsActivityMembersInjector.setAdapter(instance, getMyTripsViewTripDetailsPageAdapter());
      MyTripsViewTripDetailsActivityMembersInjector.setCheckInLauncher(instance, getCheckInLauncher());
      MyTripsViewTripDetailsActivityMembersInjector.setBoardingPassNavigator(instance, new CheckInBoardingPassNavigator());
      MyTripsViewTripDetailsActivityMembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      MyTripsViewTripDetailsActivityMembersInjector.setNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      MyTripsViewTripDetailsActivityMembersInjector.setTripNavigator(instance, new MyTripsNavigator());
      // Fragments hosted by this activity are injected through the app-level fragment injector,
      // not one scoped to this subcomponent.
      MyTripsViewTripDetailsActivityMembersInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MyTripsViewTripDetailsActivitySubcomponentBuilder extends ViewTripDetailsSubcomponent.ViewTripDetailsSubcomponentBuilder {
    private MyTripsViewTripDetailsActivity seedInstance;

    @Override
    public ViewTripDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsViewTripDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyTripsViewTripDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsViewTripDetailsActivity myTripsViewTripDetailsActivity) {
      this.seedInstance = Preconditions.checkNotNull(myTripsViewTripDetailsActivity);
    }
  }

  /**
   * Injects the add trip screen with a new presenter and a new trip details launcher for each
   * activity.
   */
  private final class MyTripsAddTripActivitySubcomponentImpl implements AddTripSubcomponent {
    private MyTripsAddTripActivitySubcomponentImpl(MyTripsAddTripActivitySubcomponentBuilder builder) {
    }

    private AddTripPresenter getMyTripsAddTripPresenter() {
      // The composite disposable is obtained from the app module on each call, and the presenter
      // gets the one obtained for it.
      return new AddTripPresenter(DaggerAppComponent.this.getTripProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(DaggerAppComponent.this.appModule), AddTripHelperFactory.proxyProvideAddTripHelper(), firebaseLogProvider.get());
    }

    private FeatureFlaggedTripDetailsNavigator getMyTripsTripDetailsLauncher() {
      // The navigator is chosen through the check-in feature flag, so the screen opened after
      // adding a trip follows that flag.
      return new FeatureFlaggedTripDetailsNavigator(DaggerAppComponent.this.getCheckInFeatureFlagImpl());
    }

    @Override
    public void inject(MyTripsAddTripActivity myTripsAddTripActivity) {
      injectMyTripsAddTripActivity(myTripsAddTripActivity);
    }

    private MyTripsAddTripActivity injectMyTripsAddTripActivity(MyTripsAddTripActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      MyTripsAddTripActivityMembersInjector.injectPresenter(instance, getMyTripsAddTripPresenter());
      MyTripsAddTripActivityMembersInjector.injectAlertDialogFactory(instance, new AlertDialogFactory());
      MyTripsAddTripActivityMembersInjector.injectTripLauncher(instance, getMyTripsTripDetailsLauncher());
      return instance;
    }
  }

  private final class MyTripsAddTripActivitySubcomponentBuilder extends AddTripSubcomponent.AddTripSubcomponentBuilder {
    private MyTripsAddTripActivity seedInstance;

    @Override
    public AddTripSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsAddTripActivity.class.getCanonicalName() + " must be set");
      }
      return new MyTripsAddTripActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsAddTripActivity myTripsAddTripActivity) {
      this.seedInstance = Preconditions.checkNotNull(myTripsAddTripActivity);
    }
  }

  private final class WebViewProgressActivitySubcomponentBuilder extends WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent.Builder {
    private WebViewProgressActivity seedInstance;

    @Override
    public WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewProgressActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewProgressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewProgressActivity webViewProgressActivity) {
      this.seedInstance = Preconditions.checkNotNull(webViewProgressActivity);
    }
  }

  /**
   * Injects the web view progress screen. Its presenter depends only on the settings preferences
   * store.
   */
  private final class WebViewProgressActivitySubcomponentImpl implements WebViewInjectorModule_ContributesWebViewProgressActivity$base_webview_release.WebViewProgressActivitySubcomponent {
    private WebViewProgressActivitySubcomponentImpl(WebViewProgressActivitySubcomponentBuilder builder) {

    }

    private WebViewProgressPresenter getWebViewProgressPresenter() {
      return new WebViewProgressPresenter(DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    private WebViewProgressActivity injectWebViewProgressActivity(WebViewProgressActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      WebViewProgressActivity_MembersInjector.injectPresenter(instance, getWebViewProgressPresenter());
      WebViewProgressActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    @Override
    public void inject(WebViewProgressActivity webViewProgressActivity) {
      injectWebViewProgressActivity(webViewProgressActivity);
    }
  }

  private final class FlightSearchComponentImpl implements BookingComponent {
    private Provider<BookingSubcomponent.BookingSubcomponentBuilder> baseAccessTokenRefreshActivitySubcomponentBuilderProvider;

    private Provider<BookingSessionProvider> providesFlightSearchSessionProvider;

    private FlightSearchComponentImpl(FlightSearchComponentBuilder builder) {
      this.initialize(builder);
    }
  }

  private final class OrbFlightSearchComponentImpl implements OrbBookingComponent {
    private OrbFlightSearchComponentImpl(OrbFlightSearchComponentBuilder builder) {
    }

    /**
     * Activities started inside the ORB booking flow go through the app-level activity injector,
     * so they are injected the same way as any other activity.
     */
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector() {
      return DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity();
    }

    @Override
    public OrbBookingSession flightSearchSessionProvider() {
      // Each call asks the outer provider again. Whether two calls return the same session depends
      // on that provider's scope, not on this component.
      return DaggerAppComponent.this.orbBookingSessionProvider.get();
    }
  }

  /**
   * Takes no inputs, so build() always succeeds.
   */
  private final class OrbFlightSearchComponentBuilder implements OrbBookingComponent.Builder {
    @Override
    public OrbBookingComponent build() {
      return new OrbFlightSearchComponentImpl(this);
    }
  }

  /**
   * A child component built per set of WorkerParameters. It exposes the two preference and
   * notification workers by name.
   */
  private final class WorkManagerComponentImpl implements WorkerComponent {
    private Provider<WorkerParameters> workerParametersProvider;

    private UpdatePrefsWorkManagerFactory updatePrefsWorkManagerProvider;

    private UpdateNotificationWorkManagerFactory updateNotificationWorkManagerProvider;

    private WorkManagerComponentImpl(WorkManagerComponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * Runs once per WorkerComponent, so each component wraps its own WorkerParameters while
     * sharing the outer component's context.
     */
    private void initialize(final WorkManagerComponentBuilder builder) {
      // build() has already rejected a null WorkerParameters, so this wrapper always holds a real
      // value. It turns the single instance into a Provider, which is the form the two worker
      // factories take.
      this.workerParametersProvider = InstanceFactory.create(builder.workerParameters);
      // This factory reads the outer component's context provider and settings preferences, so
      // those fields must be set before any WorkerComponent is built. Otherwise null is captured
      // here.
      this.updatePrefsWorkManagerProvider = UpdatePrefsWorkManagerFactory.create(DaggerAppComponent.this.providesContextProvider, workerParametersProvider, DaggerAppComponent.this.settingsPreferenceProvider);
      // This factory also depends on the outer push provider field, with the same rule: it must be
      // set before this component is built.
      this.updateNotificationWorkManagerProvider = UpdateNotificationWorkManagerFactory.create(DaggerAppComponent.this.providesContextProvider, workerParametersProvider, DaggerAppComponent.this.providePushProvider);
    }

    @Override
    public Map<String, Provider<RxWorker>> workers() {
      // The workers are looked up by these two string keys, so renaming a key means a lookup by
      // the old name no longer finds its worker. The map holds providers, so no worker is built
      // until a caller asks its provider for one. The capacity of 2 matches the two entries put
      // here.
      return MapBuilder.<String, Provider<RxWorker>>newMapBuilder(2).put("update_preference_work", updatePrefsWorkManagerProvider).put("update_notification_work", updateNotificationWorkManagerProvider).build();
    }
  }

  private final class WorkManagerComponentBuilder implements WorkerComponent.Builder {
    private WorkerParameters workerParameters;

    @Override
    public WorkerComponent build() {
      // WorkerParameters is the only required input. Building without it fails here instead of
      // inside a worker factory.
      if (workerParameters == null) {
        throw new IllegalStateException(WorkerParameters.class.getCanonicalName() + " must be set");
      }
      return new WorkManagerComponentImpl(this);
    }

    @Override
    public WorkManagerComponentBuilder workerParameters(WorkerParameters workerParams) {
      // A null argument is rejected at once, not at build(). Returning this lets the call chain
      // into build().
      this.workerParameters = Preconditions.checkNotNull(workerParams);
      return this;
    }
  }
}
