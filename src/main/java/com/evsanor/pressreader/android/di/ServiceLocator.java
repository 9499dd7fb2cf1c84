/*
 * Keeps one process-wide object that, when first built, starts file logging, a crash handler,
 * RxJava error logging and several static helpers, and then hands out services to code that does
 * not receive them by injection. A Dagger component fills the @Inject fields; most are dagger.Lazy
 * wrappers, so each getter builds its service on the first get() and returns that same object
 * afterwards. A few objects are set only through the inject overloads, so their getters return
 * null until those run. Callers use initInstance once with a Context, have the fields injected,
 * call postInit, and afterwards reach the object through getInstance.
 */
package com.evsanor.pressreader.android.di;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.banners.BannerPresenterInterface;
import com.evsanor.pressreader.android.banners.CompoundBannerPresenter;
import com.evsanor.pressreader.android.banners.OpenOnboardingBannerPresenter;
import com.evsanor.pressreader.android.banners.TrialBannerPresenterInterface;
import com.evsanor.pressreader.android.core.Bootstrap;
import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.OrderHelper;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.UserNotification;
import com.evsanor.pressreader.android.core.advertisement.AdsRepository;
import com.evsanor.pressreader.android.core.analytics.AnalyticsService;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticTrackerService;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapService;
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationManager;
import com.evsanor.pressreader.android.core.auth.migration.FavoritePublicationMigration;
import com.evsanor.pressreader.android.core.auth.migration.Migration;
import com.evsanor.pressreader.android.core.auth.migration.Strategy;
import com.evsanor.pressreader.android.core.catalog.CatalogManager;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperGroupDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCategoriesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCountriesDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCUAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfigurationRCURepository;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService;
import com.evsanor.pressreader.android.core.downloading.DownloadServiceManager;
import com.evsanor.pressreader.android.core.hotzone.HotzoneController;
import com.evsanor.pressreader.android.core.layout.BaseMediaContentBuilder;
import com.evsanor.pressreader.android.core.logger.FileLoggerTree;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.core.net.repository.UserProfileRepository;
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository;
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepository;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.core.resources.ResourceUrlDownloader;
import com.evsanor.pressreader.android.core.translation.TranslationController;
import com.evsanor.pressreader.android.core.utils.BaselineWebLinkExtender;
import com.evsanor.pressreader.android.core.utils.WebLinkExtender;
import com.evsanor.pressreader.android.deeplinking.DeepLinking;
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder;
import com.evsanor.pressreader.android.navigation.NavigationBarController;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.HomeFeedFragmentFactory;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowBlockViewHolderFactory;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.search.LocalFtsSearchDbAdapter;
import com.evsanor.pressreader.android.utils.di.BootstrapKt;

import dagger.Lazy;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ServiceLocator {

    /**
     * The single shared instance, null until initInstance runs; it keeps the injected mContext
     * reachable for the life of the process, which is why the static-field lint warning is
     * silenced.
     */
    @SuppressLint("StaticFieldLeak")
    private static ServiceLocator sInstance;

    //--------------------------------------------------------------------------
    // Injections
    //--------------------------------------------------------------------------
    @Inject
    Lazy<AppConfiguration> mAppConfiguration;

    @Inject
    @NotNull
    Lazy<AppConfigurationRCURepository> appConfigurationOnlineRepository;

    @Inject
    @NotNull
    Lazy<AppConfigurationRCUAdapter> appConfigurationRCUAdapter;

    @Inject
    @NotNull
    Lazy<ClientConfigRepository> clientConfigRepository;

    @Inject
    Lazy<UserSettings> mUserSettings;

    /**
     * Plain, non-Lazy injected fields such as this one are built when the component injects this
     * object, not when a getter is first called.
     */
    @Inject
    GeneralInfo mGeneralInfo;

    @Inject
    Lazy<ServiceManager> mServiceManager;

    @Inject
    Lazy<DeviceAuthorizationManager> mDeviceAuthorizationManager;

    /**
     * This is the injected Context, not the one passed to initInstance, which only the
     * constructor's initialisers use; getContext returns null until injection has run.
     */
    @Inject
    Context mContext;

    @Inject
    DatabaseHelper mDatabaseHelper;

    @Inject
    Lazy<LocalFtsSearchDbAdapter> mSearchDbAdapter;

    @Inject
    TranslationController mTranslationController;

    @Inject
    Lazy<HotzoneController> mHotzoneController;

    @Inject
    Lazy<UserNotification> mUserNotification;

    /**
     * Not filled by Dagger: this field and the next are set only through their inject overloads,
     * so getDownloadServiceHelper and getMediaContentBuilder return null until then.
     */
    private DownloadServiceManager mDownloadServiceManager;
    private BaseMediaContentBuilder mMediaContentBuilder;

    @Inject
    Lazy<NavigationController> mNavigationController;

    @Inject
    Lazy<NavigationBarController> mNavBarController;

    @Inject
    Lazy<ReadingMapService> mReadingMapService;

    @Inject
    Lazy<NewspaperDbAdapter> mNewspaperDbAdapter;

    @Inject
    Lazy<NewspaperGroupDbAdapter> mNewspaperGroupDbAdapter;

    @Inject
    Lazy<ResourceUrlDownloader> mResourceUrlDownloader;

    @Inject
    Lazy<UserProfileRepository> mUserProfileRepository;

    @Inject
    Lazy<ServiceReachability> mServiceReachable;

    @Inject
    Lazy<MyLibraryCatalog> myLibraryCatalog;

    @Inject
    AnalyticsService mAnalyticsTracker;

    @Inject
    Lazy<AnalyticTrackerService> mCustomAnalyticsTracker;

    @Inject
    CrashReportService mCrashReportService;

    @Inject
    PageViewAnalyticsRepository mPageViewAnalyticsRepository;

    @Inject
    Lazy<AdvertisementFramework> mAdvertisementFramework;

    @Inject
    Lazy<DeepLinking> deepLinker;

    /**
     * Set both by field injection and by inject(AdsRepository); whichever assignment runs last is
     * the one getAdsRepository returns.
     */
    @Inject
    AdsRepository mAdsRepository;

    @Inject
    SubscriptionRepository mSubscriptionRepository;

    @Inject
    Lazy<NewspapersToCountriesDbAdapter> newspapersToCountriesDbAdapter;

    @Inject
    Lazy<NewspapersToCategoriesDbAdapter> newspapersToCategoriesDbAdapter;

    @Inject
    CollectionsDataService mCollectionsDataService;

    /**
     * The qualifier selects the ArticlePreviewLayoutManager binding registered under
     * BackgroundLayoutManager instead of any unqualified one.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    Lazy<ArticlePreviewLayoutManager> mLayoutManagerBackground;

    //--------------------------------------------------------------------------
    // Single Instances Injections
    //--------------------------------------------------------------------------
    private BannerPresenterInterface mBannerPresenterInterface;
    /**
     * Filled by postInit; getAccountSettingsMigrations returns this same list object, so changes
     * made by callers show up here too.
     */
    List<Migration> mRegisteredMigrations = new ArrayList<>();

    /**
     * Starts as a BaselineWebLinkExtender, so getWebLinkExtender has a value before any
     * inject(WebLinkExtender) call replaces it.
     */
    private WebLinkExtender webLinkExtender = new BaselineWebLinkExtender();

    private HomeFeedFragmentFactory mHomeFeedViewFactory;

    /**
     * Each inject overload stores one object that Dagger does not provide here; Java picks the
     * overload from the argument's static type, and a later call replaces the earlier value.
     */
    public void inject(HomeFeedFragmentFactory homeFeedViewFactory) {
        mHomeFeedViewFactory = homeFeedViewFactory;
    }

    private FlowBlockViewHolderFactory mOnlineStoriesViewHolderFactory;

    public void inject(FlowBlockViewHolderFactory onlineStoriesViewHolderFactory) {
        this.mOnlineStoriesViewHolderFactory = onlineStoriesViewHolderFactory;
    }

    public void inject(BannerPresenterInterface bannerPresenterInterface) {
        this.mBannerPresenterInterface = bannerPresenterInterface;
    }

    public void inject(DownloadServiceManager serviceHelper) {
        mDownloadServiceManager = serviceHelper;
    }

    public void inject(BaseMediaContentBuilder mediaContentBuilder) {
        mMediaContentBuilder = mediaContentBuilder;
    }

    public void inject(AdsRepository repository) {
        mAdsRepository = repository;
    }

    public void inject(@NotNull WebLinkExtender webLinkExtender) {
        this.webLinkExtender = webLinkExtender;
    }

    //--------------------------------------------------------------------------
    // Creation
    //--------------------------------------------------------------------------
    public static synchronized ServiceLocator getInstance() {
        // Returns null before initInstance has run; both methods lock the class, so a caller that
        // gets a non-null value sees a fully constructed instance.
        return sInstance;
    }

    public static synchronized ServiceLocator initInstance(Context context) {
        // Only the first call constructs; later calls ignore their context and return the existing
        // instance, and the class lock keeps two threads from each building one.
        if (sInstance == null) {
            sInstance = new ServiceLocator(context);
        }

        return sInstance;
    }

    private ServiceLocator(Context context) {
        super();

        // Logging and the crash handler are installed before the static initialisers below, so any
        // Timber output from those calls already reaches the file logger.
        setupTimber(context);

        // RxJava passes errors that it cannot deliver to any subscriber to this handler; they are
        // logged instead of going to RxJava's default handling, which rethrows them.
        RxJavaPlugins.setErrorHandler((ex) -> Timber.e(ex, "RX Exception"));

        // sInstance is not assigned until this constructor returns, so getInstance returns null
        // inside any of these calls, and none of the injected fields are set yet.
        BootstrapKt.init(context);
        AppConfiguration.Companion.init(context);
        HandlerHolder.init();
        DataStorageHelper.init(context);
        GlobalConfiguration.init(context);
        NetworkConnectionManager.init(context);
        HttpRequestHelper.init(context);
        CatalogManager.init();
    }

    private void setupTimber(Context context) {
        // Every later Timber call is also written through this FileLoggerTree, alongside any other
        // planted trees.
        Timber.plant(new FileLoggerTree(context));

        // The handler in place now is kept so the new handler can put it back.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            // Restoring the previous default first matters: ThreadGroup.uncaughtException ends at
            // the default handler, so without this step the call below would run this lambda
            // again; it also means a second uncaught exception skips this wrapper.
            Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
            Timber.e(ex, "UncaughtException");

            try {
                // getThreadGroup returns null once a thread has terminated; requireNonNull then
                // throws, the catch below only logs it, and the original error is not passed on.
                ThreadGroup threadGroup = thread.getThreadGroup();
                Objects.requireNonNull(threadGroup);
                threadGroup.uncaughtException(thread, ex);
            } catch (Exception e) {
                Timber.e(e, "UncaughtException");
            }
        });
    }

    //--------------------------------------------------------------------------
    // Getters
    //--------------------------------------------------------------------------

    public List<Migration> getAccountSettingsMigrations() {
        return mRegisteredMigrations;
    }

    public AdsRepository getAdsRepository() {
        return mAdsRepository;
    }

    public AdvertisementFramework getAdvertisementFramework() {
        // Like every getter that calls get() on a Lazy field, this throws NullPointerException if
        // called before injection; getters of plain fields return null instead.
        return mAdvertisementFramework.get();
    }

    public final AnalyticsService getAnalyticsTracker() {
        return mAnalyticsTracker;
    }

    public final AppConfiguration getAppConfiguration() {
        return mAppConfiguration.get();
    }

    @NotNull
    public AppConfigurationRCURepository getAppConfigurationOnlineRepository() {
        return appConfigurationOnlineRepository.get();
    }

    @NotNull
    public AppConfigurationRCUAdapter getAppConfigurationRCUAdapter() {
        return appConfigurationRCUAdapter.get();
    }

    public BannerPresenterInterface getBannerPresenterInterface() {
        return mBannerPresenterInterface;
    }

    @NotNull
    public ClientConfigRepository getClientConfigRepository() {
        return clientConfigRepository.get();
    }

    public CollectionsDataService getCollectionsDataService() {
        return mCollectionsDataService;
    }

    public Context getContext() {
        return mContext;
    }

    public final CrashReportService getCrashReportService() {
        return mCrashReportService;
    }

    public final AnalyticTrackerService getCustomAnalytics() {
        return mCustomAnalyticsTracker.get();
    }

    public final DatabaseHelper getDatabaseHelper() {
        return mDatabaseHelper;
    }

    public DeepLinking getDeepLinker() {
        return deepLinker.get();
    }

    public final DeviceAuthorizationManager getDeviceAuthorizationManager() {
        return mDeviceAuthorizationManager.get();
    }

    public final DownloadServiceManager getDownloadServiceHelper() {
        return mDownloadServiceManager;
    }

    public final GeneralInfo getGeneralInfo() {
        return mGeneralInfo;
    }

    public final HomeFeedFragmentFactory getHomeFeedViewFactory() {
        return mHomeFeedViewFactory;
    }

    public final HotzoneController getHotzoneController() {
        return mHotzoneController.get();
    }

    public ArticlePreviewLayoutManager getLayoutManagerBackground() {
        return mLayoutManagerBackground.get();
    }

    public final BaseMediaContentBuilder getMediaContentBuilder() {
        return mMediaContentBuilder;
    }

    public final MyLibraryCatalog getMyLibraryCatalog() {
        return myLibraryCatalog.get();
    }

    public final NavigationBarController getNavBarController() {
        return mNavBarController.get();
    }

    public final NavigationController getNavigationController() {
        return mNavigationController.get();
    }

    public final NewspaperGroupDbAdapter getNewspaperGroupDbAdapter() {
        return mNewspaperGroupDbAdapter.get();
    }

    public final NewspaperDbAdapter getNewspaperProvider() {
        return mNewspaperDbAdapter.get();
    }

    public final NewspapersToCategoriesDbAdapter getNewspapersToCategoriesDbAdapter() {
        return newspapersToCategoriesDbAdapter.get();
    }

    public final NewspapersToCountriesDbAdapter getNewspapersToCountriesDbAdapter() {
        return newspapersToCountriesDbAdapter.get();
    }

    @Nullable
    public OpenOnboardingBannerPresenter getOpenOnboardingBannerPresenter() {
        // For a CompoundBannerPresenter the search is left to its findPresenter; otherwise the
        // stored presenter is returned only if it has the right type, and null comes back when
        // none is stored, because instanceof is false for null.
        if (mBannerPresenterInterface instanceof CompoundBannerPresenter) {
            return ((CompoundBannerPresenter) mBannerPresenterInterface)
                    .findPresenter(OpenOnboardingBannerPresenter.class);
        }
        return (mBannerPresenterInterface instanceof OpenOnboardingBannerPresenter)
                ? (OpenOnboardingBannerPresenter) mBannerPresenterInterface : null;
    }

    public final OrderHelper getOrderHelper(Activity activity) {
        // Builds a new OrderHelper on every call; the Lazy services are resolved here, except
        // mCustomAnalyticsTracker, which is passed still wrapped in its Lazy.
        return new OrderHelper(activity, getNewspaperProvider(), mHotzoneController.get(), mAppConfiguration.get(), myLibraryCatalog.get(), mNavigationController.get(), mUserNotification.get(), mAnalyticsTracker, mCustomAnalyticsTracker, getClientConfigRepository(), mSubscriptionRepository);
    }

    public final OrderHelperBuilder getOrderService(BaseActivity activity) {
        // Each call also builds a fresh OrderHelper through getOrderHelper; mUserNotification and
        // myLibraryCatalog go in as their Lazy wrappers, unlike in getOrderHelper where they are
        // resolved first.
        return new OrderHelperBuilder(activity, getOrderHelper(activity), mNavigationController.get(), mUserNotification, myLibraryCatalog);
    }

    @NotNull
    public PageViewAnalyticsRepository getPageViewAnalyticsRepository() {
        return mPageViewAnalyticsRepository;
    }

    public final ReadingMapService getReadingMapService() {
        return mReadingMapService.get();
    }

    public final ResourceUrlDownloader getResourceUrlDownloader() {
        return mResourceUrlDownloader.get();
    }

    public final LocalFtsSearchDbAdapter getSearchDbAdapter() {
        return mSearchDbAdapter.get();
    }

    public final ServiceComponent getServiceComponent() {
        // Not backed by a field here: the component comes from ServiceInjection.INSTANCE.
        return ServiceInjection.INSTANCE.getComponent();
    }

    public final ServiceManager getServiceManager() {
        return mServiceManager.get();
    }

    public final ServiceReachability getServiceReachability() {
        return mServiceReachable.get();
    }

    public SubscriptionRepository getSubscriptionRepository() {
        return mSubscriptionRepository;
    }

    public final TranslationController getTranslationController() {
        return mTranslationController;
    }

    @Nullable
    public TrialBannerPresenterInterface getTrialBannerPresenter() {
        // Same lookup as getOpenOnboardingBannerPresenter, but for TrialBannerPresenterInterface.
        if (mBannerPresenterInterface instanceof CompoundBannerPresenter) {
            return ((CompoundBannerPresenter) mBannerPresenterInterface)
                    .findPresenter(TrialBannerPresenterInterface.class);
        }
        return (mBannerPresenterInterface instanceof TrialBannerPresenterInterface)
                ? (TrialBannerPresenterInterface) mBannerPresenterInterface : null;
    }

    public final UserNotification getUserNotification() {
        return mUserNotification.get();
    }

    public final UserProfileRepository getUserProfileRepository() {
        return mUserProfileRepository.get();
    }

    public final UserSettings getUserSettings() {
        return mUserSettings.get();
    }

    public WebLinkExtender getWebLinkExtender() {
        return webLinkExtender;
    }

    public synchronized void postInit() {
        // Each call appends one more FavoritePublicationMigration with the Merge strategy to the
        // list that getAccountSettingsMigrations returns.
        mRegisteredMigrations.add(new FavoritePublicationMigration(Strategy.Merge));
        // Bootstrap receives the static singleton rather than this; an instance can exist only
        // after initInstance has assigned sInstance, so it is never null here and is the same
        // object when postInit is called on the instance initInstance returned.
        Bootstrap.init(sInstance);
    }
}
