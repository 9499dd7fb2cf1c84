/*
 * Sets up the APX SDK, keeps the app's catalogue in step with it, and separately decides whether
 * downloads are allowed. setup configures the SDK, starts an asynchronous sign-in and schedules
 * the tier check. This object is passed to the SDK as the register and refresh listener: a
 * successful onRegister calls refreshCatalog, and a successful onCatalogRefresh calls syncCatalog,
 * which stores grouped categories in catalogRepository and hands them to the listener. Failures at
 * each step go to catalogCallback. The download decision is written into the shared userPolicy,
 * either directly from the tier check or from a remote status request.
 */
package com.quavalor.elibrary.catalogue.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRSetupParameter;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemExpirationDelegate;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.APXReader;
import com.tornemex.pax.sdk.APXRefreshCatalogAsyncTaskResult;
import com.tornemex.pax.sdk.APXRefreshCatalogListener;
import com.tornemex.pax.sdk.APXRegisterAsyncTaskResult;
import com.tornemex.pax.sdk.APXRegisterListener;
import com.tornemex.pax.sdk.APXServer;
import com.tornemex.pax.sdk.APXSetupParameter;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.util.Logger;
import com.quavalor.elibrary.util.NetworkConnectivityUtil2;
import com.quavalor.elibrary.msl.api.MslApiCreator;
import com.quavalor.elibrary.msl.auth.MslConfig;
import com.quavalor.msl.elibrary.downloadcondition.ELibraryDownloadConditionRequest;
import com.quavalor.msl.elibrary.downloadcondition.ELibraryDownloadConditionResponse;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.Observable;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CatalogueSyncManager implements
        APXItemExpirationDelegate,
        APXRefreshCatalogListener,
        APXRegisterListener,
        CatalogueSyncContract {
    private final Context context;
    private final CatalogueManager catalogRepository;
    private final CatalogueMapper categoryConverter;
    private final NetworkConnectivityUtil2 networkUtil;
    private final AnalyticsLogger tracker;
    private final SchedulerProvider schedulers;
    private final TripRepository tripDatabase;
    private final MslConfig appConfig;
    private final MslApiCreator downloadStatusService;
    private final UserDownloadPolicy userPolicy;
    /**
     * Set by setup and replaced by every refreshCatalog call. SDK callbacks report to whichever
     * listener was set last.
     */
    private CatalogueContract.CatalogueListener catalogCallback;
    private KrisFlyerTierReader tierProvider;
    private String sessionKey;

    @Inject
    public CatalogueSyncManager(CatalogueManager catalogueManager,
            CatalogueMapper categoryConverter,
            NetworkConnectivityUtil2 networkUtil,
            Context context,
            UserDownloadPolicy userDownloadPolicy,
            SchedulerProvider schedulerProvider,
            TripRepository tripDatabase,
            MslConfig appConfig,
            AnalyticsLogger tracker,
            MslApiCreator downloadStatusService,
            KrisFlyerTierReader tierProvider) {
        this.catalogRepository = catalogueManager;
        this.categoryConverter = categoryConverter;
        this.networkUtil = networkUtil;
        this.context = context;
        this.userPolicy = userDownloadPolicy;
        this.schedulers = schedulerProvider;
        this.tripDatabase = tripDatabase;
        this.appConfig = appConfig;
        this.tracker = tracker;
        this.downloadStatusService = downloadStatusService;
        this.tierProvider = tierProvider;
    }

    @Override
    public void setup(Application application,
            CatalogueContract.CatalogueListener listener,
            DisposableManager disposableManager,
            String sessionKey) {
        // Stores the session key, configures the SDK, then starts sign-in. The listener learns the
        // outcome only through onRegister and the callbacks that follow it.
        this.sessionKey = sessionKey;
        configureApxSdk(application);
        signIn();
        scheduleNetworkTierCheck(disposableManager);
        catalogCallback = listener;
    }

    private void configureApxSdk(Application application) {
        // Any exception here, including a MalformedURLException from the base URL, is only logged,
        // and APXManager setup is then not reached. Worked cover-cache size: a 256 MB heap is
        // 262144 KB, and divided by 8 that gives 32768 KB.
        try {
            APXSetupParameter setupParameters = APXManager.getInstance().getNewOpenOpeningParameter();
            setupParameters.setAppId(appConfig.getAppId());
            setupParameters.setVerbose(appConfig.isTestMode());
            setupParameters.setApplication(application);
            setupParameters.addServer(new APXServer(new URL(appConfig.getBaseUrl()), appConfig.getSecretKey()));
            setupParameters.setMaxParrallelMediaDownload(10);
            setupParameters.setPasswordSecretKey("YOUR_16_BYTE_KEY");
            // An eighth of the maximum heap, in kilobytes, is used for the cover cache.
            setupParameters.setCoverCacheSize((int) (Runtime.getRuntime().maxMemory() / 1024L) / 8);
            // Registers this object as the expiration delegate, so the SDK consults
            // forceReplaceExpirationForItem and getExpirationDelayForItem.
            setupParameters.setExpirationDelegate(this);
            setupParameters.setOfflineServerIdentifier("CLOUD_ADAPTIVE");
            setupParameters.setEnableNetworkManagement(false);
            applyDesignParameters(setupParameters);

            // The reader licence key and the saved-preference flag are applied only when the SDK
            // reports the APR reader as present.
            if (APXManager.getInstance().hasReader(APXReader.APR)) {
                setupParameters.getADRSetupParameter().setLicenceKey("YOUR-LICENCE-KEY");
                setupParameters.getADRSetupParameter().setSavePreference(true);
            }

            APXManager.getInstance().setup(setupParameters);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    @SuppressLint("ResourceType")
    private void applyDesignParameters(APXSetupParameter setupParameters) {
        // Colours are resolved from app resources into int values before they are handed over. The
        // design parameter taken from the SDK is mutated and then set back explicitly at the end.
        ADRSetupParameter adrSetupParameter = setupParameters.getADRSetupParameter();
        ADRDesignParameter designParameter = adrSetupParameter.getDesignParameter();

        designParameter.setSecondaryColorInt(context.getResources().getColor(AppResources.ColorIds.sia_blue));
        designParameter.setPrimaryDarkColorInt(context.getResources().getColor(AppResources.ColorIds.white));
        designParameter.setPrimaryColorInt(context.getResources().getColor(AppResources.ColorIds.light_grey_seekbar));
        designParameter.setThirdColorInt(context.getResources().getColor(AppResources.ColorIds.blue));

        designParameter.setBookmarkListButtonResourceId(AppResources.DrawableIds.ic_bookmark_search);
        designParameter.setPageSeekThumbDrawable(AppResources.DrawableIds.ic_oval);
        designParameter.setTopMenuExitButtonResourceId(AppResources.DrawableIds.ic_backbutton);

        designParameter.setTopMenuBackButtonResourceId(AppResources.DrawableIds.ic_backbutton);
        designParameter.setTopMenuTocButtonResourceId(AppResources.DrawableIds.ic_detail);
        designParameter.setTopMenuBookmarkButtonResourceId(AppResources.DrawableIds.ic_unfilled_bookmark);
        designParameter.setCellBookmarkedIconResourceId(AppResources.DrawableIds.ic_filled_bookmark);

        adrSetupParameter.setDesignParameter(designParameter);
    }

    @Override
    public void onRegister(APXRegisterAsyncTaskResult result) {
        // On success, the current catalogCallback is reused for the refresh. On failure, that
        // listener is told the network is unavailable, with a fixed error code.
        if (result.success) {
            refreshCatalog(catalogCallback);
        } else {
            catalogCallback.onNetworkUnavailable("UNKNOWN_ERROR");
            Logger.verbose("registration failed");
        }
    }

    private void signInAsync(APXRegisterListener registerListener) {
        // Keys are resolved from string resources and values come from appConfig. The success
        // event is logged once the asynchronous sign-in has started, and the real result arrives
        // later in onRegister.
        Map<String, String> loginInfo = new HashMap<>(2);
        loginInfo.put(context.getResources().getString(AppResources.String.usernm_txt), appConfig.getSdkName());
        loginInfo.put(context.getResources().getString(AppResources.String.token_txt), appConfig.getAuthKey());
        try {
            APXManager.getInstance().signInAsync(loginInfo, registerListener);
            tracker.logEvent("elibrary_login_success");
        } catch (APXException e) {
            Logger.error(e.getMessage());
            tracker.logEvent("elibrary_login_error");
        }
    }

    @Override
    public void onCatalogRefresh(APXRefreshCatalogAsyncTaskResult result) {
        // On success, cached covers are flushed and then items are re-read by syncCatalog. On
        // failure, a fixed error code goes to catalogCallback and a sync error event is logged.
        if (result.success) {
            APXManager.getInstance().flushCovers();
            syncCatalog(catalogCallback);
        } else {
            Logger.verbose("Catalog refresh failed");
            catalogCallback.onError("UNKNOWN_ERROR");
            tracker.logEvent("elibrary_catalog_sync_error");
        }
    }

    @Override
    public void syncCatalog(CatalogueContract.CatalogueListener listener) {
        APXPressItemCriteria allBooksFilter = new APXPressItemCriteria();
        List<APXItem> allMedia = APXManager.getInstance().getItems(allBooksFilter);
        List<Category> categories = categoryConverter.groupByCategory(allMedia);
        catalogRepository.setCategories(categories);
        catalogRepository.markFavourites();
        listener.onCategoriesLoaded(catalogRepository.getCategories());
        tracker.logEvent("elibrary_catalog_sync_success");
    }

    private void signIn() {
        signInAsync(this);
    }

    public void refreshCatalog(CatalogueContract.CatalogueListener listener) {
        try {
            // catalogCallback is replaced before the refresh starts so that onCatalogRefresh
            // reports to this listener. If starting the refresh throws, the message goes to that
            // same listener's onError.
            catalogCallback = listener;
            APXManager.getInstance().refreshCatalogAsync(this);
        } catch (Exception ex) {
            Logger.error("getCatalogItems: " + ex.getMessage());
            catalogCallback.onError(ex.getMessage());
        }
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        return networkUtil.isNetworkAvailable(context);
    }

    @Override
    public boolean forceReplaceExpirationForItem(APXDownloadableItem item) {
        // Never forces an expiration replacement for any item.
        return false;
    }

    @Override
    public long getExpirationDelayForItem(APXDownloadableItem item) {
        // Reports a zero expiration delay for every item.
        return 0;
    }

    void updateDownloadPolicy(String krisFlyerLevel, DisposableManager disposableManager) {
        // The tier is stored first because createStatusRequest reads it back from userPolicy. When
        // offline, downloads are marked unavailable without sending a request.
        userPolicy.setkFTier(krisFlyerLevel);
        if (networkUtil.isNetworkAvailable(context)) {
            fetchDownloadStatus(disposableManager, createStatusRequest());
        } else {
            userPolicy.setDownloadAvailable(false);
        }
    }

    private void scheduleNetworkTierCheck(DisposableManager disposableManager) {
        // isEligibleTier runs on the io scheduler and applyEligibility on the ui scheduler. The
        // subscription is added to disposableManager so that it is disposed along with it.
        disposableManager.add(Observable.fromCallable(this::isEligibleTier)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe((Boolean isTierEligible) ->
                        applyEligibility(disposableManager, isTierEligible)));
    }

    /**
     * Returns true only when the network is available, the user has an account, and the tier
     * string exactly matches one of four labels, compared case-sensitively. Each label maps to a
     * value from 0 to 3, and any other string keeps -1, which the default branch turns into false.
     */
    private Boolean isEligibleTier() throws Exception {
        boolean networkAvailable = networkUtil.isNetworkAvailable(context);
        boolean query = false;
        if (networkAvailable && networkUtil.hasKrisFlyerAccount(context)) {
            String krisFlyerTier = networkUtil.getKrisFlyerTier(context);
            int tier = -1;
            switch (krisFlyerTier) {
                case "SilverKris Lounge":
                    tier = 0;
                    break;
                case "Tata Docomo Lounge Wi-Fi":
                    tier = 1;
                    break;
                case "SilverKris Lounge 2":
                    tier = 2;
                    break;
                case "KrisFlyer Gold":
                    tier = 3;
                    break;
            }

            switch (tier) {
                case 0:
                case 1:
                case 2:
                case 3:
                    query = true;
                    break;
                default:
                    query = false;
                    break;
            }

        }
        return query;
    }

    private void applyEligibility(DisposableManager disposableManager, Boolean isTierEligible) throws Exception {
        // Eligible users get downloads enabled at once. Otherwise the tier is read from
        // tierProvider and the decision is left to updateDownloadPolicy and the remote status
        // request.
        if (!isTierEligible) {
            loadTierAndUpdate(disposableManager);
        } else {
            userPolicy.setDownloadAvailable(isTierEligible);
        }
    }

    private void loadTierAndUpdate(DisposableManager disposables) {
        updateDownloadPolicy(tierProvider.readKrisFlyerTier(), disposables);
    }

    private ELibraryDownloadConditionRequest createStatusRequest() {
        // Builds the request from the tier last stored in userPolicy.
        return new ELibraryDownloadConditionRequest(userPolicy.getkFTier());
    }

    public void fetchDownloadStatus(DisposableManager disposableManager, ELibraryDownloadConditionRequest request) {
        // The request fails after 60 seconds without a response. The response and any error,
        // timeout included, are handled on the ui scheduler: a response sets availability from its
        // flag, and any error sets it to false.
        disposableManager.add(downloadStatusService.createApi()
                .getDownloadStatus(request)
                .timeout(60L, TimeUnit.SECONDS)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                        this::applyStatusResponse,
                        this::onStatusError));
    }

    private void applyStatusResponse(ELibraryDownloadConditionResponse response) throws Exception {
        userPolicy.setDownloadAvailable(response.getDownloadAvailable());
    }

    private void onStatusError(Throwable throwable) throws Exception {
        userPolicy.setDownloadAvailable(false);
    }
}
