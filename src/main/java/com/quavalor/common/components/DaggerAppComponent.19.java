package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.captureanddiscover.askforrecommendation.di.RecommendationActivityModule;
import com.quavalor.checkin.CheckInCompletionHandler;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.viewboardingpass.CheckInBoardingPassNavigator;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.baggagedetails.GetBaggageDetailsRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesProvider;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.mytrips.AndroidCalendarSync;
import com.quavalor.mytrips.ContextualJourneyModule;
import com.quavalor.mytrips.ContextualJourneyV2Module;
import com.quavalor.mytrips.FeatureFlaggedTripDetailsNavigator;
import com.quavalor.mytrips.MslErrorClassifier;
import com.quavalor.mytrips.MyTripsNavigator;
import com.quavalor.mytrips.MyTripsRefreshChecker;
import com.quavalor.mytrips.MyTripsWeatherIconMapper;
import com.quavalor.mytrips.TripListFragmentModule;
import com.quavalor.mytrips.TripTimeStatusFormatter;
import com.quavalor.mytrips.TripTimes;
import com.quavalor.mytrips.contextualjourney.ContextualJourneyAdapter;
import com.quavalor.mytrips.contextualjourney.ContextualJourneyGuard;
import com.quavalor.mytrips.contextualjourney.ContextualJourneyNextTripPresenter;
import com.quavalor.mytrips.contextualjourney.ContextualJourneyPresenterImpl;
import com.quavalor.mytrips.contextualjourney.ContextualJourneyPresenterImpl2;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragmentV2_MembersInjector;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment_MembersInjector;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyPagerAdapter;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyTripSource;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListAdapter;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment_MembersInjector;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.mytrips.details.CheckInDetailsLoader;
import com.quavalor.mytrips.details.CheckInOdExtractor;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModelFactory;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModelFactory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.firebase.services.FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService;
import com.quavalor.push.firebase.services.SqFirebaseMessagingService;
import com.quavalor.push.firebase.services.SqFirebaseMessagingService_MembersInjector;
import com.quavalor.mytrips.repository.CalendarSyncContentFormatter;
import com.quavalor.mytrips.repository.CalendarSyncManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level object graph. The nested classes below wire individual fragments and services
 * from the providers held here, and reach those providers through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent{
  private AppModule appModule;

  private Provider<Context> providesContextProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<PushNotificationHandler> providesPushNotificationHandlerProvider;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  /**
   * Injects a SqFirebaseMessagingService. The builder is only checked for a seed instance, and
   * nothing from it is kept, so the service itself never becomes a dependency of what is injected
   * here.
   */
  private final class SqFirebaseMessagingServiceSubcomponentImpl implements FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent {
    private SqFirebaseMessagingServiceSubcomponentImpl(SqFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SqFirebaseMessagingService service) {
      injectSqFirebaseMessagingService(service);
    }

    /**
     * Fills both members on every call. The handler comes from the outer provider, and the token
     * refresh handler is built by the enclosing component at injection time.
     */
    private SqFirebaseMessagingService injectSqFirebaseMessagingService(SqFirebaseMessagingService instance) {
      SqFirebaseMessagingService_MembersInjector.injectPushNotificationHandler(instance, providesPushNotificationHandlerProvider.get());
      SqFirebaseMessagingService_MembersInjector.injectTokenRefreshHandler(instance, getPushNotificationTokenRefreshHandler());
      return instance;
    }
  }

  /**
   * Builder that must receive the service through seedInstance before build() succeeds.
   */
  private final class SqFirebaseMessagingServiceSubcomponentBuilder extends FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.Builder {
    private SqFirebaseMessagingService seedInstance;

    @Override
    public FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent build() {
      // A missing seed fails here with IllegalStateException, not later inside inject().
      if (seedInstance == null) {
        throw new IllegalStateException(SqFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new SqFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SqFirebaseMessagingService service) {
      // Null is rejected at the call site, so build() only ever sees an unset seed, never a null
      // one that was passed in explicitly.
      seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Injects the trip list fragment. The adapter is created with new on each injection, so two
   * fragment instances never share adapter state.
   */
  private final class MyTripsContextualJourneyTripListFragmentSubcomponentImpl implements TripListFragmentModule.TripListFragmentSubcomponent {
    private MyTripsContextualJourneyTripListFragmentSubcomponentImpl(MyTripsContextualJourneyTripListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyTripsContextualJourneyTripListFragment fragment) {
      injectMyTripsContextualJourneyTripListFragment(fragment);
    }

    /**
     * Members are set in this order and the instance is returned for chaining. The adapter has no
     * dependencies, so reordering these lines changes nothing observable here.
     */
    private MyTripsContextualJourneyTripListFragment injectMyTripsContextualJourneyTripListFragment(MyTripsContextualJourneyTripListFragment instance) {
      MyTripsContextualJourneyTripListFragment_MembersInjector.injectAdapter(instance, new MyTripsContextualJourneyTripListAdapter());
      MyTripsContextualJourneyTripListFragment_MembersInjector.injectTripDetailsLauncher(instance, getMyTripsTripDetailsLauncher());
      MyTripsContextualJourneyTripListFragment_MembersInjector.injectPresenter(instance, getMyTripsContextualJourneyTripListPresenter());
      return instance;
    }
  }

  private final class MyTripsContextualJourneyTripListFragmentSubcomponentBuilder extends TripListFragmentModule.TripListFragmentSubcomponent.TripListFragmentSubcomponentBuilder {
    private MyTripsContextualJourneyTripListFragment seedInstance;

    @Override
    public TripListFragmentModule.TripListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsContextualJourneyTripListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyTripsContextualJourneyTripListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsContextualJourneyTripListFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Wiring for the V2 contextual journey fragment. Its helper methods mirror those in the V1
   * subcomponent but are separate copies, so a change to one does not reach the other.
   */
  private final class MyTripsContextualJourneyFragmentV2SubcomponentImpl implements ContextualJourneyV2Module.ContextualJourneyV2Subcomponent {
    private MyTripsContextualJourneyFragmentV2SubcomponentImpl(MyTripsContextualJourneyFragmentV2SubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyTripsContextualJourneyFragmentV2 fragment) {
      injectMyTripsContextualJourneyFragmentV2(fragment);
    }

    /**
     * The base-class login presenter is injected before the fragment's own members. Supertype
     * members come first, so V2 setters can rely on the base presenter already being set.
     */
    private MyTripsContextualJourneyFragmentV2 injectMyTripsContextualJourneyFragmentV2(MyTripsContextualJourneyFragmentV2 instance) {
      BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setPresenter(instance, getMyTripsContextualJourneyPresenterV2());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setCheckInLauncher(instance, getCheckInLauncher());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setDateHelper(instance, DaggerAppComponent.this.getDateHelper());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setSettingsPreferencesStore(instance, DaggerAppComponent.this.getSettingsPreferencesStore());
      MyTripsContextualJourneyFragmentV2_MembersInjector.setTripDetailsLauncher(instance, getMyTripsTripDetailsLauncher());
      return instance;
    }

    /**
     * Arguments must match the constructor order exactly. Unlike the V1 presenter, this one also
     * takes the Firebase log provider and omits the view-model factories.
     */
    private ContextualJourneyPresenterImpl2 getMyTripsContextualJourneyPresenterV2() {
      // The composite disposable and scheduler configuration come from direct calls on appModule.
      // Each presenter gets the result of its own module call, not a value cached here.
      return new ContextualJourneyPresenterImpl2(getMyTripsProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), new MslErrorClassifier(), getMyTripsContextualJourneyLoadingSpinnerHelper(), getTripDetailsCalendarSyncFactory(), getCheckInFeatureFlagImpl(), getKrisFlyerPersistentStorageImpl(), providesAuthenticationProvider.get(), getTripProvider(), AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule), firebaseLogProvider.get());
    }

    /**
     * Each call builds a new repository with its own refresh checker, trip source and calendar
     * sync manager. The presenter and the repository therefore do not share a CalendarSyncManager.
     */
    private MyTripsRepository getMyTripsProvider() {
      return new MyTripsRepository(getTripProvider(), getRefreshHelper(), getMyTripsTripDetailsProvider(), new MslErrorClassifier(), getTripDetailsCalendarSyncFactory(), getCheckInFeatureFlagImpl());
    }

    private MyTripsRefreshChecker getRefreshHelper() {
      return new MyTripsRefreshChecker(getTripProvider(), DaggerAppComponent.this.getDateFormatter(), DaggerAppComponent.this.getDateTimeHelper());
    }

    private MyTripsContextualJourneyTripSource getMyTripsTripDetailsProvider() {
      return new MyTripsContextualJourneyTripSource(getTripProvider());
    }

    /**
     * The trip store comes from the outer provider. The calendar sync and content formatter are
     * built fresh, both sharing the outer date formatter.
     */
    private CalendarSyncManager getTripDetailsCalendarSyncFactory() {
      return new CalendarSyncManager(DaggerAppComponent.this.bindTripStoreProvider.get(), getCalendarSyncProvider(), getTripDetailsCalendarSyncContentFormatter());
    }

    private AndroidCalendarSync getCalendarSyncProvider() {
      return new AndroidCalendarSync(providesContextProvider.get(), getMyTripsCalendarSyncStore());
    }

    private CalendarSyncContentFormatter getTripDetailsCalendarSyncContentFormatter() {
      return new CalendarSyncContentFormatter(DaggerAppComponent.this.getDateFormatter());
    }

    private ContextualJourneyGuard getMyTripsContextualJourneyLoadingSpinnerHelper() {
      return new ContextualJourneyGuard(getTripProvider());
    }

    private CheckInCompletionHandler getCheckInLauncher() {
      return new CheckInCompletionHandler(providesCheckInSessionProvider.get(), getCheckInFeatureFlagImpl());
    }

    private FeatureFlaggedTripDetailsNavigator getMyTripsTripDetailsLauncher() {
      return new FeatureFlaggedTripDetailsNavigator(getCheckInFeatureFlagImpl());
    }
  }

  /**
   * Builder for the V2 subcomponent. It enforces the same seed-before-build rule as the other
   * builders.
   */
  private final class MyTripsContextualJourneyFragmentV2SubcomponentBuilder extends ContextualJourneyV2Module.ContextualJourneyV2Subcomponent.ContextualJourneyV2SubcomponentBuilder {
    private MyTripsContextualJourneyFragmentV2 seedInstance;

    @Override
    public ContextualJourneyV2Module.ContextualJourneyV2Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsContextualJourneyFragmentV2.class.getCanonicalName() + " must be set");
      }
      return new MyTripsContextualJourneyFragmentV2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsContextualJourneyFragmentV2 fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Wiring for the V1 contextual journey fragment. Most helpers duplicate the V2 ones, so a wiring
   * change has to be made in both classes if both fragments should behave alike.
   */
  private final class MyTripsContextualJourneyFragmentSubcomponentImpl implements ContextualJourneyModule.ContextualJourneySubcomponent {
    private MyTripsContextualJourneyFragmentSubcomponentImpl(MyTripsContextualJourneyFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyTripsContextualJourneyFragment fragment) {
      injectMyTripsContextualJourneyFragment(fragment);
    }

    /**
     * As in V2, the base login presenter is set first. Pager adapter, boarding pass navigator,
     * alert dialog factory and navigator are plain new instances per injection.
     */
    private MyTripsContextualJourneyFragment injectMyTripsContextualJourneyFragment(MyTripsContextualJourneyFragment instance) {
      BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
      MyTripsContextualJourneyFragment_MembersInjector.setContextualPresenter(instance, getMyTripsContextualJourneyPresenter());
      MyTripsContextualJourneyFragment_MembersInjector.setNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      MyTripsContextualJourneyFragment_MembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      MyTripsContextualJourneyFragment_MembersInjector.setPagerAdapter(instance, new MyTripsContextualJourneyPagerAdapter());
      MyTripsContextualJourneyFragment_MembersInjector.setContextualAdapter(instance, getMyTripsContextualJourneyNextTripPageAdapter());
      MyTripsContextualJourneyFragment_MembersInjector.setCheckInLauncher(instance, getCheckInLauncher());
      MyTripsContextualJourneyFragment_MembersInjector.setBoardingPassNavigator(instance, new CheckInBoardingPassNavigator());
      MyTripsContextualJourneyFragment_MembersInjector.setNextTripPresenter(instance, getMyTripsContextualJourneyNextTripPresenter());
      MyTripsContextualJourneyFragment_MembersInjector.setDateHelper(instance, DaggerAppComponent.this.getDateHelper());
      MyTripsContextualJourneyFragment_MembersInjector.setSettingsPreferencesStore(instance, DaggerAppComponent.this.getSettingsPreferencesStore());
      MyTripsContextualJourneyFragment_MembersInjector.setNavigator(instance, new MyTripsNavigator());
      MyTripsContextualJourneyFragment_MembersInjector.setTripDetailsLauncher(instance, getMyTripsTripDetailsLauncher());
      return instance;
    }

    /**
     * The next-trip presenter gets its own DateTimeFormatter and a CheckInDetailsLoader. That
     * loader chains segment manager, OD messages provider and a new CheckInOdExtractor.
     */
    private ContextualJourneyNextTripPresenter getMyTripsContextualJourneyNextTripPresenter() {
      return new ContextualJourneyNextTripPresenter(new BoardingPassRequestFactory(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getTripProvider(), getBaggageDetailsProvider(), getDateTimeFormatter(), firebaseLogProvider.get(), getCheckInSummaryProvider());
    }

    /**
     * The formatter depends on the settings preferences store. It is rebuilt on every call, so the
     * next-trip presenter and each view-model factory hold separate instances.
     */
    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(DaggerAppComponent.this.getDateFormatter(), DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    /**
     * The request factory is created new on every call. The service comes from the enclosing
     * component through getMyTripsService.
     */
    private BaggageDetailsProvider getBaggageDetailsProvider() {
      return new BaggageDetailsProvider(new GetBaggageDetailsRequestFactory(), getMyTripsService());
    }

    private CheckInDetailsLoader getCheckInSummaryProvider() {
      return new CheckInDetailsLoader(getCheckInSegmentProvider(), getOdMessagesProvider(), new CheckInOdExtractor());
    }

    private OdMessagesProvider getOdMessagesProvider() {
      return new OdMessagesProvider(new OdMessagesRequestFactory(), getOdMessagesService());
    }

    private CheckInSegmentManager getCheckInSegmentProvider() {
      return new CheckInSegmentManager(getCheckInService(), getCheckInSegmentRequestFactory());
    }

    private CheckInCompletionHandler getCheckInLauncher() {
      return new CheckInCompletionHandler(providesCheckInSessionProvider.get(), getCheckInFeatureFlagImpl());
    }

    private FeatureFlaggedTripDetailsNavigator getMyTripsTripDetailsLauncher() {
      return new FeatureFlaggedTripDetailsNavigator(getCheckInFeatureFlagImpl());
    }

    private ContextualJourneyAdapter getMyTripsContextualJourneyNextTripPageAdapter() {
      return new ContextualJourneyAdapter(providesContextProvider.get(), getCheckInFeatureFlagImpl(), new CurrencyFormatter());
    }

    /**
     * The constructor arguments are positional, with the view-model factories placed between the
     * disposable and the error classifier. Any new dependency must be inserted at the matching
     * position.
     */
    private ContextualJourneyPresenterImpl getMyTripsContextualJourneyPresenter() {
      return new ContextualJourneyPresenterImpl(getMyTripsProvider(), AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule), getMyTripsListingViewModelFactory(), getMyTripsTripDetailsViewModelFactory(), getMyTripsTripDetailsPagerItemViewModelFactory(), new MslErrorClassifier(), getMyTripsContextualJourneyLoadingSpinnerHelper(), getTripDetailsCalendarSyncFactory(), getCheckInFeatureFlagImpl(), getKrisFlyerPersistentStorageImpl(), providesAuthenticationProvider.get(), getTripProvider(), AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule));
    }

    /**
     * Same construction as the V2 copy. The presenter and the repository each receive a separate
     * CalendarSyncManager and ContextualJourneyGuard.
     */
    private MyTripsRepository getMyTripsProvider() {
      return new MyTripsRepository(getTripProvider(), getRefreshHelper(), getMyTripsTripDetailsProvider(), new MslErrorClassifier(), getTripDetailsCalendarSyncFactory(), getCheckInFeatureFlagImpl());
    }

    private MyTripsRefreshChecker getRefreshHelper() {
      return new MyTripsRefreshChecker(getTripProvider(), DaggerAppComponent.this.getDateFormatter(), DaggerAppComponent.this.getDateTimeHelper());
    }

    private MyTripsContextualJourneyTripSource getMyTripsTripDetailsProvider() {
      return new MyTripsContextualJourneyTripSource(getTripProvider());
    }

    private CalendarSyncManager getTripDetailsCalendarSyncFactory() {
      return new CalendarSyncManager(DaggerAppComponent.this.bindTripStoreProvider.get(), getCalendarSyncProvider(), getTripDetailsCalendarSyncContentFormatter());
    }

    private AndroidCalendarSync getCalendarSyncProvider() {
      return new AndroidCalendarSync(providesContextProvider.get(), getMyTripsCalendarSyncStore());
    }

    private CalendarSyncContentFormatter getTripDetailsCalendarSyncContentFormatter() {
      return new CalendarSyncContentFormatter(DaggerAppComponent.this.getDateFormatter());
    }

    private ContextualJourneyGuard getMyTripsContextualJourneyLoadingSpinnerHelper() {
      return new ContextualJourneyGuard(getTripProvider());
    }

    /**
     * The date helper comes from the outer component. Weather icon mapper and formatter are new
     * per factory.
     */
    private MyTripsTripDetailsViewModelFactory getMyTripsTripDetailsViewModelFactory() {
      return new MyTripsTripDetailsViewModelFactory(DaggerAppComponent.this.getDateHelper(), getDateTimeFormatter(), new MyTripsWeatherIconMapper(), new WeatherFormatter());
    }

    private MyTripsTripDetailsPagerItemViewModelFactory getMyTripsTripDetailsPagerItemViewModelFactory() {
      return new MyTripsTripDetailsPagerItemViewModelFactory(new FlightNumberFormatter(), new TripTimes(), getDateTimeFormatter(), new TripTimeStatusFormatter());
    }
  }

  /**
   * Builder for the V1 subcomponent. A null seed is rejected, and build() fails if no seed was
   * given.
   */
  private final class MyTripsContextualJourneyFragmentSubcomponentBuilder extends ContextualJourneyModule.ContextualJourneySubcomponent.ContextualJourneySubcomponentBuilder {
    private MyTripsContextualJourneyFragment seedInstance;

    @Override
    public ContextualJourneyModule.ContextualJourneySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyTripsContextualJourneyFragment.class.getCanonicalName() + " must be set");
      }
      return new MyTripsContextualJourneyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTripsContextualJourneyFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for the recommendation activity. Its helpers build objects on demand from the
   * outer feature-flag config provider.
   */
  private final class AskForRecommendationActivitySubcomponentImpl implements RecommendationActivityModule.RecommendationActivitySubcomponent {
    private AskForRecommendationActivitySubcomponentImpl(AskForRecommendationActivitySubcomponentBuilder builder) {
    }

    /**
     * The feature-flag implementation reads from the outer config provider. A new wrapper is built
     * each time this method is called.
     */
    private MoreMenuFeatureFlagImpl getMoreMenuFeatureFlagImpl() {
      return new MoreMenuFeatureFlagImpl(DaggerAppComponent.this.featureFlagConfigProvider.get());
    }

    /**
     * Each call yields a factory with its own transformer and cabin class converter, backed by a
     * freshly built feature-flag wrapper.
     */
    private FareDealsListViewModelFactory getFareDealsListViewModelFactory() {
      return new FareDealsListViewModelFactory(new FareDealsTransformer(), new CabinClassCodeConverter(), getMoreMenuFeatureFlagImpl());
    }
  }
}
