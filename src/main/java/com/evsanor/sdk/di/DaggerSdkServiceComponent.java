/*
 * Builds and holds the reader's core object graph. Builder collects module instances, requires the
 * service and advertisement modules, fills the others with default instances and hands them to
 * SdkServiceComponentImpl. Its constructor only wires DoubleCheck providers, each a lambda that
 * pulls its dependencies from other providers, so nothing is constructed until a provide or inject
 * method first calls get(). Provide methods return those shared objects or build unscoped ones per
 * call, and inject methods push the same objects into views, presenters and the service locator,
 * which are created elsewhere. The application context is always fetched through serviceModule.
 */
package com.evsanor.sdk.di;

import android.content.Context;
import com.evsanor.pressreader.android.banners.TrialBannerController;
import com.evsanor.pressreader.android.banners.TrialBannerController_MembersInjector;
import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.DateFormatWrapper;
import com.evsanor.pressreader.android.core.ResourcesManager;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.UserNotification;
import com.evsanor.pressreader.android.core.advertisement.AdsRepository;
import com.evsanor.pressreader.android.core.analytics.AnalyticsService;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.analytics.DebugToConsoleTracker;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticTrackerService;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapService;
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker;
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker_MembersInjector;
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationManager;
import com.evsanor.pressreader.android.core.auth.migration.Migrator;
import com.evsanor.pressreader.android.core.catalog.bundles.BundleRepository;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperGroupDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCategoriesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCountriesDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCUAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCURepository;
import com.evsanor.pressreader.android.core.configuration.AppDeviceConfigurationJson;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService;
import com.evsanor.pressreader.android.core.crashreporting.FabricCrashReportService;
import com.evsanor.pressreader.android.core.hotzone.HotzoneController;
import com.evsanor.pressreader.android.core.hotzone.domain.ApplyRadianAccessUseCase;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.net.ReachabilityService;
import com.evsanor.pressreader.android.core.net.TrialEligibilityService;
import com.evsanor.pressreader.android.core.net.datasource.IssueDataSource;
import com.evsanor.pressreader.android.core.net.datasource.SubscriptionsDataSource;
import com.evsanor.pressreader.android.core.net.datasource.UserDataSource;
import com.evsanor.pressreader.android.core.net.datasource.cache.DqResponseCache;
import com.evsanor.pressreader.android.core.net.datasource.cache.SubscriptionsCacheDataSource;
import com.evsanor.pressreader.android.core.net.di.ApiModule;
import com.evsanor.pressreader.android.core.net.di.NetModule;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToGetIssuesMapper;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToIssueAccessStatusMapper;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToSubscriptionListMapper;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUpdateAccountStatusCCMapper;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUserProfileSparseArray;
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToUserSocialProfileMapper;
import com.evsanor.pressreader.android.core.net.provider.OnlineServicesRetrofitProvider;
import com.evsanor.pressreader.android.core.net.repository.IssueRepository;
import com.evsanor.pressreader.android.core.net.repository.SubscriptionsRepository;
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository;
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository;
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepository;
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepositoryImpl;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.core.repository.UserRepository;
import com.evsanor.pressreader.android.core.resources.ResourceUrlDownloader;
import com.evsanor.pressreader.android.core.translation.AutoTranslationRepository;
import com.evsanor.pressreader.android.core.translation.TranslationController;
import com.evsanor.pressreader.android.deeplinking.DeepLinking;
import com.evsanor.pressreader.android.di.AdvertisementModule;
import com.evsanor.pressreader.android.di.ArticleLayoutManagerModule;
import com.evsanor.pressreader.android.di.BaseCoreModule;
import com.evsanor.pressreader.android.di.PaymentFlowModule;
import com.evsanor.pressreader.android.di.RepositoryModule;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.di.ServiceLocator_MembersInjector;
import com.evsanor.pressreader.android.di.ServiceModule;
import com.evsanor.pressreader.android.di.ViewModelModule;
import com.evsanor.pressreader.android.navigation.NavigationBarController;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.network.NetworkManager;
import com.evsanor.pressreader.android.network.config.GeneralAppInfo;
import com.evsanor.pressreader.android.network.config.HostResolver;
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper;
import com.evsanor.pressreader.android.network.requesthelper.ServiceMapper;
import com.evsanor.pressreader.android.permissions.PermissionHelperWrapper;
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView;
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow;
import com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CollectionDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.HomeFeedDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.HomeFeedDataProvider_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.ProfileFeedDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.ProfileFeedDataProvider_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.adapters.TextViewFeedDataProvider;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework;
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentView;
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentView_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView;
import com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CommentDataService;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.SocialDataService;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.ArticleCollectionsPresenter;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.CollectionsPresenter_MembersInjector;
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.PageSetCollectionsPresenter;
import com.evsanor.pressreader.android.search.LocalFtsSearchDbAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.inject.Provider;

/**
 * The reader's core graph, in the shape Dagger gives a component: each singleton is made once, on
 * its first use, from the modules and the injectable constructors; the unscoped ones are made anew
 * for each use.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSdkServiceComponent {
  // Not instantiable; components come only from builder().
  private DaggerSdkServiceComponent() {
  }

  // Each builder yields a separate component, and each component holds its own providers, so two
  // components never share a DatabaseHelper or ServiceManager.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each module field stays null until its setter runs; build either rejects a null or replaces
     * it with a default instance.
     */
    private ServiceModule serviceModule;

    private PaymentFlowModule paymentFlowModule;

    private NetModule netModule;

    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    private SdkNavigationControllerModule sdkNavigationControllerModule;

    private AdvertisementModule advertisementModule;

    private ArticleLayoutManagerModule articleLayoutManagerModule;

    private BaseCoreModule baseCoreModule;

    private Builder() {
    }

    /**
     * The core graph uses none of this module's bindings.
     */
    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      // The argument is still null-checked, so passing null throws a NullPointerException, but the
      // module is not stored and build never sees it.
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      // The null check happens here, at the call, rather than later in build.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder paymentFlowModule(PaymentFlowModule paymentFlowModule) {
      this.paymentFlowModule = Preconditions.checkNotNull(paymentFlowModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder sdkNavigationControllerModule(
        SdkNavigationControllerModule sdkNavigationControllerModule) {
      this.sdkNavigationControllerModule = Preconditions.checkNotNull(sdkNavigationControllerModule);
      return this;
    }

    public Builder advertisementModule(AdvertisementModule advertisementModule) {
      this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
      return this;
    }

    public Builder articleLayoutManagerModule(ArticleLayoutManagerModule articleLayoutManagerModule) {
      this.articleLayoutManagerModule = Preconditions.checkNotNull(articleLayoutManagerModule);
      return this;
    }

    public Builder baseCoreModule(BaseCoreModule baseCoreModule) {
      this.baseCoreModule = Preconditions.checkNotNull(baseCoreModule);
      return this;
    }

    public SdkServiceComponent build() {
      // The service module has no default because it supplies the context and several bindings; if
      // it was never set, build throws an IllegalStateException naming ServiceModule.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      // Unset modules are made with their no-argument constructors, so a setter matters only when
      // replacing one.
      if (paymentFlowModule == null) {
        this.paymentFlowModule = new PaymentFlowModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (sdkNavigationControllerModule == null) {
        this.sdkNavigationControllerModule = new SdkNavigationControllerModule();
      }
      // This check runs after the service module's, so when both are missing the error names
      // ServiceModule.
      Preconditions.checkBuilderRequirement(advertisementModule, AdvertisementModule.class);
      if (articleLayoutManagerModule == null) {
        this.articleLayoutManagerModule = new ArticleLayoutManagerModule();
      }
      if (baseCoreModule == null) {
        this.baseCoreModule = new BaseCoreModule();
      }
      // The component copies the module references; calling build again on the same builder gives
      // a second component over the same module objects but with its own singletons.
      return new SdkServiceComponentImpl(this);
    }
  }

  // Every shared object lives in one of the provider fields below; the module fields are kept for
  // the provider lambdas and for the unscoped provide methods.
  private static final class SdkServiceComponentImpl implements SdkServiceComponent {
    private final ServiceModule serviceModule;

    private final NetModule netModule;

    private final RepositoryModule repositoryModule;

    private final ApiModule apiModule;

    private final SdkNavigationControllerModule sdkNavigationControllerModule;

    private final AdvertisementModule advertisementModule;

    private final ArticleLayoutManagerModule articleLayoutManagerModule;

    private final BaseCoreModule baseCoreModule;

    /**
     * Each provider is a DoubleCheck around a lambda, so the first get() builds the object under a
     * lock and later calls return that same instance on any thread.
     */
    private final Provider<AppConfiguration> appConfigurationProvider;
    private final Provider<UserSettings> userSettingsProvider;
    private final Provider<GeneralInfo> generalInfoProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<SubscriptionsCacheDataSource> subscriptionsCacheDataSourceProvider;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<ReachabilityService> reachabilityServiceProvider;
    private final Provider<ServiceReachability> serviceReachabilityProvider;
    private final Provider<HotzoneController> hotzoneControllerProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<AutoTranslationRepository> autoTranslationRepositoryProvider;
    private final Provider<TranslationController> translationControllerProvider;
    private final Provider<AppConfigurationRCURepository> appConfigurationRCURepositoryProvider;
    private final Provider<AppConfigurationRCUAdapter> appConfigurationRCUAdapterProvider;
    private final Provider<ClientConfigRepository> clientConfigRepositoryProvider;
    private final Provider<DeviceAuthorizationManager> deviceAuthorizationManagerProvider;
    private final Provider<LocalFtsSearchDbAdapter> localFtsSearchDbAdapterProvider;
    private final Provider<UserNotification> userNotificationProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<NavigationBarController> navigationBarControllerProvider;
    private final Provider<ReadingMapService> readingMapServiceProvider;
    private final Provider<NewspaperDbAdapter> newspaperDbAdapterProvider;
    private final Provider<NewspaperGroupDbAdapter> newspaperGroupDbAdapterProvider;
    private final Provider<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapterProvider;
    private final Provider<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapterProvider;
    private final Provider<ResourceUrlDownloader> resourceUrlDownloaderProvider;
    private final Provider<HostResolver> hostResolverProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<ServiceMapper> serviceMapperProvider;
    private final Provider<DqRequestHelper> dqRequestHelperProvider;
    private final Provider<DqResponseCache> dqResponseCacheProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;
    private final Provider<MyLibraryCatalog> myLibraryCatalogProvider;
    private final Provider<AnalyticTrackerService> analyticTrackerServiceProvider;
    private final Provider<CrashReportService> crashReportServiceProvider;
    private final Provider<PageViewAnalyticsRepository> pageViewAnalyticsRepositoryProvider;
    private final Provider<AdsRepository> adsRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<CollectionsDataService> collectionsDataServiceProvider;
    /**
     * Two providers of the same type hold distinct instances, told apart only by which module
     * method builds them: background here, UI on the next line.
     */
    private final Provider<ArticlePreviewLayoutManager> backgroundLayoutManagerProvider;
    private final Provider<ArticlePreviewLayoutManager> uiLayoutManagerProvider;
    private final Provider<DateFormatWrapper> dateFormatWrapperProvider;
    private final Provider<ResourcesManager> resourcesManagerProvider;
    private final Provider<IssueDataSource> issueDataSourceProvider;
    private final Provider<IssueRepository> issueRepositoryProvider;
    private final Provider<BundleRepository> bundleRepositoryProvider;
    private final Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider;
    private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;
    private final Provider<SocialDataService> socialDataServiceProvider;
    private final Provider<CommentDataService> commentDataServiceProvider;

    /**
     * Only lambdas are created here, but the order still matters: a lambda may read only provider
     * fields assigned above it, so a new provider must go after every provider it uses.
     */
    private SdkServiceComponentImpl(Builder builder) {
      this.serviceModule = builder.serviceModule;
      this.netModule = builder.netModule;
      this.repositoryModule = builder.repositoryModule;
      this.apiModule = builder.apiModule;
      this.sdkNavigationControllerModule = builder.sdkNavigationControllerModule;
      this.advertisementModule = builder.advertisementModule;
      this.articleLayoutManagerModule = builder.articleLayoutManagerModule;
      this.baseCoreModule = builder.baseCoreModule;

      this.appConfigurationProvider = DoubleCheck.provider((Provider<AppConfiguration>) () ->
          new AppConfiguration(context()));
      this.userSettingsProvider = DoubleCheck.provider((Provider<UserSettings>) () ->
          new UserSettings(context()));
      this.generalInfoProvider = DoubleCheck.provider((Provider<GeneralInfo>) () ->
          new GeneralInfo(context()));
      // Example of the chain: the first provideDatabaseHelper() call builds UserSettings,
      // GeneralInfo and AppConfiguration through their providers, then the DatabaseHelper, and
      // later callers of any of the four get those same objects.
      this.databaseHelperProvider = DoubleCheck.provider((Provider<DatabaseHelper>) () ->
          new DatabaseHelper(context(), userSettingsProvider.get(), generalInfoProvider.get(),
              appConfigurationProvider.get()));
      // The same subscriptions cache goes into ServiceManager and, further down, into
      // SubscriptionsRepository.
      this.subscriptionsCacheDataSourceProvider = DoubleCheck.provider(
          (Provider<SubscriptionsCacheDataSource>) SubscriptionsCacheDataSource::new);
      // Many providers below read ServiceManager, so the first of them to be used also builds
      // DatabaseHelper and the subscriptions cache if they do not exist yet.
      this.serviceManagerProvider = DoubleCheck.provider((Provider<ServiceManager>) () ->
          new ServiceManager(context(), databaseHelperProvider.get(), generalInfoProvider.get(),
              appConfigurationProvider.get(), subscriptionsCacheDataSourceProvider.get()));
      this.reachabilityServiceProvider = DoubleCheck.provider((Provider<ReachabilityService>) () ->
          new ReachabilityService(appConfigurationProvider.get()));
      // ServiceReachability pairs ReachabilityService with ServiceManager; translation, navigation
      // and page-view analytics read reachability through this one instance.
      this.serviceReachabilityProvider = DoubleCheck.provider((Provider<ServiceReachability>) () ->
          new ServiceReachability(reachabilityServiceProvider.get(), serviceManagerProvider.get()));
      this.hotzoneControllerProvider = DoubleCheck.provider((Provider<HotzoneController>) () ->
          new HotzoneController(appConfigurationProvider.get()));
      // The tracker set is taken once, when AnalyticsService is first built; later calls to
      // setOfAnalyticsTracker make new sets that this service does not see.
      this.analyticsServiceProvider = DoubleCheck.provider((Provider<AnalyticsService>) () ->
          new AnalyticsService(setOfAnalyticsTracker()));
      this.autoTranslationRepositoryProvider = DoubleCheck.provider(
          (Provider<AutoTranslationRepository>) () -> new AutoTranslationRepository(
              appConfigurationProvider.get(), userSettingsProvider.get(), analyticsServiceProvider.get()));
      // The first get here builds the reachability chain, HotzoneController and
      // AutoTranslationRepository, which in turn builds AnalyticsService.
      this.translationControllerProvider = DoubleCheck.provider((Provider<TranslationController>) () ->
          new TranslationController(serviceReachabilityProvider.get(), hotzoneControllerProvider.get(),
              appConfigurationProvider.get(), autoTranslationRepositoryProvider.get()));
      this.appConfigurationRCURepositoryProvider = DoubleCheck.provider(
          (Provider<AppConfigurationRCURepository>) () ->
              new AppConfigurationRCURepository(context(), serviceManagerProvider.get()));
      // The RCU adapter builds on AppConfiguration and the RCU repository; the service locator
      // receives both lazily.
      this.appConfigurationRCUAdapterProvider = DoubleCheck.provider(
          (Provider<AppConfigurationRCUAdapter>) () -> new AppConfigurationRCUAdapter(context(),
              appConfigurationProvider.get(), appConfigurationRCURepositoryProvider.get()));
      this.clientConfigRepositoryProvider = DoubleCheck.provider((Provider<ClientConfigRepository>) () ->
          new ClientConfigRepository(context(), serviceManagerProvider.get()));
      this.deviceAuthorizationManagerProvider = DoubleCheck.provider(
          (Provider<DeviceAuthorizationManager>) () ->
              new DeviceAuthorizationManager(serviceManagerProvider.get(), generalInfoProvider.get()));
      // serviceModule decides the concrete search adapter and builds it over the shared
      // DatabaseHelper.
      this.localFtsSearchDbAdapterProvider = DoubleCheck.provider((Provider<LocalFtsSearchDbAdapter>) () ->
          serviceModule.provideLocalFtsSearchDbAdapter(databaseHelperProvider.get()));
      this.userNotificationProvider = DoubleCheck.provider(
          (Provider<UserNotification>) UserNotification::new);
      // Navigation comes from the SdkNavigationControllerModule factory; the nav bar below reads
      // this provider, so building the bar also builds the controller.
      this.navigationControllerProvider = DoubleCheck.provider((Provider<NavigationController>) () ->
          SdkNavigationControllerModule_ProvideNavigationControllerFactory.provideNavigationController(
              sdkNavigationControllerModule, context(), appConfigurationProvider.get(),
              serviceManagerProvider.get(), serviceReachabilityProvider.get()));
      this.navigationBarControllerProvider = DoubleCheck.provider((Provider<NavigationBarController>) () ->
          SdkNavigationControllerModule_ProvideNavBarControllerFactory.provideNavBarController(
              sdkNavigationControllerModule, appConfigurationProvider.get(),
              navigationControllerProvider.get(), serviceManagerProvider.get(),
              serviceReachabilityProvider.get()));
      // ReadingMapService is reached lazily by the locator and eagerly by ArticleDetailsView, and
      // both get this same instance.
      this.readingMapServiceProvider = DoubleCheck.provider(
          (Provider<ReadingMapService>) ReadingMapService::new);
      this.newspaperDbAdapterProvider = DoubleCheck.provider((Provider<NewspaperDbAdapter>) () ->
          new NewspaperDbAdapter(databaseHelperProvider.get()));
      this.newspaperGroupDbAdapterProvider = DoubleCheck.provider((Provider<NewspaperGroupDbAdapter>) () ->
          new NewspaperGroupDbAdapter(databaseHelperProvider.get()));
      // These two adapters get no DatabaseHelper here, unlike NewspaperDbAdapter and
      // NewspaperGroupDbAdapter above.
      this.newspapersToCountriesDbAdapterProvider = DoubleCheck.provider(
          (Provider<NewspapersToCountriesDbAdapter>) NewspapersToCountriesDbAdapter::new);
      this.newspapersToCategoriesDbAdapterProvider = DoubleCheck.provider(
          (Provider<NewspapersToCategoriesDbAdapter>) NewspapersToCategoriesDbAdapter::new);
      this.resourceUrlDownloaderProvider = DoubleCheck.provider((Provider<ResourceUrlDownloader>) () ->
          new ResourceUrlDownloader(context(), generalInfoProvider.get(), serviceManagerProvider.get()));
      // netModule decides how the host resolver, network manager and service mapper are made; each
      // provider keeps the first one it returns.
      this.hostResolverProvider = DoubleCheck.provider((Provider<HostResolver>) () ->
          netModule.provideHostResolver(context(), appConfigurationProvider.get()));
      this.networkManagerProvider = DoubleCheck.provider((Provider<NetworkManager>) () ->
          netModule.provideNetworkManager());
      this.serviceMapperProvider = DoubleCheck.provider((Provider<ServiceMapper>) () ->
          netModule.provideServiceMapper(context()));
      // DqRequestHelper is the shared request path: UserDataSource, IssueDataSource and
      // SubscriptionsDataSource all receive this one instance.
      this.dqRequestHelperProvider = DoubleCheck.provider((Provider<DqRequestHelper>) () ->
          netModule.provideDqRequestHelper(context(), hostResolverProvider.get(),
              networkManagerProvider.get(), serviceMapperProvider.get(), generalInfoProvider.get()));
      // One response cache, handed only to UserProfileRepository.
      this.dqResponseCacheProvider = DoubleCheck.provider((Provider<DqResponseCache>) DqResponseCache::new);
      // The data source and the three mappers are created inside the lambda, so they exist once,
      // are held by the repository and cannot be reached elsewhere in the graph.
      this.userProfileRepositoryProvider = DoubleCheck.provider((Provider<UserProfileRepository>) () ->
          new UserProfileRepository(new UserDataSource(dqRequestHelperProvider.get()),
              dqResponseCacheProvider.get(), new XmlNodeToUserSocialProfileMapper(),
              new XmlNodeToUserProfileSparseArray(), new XmlNodeToUpdateAccountStatusCCMapper()));
      this.myLibraryCatalogProvider = DoubleCheck.provider((Provider<MyLibraryCatalog>) () ->
          new MyLibraryCatalog(serviceManagerProvider.get()));
      this.analyticTrackerServiceProvider = DoubleCheck.provider((Provider<AnalyticTrackerService>) () ->
          new AnalyticTrackerService(context()));
      // serviceModule receives a new reporting implementation configured from AppConfiguration and
      // returns the CrashReportService the graph shares.
      this.crashReportServiceProvider = DoubleCheck.provider((Provider<CrashReportService>) () ->
          serviceModule.provideCrashReportService(new FabricCrashReportService(appConfigurationProvider.get())));
      // Apart from ServiceManager and ServiceReachability, everything the page-view repository
      // needs is built inline: the device configuration JSON, the online-services provider with
      // netModule's Gson, and apiModule's service over that provider.
      this.pageViewAnalyticsRepositoryProvider = DoubleCheck.provider(
          (Provider<PageViewAnalyticsRepository>) () -> serviceModule.providePageViewAnalyticsRepository(
              new PageViewAnalyticsRepositoryImpl(new AppDeviceConfigurationJson(context()),
                  apiModule.providePageViewAnalyticsService(new OnlineServicesRetrofitProvider(
                      generalInfoProvider.get(), context(), netModule.provideGson())),
                  serviceManagerProvider.get(), serviceReachabilityProvider.get())));
      this.adsRepositoryProvider = DoubleCheck.provider((Provider<AdsRepository>) () ->
          new AdsRepository(context(), appConfigurationProvider.get(), serviceManagerProvider.get()));
      this.subscriptionRepositoryProvider = DoubleCheck.provider((Provider<SubscriptionRepository>) () ->
          new SubscriptionRepository(context(), serviceManagerProvider.get()));
      this.collectionsDataServiceProvider = DoubleCheck.provider(
          (Provider<CollectionsDataService>) CollectionsDataService::new);
      // Both managers come from the same module with the same context; the background one feeds
      // the data providers injected below.
      this.backgroundLayoutManagerProvider = DoubleCheck.provider((Provider<ArticlePreviewLayoutManager>) () ->
          articleLayoutManagerModule.providesBackgroundArticlePreviewLayoutManager(context()));
      this.uiLayoutManagerProvider = DoubleCheck.provider((Provider<ArticlePreviewLayoutManager>) () ->
          articleLayoutManagerModule.providesUiArticlePreviewLayoutManager(context()));
      this.dateFormatWrapperProvider = DoubleCheck.provider((Provider<DateFormatWrapper>) () ->
          baseCoreModule.provideDateFormatWrapper(context()));
      this.resourcesManagerProvider = DoubleCheck.provider((Provider<ResourcesManager>) () ->
          baseCoreModule.provideResourcesManager(context()));
      // IssueDataSource is shared: provideIssueDataSource returns it directly, and the issue
      // repository wraps the same instance.
      this.issueDataSourceProvider = DoubleCheck.provider((Provider<IssueDataSource>) () ->
          apiModule.provideIssueDataSource(appConfigurationProvider.get(), dqRequestHelperProvider.get(),
              generalInfoProvider.get(), context()));
      this.issueRepositoryProvider = DoubleCheck.provider((Provider<IssueRepository>) () ->
          repositoryModule.provideIssueRepository(issueDataSourceProvider.get(),
              new XmlNodeToGetIssuesMapper(), new XmlNodeToIssueAccessStatusMapper()));
      // BundleRepository reuses the shared SubscriptionRepository, which is a separate object from
      // SubscriptionsRepository below.
      this.bundleRepositoryProvider = DoubleCheck.provider((Provider<BundleRepository>) () ->
          new BundleRepository(context(), subscriptionRepositoryProvider.get()));
      this.subscriptionsDataSourceProvider = DoubleCheck.provider((Provider<SubscriptionsDataSource>) () ->
          new SubscriptionsDataSource(dqRequestHelperProvider.get()));
      // provideTrialEligibilityService() makes a new service on each call, so this repository
      // holds its own instance, separate from the one TrialBannerController receives.
      this.subscriptionsRepositoryProvider = DoubleCheck.provider((Provider<SubscriptionsRepository>) () ->
          new SubscriptionsRepository(subscriptionsDataSourceProvider.get(),
              subscriptionsCacheDataSourceProvider.get(), provideTrialEligibilityService(),
              new XmlNodeToSubscriptionListMapper(), appConfigurationProvider.get()));
      this.socialDataServiceProvider = DoubleCheck.provider((Provider<SocialDataService>) SocialDataService::new);
      // CommentDataService reads the shared ServiceManager; both comment views receive this
      // instance.
      this.commentDataServiceProvider = DoubleCheck.provider((Provider<CommentDataService>) () ->
          new CommentDataService(serviceManagerProvider.get()));
    }

    /**
     * Not cached: every call asks serviceModule again.
     */
    private Context context() {
      return serviceModule.provideContext();
    }

    /**
     * Builds a new LinkedHashSet and a new DebugToConsoleTracker on every call; the set keeps the
     * module's iteration order and drops entries that are equal.
     */
    private Set<AnalyticsTracker> setOfAnalyticsTracker() {
      return new LinkedHashSet<>(serviceModule.provideAnalyticTrackers(
          new DebugToConsoleTracker(hotzoneControllerProvider.get())));
    }

    // CoreDependencies

    @Override
    public Context provideContext() {
      return context();
    }

    @Override
    public DateFormatWrapper provideDateFormatWrapper() {
      // Provide methods like this one return the component's single instance and build it on the
      // first call.
      return dateFormatWrapperProvider.get();
    }

    @Override
    public ResourcesManager provideResourcesManager() {
      return resourcesManagerProvider.get();
    }

    @Override
    public PermissionHelperWrapper providePermissionHelperWrapper() {
      // Unscoped: baseCoreModule builds a new PermissionHelperWrapper from the context on each
      // call.
      return baseCoreModule.providePermissionHelperWrapper(context());
    }

    @Override
    public IssueDataSource provideIssueDataSource() {
      return issueDataSourceProvider.get();
    }

    @Override
    public IssueRepository provideIssueRepository() {
      return issueRepositoryProvider.get();
    }

    @Override
    public SubscriptionRepository provideSubscriptionRepository() {
      return subscriptionRepositoryProvider.get();
    }

    @Override
    public ClientConfigRepository provideClientConfigRepository() {
      return clientConfigRepositoryProvider.get();
    }

    @Override
    public PageViewAnalyticsRepository providePageViewAnalyticsRepository() {
      return pageViewAnalyticsRepositoryProvider.get();
    }

    @Override
    public AdsRepository provideAdsRepository() {
      return adsRepositoryProvider.get();
    }

    @Override
    public AutoTranslationRepository provideAutoTranslationRepository() {
      return autoTranslationRepositoryProvider.get();
    }

    @Override
    public HotzoneController provideHotzoneController() {
      return hotzoneControllerProvider.get();
    }

    @Override
    public NewspaperDbAdapter provideNewspaperDbAdapter() {
      return newspaperDbAdapterProvider.get();
    }

    @Override
    public LocalFtsSearchDbAdapter provideLocalFtsSearchDbAdapter() {
      return localFtsSearchDbAdapterProvider.get();
    }

    @Override
    public DeviceAuthorizationManager provideDeviceAuthorizationManager() {
      return deviceAuthorizationManagerProvider.get();
    }

    @Override
    public Set<AnalyticsTracker> provideAnalyticTrackers() {
      // Returns a fresh set, with its own DebugToConsoleTracker, each time, not the set
      // AnalyticsService holds.
      return setOfAnalyticsTracker();
    }

    @Override
    public AnalyticsService provideAnalyticsService() {
      return analyticsServiceProvider.get();
    }

    @Override
    public AppConfiguration provideAppConfiguration() {
      return appConfigurationProvider.get();
    }

    @Override
    public DatabaseHelper provideDatabaseHelper() {
      return databaseHelperProvider.get();
    }

    @Override
    public ServiceManager provideServiceManager() {
      return serviceManagerProvider.get();
    }

    @Override
    public MyLibraryCatalog provideMyLibraryCatalog() {
      return myLibraryCatalogProvider.get();
    }

    @Override
    public ResourceUrlDownloader provideResourceUrlDownloader() {
      return resourceUrlDownloaderProvider.get();
    }

    @Override
    public ServiceMapper provideServiceMapper() {
      return serviceMapperProvider.get();
    }

    @Override
    public NavigationController provideNavigationController() {
      return navigationControllerProvider.get();
    }

    @Override
    public NavigationBarController provideNavigationBarController() {
      return navigationBarControllerProvider.get();
    }

    @Override
    public GeneralInfo provideGeneralInfo() {
      return generalInfoProvider.get();
    }

    @Override
    public GeneralAppInfo provideGeneralAppInfo() {
      // A new GeneralAppInfo per call, built by serviceModule over the shared GeneralInfo.
      return serviceModule.provideGeneralAppInfo(generalInfoProvider.get());
    }

    @Override
    public UserSettings provideUserSettings() {
      return userSettingsProvider.get();
    }

    @Override
    public Migrator provideAccountSettingsMigrator() {
      // A new Migrator on each call.
      return new Migrator();
    }

    @Override
    public DqRequestHelper provideDqRequestHelper() {
      return dqRequestHelperProvider.get();
    }

    @Override
    public TrialEligibilityService provideTrialEligibilityService() {
      // A new service per call, over the shared ServiceManager.
      return new TrialEligibilityService(serviceManagerProvider.get());
    }

    @Override
    public CrashReportService provideCrashReportService() {
      return crashReportServiceProvider.get();
    }

    @Override
    public AdvertisementFramework provideAdvertisementFramework() {
      // advertisementModule builds a new framework on each call; ArticleDetailsView gets one per
      // injection.
      return advertisementModule.advertisementFramework(appConfigurationProvider.get());
    }

    @Override
    public ArticlePreviewLayoutManager provideBackgroundArticlePreviewLayoutManager() {
      return backgroundLayoutManagerProvider.get();
    }

    @Override
    public ArticlePreviewLayoutManager provideUiArticlePreviewLayoutManager() {
      return uiLayoutManagerProvider.get();
    }

    // Members injection

    @Override
    public void inject(ServiceLocator serviceLocator) {
      // Most members get a Lazy, so the object behind it is built only when the locator first
      // reads it. GeneralInfo, context, DatabaseHelper, TranslationController, AnalyticsService,
      // CrashReportService, PageViewAnalyticsRepository, AdsRepository, SubscriptionRepository and
      // CollectionsDataService are fetched now instead, which builds them and their dependencies
      // during this call.
      ServiceLocator_MembersInjector.injectMAppConfiguration(serviceLocator, DoubleCheck.lazy(appConfigurationProvider));
      ServiceLocator_MembersInjector.injectAppConfigurationOnlineRepository(serviceLocator, DoubleCheck.lazy(appConfigurationRCURepositoryProvider));
      ServiceLocator_MembersInjector.injectAppConfigurationRCUAdapter(serviceLocator, DoubleCheck.lazy(appConfigurationRCUAdapterProvider));
      ServiceLocator_MembersInjector.injectClientConfigRepository(serviceLocator, DoubleCheck.lazy(clientConfigRepositoryProvider));
      ServiceLocator_MembersInjector.injectMUserSettings(serviceLocator, DoubleCheck.lazy(userSettingsProvider));
      ServiceLocator_MembersInjector.injectMGeneralInfo(serviceLocator, generalInfoProvider.get());
      ServiceLocator_MembersInjector.injectMServiceManager(serviceLocator, DoubleCheck.lazy(serviceManagerProvider));
      ServiceLocator_MembersInjector.injectMDeviceAuthorizationManager(serviceLocator, DoubleCheck.lazy(deviceAuthorizationManagerProvider));
      ServiceLocator_MembersInjector.injectMContext(serviceLocator, context());
      ServiceLocator_MembersInjector.injectMDatabaseHelper(serviceLocator, databaseHelperProvider.get());
      ServiceLocator_MembersInjector.injectMSearchDbAdapter(serviceLocator, DoubleCheck.lazy(localFtsSearchDbAdapterProvider));
      // Fetching TranslationController now builds the whole reachability and translation chain,
      // including ServiceManager, before the locator is used.
      ServiceLocator_MembersInjector.injectMTranslationController(serviceLocator, translationControllerProvider.get());
      ServiceLocator_MembersInjector.injectMHotzoneController(serviceLocator, DoubleCheck.lazy(hotzoneControllerProvider));
      ServiceLocator_MembersInjector.injectMUserNotification(serviceLocator, DoubleCheck.lazy(userNotificationProvider));
      ServiceLocator_MembersInjector.injectMNavigationController(serviceLocator, DoubleCheck.lazy(navigationControllerProvider));
      ServiceLocator_MembersInjector.injectMNavBarController(serviceLocator, DoubleCheck.lazy(navigationBarControllerProvider));
      ServiceLocator_MembersInjector.injectMReadingMapService(serviceLocator, DoubleCheck.lazy(readingMapServiceProvider));
      ServiceLocator_MembersInjector.injectMNewspaperDbAdapter(serviceLocator, DoubleCheck.lazy(newspaperDbAdapterProvider));
      ServiceLocator_MembersInjector.injectMNewspaperGroupDbAdapter(serviceLocator, DoubleCheck.lazy(newspaperGroupDbAdapterProvider));
      ServiceLocator_MembersInjector.injectMResourceUrlDownloader(serviceLocator, DoubleCheck.lazy(resourceUrlDownloaderProvider));
      ServiceLocator_MembersInjector.injectMUserProfileRepository(serviceLocator, DoubleCheck.lazy(userProfileRepositoryProvider));
      ServiceLocator_MembersInjector.injectMServiceReachable(serviceLocator, DoubleCheck.lazy(serviceReachabilityProvider));
      ServiceLocator_MembersInjector.injectMyLibraryCatalog(serviceLocator, DoubleCheck.lazy(myLibraryCatalogProvider));
      ServiceLocator_MembersInjector.injectMAnalyticsTracker(serviceLocator, analyticsServiceProvider.get());
      ServiceLocator_MembersInjector.injectMCustomAnalyticsTracker(serviceLocator, DoubleCheck.lazy(analyticTrackerServiceProvider));
      ServiceLocator_MembersInjector.injectMCrashReportService(serviceLocator, crashReportServiceProvider.get());
      ServiceLocator_MembersInjector.injectMPageViewAnalyticsRepository(serviceLocator, pageViewAnalyticsRepositoryProvider.get());
      // DoubleCheck.lazy memoizes, so the locator keeps the first AdvertisementFramework it reads,
      // while other callers of provideAdvertisementFramework get new ones.
      ServiceLocator_MembersInjector.injectMAdvertisementFramework(serviceLocator, DoubleCheck.lazy((Provider<AdvertisementFramework>) this::provideAdvertisementFramework));
      // DeepLinking is built only here: each inject call makes its own Lazy, which on first read
      // combines the shared configuration, library catalog and resources manager with a new
      // ApplyRadianAccessUseCase.
      ServiceLocator_MembersInjector.injectDeepLinker(serviceLocator, DoubleCheck.lazy((Provider<DeepLinking>) () ->
          new DeepLinking(appConfigurationProvider.get(), myLibraryCatalogProvider.get(),
              resourcesManagerProvider.get(), new ApplyRadianAccessUseCase())));
      ServiceLocator_MembersInjector.injectMAdsRepository(serviceLocator, adsRepositoryProvider.get());
      ServiceLocator_MembersInjector.injectMSubscriptionRepository(serviceLocator, subscriptionRepositoryProvider.get());
      ServiceLocator_MembersInjector.injectNewspapersToCountriesDbAdapter(serviceLocator, DoubleCheck.lazy(newspapersToCountriesDbAdapterProvider));
      ServiceLocator_MembersInjector.injectNewspapersToCategoriesDbAdapter(serviceLocator, DoubleCheck.lazy(newspapersToCategoriesDbAdapterProvider));
      ServiceLocator_MembersInjector.injectMCollectionsDataService(serviceLocator, collectionsDataServiceProvider.get());
      ServiceLocator_MembersInjector.injectMLayoutManagerBackground(serviceLocator, DoubleCheck.lazy(backgroundLayoutManagerProvider));
    }

    /**
     * Every member is fetched eagerly, so injecting the checker builds navigation and the service
     * manager if they do not exist yet.
     */
    @Override
    public void inject(DeviceAuthorizationChecker checker) {
      DeviceAuthorizationChecker_MembersInjector.injectManager(checker, deviceAuthorizationManagerProvider.get());
      DeviceAuthorizationChecker_MembersInjector.injectMServiceManager(checker, serviceManagerProvider.get());
      DeviceAuthorizationChecker_MembersInjector.injectMGeneralInfo(checker, generalInfoProvider.get());
      DeviceAuthorizationChecker_MembersInjector.injectMUserSettings(checker, userSettingsProvider.get());
      DeviceAuthorizationChecker_MembersInjector.injectNavigationController(checker, navigationControllerProvider.get());
    }

    /**
     * The advertisement framework and the UserRepository are new for each injected view; the rest
     * are the shared singletons.
     */
    @Override
    public void inject(ArticleDetailsView view) {
      ArticleDetailsView_MembersInjector.injectMAdsRepository(view, adsRepositoryProvider.get());
      ArticleDetailsView_MembersInjector.injectAdvertisementViewBuilder(view, provideAdvertisementFramework());
      ArticleDetailsView_MembersInjector.injectMSubscriptionRepository(view, subscriptionRepositoryProvider.get());
      ArticleDetailsView_MembersInjector.injectTranslationController(view, translationControllerProvider.get());
      ArticleDetailsView_MembersInjector.injectMReadingMapService(view, readingMapServiceProvider.get());
      ArticleDetailsView_MembersInjector.injectMBundleRepository(view, bundleRepositoryProvider.get());
      ArticleDetailsView_MembersInjector.injectMUserRepository(view, new UserRepository(context()));
    }

    @Override
    public void inject(PageSetCollectionsPresenter presenter) {
      CollectionsPresenter_MembersInjector.injectMCollectionsService(presenter, collectionsDataServiceProvider.get());
    }

    /**
     * Both collections presenters go through the same members injector and receive the same
     * CollectionsDataService.
     */
    @Override
    public void inject(ArticleCollectionsPresenter presenter) {
      CollectionsPresenter_MembersInjector.injectMCollectionsService(presenter, collectionsDataServiceProvider.get());
    }

    @Override
    public void inject(ArticleVotePresenter presenter) {
      ArticleVotePresenter_MembersInjector.injectMSocialService(presenter, socialDataServiceProvider.get());
    }

    @Override
    public void inject(ArticleToolsBlock block) {
      // The tools block and SmartPopupWindow read the same CollectionsDataService the presenters
      // use.
      ArticleToolsBlock_MembersInjector.injectCollectionsService(block, collectionsDataServiceProvider.get());
      ArticleToolsBlock_MembersInjector.injectConfig(block, appConfigurationProvider.get());
      ArticleToolsBlock_MembersInjector.injectServiceManager(block, serviceManagerProvider.get());
      ArticleToolsBlock_MembersInjector.injectUserSettings(block, userSettingsProvider.get());
    }

    @Override
    public void inject(BaseCommentsThreadView view) {
      // The comment thread and the add-comment view share one CommentDataService.
      BaseCommentsThreadView_MembersInjector.injectMCommentsService(view, commentDataServiceProvider.get());
      BaseCommentsThreadView_MembersInjector.injectMAppConfiguration(view, appConfigurationProvider.get());
    }

    @Override
    public void inject(AddCommentView view) {
      AddCommentView_MembersInjector.injectMCommentService(view, commentDataServiceProvider.get());
    }

    @Override
    public void inject(ProfileFeedDataProvider provider) {
      // Every feed data provider gets the background layout manager; the UI one reaches callers
      // only through provideUiArticlePreviewLayoutManager.
      ProfileFeedDataProvider_MembersInjector.injectMLayoutManager(provider, backgroundLayoutManagerProvider.get());
    }

    @Override
    public void inject(CollectionDataProvider provider) {
      // This provider's field is assigned directly, without a members injector;
      // TextViewFeedDataProvider below is handled the same way.
      provider.mLayoutManager = backgroundLayoutManagerProvider.get();
    }

    @Override
    public void inject(CategoryDataProvider provider) {
      CategoryDataProvider_MembersInjector.injectMLayoutManager(provider, backgroundLayoutManagerProvider.get());
    }

    @Override
    public void inject(TextViewFeedDataProvider provider) {
      provider.layoutManager = backgroundLayoutManagerProvider.get();
    }

    @Override
    public void inject(HomeFeedDataProvider provider) {
      HomeFeedDataProvider_MembersInjector.injectMLayoutManager(provider, backgroundLayoutManagerProvider.get());
    }

    @Override
    public void inject(SmartPopupWindow window) {
      SmartPopupWindow_MembersInjector.injectMCollectionsService(window, collectionsDataServiceProvider.get());
      SmartPopupWindow_MembersInjector.injectMAppConfiguration(window, appConfigurationProvider.get());
    }

    @Override
    public void inject(TrialBannerController controller) {
      // The profile and subscriptions repositories are shared, but the trial service is a new
      // instance per injection, separate from the one inside SubscriptionsRepository.
      TrialBannerController_MembersInjector.injectMUserRepository(controller, userProfileRepositoryProvider.get());
      TrialBannerController_MembersInjector.injectMSubscriptionsRepository(controller, subscriptionsRepositoryProvider.get());
      TrialBannerController_MembersInjector.injectMTrialService(controller, provideTrialEligibilityService());
    }
  }
}
