/*
 * PedContentBrowser is a lazily created singleton that lets a caller browse content and play it
 * only while the PED is paired and a local SQLite content database is open. initContentBrowsing
 * fetches server metadata on a background AsyncTask and compares its checksum with the saved one.
 * It then either opens the existing database or downloads a new one; both paths set the locale,
 * refresh trending data and report through the callback. Query and playback methods first pass
 * checkReadyForBrowsing, so initialization must have finished successfully. Playback resolves a
 * cmi id to a cms id through the database and then hands it to PedController.
 */
package com.solrania.commonapps.pedlib.android.cb;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendInfo;
import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.solrania.commonapps.pedlib.android.cb.support.BrowsingInitiatedCallBack;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.Error;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ContentServiceClient;
import unnamed.ContentBrowsingSource;
import unnamed.ContentCallback;
import unnamed.ContentDatabase;

/**
 * The PedContentBrowser is used to initiate content browsing experience.
 */
public class PedContentBrowser implements IPedContentBrowsing {

    private static final String LOG_TAG = "PED_SDK_" + PedContentBrowser.class.getSimpleName();

    private Context context;
    private PedController pedController;
    /**
     * Written from the AsyncTask thread or the download callback and read by caller threads, hence
     * volatile. It stays null until initialization succeeds, and while it is null every readiness
     * check fails with CONTENT_BROWSING_NOT_INITIATED.
     */
    private volatile ContentBrowsingSource dbManager;
    /**
     * A starting value of 0 makes the first refreshTrendingData call always pass the interval
     * check, because the difference is the whole current epoch time.
     */
    private long lastTrendingRefresh = 0L;
    private int refreshIntervalSeconds = 30;
    /**
     * Set synchronously in initContentBrowsing before the background work starts, so
     * getImageServiceUrl works even if the database later fails to load.
     */
    private String imageBaseUrl;

    private static PedContentBrowser instance;
    private  ContentServiceClient restClient;
    /**
     * Kept as a field so the download listener can save the checksum of the most recently fetched
     * metadata once the download succeeds.
     */
    private volatile MetaDataInfo metaDataInfo;



    /**
     * A null context throws IllegalArgumentException. The controller and REST client are created
     * once and shared by every later call on this instance.
     */
    private PedContentBrowser(Context appContext){
        if(appContext == null) {
            Log.e(LOG_TAG,"Context is null. No PedContentBrowser instance created.");

            throw new IllegalArgumentException("Context is null");
        }
        this.context = appContext;
        pedController = PedController.getInstance(context);
        restClient = new ContentServiceClient(context);
    }

    /**
     * Only the context from the first successful call is used; contexts passed later are ignored.
     * If the first call passes null, the constructor throws and instance stays null.
     */
    public static synchronized IPedContentBrowsing getInstance(Context appContext){

        if(instance == null){
          instance = new PedContentBrowser(appContext);
        }
        return instance;
    }

    @Override
    public synchronized void initContentBrowsing(final BrowsingInitiatedCallBack cb, final String locale) throws ContentBrowsingException {

        // Pairing is checked before the callback, so an unpaired PED throws PED_NOT_PAIRED even
        // when cb is null.
        checkPedPaired();

        if(cb == null){
            Log.e(LOG_TAG,"BrowsingInitiatedCallBack is null");
            throw new ContentBrowsingException(Error.INVALID_INPUT_PARAMS);
        }

        imageBaseUrl = restClient.getBaseUrl() + "/content/image?uri=";

        // Network and file work run off the caller's thread. Any exception inside is reported
        // through cb with CONTENT_BROWSING_NOT_INITIATED instead of being thrown to the caller.
        AsyncTask<Void, Void, Void> jsonTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    metaDataInfo = restClient.fetchMetaDataInfo();
                    Log.d(LOG_TAG,"metaDataInfo obtained : " + metaDataInfo);

                    if(metaDataInfo == null){
                        throw new IllegalArgumentException("MetaDataInfo is Null, unable to validate if the local DB exists.");
                    }

                    // Any exception from validation reaches the catch below and is reported as a
                    // failed initialization.
                    metaDataInfo.validate();

                    boolean isLocalDbUpToDate = isLocalDbUpToDate(metaDataInfo);

                    if(isLocalDbUpToDate){
                        // A database already opened by an earlier initialization is reused, but
                        // the locale is still reapplied.
                        if(dbManager==null){
                            dbManager = ContentDatabase.getInstance(context, "ped_content_db.sqlite", false);
                        }

                        dbManager.setLocale(locale);
                        // Success is reported before trending data is fetched. updateTrendingData
                        // swallows its own errors, so a failed trending fetch never changes the
                        // reported result.
                        cb.onBrowsingInitiated(true, null);
                        updateTrendingData();
                    }
                    else{
                       // The download completes asynchronously, and the result reaches cb only
                       // through the listener built by createDbListener.
                       restClient.downloadDatabase(createDbListener(cb, locale), "ped_content_db.sqlite");
                    }

                } catch (Exception e) {
                    Log.e(LOG_TAG,"Error while initiating content browsing : " + e.getMessage(), e);
                    cb.onBrowsingInitiated(false, Error.CONTENT_BROWSING_NOT_INITIATED);
                }
                return null;
            }
        };
        jsonTask.execute();
    }


    @Override
    public synchronized  String getItemsForCategoryAndType(final MediaType mediatype, final String categoryId,
                                              Map<String, String> options)  throws ContentBrowsingException{

        // Readiness is checked before the arguments, so pairing and initialization errors take
        // precedence over bad input.
        checkReadyForBrowsing();

        try {
            PedActivityUtil.checkNullObject(mediatype, "mediatype is null");
            PedActivityUtil.checkNullOrEmptyStr(categoryId, "Category ID is null or empty.");

            // Only IllegalArgumentException is mapped to INVALID_INPUT_PARAMS; other runtime
            // exceptions from the database propagate unchanged.
            return dbManager.getItemsForCategoryAndType(mediatype, categoryId, resolveExclusiveFilter(options));

        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Error occured when getting items for a category and type.", e);
            throw new ContentBrowsingException(Error.INVALID_INPUT_PARAMS);
        }
     }

    @Override
    public synchronized String getContentItemInfo(MediaType mediaType, String cmiId) throws ContentBrowsingException {

        checkReadyForBrowsing();
        try {

            PedActivityUtil.checkNullObject(mediaType, "mediatype is null");
            PedActivityUtil.checkNullOrEmptyStr(cmiId, "cmsId is null or empty.");

            // The database call takes cmiId first and mediaType second, the reverse of this
            // method's parameters.
            return dbManager.getContentItemInfo(cmiId, mediaType);

        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Error occured when getting the content info.", e);
            throw new ContentBrowsingException(Error.INVALID_INPUT_PARAMS);
        }
    }

    @Override
    public synchronized String getCategoryByType(MediaType mediaType, Map<String, String> options) throws ContentBrowsingException {

        checkReadyForBrowsing();
           try {
               PedActivityUtil.checkNullObject(mediaType, "Media type is null.");

               return dbManager.getCategoriesForType(mediaType,resolveExclusiveFilter(options));

           } catch (IllegalArgumentException e) {
               Log.e(LOG_TAG, "Error occured when getting category by type.", e);
               throw new ContentBrowsingException(Error.INVALID_INPUT_PARAMS);
           }
    }


    @Override
    @Deprecated
    public synchronized String getSearchResults(String searchTerm) throws ContentBrowsingException {
        // Null options resolve to the "exclusive" filter in resolveExclusiveFilter.
        return getSearchResults(searchTerm, null);
    }

    @Override
    public synchronized String getSearchResults(String searchTerm, Map<String, String> options) throws ContentBrowsingException {

        checkReadyForBrowsing();
        // searchTerm is not validated here, and without a try block any exception from the
        // database reaches the caller as is.
        return dbManager.getSearchResult(searchTerm, resolveExclusiveFilter(options));
    }

    /**
     * Sets the selected locale in the DB module.
     * @param localeCode
     */
    @Override
    public synchronized void  setLanguageLocale(String localeCode){

        // When the database is not yet open, this only logs and returns. No pairing check is made.
        if(!isDbManagerMissing()){
            dbManager.setLocale(localeCode);
        }
    }


    @Override
    public void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType,String> options) throws ContentBrowsingException {
        playVideo(mediaType, cmiId, options, null);
    }

    @Override
    public void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType,String> options, String playlistId) throws ContentBrowsingException {

        checkReadyForBrowsing();

        try {
            PedActivityUtil.checkNullObject(mediaType, "MediaType is null.");
            // Only Movie and TV are accepted. The IllegalArgumentException for other types is
            // caught below and surfaces as TECHNICAL_FAILURE, not INVALID_INPUT_PARAMS.
            if (mediaType != MediaType.Movie && mediaType != MediaType.TV) {
                throw new IllegalArgumentException("Mediatype is NOT TV or Movie");
            }

           String cmsId = dbManager.getCmsIdForCmi(cmiId);
           PedActivityUtil.checkNullOrEmptyStr(cmsId, "Cannot play media.No Media Id is found.");

            int audioTrackPid;
            int subTitlePid;
            Map<String, Integer> pids = dbManager.getPidsForLocales(options);

            PedActivityUtil.checkNullObject(pids, "Failure to obtain PIds");
            // If the map lacks either key, unboxing the null into an int throws
            // NullPointerException, which is also reported as TECHNICAL_FAILURE.
            audioTrackPid = pids.get("auidoTrackLocale");
            subTitlePid = pids.get("captionTitleLocale");

            PedActivityUtil.checkNullObject(pedController, "PedController is null");

            // playlistId is passed through unchanged, null included, for both movies and TV.
            if (mediaType == MediaType.Movie) {
                pedController.playMoviePlaylist(cmsId, audioTrackPid, subTitlePid, playlistId);
            } else {
                pedController.playTvPlaylist(cmsId, audioTrackPid, subTitlePid, playlistId);
            }
        }
        catch (Exception e){

            Log.e(LOG_TAG, "Error occurred while playing video: ", e);
            throw new ContentBrowsingException(Error.TECHNICAL_FAILURE);

        }
    }


    @Override
    public void playAudio(String cmiId, int trackNumber) throws ContentBrowsingException {
        playAudio(cmiId, trackNumber, null );
    }

    @Override
    public void playAudio(String cmiId, int trackNumber, String playlistId) throws ContentBrowsingException {

        checkReadyForBrowsing();

        try {
          String cmsId = dbManager.getCmsIdForCmi(cmiId);
          PedActivityUtil.checkNullOrEmptyStr(cmsId, "CMS ID is null or empty.");

          PedActivityUtil.checkNullObject(pedController, "Pedcontroller is null.");
          // A null or empty playlistId selects plain playAudio; for example, "" plays the track
          // without a playlist.
          if(!Strings.isNullOrEmpty(playlistId)) {
            pedController.playAudioPlaylist(cmsId, trackNumber, playlistId);
          }else
            pedController.playAudio(cmsId, trackNumber);
        }
        catch (Exception e){

            Log.e(LOG_TAG, "Error occurred while playing video: ", e);
            throw  new ContentBrowsingException(Error.TECHNICAL_FAILURE);
        }

    }

    /**
     * Gets the image service URL.
     *
     * @param imageUrl URL of the image from the provider.
     * @return Content base URL associated with given image URL.
     */
    @Override
    public String getImageServiceUrl(final String imageUrl) throws ContentBrowsingException {
        // Requires pairing and a base URL from initContentBrowsing, but not an open database. The
        // id is appended as given, so "x.jpg" becomes the base URL followed by
        // "/content/image?uri=x.jpg".
        checkPedPaired();

        if (Strings.isNullOrEmpty(imageBaseUrl)) {
            throw new ContentBrowsingException(Error.CONTENT_BROWSING_NOT_INITIATED);
        }
        return imageBaseUrl + imageUrl;
    }

    /**
     * Refreshes the trending data.
     */
    @Override
    public void refreshTrendingData() {
        // An unpaired or missing controller makes the call a silent no-op.
        if (pedController == null || !pedController.isPaired()) {
            return;
        }
        // Check the last time when trending was refreshed
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastTrendingRefresh;
        // toSeconds truncates. With a 30 second interval, a request 30,500 ms after the last
        // refresh counts as 30 and is discarded, while one at 31,000 ms counts as 31 and
        // refreshes.
        if (TimeUnit.MILLISECONDS.toSeconds(diff) > refreshIntervalSeconds) {
            updateTrendingData();
        } else {
            Log.w(LOG_TAG, "Refreshed within interval. Discarding request");
        }
    }




    /**
     * Evaluates the exisiting db with the server metadata db.
     * @param info
     * @return
     */
    private boolean isLocalDbUpToDate(MetaDataInfo info){

        boolean  isLatest;

        // The file must exist in the app's database directory, and the server checksum must equal
        // the one saved after the last successful download.
        if(isDbFileExists("ped_content_db.sqlite") &&
                info.getCheckSum().equals(PedActivityUtil.getValueFromSavedPreferences("METADB_CHECKSUM", context))){

            Log.d(LOG_TAG,"Required db already exists, locally.");
            isLatest = true;
        }
        else{
            Log.d(LOG_TAG,"Local db is either not available or not the recent version.");
            isLatest = false;
        }
        return isLatest;
    }

    /**
     * Checks and validates if the PED is paired.
     */
    private void checkPedPaired() throws ContentBrowsingException {
        PedActivityUtil.checkNullObject(pedController, "PedController is null.");

        if (!pedController.isPaired()) {
            throw new ContentBrowsingException(Error.PED_NOT_PAIRED);
        }
    }

    /**
     * Contains the callback to be invoked when the download is completed.
     * @return ContentCallback instance.
     */

    private ContentCallback createDbListener(final BrowsingInitiatedCallBack cb, final String locale) {
        // The checksum is saved only after a successful download. A failed download leaves the old
        // checksum in place, so the next initialization downloads again.
        return new ContentCallback() {
            @Override
            public void onSuccess(ContentBrowsingSource manager) {
                Log.d(LOG_TAG, "Db manager is updated");
                dbManager = manager;
                dbManager.setLocale(locale);

                updateTrendingData();
                PedActivityUtil.save("METADB_CHECKSUM", metaDataInfo.getCheckSum(), context);
                if (cb != null) {
                    cb.onBrowsingInitiated(true, null);
                }
            }

            @Override
            public void onError(Error error) {
                if (cb != null) {
                    // A null error is replaced by CONTENT_BROWSING_NOT_INITIATED, so the caller
                    // always receives a reason on failure.
                    cb.onBrowsingInitiated(false, (error == null) ? Error.CONTENT_BROWSING_NOT_INITIATED : error);
                }
            }
        };
    }

    private boolean isDbFileExists(String dbName){
        // getDatabasePath only resolves the name under the app's database directory; exists() does
        // the actual check.
        File databasePath = context.getDatabasePath(dbName);
        return databasePath.exists();
    }

    /**
     * Updates the trending data.
     */
    private void updateTrendingData() {
        try {
            Log.d(LOG_TAG, "Trending data is getting updated.");
            // Every list in the app trending map is flattened into one list. A null trendInfo
            // still saves an empty list.
            TrendInfo trendInfo = restClient.fetchTrendInfo();
            ArrayList<TrendItem> items = Lists.newArrayList();

            if (trendInfo != null) {
                for (ArrayList<TrendItem> listItems : trendInfo.getAppTrendingInfo().values()) {
                    items.addAll(listItems);
                }
            }
            // With no database open, this call throws and the catch logs it. lastTrendingRefresh
            // is then left unchanged, so the next request is not throttled.
            dbManager.saveTrendingItems(items);
            lastTrendingRefresh = System.currentTimeMillis();

        } catch (Exception e) {
            Log.e(LOG_TAG, "Error while refreshing trending data : ", e);
        }
    }

    /**
     * Pairing is checked first, then the database, so an unpaired PED reports PED_NOT_PAIRED even
     * when nothing is initialized.
     */
    private void checkReadyForBrowsing() throws ContentBrowsingException {

        //Check for pairing
        checkPedPaired();
        //Check for db Manager

        if(isDbManagerMissing()) {
            Log.e(LOG_TAG,"DB Manager is null.");
            throw new ContentBrowsingException(Error.CONTENT_BROWSING_NOT_INITIATED);
        }
    }

    /**
     * Evaluates and generates the exclusive filter query.
     * @param options
     * @return
     */
    private String resolveExclusiveFilter(Map<String, String> options) {
        /*Evaluates to true if option map has exclsuive content key
          and  option map contains true as a value for that key
         */
        if(options != null && options.containsKey("show_exclusive_content") &&
                Boolean.valueOf(options.get("show_exclusive_content")).booleanValue()){
            // Boolean.valueOf ignores case, so "TRUE" gives "none" (no exclusion). "yes", a
            // missing key or a null map all give "exclusive".
            return "none";
        }
        else
            return "exclusive";
    }

    /**
     * Logs an error on each call that finds no database, including the silent skip in
     * setLanguageLocale.
     */
    private boolean isDbManagerMissing(){
        boolean dbMissing = true;
        if(dbManager == null){
            Log.e(LOG_TAG,"DB Manager is null");
        }
        else
            dbMissing = false;
        return  dbMissing;
    }

    /**
     * TEST CASE implementations for overrides
     */
    @VisibleForTesting
    static PedContentBrowser create(Context appContext){
        // Bypasses the singleton so each test gets a fresh instance with its own state.
        return new PedContentBrowser(appContext);
    }

    @VisibleForTesting
    void setRestClient(ContentServiceClient restClient) {
        this.restClient = restClient;
    }

    @VisibleForTesting
    void setPedController(PedController pedController) {
        this.pedController = pedController;
    }

    @VisibleForTesting
    void setDbManager(ContentBrowsingSource dbManager) {
        this.dbManager = dbManager;
    }

    @VisibleForTesting
    void setLastTrendingRefresh(long lastTrendingRefresh) {
        this.lastTrendingRefresh = lastTrendingRefresh;
    }

    @VisibleForTesting
    void setRefreshIntervalSeconds(int refreshIntervalSeconds) {
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    @VisibleForTesting
    void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }
}
