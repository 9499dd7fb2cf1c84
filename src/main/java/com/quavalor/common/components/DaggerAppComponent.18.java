package com.quavalor.common.components;
import android.content.Context;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.booking.FlightSearchLoadingDialogFragmentModule;
import com.quavalor.mytrips.repository.CalendarSyncContentFormatter;
import com.quavalor.mytrips.repository.CalendarSyncManager;
import com.quavalor.checkin.CheckInCompletionHandler;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.viewboardingpass.CheckInBoardingPassNavigator;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesDateProviderFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;
import com.quavalor.database.trip.TripDao2;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightstatus.ButtonEnablePresenter;
import com.quavalor.flightstatus.DateSelectionFactory;
import com.quavalor.flightstatus.FlightNumberPresenter;
import com.quavalor.flightstatus.FlightNumberPresenterFactory;
import com.quavalor.flightstatus.FlightNumberRequestBuilderFactory;
import com.quavalor.flightstatus.FlightStatusDaoFactory;
import com.quavalor.flightstatus.FlightStatusDatabaseFactory;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.FlightStatusFragmentMembersInjector;
import com.quavalor.flightstatus.FlightStatusFragmentModule;
import com.quavalor.flightstatus.FlightStatusPresenterImpl;
import com.quavalor.flightstatus.FlightStatusRepositoryFactory;
import com.quavalor.flightstatus.FlightStatusServiceFactory;
import com.quavalor.flightstatus.FollowingDataFactory;
import com.quavalor.flightstatus.RouteRequestBuilder;
import com.quavalor.flightstatus.RouteStatusPresenter;
import com.quavalor.flightstatus.StylePresenter;
import com.quavalor.flightstatus.following.FlightStatusRequestFactory;
import com.quavalor.flightstatus.following.FollowingFlightMapper;
import com.quavalor.flightstatus.following.FollowingFlightPresenterImpl;
import com.quavalor.foundation.home.ContextualHomeAdapter;
import com.quavalor.foundation.home.ContextualHomeFragment;
import com.quavalor.foundation.home.ContextualHomeFragmentPresenter;
import com.quavalor.foundation.home.ContextualHomeFragment_MembersInjector;
import com.quavalor.foundation.home.ContextualHomeListViewModelFactory;
import com.quavalor.foundation.home.ContextualHomeProvider;
import com.quavalor.foundation.home.ContextualHomeRecentSearchFactory;
import com.quavalor.foundation.home.HomeFragment_MembersInjector;
import com.quavalor.foundation.home.HomeModule_ContextualHomeFragment;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapter;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerAdapter;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerViewModelFactory;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchItemTransformer;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter;
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListViewModelFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.flightstatus.FlightStatusManager;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesProvider;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.mytrips.AndroidCalendarSync;
import com.quavalor.mytrips.FeatureFlaggedTripDetailsNavigator;
import com.quavalor.mytrips.MyTripsContextualJourneyTripListFragmentModule;
import com.quavalor.mytrips.MyTripsNavigator;
import com.quavalor.mytrips.MyTripsViewTripDetailsFragmentModule;
import com.quavalor.mytrips.TripTimeStatusFormatter;
import com.quavalor.mytrips.TripTimes;
import com.quavalor.mytrips.WeatherIconMapper;
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment;
import com.quavalor.mytrips.contextualjourney.v2.TripListingPresenter;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.mytrips.details.CheckInDetailsLoader;
import com.quavalor.mytrips.details.CheckInOdExtractor;
import com.quavalor.mytrips.details.TripDetailsViewModelMapper;
import com.quavalor.mytrips.details.v2.MyTripsTripDetailsListMembersInjector;
import com.quavalor.mytrips.details.v2.MyTripsTripDetailsPagerAdapter;
import com.quavalor.mytrips.details.v2.TripDetailsFragment;
import com.quavalor.mytrips.details.v2.TripDetailsPagerItemMapper;
import com.quavalor.mytrips.details.v2.TripDetailsPresenter;
import com.quavalor.mytrips.details.v2.TripDetailsValidator;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for AppComponent. The Provider fields hold the bindings shared by the whole
 * app. Each nested subcomponent wires one fragment and builds everything else fresh on every
 * getter call, so only Provider lookups and AppModule calls can hand the same object to two
 * places.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the nested subcomponents in their getters, so it must be assigned before any
   * subcomponent's inject() runs.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Called directly through the AppModule_* proxy methods rather than through a Provider. Each
   * call site asks the module again, so whether presenters share a CompositeDisposable or date
   * provider is decided by AppModule.
   */
  private AppModule appModule;

  private Provider<CheckInSessionProvider> providesCheckInSessionProvider;

  private Provider<TripDao2> bindTripStoreProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  /**
   * Builder for the flight status subcomponent. A fragment must be seeded before build(),
   * otherwise build() throws.
   */
  private final class FlightStatusFragmentSubcomponentBuilder
      extends FlightStatusFragmentModule.FlightStatusFragmentSubcomponent.Builder {
    private FlightStatusFragment seedInstance;

    @Override
    public FlightStatusFragmentModule.FlightStatusFragmentSubcomponent build() {
      // Guards build() when seedInstance() was never called. Building without the fragment is
      // refused even though the subcomponent does not read it.
      if (seedInstance == null) {
        throw new IllegalStateException(FlightStatusFragment.class.getCanonicalName() + " must be set");
      }
      return new FlightStatusFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlightStatusFragment fragment) {
      // Null is rejected here, so a successful build() always follows a non-null seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class FlightStatusFragmentSubcomponentImpl
      implements FlightStatusFragmentModule.FlightStatusFragmentSubcomponent {
    private FlightStatusFragmentSubcomponentImpl(FlightStatusFragmentSubcomponentBuilder builder) {
    }

    private DateSelectionFactory getDateSelectionFactory() {
      return new DateSelectionFactory(
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule),
          getDateFormatter(),
          getSettingsPreferencesStore());
    }

    private RouteRequestBuilder getFlightStatusRouteRequestFactory() {
      return new RouteRequestBuilder(
          getDateFormatter()
      );
    }

    /**
     * Every call asks providesRetrofitProvider again and calls provideService again. One
     * injectFlightStatusFragment run reaches this three times, through the route, flight-number
     * and following presenters.
     */
    private FlightStatusManager getFlightStatusObjectGraph() {
      return FlightStatusServiceFactory.provideService(providesRetrofitProvider.get());
    }

    /**
     * Not cached. The route, flight-number and following presenters each trigger their own
     * provideRepository call.
     */
    private FlightStatusService getFlightStatusService() {
      return FlightStatusRepositoryFactory.provideRepository(
          getFlightStatusObjectGraph());
    }

    private RouteStatusPresenter getFlightStatusByRoutePresenter() {
      return new RouteStatusPresenter(
          getFlightStatusRouteRequestFactory(),
          getFlightStatusService(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
    }

    private FlightNumberPresenter getFlightStatusByFlightNumberPresenter() {
      return FlightNumberPresenterFactory.newInstanceFromInjected(
          FlightNumberRequestBuilderFactory.createRequestBuilder(),
          getFlightStatusService(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule));
    }

    /**
     * A new formatter per call. During one injection the fragment and FollowingFlightMapper
     * receive two distinct DateTimeFormatter instances, so state set on one is not seen by the
     * other.
     */
    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(
          getDateFormatter(),
          getSettingsPreferencesStore());
    }

    /**
     * Runs for every getFlightStatusStore call. One injection calls it twice, for the following
     * presenter and the flight status presenter, so provideDatabase is called twice with the
     * Context from the shared provider.
     */
    private FlightStatusRepositoryProvider getFlightStatusDatabaseObjectGraph() {
      return FlightStatusDatabaseFactory.provideDatabase(providesContextProvider.get());
    }

    private FlightStatusRepository getFlightStatusStore() {
      return FlightStatusDaoFactory.provideDao(getFlightStatusDatabaseObjectGraph());
    }

    private FollowingFlightMapper getFollowedFlightsFactory() {
      return new FollowingFlightMapper(
          new FlightNumberFormatter(),
          getDateTimeFormatter()
      );
    }

    /**
     * The store, mapper, request factory and service are built here only for this presenter. The
     * service is not the same object reference the route and flight-number presenters were
     * constructed with.
     */
    private FollowingFlightPresenterImpl getFollowingFlightPresenter() {
      return new FollowingFlightPresenterImpl(
          getFlightStatusStore(),
          getFollowedFlightsFactory(),
          new FlightStatusRequestFactory(),
          getFlightStatusService(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          AppModule_ProvidesDateProviderFactory.proxyProvidesDateProvider(appModule)
      );
    }

    private FlightStatusPresenterImpl getFlightStatusPresenter() {
      return new FlightStatusPresenterImpl(
          getFlightStatusStore(),
          FollowingDataFactory.provideFollowingData());
    }

    @Override
    public void inject(FlightStatusFragment fragment) {
      injectFlightStatusFragment(fragment);
    }

    /**
     * Base-class members go in first, then FlightStatusFragment's own. Each setter builds its
     * value at call time, so this order is also the order in which the presenters and their
     * service chains are constructed.
     */
    private FlightStatusFragment injectFlightStatusFragment(FlightStatusFragment instance) {
      // The login presenter belongs to the base fragment and is set the same way for the
      // contextual home fragment.
      BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
      FlightStatusFragmentMembersInjector.setDateOptions(instance, getDateSelectionFactory());
      // A plain new instance per injection. Nothing ties this dialog factory to the ones given to
      // other fragments.
      FlightStatusFragmentMembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      FlightStatusFragmentMembersInjector.setButtonEnablePresenter(instance, new ButtonEnablePresenter());
      FlightStatusFragmentMembersInjector.setFlightStatusByRoutePresenter(instance, getFlightStatusByRoutePresenter());
      FlightStatusFragmentMembersInjector.setFlightStatusByFlightNumberPresenter(instance, getFlightStatusByFlightNumberPresenter());
      FlightStatusFragmentMembersInjector.setStylePresenter(instance, new StylePresenter());
      FlightStatusFragmentMembersInjector.setFlightNumberFormatter(instance, new FlightNumberFormatter());
      FlightStatusFragmentMembersInjector.setDateTimeFormatter(instance, getDateTimeFormatter());
      FlightStatusFragmentMembersInjector.setFollowingFlightPresenter(instance, getFollowingFlightPresenter());
      FlightStatusFragmentMembersInjector.setFlightStatusPresenter(instance, getFlightStatusPresenter());
      return instance;
    }
  }

  /**
   * Builder for the flight search loading dialog. It enforces the same rule as the other builders:
   * build() throws until a non-null fragment is seeded.
   */
  private final class FlightSearchLoadingDialogFragmentSubcomponentBuilder
      extends FlightSearchLoadingDialogFragmentModule.FlightSearchLoadingSubcomponent.Builder {
    private FlightSearchLoadingDialogFragment seedInstance;

    @Override
    public FlightSearchLoadingDialogFragmentModule.FlightSearchLoadingSubcomponent build() {
      // Fails fast with the fragment's canonical class name, so a missing seed is easy to trace to
      // this subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(FlightSearchLoadingDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new FlightSearchLoadingDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlightSearchLoadingDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Trip list subcomponent. Its getters build the navigator and presenter fresh on each call, like
   * the other subcomponents.
   */
  private final class MyTripsContextualJourneyTripListFragmentSubcomponentImpl
      implements MyTripsContextualJourneyTripListFragmentModule.TripListFragmentSubcomponent {
    private MyTripsContextualJourneyTripListFragmentSubcomponentImpl(MyTripsContextualJourneyTripListFragmentSubcomponentBuilder builder) {
    }

    private FeatureFlaggedTripDetailsNavigator getMyTripsTripDetailsLauncher() {
      return new FeatureFlaggedTripDetailsNavigator(
          getCheckInFeatureFlagImpl());
    }

    private TripListingPresenter getMyTripsContextualJourneyTripListPresenter() {
      return new TripListingPresenter(
          getMyTripsListingViewModelFactory(),
          getDateHelper());
    }

    @Override
    public void inject(MyTripsContextualJourneyTripListFragment fragment) {
      injectMyTripsContextualJourneyTripListFragment(fragment);
    }
  }

  /**
   * Builder for the trip details subcomponent. A non-null TripDetailsFragment must be seeded
   * before build().
   */
  private final class MyTripsViewTripDetailsFragmentSubcomponentBuilder
      extends MyTripsViewTripDetailsFragmentModule.TripDetailsV2Subcomponent.Builder {
    private TripDetailsFragment seedInstance;

    @Override
    public MyTripsViewTripDetailsFragmentModule.TripDetailsV2Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyTripsViewTripDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TripDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class MyTripsViewTripDetailsFragmentSubcomponentImpl
      implements MyTripsViewTripDetailsFragmentModule.TripDetailsV2Subcomponent {
    private MyTripsViewTripDetailsFragmentSubcomponentImpl(MyTripsViewTripDetailsFragmentSubcomponentBuilder builder) {
    }

    /**
     * The check-in session comes from the shared provider. The feature flag object is requested
     * again here, separately from the requests made for the pager mapper and the presenter.
     */
    private CheckInCompletionHandler getCheckInLauncher() {
      return new CheckInCompletionHandler(
          providesCheckInSessionProvider.get(),
          getCheckInFeatureFlagImpl());
    }

    private BaggageDetailsProvider getBaggageDetailsProvider() {
      return new BaggageDetailsProvider(
          new BaggageDetailsRequestFactory(),
          getMyTripsService());
    }

    /**
     * A new instance per call. Building the presenter alone creates three: one passed directly,
     * one inside TripDetailsViewModelMapper and one inside TripDetailsPagerItemMapper.
     */
    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(
          getDateFormatter(),
          getSettingsPreferencesStore());
    }

    private TripDetailsViewModelMapper getMyTripsTripDetailsViewModelFactory() {
      return new TripDetailsViewModelMapper(
          getDateHelper(),
          getDateTimeFormatter(),
          new WeatherIconMapper(),
          new WeatherFormatter());
    }

    private TripDetailsPagerItemMapper getMyTripsTripDetailsPagerItemViewModelFactoryV2() {
      return new TripDetailsPagerItemMapper(
          new FlightNumberFormatter(),
          new TripTimes(),
          getDateTimeFormatter(),
          new TripTimeStatusFormatter(),
          getCheckInFeatureFlagImpl(),
          new CurrencyFormatter(),
          new TripDetailsValidator());
    }

    private AndroidCalendarSync getCalendarSyncProvider() {
      return new AndroidCalendarSync(
          providesContextProvider.get(),
          getMyTripsCalendarSyncStore());
    }

    private CalendarSyncContentFormatter getTripDetailsCalendarSyncContentFormatter() {
      return new CalendarSyncContentFormatter(
          getDateFormatter());
    }

    /**
     * The trip store comes from the shared bindTripStoreProvider. The calendar sync and content
     * formatter are built new for this manager only.
     */
    private CalendarSyncManager getTripDetailsCalendarSyncFactory() {
      return new CalendarSyncManager(
          bindTripStoreProvider.get(),
          getCalendarSyncProvider(),
          getTripDetailsCalendarSyncContentFormatter());
    }

    /**
     * Built again on every getCheckInSummaryProvider call. Nothing here keeps segment state
     * between injections.
     */
    private CheckInSegmentManager getCheckInSegmentProvider() {
      return new CheckInSegmentManager(
          getCheckInService(),
          getCheckInSegmentRequestFactory());
    }

    private OdMessagesProvider getOdMessagesProvider() {
      return new OdMessagesProvider(
          new OdMessagesRequestFactory(),
          getOdMessagesService());
    }

    private CheckInDetailsLoader getCheckInSummaryProvider() {
      return new CheckInDetailsLoader(
          getCheckInSegmentProvider(),
          getOdMessagesProvider(),
          new CheckInOdExtractor());
    }

    /**
     * Argument order must match TripDetailsPresenter's constructor. Several arguments are built
     * from the same getters as other parts of this subcomponent but are still separate instances.
     */
    private TripDetailsPresenter getMyTripsViewTripDetailsFragmentPresenter() {
      return new TripDetailsPresenter(
          new BoardingPassRequestFactory(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          getTripProvider(),
          getBaggageDetailsProvider(),
          getDateTimeFormatter(),
          firebaseLogProvider.get(),
          getMyTripsTripDetailsViewModelFactory(),
          getMyTripsTripDetailsPagerItemViewModelFactoryV2(),
          getCheckInFeatureFlagImpl(),
          getTripDetailsCalendarSyncFactory(),
          AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule),
          getCheckInSummaryProvider());
    }

    @Override
    public void inject(TripDetailsFragment fragment) {
      injectMyTripsViewTripDetailsFragment(fragment);
    }

    /**
     * Sets the fragment's members in turn. The presenter is set last, so its whole dependency
     * chain is built after the navigators, dialog factory and connectivity util are already set.
     */
    private TripDetailsFragment injectMyTripsViewTripDetailsFragment(TripDetailsFragment instance) {
      MyTripsTripDetailsListMembersInjector.setAdapter(instance, new MyTripsTripDetailsPagerAdapter());
      MyTripsTripDetailsListMembersInjector.setCheckInCompletionHandler(instance, getCheckInLauncher());
      MyTripsTripDetailsListMembersInjector.setBoardingPassNavigator(instance, new CheckInBoardingPassNavigator());
      MyTripsTripDetailsListMembersInjector.setMyTripsNavigator(instance, new MyTripsNavigator());
      MyTripsTripDetailsListMembersInjector.setAlertDialogFactory(instance, new AlertDialogFactory());
      // The only member here taken from a shared provider. Every other value is created during
      // this injection.
      MyTripsTripDetailsListMembersInjector.setNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      MyTripsTripDetailsListMembersInjector.setPresenter(instance, getMyTripsViewTripDetailsFragmentPresenter());
      return instance;
    }
  }

  /**
   * Builder for the contextual home subcomponent. It keeps the same seed-before-build rule as the
   * other builders.
   */
  private final class ContextualHomeFragmentSubcomponentBuilder
      extends HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent.Builder {
    private ContextualHomeFragment seedInstance;

    @Override
    public HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContextualHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new ContextualHomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContextualHomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ContextualHomeFragmentSubcomponentImpl
      implements HomeModule_ContextualHomeFragment.ContextualHomeFragmentSubcomponent {
    private ContextualHomeFragmentSubcomponentImpl(ContextualHomeFragmentSubcomponentBuilder builder) {
    }

    private MarketingPanelPagerViewModelFactory getMarketingPanelPagerViewModelFactory() {
      return new MarketingPanelPagerViewModelFactory(
          providesContextProvider.get()
      );
    }

    /**
     * A new CabinClassCodeConverter per call. The fare deals and recent search factories each get
     * their own.
     */
    private FareDealsListViewModelFactory getFareDealsListViewModelFactory() {
      return new FareDealsListViewModelFactory(
          new CabinClassCodeConverter(),
          providesContextProvider.get()
      );
    }

    /**
     * Date formatting and user settings are looked up again here. This transformer does not share
     * a DateFormatter reference with the other subcomponents unless getDateFormatter returns a
     * shared one.
     */
    private RecentSearchItemTransformer getRecentSearchItemTransformer() {
      return new RecentSearchItemTransformer(
          new CabinClassCodeConverter(),
          getDateFormatter(),
          getSettingsPreferencesStore());
    }

    private RecentSearchListViewModelFactory getRecentSearchListViewModelFactory() {
      return new RecentSearchListViewModelFactory(
          getRecentSearchItemTransformer());
    }

    /**
     * Builds its three child factories on each call, so each ContextualHomeFragmentPresenter gets
     * a full new set.
     */
    private ContextualHomeListViewModelFactory getContextualHomeListViewModelFactory() {
      return new ContextualHomeListViewModelFactory(
          getHomeFeatureFlagImpl(),
          getMarketingPanelPagerViewModelFactory(),
          getFareDealsListViewModelFactory(),
          getRecentSearchListViewModelFactory()
      );
    }

    private ContextualHomeProvider getContextualHomeProvider() {
      return new ContextualHomeProvider(
          getHomeService(),
          getSettingsPreferencesStore(),
          getHomeRecentFlightSearchStore(),
          getAirportProvider(),
          new ContextualHomeRecentSearchFactory()
      );
    }

    /**
     * The CompositeDisposable is requested from AppModule for this presenter alone. Whether it is
     * shared with the home presenter depends on the module.
     */
    private ContextualHomeFragmentPresenter getContextualHomeFragmentPresenter() {
      return new ContextualHomeFragmentPresenter(
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          getContextualHomeListViewModelFactory(),
          getContextualHomeProvider(),
          getFareDealsService()
      );
    }

    /**
     * The pager adapter and MarketingPanelPagerViewModelFactory each request the Context
     * separately from the shared provider.
     */
    private MarketingPanelPagerAdapter getMarketingPanelPagerAdapter() {
      return new MarketingPanelPagerAdapter(
          providesContextProvider.get()
      );
    }

    @Override
    public void inject(ContextualHomeFragment fragment) {
      injectContextualHomeFragment(fragment);
    }

    /**
     * Base login members come first, then HomeFragment's, then ContextualHomeFragment's. The
     * fragment therefore receives two separate presenters, one from the home injector and one from
     * the contextual injector.
     */
    private ContextualHomeFragment injectContextualHomeFragment(ContextualHomeFragment instance) {
      BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, getBaseLoginPresenter());
      HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
      HomeFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      ContextualHomeFragment_MembersInjector.injectPresenter(instance, getContextualHomeFragmentPresenter());
      // Adapters are created empty and new per injection. Reinjecting the same fragment replaces
      // them rather than reusing the old ones.
      ContextualHomeFragment_MembersInjector.injectAdapter(instance, new ContextualHomeAdapter());
      ContextualHomeFragment_MembersInjector.injectMarketingPanelPagerAdapter(instance, getMarketingPanelPagerAdapter());
      ContextualHomeFragment_MembersInjector.injectFareDealsListAdapter(instance, new FareDealsListAdapter());
      ContextualHomeFragment_MembersInjector.injectRecentSearchListAdapter(instance, new RecentSearchListAdapter());
      return instance;
    }
  }
}
