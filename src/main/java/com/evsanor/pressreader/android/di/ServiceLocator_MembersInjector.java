/*
 * The injector holds one provider per ServiceLocator field, and injectMembers walks the fields in
 * a fixed order. Ten fields receive the object their provider returns at that moment. The other
 * twenty-five receive a DoubleCheck Lazy, which calls its provider on the first get() and then
 * keeps that result. Each public static inject method sets a single field and can also be called
 * on its own.
 */
package com.evsanor.pressreader.android.di;

import android.content.Context;
import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.UserNotification;
import com.evsanor.pressreader.android.core.advertisement.AdsRepository;
import com.evsanor.pressreader.android.core.analytics.AnalyticsService;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticTrackerService;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapService;
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationManager;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperGroupDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCategoriesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCountriesDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCUAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCURepository;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService;
import com.evsanor.pressreader.android.core.hotzone.HotzoneController;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository;
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository;
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepository;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.core.resources.ResourceUrlDownloader;
import com.evsanor.pressreader.android.core.translation.TranslationController;
import com.evsanor.pressreader.android.deeplinking.DeepLinking;
import com.evsanor.pressreader.android.navigation.NavigationBarController;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.search.LocalFtsSearchDbAdapter;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of ServiceLocator: the core's services, most of them as Lazy so that each is made on its first use.
 */
@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceLocator_MembersInjector implements MembersInjector<ServiceLocator> {
  // One provider per injected field, 35 in all. None is called at construction; injectMembers is
  // the only method that reads them.
  private final Provider<AppConfiguration> mAppConfigurationProvider;

  private final Provider<AppConfigurationRCURepository> appConfigurationOnlineRepositoryProvider;

  private final Provider<AppConfigurationRCUAdapter> appConfigurationRCUAdapterProvider;

  private final Provider<ClientConfigRepository> clientConfigRepositoryProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<GeneralInfo> mGeneralInfoProvider;

  private final Provider<ServiceManager> mServiceManagerProvider;

  private final Provider<DeviceAuthorizationManager> mDeviceAuthorizationManagerProvider;

  // Context is one of the fields fetched at once, so ServiceLocator stores the Context itself
  // rather than a Lazy.
  private final Provider<Context> mContextProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<LocalFtsSearchDbAdapter> mSearchDbAdapterProvider;

  private final Provider<TranslationController> mTranslationControllerProvider;

  private final Provider<HotzoneController> mHotzoneControllerProvider;

  private final Provider<UserNotification> mUserNotificationProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<NavigationBarController> mNavBarControllerProvider;

  private final Provider<ReadingMapService> mReadingMapServiceProvider;

  private final Provider<NewspaperDbAdapter> mNewspaperDbAdapterProvider;

  private final Provider<NewspaperGroupDbAdapter> mNewspaperGroupDbAdapterProvider;

  private final Provider<ResourceUrlDownloader> mResourceUrlDownloaderProvider;

  private final Provider<UserProfileRepository> mUserProfileRepositoryProvider;

  private final Provider<ServiceReachability> mServiceReachableProvider;

  private final Provider<MyLibraryCatalog> myLibraryCatalogProvider;

  private final Provider<AnalyticsService> mAnalyticsTrackerProvider;

  private final Provider<AnalyticTrackerService> mCustomAnalyticsTrackerProvider;

  private final Provider<CrashReportService> mCrashReportServiceProvider;

  private final Provider<PageViewAnalyticsRepository> mPageViewAnalyticsRepositoryProvider;

  private final Provider<AdvertisementFramework> mAdvertisementFrameworkProvider;

  // Feeds the field deepLinker, whose type is DeepLinking.
  private final Provider<DeepLinking> deepLinkerProvider;

  private final Provider<AdsRepository> mAdsRepositoryProvider;

  private final Provider<SubscriptionRepository> mSubscriptionRepositoryProvider;

  private final Provider<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapterProvider;

  private final Provider<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapterProvider;

  private final Provider<CollectionsDataService> mCollectionsDataServiceProvider;

  // Must be the provider bound under @Named("BackgroundLayoutManager"), the qualifier that the
  // matching inject method declares.
  private final Provider<ArticlePreviewLayoutManager> mLayoutManagerBackgroundProvider;

  // All 35 provider types differ, so passing two arguments in swapped positions fails to compile
  // rather than wiring the wrong service. No argument is checked for null here. A null provider
  // fails only once injectMembers or a later get() reaches it.
  public ServiceLocator_MembersInjector(Provider<AppConfiguration> mAppConfigurationProvider,
      Provider<AppConfigurationRCURepository> appConfigurationOnlineRepositoryProvider,
      Provider<AppConfigurationRCUAdapter> appConfigurationRCUAdapterProvider,
      Provider<ClientConfigRepository> clientConfigRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<GeneralInfo> mGeneralInfoProvider,
      Provider<ServiceManager> mServiceManagerProvider,
      Provider<DeviceAuthorizationManager> mDeviceAuthorizationManagerProvider,
      Provider<Context> mContextProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<LocalFtsSearchDbAdapter> mSearchDbAdapterProvider,
      Provider<TranslationController> mTranslationControllerProvider,
      Provider<HotzoneController> mHotzoneControllerProvider,
      Provider<UserNotification> mUserNotificationProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<NavigationBarController> mNavBarControllerProvider,
      Provider<ReadingMapService> mReadingMapServiceProvider,
      Provider<NewspaperDbAdapter> mNewspaperDbAdapterProvider,
      Provider<NewspaperGroupDbAdapter> mNewspaperGroupDbAdapterProvider,
      Provider<ResourceUrlDownloader> mResourceUrlDownloaderProvider,
      Provider<UserProfileRepository> mUserProfileRepositoryProvider,
      Provider<ServiceReachability> mServiceReachableProvider,
      Provider<MyLibraryCatalog> myLibraryCatalogProvider,
      Provider<AnalyticsService> mAnalyticsTrackerProvider,
      Provider<AnalyticTrackerService> mCustomAnalyticsTrackerProvider,
      Provider<CrashReportService> mCrashReportServiceProvider,
      Provider<PageViewAnalyticsRepository> mPageViewAnalyticsRepositoryProvider,
      Provider<AdvertisementFramework> mAdvertisementFrameworkProvider,
      Provider<DeepLinking> deepLinkerProvider,
      Provider<AdsRepository> mAdsRepositoryProvider,
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider,
      Provider<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapterProvider,
      Provider<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapterProvider,
      Provider<CollectionsDataService> mCollectionsDataServiceProvider,
      Provider<ArticlePreviewLayoutManager> mLayoutManagerBackgroundProvider) {
    // Only stores the providers, so creating the injector builds no service.
    this.mAppConfigurationProvider = mAppConfigurationProvider;
    this.appConfigurationOnlineRepositoryProvider = appConfigurationOnlineRepositoryProvider;
    this.appConfigurationRCUAdapterProvider = appConfigurationRCUAdapterProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mGeneralInfoProvider = mGeneralInfoProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mDeviceAuthorizationManagerProvider = mDeviceAuthorizationManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mSearchDbAdapterProvider = mSearchDbAdapterProvider;
    this.mTranslationControllerProvider = mTranslationControllerProvider;
    this.mHotzoneControllerProvider = mHotzoneControllerProvider;
    this.mUserNotificationProvider = mUserNotificationProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mNavBarControllerProvider = mNavBarControllerProvider;
    this.mReadingMapServiceProvider = mReadingMapServiceProvider;
    this.mNewspaperDbAdapterProvider = mNewspaperDbAdapterProvider;
    this.mNewspaperGroupDbAdapterProvider = mNewspaperGroupDbAdapterProvider;
    this.mResourceUrlDownloaderProvider = mResourceUrlDownloaderProvider;
    this.mUserProfileRepositoryProvider = mUserProfileRepositoryProvider;
    this.mServiceReachableProvider = mServiceReachableProvider;
    this.myLibraryCatalogProvider = myLibraryCatalogProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mCustomAnalyticsTrackerProvider = mCustomAnalyticsTrackerProvider;
    this.mCrashReportServiceProvider = mCrashReportServiceProvider;
    this.mPageViewAnalyticsRepositoryProvider = mPageViewAnalyticsRepositoryProvider;
    this.mAdvertisementFrameworkProvider = mAdvertisementFrameworkProvider;
    this.deepLinkerProvider = deepLinkerProvider;
    this.mAdsRepositoryProvider = mAdsRepositoryProvider;
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
    this.newspapersToCountriesDbAdapterProvider = newspapersToCountriesDbAdapterProvider;
    this.newspapersToCategoriesDbAdapterProvider = newspapersToCategoriesDbAdapterProvider;
    this.mCollectionsDataServiceProvider = mCollectionsDataServiceProvider;
    this.mLayoutManagerBackgroundProvider = mLayoutManagerBackgroundProvider;
  }

  // Takes the same 35 providers in the same order as the constructor, for a component to call in
  // place of new.
  public static MembersInjector<ServiceLocator> create(Provider<AppConfiguration> mAppConfigurationProvider,
      Provider<AppConfigurationRCURepository> appConfigurationOnlineRepositoryProvider,
      Provider<AppConfigurationRCUAdapter> appConfigurationRCUAdapterProvider,
      Provider<ClientConfigRepository> clientConfigRepositoryProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<GeneralInfo> mGeneralInfoProvider,
      Provider<ServiceManager> mServiceManagerProvider,
      Provider<DeviceAuthorizationManager> mDeviceAuthorizationManagerProvider,
      Provider<Context> mContextProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<LocalFtsSearchDbAdapter> mSearchDbAdapterProvider,
      Provider<TranslationController> mTranslationControllerProvider,
      Provider<HotzoneController> mHotzoneControllerProvider,
      Provider<UserNotification> mUserNotificationProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<NavigationBarController> mNavBarControllerProvider,
      Provider<ReadingMapService> mReadingMapServiceProvider,
      Provider<NewspaperDbAdapter> mNewspaperDbAdapterProvider,
      Provider<NewspaperGroupDbAdapter> mNewspaperGroupDbAdapterProvider,
      Provider<ResourceUrlDownloader> mResourceUrlDownloaderProvider,
      Provider<UserProfileRepository> mUserProfileRepositoryProvider,
      Provider<ServiceReachability> mServiceReachableProvider,
      Provider<MyLibraryCatalog> myLibraryCatalogProvider,
      Provider<AnalyticsService> mAnalyticsTrackerProvider,
      Provider<AnalyticTrackerService> mCustomAnalyticsTrackerProvider,
      Provider<CrashReportService> mCrashReportServiceProvider,
      Provider<PageViewAnalyticsRepository> mPageViewAnalyticsRepositoryProvider,
      Provider<AdvertisementFramework> mAdvertisementFrameworkProvider,
      Provider<DeepLinking> deepLinkerProvider,
      Provider<AdsRepository> mAdsRepositoryProvider,
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider,
      Provider<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapterProvider,
      Provider<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapterProvider,
      Provider<CollectionsDataService> mCollectionsDataServiceProvider,
      Provider<ArticlePreviewLayoutManager> mLayoutManagerBackgroundProvider) {
    // Passes each argument straight through, so this order must match the constructor's parameter
    // list.
    return new ServiceLocator_MembersInjector(mAppConfigurationProvider, appConfigurationOnlineRepositoryProvider, appConfigurationRCUAdapterProvider, clientConfigRepositoryProvider, mUserSettingsProvider, mGeneralInfoProvider, mServiceManagerProvider, mDeviceAuthorizationManagerProvider, mContextProvider, mDatabaseHelperProvider, mSearchDbAdapterProvider, mTranslationControllerProvider, mHotzoneControllerProvider, mUserNotificationProvider, mNavigationControllerProvider, mNavBarControllerProvider, mReadingMapServiceProvider, mNewspaperDbAdapterProvider, mNewspaperGroupDbAdapterProvider, mResourceUrlDownloaderProvider, mUserProfileRepositoryProvider, mServiceReachableProvider, myLibraryCatalogProvider, mAnalyticsTrackerProvider, mCustomAnalyticsTrackerProvider, mCrashReportServiceProvider, mPageViewAnalyticsRepositoryProvider, mAdvertisementFrameworkProvider, deepLinkerProvider, mAdsRepositoryProvider, mSubscriptionRepositoryProvider, newspapersToCountriesDbAdapterProvider, newspapersToCategoriesDbAdapterProvider, mCollectionsDataServiceProvider, mLayoutManagerBackgroundProvider);
  }

  // Order matters for the ten eager fields, whose providers run in the order listed on the calling
  // thread. If one of them throws, injection stops there. Fields above it keep their new values
  // and fields below it are left as they were. Calling this again overwrites every field.
  @Override
  public void injectMembers(ServiceLocator instance) {
    // AppConfiguration arrives here as a Lazy, while NewspaperView's injection stores the object
    // itself.
    injectMAppConfiguration(instance, DoubleCheck.lazy(mAppConfigurationProvider));
    injectAppConfigurationOnlineRepository(instance, DoubleCheck.lazy(appConfigurationOnlineRepositoryProvider));
    injectAppConfigurationRCUAdapter(instance, DoubleCheck.lazy(appConfigurationRCUAdapterProvider));
    injectClientConfigRepository(instance, DoubleCheck.lazy(clientConfigRepositoryProvider));
    injectMUserSettings(instance, DoubleCheck.lazy(mUserSettingsProvider));
    // The first eager field. GeneralInfo's provider runs now, so any cost or failure in building
    // it happens inside injectMembers.
    injectMGeneralInfo(instance, mGeneralInfoProvider.get());
    injectMServiceManager(instance, DoubleCheck.lazy(mServiceManagerProvider));
    injectMDeviceAuthorizationManager(instance, DoubleCheck.lazy(mDeviceAuthorizationManagerProvider));
    // Context and then the DatabaseHelper on the next line are fetched now, in that order.
    injectMContext(instance, mContextProvider.get());
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    injectMSearchDbAdapter(instance, DoubleCheck.lazy(mSearchDbAdapterProvider));
    // Fetched now, between two lazy fields, so its provider runs even if ServiceLocator never
    // reads it.
    injectMTranslationController(instance, mTranslationControllerProvider.get());
    // Like every lazy field, HotzoneController is not built here. The first get() on the field
    // builds it, and later calls from any thread return that same object.
    injectMHotzoneController(instance, DoubleCheck.lazy(mHotzoneControllerProvider));
    injectMUserNotification(instance, DoubleCheck.lazy(mUserNotificationProvider));
    // NavigationController and the NavigationBarController below are both lazy, so neither exists
    // until ServiceLocator first asks for it.
    injectMNavigationController(instance, DoubleCheck.lazy(mNavigationControllerProvider));
    injectMNavBarController(instance, DoubleCheck.lazy(mNavBarControllerProvider));
    injectMReadingMapService(instance, DoubleCheck.lazy(mReadingMapServiceProvider));
    injectMNewspaperDbAdapter(instance, DoubleCheck.lazy(mNewspaperDbAdapterProvider));
    injectMNewspaperGroupDbAdapter(instance, DoubleCheck.lazy(mNewspaperGroupDbAdapterProvider));
    injectMResourceUrlDownloader(instance, DoubleCheck.lazy(mResourceUrlDownloaderProvider));
    injectMUserProfileRepository(instance, DoubleCheck.lazy(mUserProfileRepositoryProvider));
    injectMServiceReachable(instance, DoubleCheck.lazy(mServiceReachableProvider));
    injectMyLibraryCatalog(instance, DoubleCheck.lazy(myLibraryCatalogProvider));
    // AnalyticsService is fetched now, while the AnalyticTrackerService on the next line stays
    // lazy. The two fields are filled independently.
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMCustomAnalyticsTracker(instance, DoubleCheck.lazy(mCustomAnalyticsTrackerProvider));
    // CrashReportService and PageViewAnalyticsRepository are fetched now, one after the other.
    injectMCrashReportService(instance, mCrashReportServiceProvider.get());
    injectMPageViewAnalyticsRepository(instance, mPageViewAnalyticsRepositoryProvider.get());
    injectMAdvertisementFramework(instance, DoubleCheck.lazy(mAdvertisementFrameworkProvider));
    // Lazy, so injecting ServiceLocator builds no DeepLinking.
    injectDeepLinker(instance, DoubleCheck.lazy(deepLinkerProvider));
    // AdsRepository and SubscriptionRepository are both fetched now.
    injectMAdsRepository(instance, mAdsRepositoryProvider.get());
    injectMSubscriptionRepository(instance, mSubscriptionRepositoryProvider.get());
    // Both NewspapersTo adapters are lazy and are built only on their first get().
    injectNewspapersToCountriesDbAdapter(instance, DoubleCheck.lazy(newspapersToCountriesDbAdapterProvider));
    injectNewspapersToCategoriesDbAdapter(instance, DoubleCheck.lazy(newspapersToCategoriesDbAdapterProvider));
    // The last eager field; CollectionsDataService's provider runs here.
    injectMCollectionsDataService(instance, mCollectionsDataServiceProvider.get());
    // The last field set. It is lazy, and its provider is the one for the named
    // BackgroundLayoutManager binding.
    injectMLayoutManagerBackground(instance, DoubleCheck.lazy(mLayoutManagerBackgroundProvider));
  }

  // Each static inject method writes one field directly with no null check, so a null argument
  // leaves the field null. They are public so a component can set a single field alone, as
  // DaggerNewspaperViewComponent does with NewspaperView_MembersInjector. The
  // @InjectedFieldSignature string names the field that the method writes.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mAppConfiguration")
  public static void injectMAppConfiguration(ServiceLocator instance, Lazy<AppConfiguration> mAppConfiguration) {
    // A direct write, so every injected field of ServiceLocator must be visible in this package.
    // Making one private stops this class compiling.
    instance.mAppConfiguration = mAppConfiguration;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.appConfigurationOnlineRepository")
  public static void injectAppConfigurationOnlineRepository(ServiceLocator instance, Lazy<AppConfigurationRCURepository> appConfigurationOnlineRepository) {
    instance.appConfigurationOnlineRepository = appConfigurationOnlineRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.appConfigurationRCUAdapter")
  public static void injectAppConfigurationRCUAdapter(ServiceLocator instance, Lazy<AppConfigurationRCUAdapter> appConfigurationRCUAdapter) {
    instance.appConfigurationRCUAdapter = appConfigurationRCUAdapter;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.clientConfigRepository")
  public static void injectClientConfigRepository(ServiceLocator instance, Lazy<ClientConfigRepository> clientConfigRepository) {
    instance.clientConfigRepository = clientConfigRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mUserSettings")
  public static void injectMUserSettings(ServiceLocator instance, Lazy<UserSettings> mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  // Takes the GeneralInfo object, not a Lazy, to match the eager fetch in injectMembers. Turning
  // the field into a Lazy means changing this signature and that call together.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mGeneralInfo")
  public static void injectMGeneralInfo(ServiceLocator instance, GeneralInfo mGeneralInfo) {
    instance.mGeneralInfo = mGeneralInfo;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mServiceManager")
  public static void injectMServiceManager(ServiceLocator instance, Lazy<ServiceManager> mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mDeviceAuthorizationManager")
  public static void injectMDeviceAuthorizationManager(ServiceLocator instance, Lazy<DeviceAuthorizationManager> mDeviceAuthorizationManager) {
    instance.mDeviceAuthorizationManager = mDeviceAuthorizationManager;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mContext")
  public static void injectMContext(ServiceLocator instance, Context mContext) {
    instance.mContext = mContext;
  }

  // DatabaseHelper is also taken as the object itself, matching its eager fetch.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mDatabaseHelper")
  public static void injectMDatabaseHelper(ServiceLocator instance, DatabaseHelper mDatabaseHelper) {
    instance.mDatabaseHelper = mDatabaseHelper;
  }

  // The field receives a Lazy of LocalFtsSearchDbAdapter, so injection does not build the search
  // adapter.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mSearchDbAdapter")
  public static void injectMSearchDbAdapter(ServiceLocator instance, Lazy<LocalFtsSearchDbAdapter> mSearchDbAdapter) {
    instance.mSearchDbAdapter = mSearchDbAdapter;
  }

  // One of ten setters that take the object itself; the other twenty-five take a Lazy.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mTranslationController")
  public static void injectMTranslationController(ServiceLocator instance, TranslationController mTranslationController) {
    instance.mTranslationController = mTranslationController;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mHotzoneController")
  public static void injectMHotzoneController(ServiceLocator instance, Lazy<HotzoneController> mHotzoneController) {
    instance.mHotzoneController = mHotzoneController;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mUserNotification")
  public static void injectMUserNotification(ServiceLocator instance, Lazy<UserNotification> mUserNotification) {
    instance.mUserNotification = mUserNotification;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mNavigationController")
  public static void injectMNavigationController(ServiceLocator instance, Lazy<NavigationController> mNavigationController) {
    // ServiceLocator reads this through get(). Only the first get() runs the provider, and every
    // later one returns the same instance.
    instance.mNavigationController = mNavigationController;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mNavBarController")
  public static void injectMNavBarController(ServiceLocator instance, Lazy<NavigationBarController> mNavBarController) {
    instance.mNavBarController = mNavBarController;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mReadingMapService")
  public static void injectMReadingMapService(ServiceLocator instance, Lazy<ReadingMapService> mReadingMapService) {
    instance.mReadingMapService = mReadingMapService;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mNewspaperDbAdapter")
  public static void injectMNewspaperDbAdapter(ServiceLocator instance, Lazy<NewspaperDbAdapter> mNewspaperDbAdapter) {
    instance.mNewspaperDbAdapter = mNewspaperDbAdapter;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mNewspaperGroupDbAdapter")
  public static void injectMNewspaperGroupDbAdapter(ServiceLocator instance, Lazy<NewspaperGroupDbAdapter> mNewspaperGroupDbAdapter) {
    instance.mNewspaperGroupDbAdapter = mNewspaperGroupDbAdapter;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mResourceUrlDownloader")
  public static void injectMResourceUrlDownloader(ServiceLocator instance, Lazy<ResourceUrlDownloader> mResourceUrlDownloader) {
    instance.mResourceUrlDownloader = mResourceUrlDownloader;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mUserProfileRepository")
  public static void injectMUserProfileRepository(ServiceLocator instance, Lazy<UserProfileRepository> mUserProfileRepository) {
    instance.mUserProfileRepository = mUserProfileRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mServiceReachable")
  public static void injectMServiceReachable(ServiceLocator instance, Lazy<ServiceReachability> mServiceReachable) {
    instance.mServiceReachable = mServiceReachable;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.myLibraryCatalog")
  public static void injectMyLibraryCatalog(ServiceLocator instance, Lazy<MyLibraryCatalog> myLibraryCatalog) {
    instance.myLibraryCatalog = myLibraryCatalog;
  }

  // The field mAnalyticsTracker holds an AnalyticsService directly, not a Lazy.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mAnalyticsTracker")
  public static void injectMAnalyticsTracker(ServiceLocator instance, AnalyticsService mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mCustomAnalyticsTracker")
  public static void injectMCustomAnalyticsTracker(ServiceLocator instance, Lazy<AnalyticTrackerService> mCustomAnalyticsTracker) {
    instance.mCustomAnalyticsTracker = mCustomAnalyticsTracker;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mCrashReportService")
  public static void injectMCrashReportService(ServiceLocator instance, CrashReportService mCrashReportService) {
    instance.mCrashReportService = mCrashReportService;
  }

  // CrashReportService above and the AdsRepository, SubscriptionRepository and
  // CollectionsDataService setters below take objects too. Each matches an eager fetch in
  // injectMembers.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mPageViewAnalyticsRepository")
  public static void injectMPageViewAnalyticsRepository(ServiceLocator instance, PageViewAnalyticsRepository mPageViewAnalyticsRepository) {
    instance.mPageViewAnalyticsRepository = mPageViewAnalyticsRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mAdvertisementFramework")
  public static void injectMAdvertisementFramework(ServiceLocator instance, Lazy<AdvertisementFramework> mAdvertisementFramework) {
    instance.mAdvertisementFramework = mAdvertisementFramework;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.deepLinker")
  public static void injectDeepLinker(ServiceLocator instance, Lazy<DeepLinking> deepLinker) {
    instance.deepLinker = deepLinker;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mAdsRepository")
  public static void injectMAdsRepository(ServiceLocator instance, AdsRepository mAdsRepository) {
    instance.mAdsRepository = mAdsRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mSubscriptionRepository")
  public static void injectMSubscriptionRepository(ServiceLocator instance, SubscriptionRepository mSubscriptionRepository) {
    instance.mSubscriptionRepository = mSubscriptionRepository;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.newspapersToCountriesDbAdapter")
  public static void injectNewspapersToCountriesDbAdapter(ServiceLocator instance, Lazy<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapter) {
    instance.newspapersToCountriesDbAdapter = newspapersToCountriesDbAdapter;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.newspapersToCategoriesDbAdapter")
  public static void injectNewspapersToCategoriesDbAdapter(ServiceLocator instance, Lazy<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapter) {
    instance.newspapersToCategoriesDbAdapter = newspapersToCategoriesDbAdapter;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mCollectionsDataService")
  public static void injectMCollectionsDataService(ServiceLocator instance, CollectionsDataService mCollectionsDataService) {
    instance.mCollectionsDataService = mCollectionsDataService;
  }

  // The @Named annotation records the qualifier of the binding this field asks for. The provider
  // given to the constructor for it must be the named one, not a plain ArticlePreviewLayoutManager
  // binding.
  @InjectedFieldSignature("com.evsanor.pressreader.android.di.ServiceLocator.mLayoutManagerBackground")
  @Named("BackgroundLayoutManager")
  public static void injectMLayoutManagerBackground(ServiceLocator instance, Lazy<ArticlePreviewLayoutManager> mLayoutManagerBackground) {
    instance.mLayoutManagerBackground = mLayoutManagerBackground;
  }
}
