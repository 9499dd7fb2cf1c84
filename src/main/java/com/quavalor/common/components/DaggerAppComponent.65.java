package com.quavalor.common.components;

import android.content.Context;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.booking.flightsearch.PromoCodeDetailsActivityInjectorModule;
import com.quavalor.booking.flightsearch.PromoCodeSearchActivityInjectorModule;
import com.quavalor.booking.flightsearch.promocode.MyPromoCodesPresenter;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsConverter;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsMembersInjector;
import com.quavalor.booking.flightsearch.promocode.PromoCodeEntryPresenter;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchHelper;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchMembersInjector;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchProvider;
import com.quavalor.booking.flightsearch.promocode.PromoDateFormatter;
import com.quavalor.booking.flightsearch.promocode.PromoDateRangeFormatter;
import com.quavalor.booking.flightsearch.promocode.PromoSearchGraphFactory;
import com.quavalor.booking.flightsearch.promocode.PromoSearchServiceFactory;
import com.quavalor.branchdeeplink.BranchDeepLinkScreenModule;
import com.quavalor.branchdeeplink.BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory;
import com.quavalor.branchdeeplink.BranchDeepLinkUrlResolver;
import com.quavalor.branchdeeplink.BranchSdkProvider;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity;
import com.quavalor.branchdeeplink.SplashActivityInjectorsModule_ContributesSplashScreenActivity;
import com.quavalor.common.BuildInfoProvider;
import com.quavalor.common.modules.AppModule;
import com.quavalor.common.modules.AppModule_ProvidesCompositeDisposableFactory;
import com.quavalor.common.modules.AppModule_ProvidesMslApiConfigurationFactory;
import com.quavalor.common.modules.AppModule_ProvidesSchedulerConfigurationFactory;
import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.flightstatus.FlightStatusFeatureFlagImpl;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.flightstatus.FlightStatusDaoFactory;
import com.quavalor.flightstatus.FlightStatusDatabaseFactory;
import com.quavalor.flightstatus.FlightStatusFlightDetailsActivityInjectorModule;
import com.quavalor.flightstatus.FlightStatusRepositoryFactory;
import com.quavalor.flightstatus.FlightStatusServiceFactory;
import com.quavalor.flightstatus.FlightTimeResolver;
import com.quavalor.flightstatus.details.FlightKeyBuilder;
import com.quavalor.flightstatus.details.FlightPhaseResolver;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity_MembersInjector;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsAdapter;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsHelper;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsHelper_Factory;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsMapper;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsPresenter;
import com.quavalor.flightstatus.details.FollowFlightController;
import com.quavalor.flightstatus.details.FollowFlightRequestFactory;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.moremenu.inbox.InboxProvider;
import com.quavalor.msl.flightstatus.FlightStatusManager;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.msl.promo.PromoObjectGraph;
import com.quavalor.msl.promo.PromoService;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.onboarding.OnboardingManagerModule_ProvidesActivityManagerFactory;
import com.quavalor.splashscreen.BranchDeepLinkHandlerFactory;
import com.quavalor.splashscreen.BranchDeepLinkHandlerInjector;
import com.quavalor.splashscreen.BranchDeepLinkNavActivity;
import com.quavalor.splashscreen.BranchDeepLinkNavActivityInjector;
import com.quavalor.splashscreen.BranchDeepLinkNavPresenter;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.quavalor.splashscreen.SplashScreenActivityInjector;
import com.quavalor.splashscreen.SplashScreenPrefetcher;
import com.quavalor.splashscreen.SplashScreenPresenter;
import com.quavalor.splashscreen.SplashScreenPresenterFactory;
import com.quavalor.splashscreen.SplashScreenPresenterFactory2;
import com.quavalor.splashscreen.UpcomingTripChecker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the app-wide bindings. Each activity subcomponent is an inner class, so it reaches these
 * fields and the outer getters through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements com.quavalor.common.components.AppComponent {

  private AppModule appModule;

  /**
   * Subcomponents call get() on these providers each time they inject. Two get() calls give the
   * same object only if the provider itself returns one.
   */
  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<PromoCodeCache> promoCodeCacheProvider;

  private Provider<NetworkConnectivityUtil> provideNetworkConnectivityUtilProvider;

  private Provider<KrisFlyerAuth> providesAuthenticationProvider;

  private Provider<BranchDeepLinkNavigationHelper> providesBranchDeeplinkNavigationHelperProvider;

  private Provider<Context> providesContextProvider;

  private Provider<InboxProvider> providesInboxProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Collects the seeded activity for one PromoCodeDetailsActivity subcomponent. A null seed is
   * rejected in seedInstance, and a missing seed is rejected in build.
   */
  private final class PromoCodeDetailsActivitySubcomponentBuilder extends PromoCodeDetailsActivityInjectorModule.PromoCodeDetailsActivitySubcomponent.Builder {
    private PromoCodeDetailsActivity seedInstance;

    @Override
    public PromoCodeDetailsActivityInjectorModule.PromoCodeDetailsActivitySubcomponent build() {
      // seedInstance already rejects null, so this check only catches a builder whose seedInstance
      // was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(PromoCodeDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new com.quavalor.common.components.DaggerAppComponent.PromoCodeDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromoCodeDetailsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PromoCodeDetailsActivitySubcomponentImpl implements PromoCodeDetailsActivityInjectorModule.PromoCodeDetailsActivitySubcomponent {

    /**
     * Neither the builder nor its seed is kept. The activity reaches this subcomponent only as the
     * argument to inject.
     */
    private PromoCodeDetailsActivitySubcomponentImpl(PromoCodeDetailsActivitySubcomponentBuilder builder) {


    }

    /**
     * Each call builds a fresh presenter graph. Only values taken from the provider fields can be
     * shared with other screens.
     */
    private PromoCodeEntryPresenter getPromoCodeDetailsPresenter() {
      return new PromoCodeEntryPresenter(
          promoCodeCacheProvider.get(),
          getKrisFlyerPersistentStorageImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          providesAuthenticationProvider.get(),
          getPromoCodeDetailsConverter(),
          getPromoCodeSearchProvider());
    }

    private PromoCodeDetailsActivity injectPromoCodeDetailsActivity(PromoCodeDetailsActivity instance) {
      // The base activity members are set first. Every activity in this component receives the
      // same pair.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      // The state handler is obtained per injection, so activities do not share one through this
      // call.
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PromoCodeDetailsMembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PromoCodeDetailsMembersInjector.injectPresenter(instance, getPromoCodeDetailsPresenter());
      return instance;
    }

    @Override
    public void inject(PromoCodeDetailsActivity activity) {
      injectPromoCodeDetailsActivity(activity);
    }
  }

  /**
   * Same contract as the other builders: the seed is required, must not be null, and is checked at
   * build.
   */
  private final class PromoCodeSearchActivitySubcomponentBuilder extends PromoCodeSearchActivityInjectorModule.PromoCodeSearchActivitySubcomponent.Builder {
    private PromoCodeSearchActivity seedInstance;

    @Override
    public PromoCodeSearchActivityInjectorModule.PromoCodeSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromoCodeSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new com.quavalor.common.components.DaggerAppComponent.PromoCodeSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromoCodeSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Builds the promo search presenter and its formatters. Each getter creates new objects on every
   * call.
   */
  private final class PromoCodeSearchActivitySubcomponentImpl implements PromoCodeSearchActivityInjectorModule.PromoCodeSearchActivitySubcomponent {

    private PromoCodeSearchActivitySubcomponentImpl(PromoCodeSearchActivitySubcomponentBuilder builder) {


    }

    private PromoDateFormatter getPromoDateFormatter() {
      return new PromoDateFormatter(getDateFormatter(), getSettingsPreferenceProvider());
    }

    private PromoDateRangeFormatter getTravelPeriodFormatter() {
      return new PromoDateRangeFormatter(getPromoDateFormatter());
    }

    private PromoCodeDetailsConverter getPromoCodeDetailsConverter() {
      return new PromoCodeDetailsConverter(getTravelPeriodFormatter(), getPromoDateFormatter());
    }

    /**
     * The promo service is derived in two steps, Retrofit to graph and graph to service. Both
     * factories run again on each call.
     */
    private PromoObjectGraph getPromoObjectGraph() {
      return PromoSearchGraphFactory.createGraphFromRetrofit(providesRetrofitProvider.get());
    }

    private PromoService getPromoService() {
      return PromoSearchServiceFactory.createService(getPromoObjectGraph());
    }

    /**
     * Authentication comes from the outer component. The service and the KrisFlyer provider are
     * resolved at the same moment.
     */
    private PromoCodeSearchProvider getPromoCodeSearchProvider() {
      return new PromoCodeSearchProvider(DaggerAppComponent.this.getAuthenticationRepository(), getPromoService(), getKrisFlyerProvider());
    }

    /**
     * The converter and the search provider, including its Retrofit-based service, are rebuilt on
     * every call.
     */
    private MyPromoCodesPresenter getPromoCodeSearchPresenter() {
      return new MyPromoCodesPresenter(
          providesAuthenticationProvider.get(),
          getKrisFlyerPersistentStorageImpl(),
          AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
          promoCodeCacheProvider.get(),
          getPromoCodeDetailsConverter(),
          new PromoCodeSearchHelper(),
          getPromoCodeSearchProvider());
    }

    private PromoCodeSearchActivity injectPromoCodeSearchActivity(PromoCodeSearchActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      PromoCodeSearchMembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PromoCodeSearchMembersInjector.injectPresenter(instance, getPromoCodeSearchPresenter());
      // The cache is fetched twice, here and inside the presenter. The activity and its presenter
      // see the same cache only if promoCodeCacheProvider returns one instance.
      PromoCodeSearchMembersInjector.injectPromoCodeCache(instance, promoCodeCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(PromoCodeSearchActivity activity) {
      injectPromoCodeSearchActivity(activity);
    }
  }

  /**
   * Besides the seed, this builder carries an optional BranchDeepLinkScreenModule that is
   * defaulted in build.
   */
  private final class BranchDeepLinkNavActivitySubcomponentBuilder extends SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent.Builder {
    private BranchDeepLinkScreenModule branchDeepLinkScreenModule;

    private BranchDeepLinkNavActivity seedInstance;

    @Override
    public SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent build() {
      // A module supplied by the caller is kept. Otherwise every build gets its own default
      // module.
      if (branchDeepLinkScreenModule == null) {
        this.branchDeepLinkScreenModule = new BranchDeepLinkScreenModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BranchDeepLinkNavActivity.class.getCanonicalName() + " must be set");
      }
      return new com.quavalor.common.components.DaggerAppComponent.BranchDeepLinkNavActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BranchDeepLinkNavActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class BranchDeepLinkNavActivitySubcomponentImpl implements SplashActivityInjectorsModule_ContributesBranchDeepLinkNavActivity.BranchDeepLinkNavActivitySubcomponent {
    private BranchDeepLinkScreenModule branchDeepLinkScreenModule;

    private BranchDeepLinkNavActivity seedInstance;

    /**
     * Unlike the other subcomponents, this one keeps the module and the seeded activity, because
     * getBranchSdkProvider needs both after construction.
     */
    private BranchDeepLinkNavActivitySubcomponentImpl(BranchDeepLinkNavActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * The SDK provider is built from the seeded activity, not from the one passed to inject. That
     * is why build() refuses to run without a seed.
     */
    private BranchSdkProvider getBranchSdkProvider() {
      return BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory.proxyProvidesBranchSdkProvider(branchDeepLinkScreenModule, seedInstance);
    }

    /**
     * Builds a new presenter on every call. inject calls it once per activity.
     */
    private BranchDeepLinkNavPresenter getBranchDeepLinkNavPresenter() {
      return injectBranchDeepLinkNavPresenter(BranchDeepLinkHandlerFactory.create());
    }

    /**
     * Runs from the constructor, so the seed is in place before any getter can read it.
     */
    private void initialize(final BranchDeepLinkNavActivitySubcomponentBuilder builder) {
      this.branchDeepLinkScreenModule = builder.branchDeepLinkScreenModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BranchDeepLinkNavActivity activity) {
      injectBranchDeepLinkNavActivity(activity);
    }

    /**
     * create() takes no arguments, so these three collaborators are set only after construction.
     * Nothing in the presenter's constructor can use them.
     */
    private BranchDeepLinkNavPresenter injectBranchDeepLinkNavPresenter(BranchDeepLinkNavPresenter instance) {
      BranchDeepLinkHandlerInjector.injectBranchSdkProvider(instance, getBranchSdkProvider());
      BranchDeepLinkHandlerInjector.injectBranchDeepLinkUrlResolver(instance, new BranchDeepLinkUrlResolver());
      BranchDeepLinkHandlerInjector.injectBranchDeepLinkNavigationHelper(instance, providesBranchDeeplinkNavigationHelperProvider.get());
      return instance;
    }

    private BranchDeepLinkNavActivity injectBranchDeepLinkNavActivity(BranchDeepLinkNavActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      BranchDeepLinkNavActivityInjector.injectNavigator(instance, getBranchDeepLinkNavPresenter());
      return instance;
    }
  }

  /**
   * Same contract as the other builders. The seed is required but not kept by the subcomponent.
   */
  private final class SplashScreenActivitySubcomponentBuilder extends SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent.Builder {
    private SplashScreenActivity seedInstance;

    @Override
    public SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new com.quavalor.common.components.DaggerAppComponent.SplashScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashScreenActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires the splash activity. Most collaborators come from the outer component, and the rest are
   * built per injection.
   */
  private final class SplashScreenActivitySubcomponentImpl implements SplashActivityInjectorsModule_ContributesSplashScreenActivity.SplashScreenActivitySubcomponent {

    private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {


    }

    /**
     * The trip provider is fetched separately for the checker and for the prefetcher.
     */
    private UpcomingTripChecker getMyRecentTripHelper() {
      return new UpcomingTripChecker(DaggerAppComponent.this.getTripProvider(), DaggerAppComponent.this.getDateTimeHelper());
    }

    private SplashScreenPrefetcher getSplashScreenBackgroundTask() {
      return new SplashScreenPrefetcher(DaggerAppComponent.this.getTripProvider(), providesInboxProvider.get(), DaggerAppComponent.this.getAirportProvider());
    }

    private Object getSplashScreenProvider() {
      // Returns Object. The value is only passed on as the first argument of
      // SplashScreenPresenterFactory.newPresenter.
      return SplashScreenPresenterFactory2.newPresenter(
          DaggerAppComponent.this.getVersionUpdateProvider(),
          new BuildInfoProvider(),
          DaggerAppComponent.this.getAirportProvider(),
          getMyRecentTripHelper(),
          getSplashScreenBackgroundTask(),
          DaggerAppComponent.this.getOnBoardingRepository(),
          DaggerAppComponent.this.getOnBoardingRequest(),
          OnboardingManagerModule_ProvidesActivityManagerFactory.proxyProvidesActivityManager(),
          DaggerAppComponent.this.getOnBoardingHelper(),
          DaggerAppComponent.this.getSettingsPreferencesSharedPrefs());
    }

    private SplashScreenPresenter getSplashScreenPresenter() {
      // Arguments are positional. The first is the Object built by getSplashScreenProvider,
      // followed by the outer component's shared helpers.
      return SplashScreenPresenterFactory.newPresenter(
        getSplashScreenProvider(),
        krisFlyerLoginHelperProvider.get(),
        DaggerAppComponent.this.getSplashScreenNavigationImpl(),
        featureFlagConfigProvider.get(),
        DaggerAppComponent.this.getAppFeatureFlagImpl(),
        AppModule_ProvidesCompositeDisposableFactory.proxyProvidesCompositeDisposable(appModule),
        AppModule_ProvidesSchedulerConfigurationFactory.proxyProvidesSchedulerConfiguration(appModule),
        DaggerAppComponent.this.getPushNotificationTokenRefreshHandler(),
        providesBranchDeeplinkNavigationHelperProvider.get(),
        AppModule_ProvidesMslApiConfigurationFactory.proxyProvidesMslApiConfiguration(appModule));
    }

    /**
     * The presenter is injected last. Its whole graph, including trip, inbox and onboarding
     * helpers, is resolved while inject runs, not lazily.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      SplashScreenActivityInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // Each splash activity gets its own dialog factory.
      SplashScreenActivityInjector.injectDialogFactory(instance, new AlertDialogFactory());
      SplashScreenActivityInjector.injectBranchDeeplinkNavigationHelper(instance, providesBranchDeeplinkNavigationHelperProvider.get());
      SplashScreenActivityInjector.injectPresenter(instance, getSplashScreenPresenter());
      return instance;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  /**
   * Wires the flight details screen. Database, DAO, service and helpers are requested anew on
   * every call.
   */
  private final class FlightStatusFlightDetailsActivitySubcomponentImpl implements FlightStatusFlightDetailsActivityInjectorModule.FlightDetailsSubcomponent {

    private FlightStatusFlightDetailsActivitySubcomponentImpl(FlightStatusFlightDetailsActivitySubcomponentBuilder builder) {


    }

    private FlightStatusFlightDetailsAdapter getFlightStatusFlightDetailsAdapter() {
      return new FlightStatusFlightDetailsAdapter(new FlightNumberFormatter());
    }

    private DateTimeFormatter getDateTimeFormatter() {
      return new DateTimeFormatter(getDateFormatter(), DaggerAppComponent.this.getSettingsPreferencesStore());
    }

    private FlightStatusFlightDetailsMapper getFlightStatusFlightDetailsViewModelFactory() {
      return new FlightStatusFlightDetailsMapper(new FlightPhaseResolver(), new FlightTimeResolver(), getDateTimeFormatter(), DaggerAppComponent.this.getDateHelper());
    }

    /**
     * Every call asks FlightStatusDatabaseFactory again, and this class caches neither the
     * database nor the DAO. One injection reaches getFlightStatusStore four times: once in each of
     * the two helpers, once in the request factory and once in the controller. Whether they share
     * a store depends on the factories.
     */
    private FlightStatusRepositoryProvider getFlightStatusDatabaseObjectGraph() {
      return FlightStatusDatabaseFactory.provideDatabase(providesContextProvider.get());
    }

    private FlightStatusRepository getFlightStatusStore() {
      return FlightStatusDaoFactory.provideDao(getFlightStatusDatabaseObjectGraph());
    }

    private FlightStatusFlightDetailsHelper getFlightStatusFlightDetailsHelper() {
      return FlightStatusFlightDetailsHelper_Factory.of(getFlightStatusStore(), new FlightKeyBuilder());
    }

    private FlightStatusManager getFlightStatusObjectGraph() {
      return FlightStatusServiceFactory.provideService(providesRetrofitProvider.get());
    }

    private FlightStatusService getFlightStatusService() {
      return FlightStatusRepositoryFactory.provideRepository(getFlightStatusObjectGraph());
    }

    private FlightStatusFeatureFlagImpl getFlightStatusFeatureFlagImpl() {
      // The flag wrapper is rebuilt on each call over whatever featureFlagConfigProvider returns.
      return new FlightStatusFeatureFlagImpl(featureFlagConfigProvider.get());
    }

    private FollowFlightRequestFactory getFollowFlightRequestFactory() {
      // This FlightTimeResolver is a separate instance from the one built for the mapper.
      return new FollowFlightRequestFactory(new FlightTimeResolver(), getFlightStatusStore(), new FlightKeyBuilder());
    }

    /**
     * Service, store, flag, request factory and helper are all resolved fresh here. Nothing is
     * reused from the presenter's own helper.
     */
    private FollowFlightController getFlightStatusFollowFlightsProvider() {
      return new FollowFlightController(getFlightStatusService(), getFlightStatusStore(), getFlightStatusFeatureFlagImpl(), getFollowFlightRequestFactory(), getFlightStatusFlightDetailsHelper());
    }

    /**
     * The presenter and FollowFlightController each get a helper from their own of() call, so any
     * state in the helper is not shared through this method.
     */
    private FlightStatusFlightDetailsPresenter getFlightStatusFlightDetailsPresenter() {
      return new FlightStatusFlightDetailsPresenter(getFlightStatusFlightDetailsViewModelFactory(), getFlightStatusFlightDetailsHelper(), getFlightStatusFollowFlightsProvider(), DaggerAppComponent.this.getUidSharedRepository());
    }

    private FlightStatusFlightDetailsActivity injectFlightStatusFlightDetailsActivity(FlightStatusFlightDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, DaggerAppComponent.this.getAppFeatureFlagImpl());
      BaseActivity_MembersInjector.injectActivityStateHandler(instance, ActivityStateHandler_Factory.newActivityStateHandler());
      FlightStatusFlightDetailsActivity_MembersInjector.injectAdapter(instance, getFlightStatusFlightDetailsAdapter());
      FlightStatusFlightDetailsActivity_MembersInjector.injectPresenter(instance, getFlightStatusFlightDetailsPresenter());
      FlightStatusFlightDetailsActivity_MembersInjector.injectNetworkConnectivityUtil(instance, provideNetworkConnectivityUtilProvider.get());
      // A new dialog factory per injection, as on the splash screen.
      FlightStatusFlightDetailsActivity_MembersInjector.injectDialogFactory(instance, new AlertDialogFactory());
      return instance;
    }

    @Override
    public void inject(FlightStatusFlightDetailsActivity activity) {
      injectFlightStatusFlightDetailsActivity(activity);
    }
  }
}
