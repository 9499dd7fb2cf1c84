/*
 * Provides the SDK's single public entry point, built lazily through the nested Singleton. setup
 * configures the reader, player, version, authentication and cover subsystems from one parameter
 * object. The async methods start background tasks for sign-in, sign-up, authenticated requests,
 * uploads, catalog refresh and cover loading, and report results through listeners. Opening an
 * item takes two phases. The public open overloads store the activity and listener on the shared
 * APXReaderManager and call the parent's open, which calls back openPDF, openVideo or openAudio.
 * Those hooks read the stored activity once and then clear it.
 */
package com.tornemex.pax.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;

import com.tornemex.adr.ADRListener;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.core.ADRDocument;
import com.tornemex.audioplayer.player.AAPListener;
import com.tornemex.audioplayer.player.AAPManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.videoreader.enums.AVPEncryptionType;
import com.tornemex.videoreader.reader.AVPListener;
import com.tornemex.videoreader.reader.AVPManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Builds on AbstractAPXManager, which drives the open flow and calls the protected hooks
 * overridden here, and also serves as the item opener and async task runner.
 */
@SuppressWarnings("unchecked")
public class APXManager extends AbstractAPXManager
        implements APXItemOpenerPublic, AsyncTaskManager {

    /**
     * Optional listener set once by the app and added after the per-call listeners in signInAsync,
     * so it is notified last. When null, only the listeners passed to each call receive results.
     */
    private APXRegisterListener registerListener;
    /**
     * Same role as registerListener, but for refreshCatalogAsync.
     */
    private APXRefreshCatalogListener refreshCatalogListener;

    public void setRegisterListener(APXRegisterListener registerListener) {
        this.registerListener = registerListener;
    }

    public void setRefreshCatalogListener(APXRefreshCatalogListener refreshCatalogListener) {
        this.refreshCatalogListener = refreshCatalogListener;
    }

    /**
     * Creates the instance on first use and also registers it with AbstractAPXManager.Singleton,
     * so code that reaches the manager through the parent holder gets the same object.
     */
    @Deprecated
    public static class Singleton extends APXManager {

        private static APXManager instance;

        public static APXManager get() {
            if (instance == null) {
                instance = new APXManager();
                AbstractAPXManager.Singleton.set(instance);
            }
            return instance;
        }
    }

    /**
     * Checks each server in turn. A server that asks for features has its license checked against
     * the application. On a mismatch its requested features are cleared, it falls back to standard
     * methods, and the result becomes false, but the loop still checks the remaining servers. A
     * server that asks for no features passes. Example: two servers where the first fails and the
     * second passes leaves the first with no features and returns false.
     */
    @Override
    protected boolean checkLicenses() {
        boolean check = true;
        for (APXServer server : mSetupParameter.servers) {
            if (server.getEnabledFeatures().size() > 0) {
                if (new SDKFeaturesManager().checkGivenAuthorizations(server.licenseName, ((APXSetupParameter) mSetupParameter).getApplication(), server.getEnabledFeatures())) {
                    AcesLog.Singleton.get().info(APXManager.class, "Given authorization list validated for " + server.getIdentifier());
                } else {
                    // Clears the list in place on the shared setup parameter, so this server keeps
                    // no features that the license does not cover.
                    server.enabledFeatures.clear();
                    AcesLog.Singleton.get().warn(APXManager.class, "Given license does not match the featured asked for" + server.getIdentifier() + ", only standard methods would be available");
                    check = false;
                }
            } else {
                AcesLog.Singleton.get().info(APXManager.class, "No license protected featured asked. Only standard methods would be available for " + server.getIdentifier());
            }
        }
        return check;
    }

    @Override
    public List<Class> getManagedItemTypes() {
        // The item types this manager handles are whatever the reader manager reports, so they
        // depend on which readers were detected.
        return APXReaderManager.Singleton.get().getManagedItemList();
    }

    public APXSetupParameter getNewOpenOpeningParameter() {
        return APXSetupParameter.getNewOpenOpeningParameter();
    }

    /**
     * The parent setup runs first. The remaining steps then push slices of the same parameter
     * object into each subsystem. Each reader or player is configured only when the reader manager
     * reports it as present.
     */
    public void setup(APXSetupParameter setupParameter) throws IOException, APXException {
        AcesLog.Singleton.get().info(APXManager.class, "Starting SDK setup");

        super.setup(setupParameter);

        APXReaderManager.Singleton.get().webItemsEnabled = setupParameter.isWebItemEnabled();

        APXItemFactory.Singleton factory = APXItemFactory.Singleton.get();
        // The item factory accepts only the classes the available readers can handle.
        factory.supportedItemClasses = getManagedItemTypes();

        if (APXReaderManager.Singleton.get().hasReader(APXReader.APR))
            ADRManager.Singleton.get().setupAPR(setupParameter.getADRSetupParameter());

        if (APXReaderManager.Singleton.get().hasReader(APXReader.AVP))
            AVPManager.Singleton.get().setupAVP(setupParameter.getAVPSetupParameter());

        // An audio player setup failure is printed and swallowed, so it does not abort setup for
        // the other subsystems.
        if (APXReaderManager.Singleton.get().hasReader(APXReader.AAP)) {
            try {
                AAPManager.Singleton.get().setup(setupParameter.getAAPSetupParameter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The user-agent parts are the platform API level and the app version cut at its first
        // hyphen. For example, "3.1.0-beta" becomes "3.1.0", and a version with no hyphen is kept
        // whole.
        String adaptiveUserAgentSDKVersion = "" + Build.VERSION.SDK_INT;
        String adaptiveUserAgentAppVersion = "" + setupParameter.appVersion.split("-")[0];

        APXApplicationVersion apxAppVersion = new APXApplicationVersion(adaptiveUserAgentAppVersion, adaptiveUserAgentSDKVersion, "");

        APXVersionManager.Singleton.get().currentAppVersion = apxAppVersion;

        APXAuthenticationManager.Singleton.get().mimeHelper = new AndroidMimeTypeHelper(setupParameter.getApplication());

        // The cover cache is sized from coverCacheSize.
        APXCoverDownloadManager.Singleton.get().setup(setupParameter.coverCacheSize, setupParameter.getApplication());

        AcesLog.Singleton.get().info(APXManager.class, "SDK setup succeeded");
    }

    public boolean hasReader(APXReader reader) {
        return APXReaderManager.Singleton.get().hasReader(reader);
    }

    /**
     * Validates the listeners first, so a call that has no listener throws before any task starts.
     * The wrapper listener passes the result to each listener in list order and catches exceptions
     * one listener at a time, so one failing listener does not stop the rest. Example: one passed
     * listener plus a configured one gives two calls, the passed listener first.
     */
    @Override
    public void signInAsync(final Map<String, String> params, APXRegisterListener... listeners) throws APXException {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // configured listener to be appended.
        final ArrayList<APXRegisterListener> listenerList = new ArrayList<>(Arrays.asList(listeners));
        if (registerListener != null)
            listenerList.add(this.registerListener);
        if (listenerList.size() == 0)
            throw new APXException("At least one listener is required to catch register results (configured or in parameters)", APXException.APXCause.INVALID_PARAMETERS);

        AcesLog.Singleton.get().info(APXManager.class, "Starting registration");
        APXTaskHelper.executeParallel(new APXSignInAsyncTask(new APXRegisterListener() {

            @Override
            public final void onRegister(APXRegisterAsyncTaskResult result) {
                for (APXRegisterListener listener : listenerList) {
                    try {
                        listener.onRegister(result);
                    } catch (Exception e) {
                        AcesLog.Singleton.get().error(this.getClass(), "Exception found in register delegate", e);
                    }
                }

                // Statistics are sent only after every listener has seen a successful result.
                if (result.success)
                    sendAvailableStatics();
            }
        }), params);
    }

    /**
     * Unlike sign-in, only the single passed listener is notified; the configured registerListener
     * is not used.
     */
    @Override
    public void signUpAsync(Map<String, String> params, APXRegisterListener pListener) throws APXException {
        if (pListener == null) {
            throw new APXException("pListener should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        AcesLog.Singleton.get().info(APXManager.class, "Starting sign up");
        APXTaskHelper.executeParallel(new APXSignUpAsyncTask(pListener), params);
    }

    public void performCustomAuthenticatedRequestWithURL(APXRequestTypes requestType, String url, HashMap<String, String> headers, HashMap<String, Object> stringStringMap, APXRequestListener pListener) throws APXException {
        // The license check runs before the listener check, so an unlicensed call fails on the
        // license even when the listener is null.
        checkFeatureLicense(APXLicensedFeature.AUTHENTICATED_REQUEST, "Authenticated request ");

        if (pListener == null) {
            throw new APXException("pListener should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        AcesLog.Singleton.get().info(APXManager.class, "Starting server authenticated request");
        APXAuthenticatedRequestAsyncTask task = new APXAuthenticatedRequestAsyncTask(requestType, url, headers, stringStringMap, pListener);
        // All request data goes through the task constructor, so the execution parameters are
        // null.
        APXTaskHelper.executeParallel(task, null);
    }

    public void performUploadSingleFileWithURL(APXRequestTypes requestType, String url, String contentType, File file, HashMap<String, String> headers, APXRequestListener pListener) throws APXException {
        checkFeatureLicense(APXLicensedFeature.AUTHENTICATED_REQUEST, "Authenticated request ");

        if (pListener == null) {
            throw new APXException("pListener should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        AcesLog.Singleton.get().info(APXManager.class, "Starting upload file");
        APXUploadFileAsyncTask task = new APXUploadFileAsyncTask(requestType, url, contentType, file, headers, pListener);
        APXTaskHelper.executeParallel(task, null);
    }

    /**
     * Only builds the request and does not send it. Pass it to sendUploadRequest to run it.
     */
    public APXAuthenticatedUploadRequest initializeUploadRequest(APXRequestTypes type, String url, HashMap<String, String> headers) throws APXException {
        checkFeatureLicense(APXLicensedFeature.AUTHENTICATED_REQUEST, "Authenticated request ");

        AcesLog.Singleton.get().info(APXManager.class, "Initializing upload request");
        return APXAuthenticationManager.Singleton.get().createRequest(type, url, headers);
    }

    /**
     * Runs a request prepared by initializeUploadRequest through the same upload task as the
     * single-file path.
     */
    public void sendUploadRequest(APXAuthenticatedUploadRequest upload, APXRequestListener pListener) throws APXException {
        checkFeatureLicense(APXLicensedFeature.AUTHENTICATED_REQUEST, "Authenticated request ");

        if (pListener == null) {
            throw new APXException("pListener should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        APXUploadFileAsyncTask task = new APXUploadFileAsyncTask(upload, pListener);
        APXTaskHelper.executeParallel(task, null);
    }

    @Override
    public void refreshCatalogAsync(APXRefreshCatalogListener... listeners) throws APXException {
        AcesLog.Singleton.get().info(APXManager.class, "Starting catalog update");

        // Temporary download files are removed before the listeners are validated, so they are
        // cleared even when the call then throws for lack of listeners.
        APXDownloadManager.Singleton.get().removeTemporaryFiles();

        final ArrayList<APXRefreshCatalogListener> listenerList = new ArrayList<APXRefreshCatalogListener>(Arrays.asList(listeners));
        if (refreshCatalogListener != null)
            listenerList.add(this.refreshCatalogListener);
        if (listenerList.size() == 0)
            throw new APXException("At least one listener is required to catch refresh catalog results (configured or in parameters)", APXException.APXCause.INVALID_PARAMETERS);

        // Fans the result out to each listener in the same way as signInAsync, but sends no
        // statistics afterwards.
        APXRefreshCatalogAsyncTask task = new APXRefreshCatalogAsyncTask(new APXRefreshCatalogListener() {

            @Override
            public void onCatalogRefresh(APXRefreshCatalogAsyncTaskResult result) {
                for (APXRefreshCatalogListener listener : listenerList) {
                    try {
                        listener.onCatalogRefresh(result);
                    } catch (Exception e) {
                        AcesLog.Singleton.get().error(this.getClass(), "Exception found in refresh catalog listener", e);
                    }
                }
            }
        });
        APXTaskHelper.executeParallel(task, null);
    }

    /**
     * Synchronous: the calling thread blocks until the cover manager returns the bitmap.
     */
    public Bitmap getCover(APXItem item) throws APXException {
        if (item == null) {
            throw new APXException("pItem should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        AcesLog.Singleton.get().debug(APXManager.class, "Getting cover for item " + item.getTitle());

        return APXCoverDownloadManager.Singleton.get().getCover(item);
    }

    @Override
    public void getCoverAsync(APXItem item, APXCoverLoadingAsyncTaskListener caller) throws APXException {
        if (item == null) {
            throw new APXException("pItem should not be null", APXException.APXCause.INVALID_PARAMETERS);
        }

        AcesLog.Singleton.get().debug(APXManager.class, "Getting cover for item " + item.getTitle());

        APXCoverDownloadManager manager = APXCoverDownloadManager.Singleton.get();
        Bitmap oCover;
        if (manager.enabled) {
            synchronized (manager) {
                oCover = manager.getLoadedCover(item);
            }
        } else {
            oCover = null;
        }

        if (oCover == null) {
            APXDownloadCoverAsyncTask task = new APXDownloadCoverAsyncTask(caller, item);
            APXTaskHelper.executeParallel(task, manager.executor, null);
        } else {
            APXDownloadCoverAsyncTaskResult result = new APXDownloadCoverAsyncTaskResult();
            result.bitmap = oCover;
            result.item = item;
            result.file = null;

            caller.onCoverDownloaded(result);
        }
    }

    /**
     * Does nothing when the cache is disabled. Otherwise it evicts every cached cover under the
     * same lock that getCoverAsync uses.
     */
    public void flushCovers() {
        AcesLog.Singleton.get().debug(APXManager.class, "Flushing cover cache");

        APXCoverDownloadManager manager = APXCoverDownloadManager.Singleton.get();
        if (manager.enabled) {
            synchronized (manager) {
                manager.cache.evictAll();
            }
        }
    }

    /**
     * Synchronized on this manager, like the other open overloads. The reader check runs before
     * any state is stored. The activity is kept through a WeakReference so the reader manager does
     * not keep it alive. The parent's open later calls back openPDF.
     */
    @Override
    public synchronized void open(APXPressItem.OpenInfo openPressInfo, ADRListener pListener, Activity activity) throws Exception {
        AcesLog.Singleton.get().info(APXManager.class, "Preparing information for opening item " + openPressInfo.item.getTitle());

        if (!APXReaderManager.Singleton.get().hasReaderForClass(APXPressItem.class)) {
            throw new Exception("Acme PDF reader not found, please ensure you have correctly included the reader AAR or contact sales@acme.example to access APR");
        }

        APXReaderManager.Singleton.get().activity = new WeakReference<Activity>(activity);
        APXReaderManager.Singleton.get().adrListener = pListener;

        super.open(openPressInfo);
    }

    /**
     * Takes the activity stored by open and sets the reference to null, so each stored activity is
     * used by one opening only; it may be null if the activity was already collected. An explicit
     * rightToLeft wins; otherwise right-to-left is chosen when the item languages contain "ar".
     * Example: rightToLeft null and languages ["fr","ar"] give true. Items with articles open as
     * RICH documents; other items open as plain PDF.
     */
    @Override
    protected void openPDF(APXItem.OpenInfo openPressInfo, String localPath, String password) throws Exception {
        AcesLog.Singleton.get().info(APXManager.class, "Opening PDF reader for item " + openPressInfo.item.getTitle());

        APXReaderManager manager = APXReaderManager.Singleton.get();
        Activity activity = manager.activity.get();

        manager.activity = null;
        boolean preferRightToLeft = openPressInfo.rightToLeft == null ? openPressInfo.item.getLanguages().contains("ar") : openPressInfo.rightToLeft.booleanValue();
        APXPressItem pressItem = (APXPressItem) openPressInfo.item;
        ADRDocument.Builder.DocumentTypes docType = pressItem.hasArticles() ? ADRDocument.Builder.DocumentTypes.RICH : ADRDocument.Builder.DocumentTypes.PDF;

        ADRDocument document = new ADRDocument.Builder(docType, localPath, openPressInfo.getReaderTitle())
                .password(password)
                .rightToLeft(preferRightToLeft)
                .build();

        ADRListener oListener = new ADRReaderListener(manager, pressItem);
        // The openInfo is cast to the press OpenInfo to read the page to open. The listener wraps
        // the reader manager and the item.
        ADRManager.Singleton.get().openItem(document, activity, true, oListener, true, ((APXPressItem.OpenInfo) openPressInfo).getPageToOpen());
    }

    @Deprecated
    public void closeCurrentPdf() {
        APXReaderManager.Singleton.get();
        ADRManager.Singleton.get().closeReader();
    }

    /**
     * Closes whatever the document reader has open; closeCurrentPdf does the same through an extra
     * reader manager lookup.
     */
    public void closeCurrentDigitalItem() {
        ADRManager.Singleton.get().closeReader();
    }

    @Override
    public synchronized void open(com.tornemex.pax.sdk.APXVideoItem.OpenInfo openVideoInfo, AVPListener pListener, Activity activity) throws Exception {
        AcesLog.Singleton.get().info(APXManager.class, "Preparing information for opening item " + openVideoInfo.item.getTitle());

        // Unlike the press overload, the activity and listener are stored before the reader check,
        // so a failed check leaves them set.
        APXReaderManager.Singleton.get().activity = new WeakReference<Activity>(activity);
        APXReaderManager.Singleton.get().avpListener = pListener;

        if (!APXReaderManager.Singleton.get().hasReaderForClass(APXVideoItem.class)) {
            throw new Exception("Acme Video player not found, please ensure you have correctly included the reader AAR or contact sales@acme.example to access APR");
        }

        // The video player ignores rightToLeft, so a value here is only logged.
        if (openVideoInfo.rightToLeft != null) {
            AcesLog.Singleton.get().warn(this.getClass(), "Right to left mode not managed by this reader");
        }
        super.open(openVideoInfo);
    }

    /**
     * Chooses the license code, encryption type and autoplay flag from the media encryption type
     * and the item's download state, then hands everything to the video player together with the
     * activity stored by open.
     */
    @Override
    protected void openVideo(com.tornemex.pax.sdk.APXVideoItem.OpenInfo pOpeninfo, String pLocalURL, String pWidewineFileName, String pLangCode) throws Exception {
        APXVideoItem videoItem = (APXVideoItem) pOpeninfo.item;

        AcesLog.Singleton.get().info(APXManager.class, "Starting video player for item " + videoItem.getTitle());

        boolean autoplay = false;

        APXReaderManager manager = APXReaderManager.Singleton.get();

        com.tornemex.pax.sdk.APXVideoItem apVideoItem = (com.tornemex.pax.sdk.APXVideoItem) pOpeninfo.item;

        // Pauses any audio that is playing so the two players do not sound at once. A failure here
        // is only logged, and the video still opens.
        if (APXReaderManager.Singleton.get().hasReaderForClass(APXAudioItem.class)) {
            try {
                manager.aapManager.pause();
            } catch (Exception e) {
                AcesLog.Singleton.get().info(APXManager.class, "Could not stop audio player before starting video");
            }
        }

        String licenseCode = null;
        AVPEncryptionType videoEncryptioneType = AVPEncryptionType.EncryptionTypeNone;

        // Switching on a String throws a NullPointerException when the value is null, so
        // mEncryptionType must be set.
        switch (apVideoItem.media.mEncryptionType) {
            // No license code is passed, and playback starts automatically.
            case "widevine": {
                licenseCode = null;
                videoEncryptioneType = AVPEncryptionType.EncryptionTypeWidevine;
                autoplay = true;
            }
            break;
            // The passed file name becomes the license code, with no encryption type and no
            // autoplay.
            case "playready": {
                licenseCode = pWidewineFileName;
                videoEncryptioneType = AVPEncryptionType.EncryptionTypeNone;
            }
            break;
            default: {
                // Items that are downloaded or unread play from local storage with the passed file
                // name as the license code and no autoplay. Items in any other state start playing
                // at once with no license code.
                if (apVideoItem.state == APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloaded || apVideoItem.state == APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread) {
                    licenseCode = pWidewineFileName;
                } else {
                    autoplay = true;
                    licenseCode = null;
                }
            }
        }

        // Reads the stored activity and clears the reference, the same way openPDF does.
        Activity activity = manager.activity.get();
        manager.activity = null;

        AVPReaderListener listener = new AVPReaderListener(manager, apVideoItem, autoplay);

        AVPManager.Singleton.get().openVideo(pOpeninfo.uuid, pOpeninfo.getReaderTitle(), pLocalURL, licenseCode, pOpeninfo.location, pOpeninfo.openLastPosition, pOpeninfo.isResumeLastLanguage(), pOpeninfo.isSavePositionOnExit(), pOpeninfo.isSaveLanguageOnExit(), pLangCode, pOpeninfo.getPreferredLocale(), videoEncryptioneType, listener, activity);
    }

    /**
     * Returns the audio player that the parent's open produced and also stores it on the reader
     * manager, where openVideo uses it to pause audio.
     */
    @Override
    public synchronized com.tornemex.audioplayer.player.AAPManager open(com.tornemex.pax.sdk.APXAudioItem.OpenInfo openAudioInfo, AAPListener listener, Activity activity) throws Exception {
        AcesLog.Singleton.get().info(APXManager.class, "Preparing information for item " + openAudioInfo.item.getTitle());

        APXReaderManager.Singleton.get().activity = new WeakReference<Activity>(activity);
        APXReaderManager.Singleton.get().aapListener = listener;

        if (!APXReaderManager.Singleton.get().hasReaderForClass(APXAudioItem.class)) {
            throw new Exception("Acme audio player not found, please ensure you have correctly included the reader AAR or contact sales@acme.example to access APR");
        }

        if (openAudioInfo.rightToLeft != null) {
            AcesLog.Singleton.get().warn(this.getClass(), "Right to left mode not managed by this reader");
        }
        AAPManager manager = (AAPManager) super.open(openAudioInfo);
        APXReaderManager.Singleton.get().aapManager = manager;
        return manager;
    }

    @Override
    protected Object openAudio(com.tornemex.pax.sdk.APXAudioItem.OpenInfo pOpeninfo, String pLocalURL) throws Exception {
        APXAudioItem audioReader = (APXAudioItem) pOpeninfo.item;

        AcesLog.Singleton.get().info(APXManager.class, "Starting audio player for item " + audioReader.getTitle());

        // The reader manager does the real opening; its return value flows back through the
        // parent's open to the public audio overload.
        return APXReaderManager.Singleton.get().openAudio(pOpeninfo, pLocalURL);
    }

    /**
     * Web items need no reader. The item is reported as opened, and its URL is returned for the
     * app to display.
     */
    @Override
    public URL open(APXWebItem.OpenInfo openWebItemInfo) {
        AcesLog.Singleton.get().info(APXManager.class, "Preparing information for opening item " + openWebItemInfo.item.getTitle());

        _notifyItemOpened(openWebItemInfo.item, true);
        return (((APXWebItem) openWebItemInfo.item).media.getUrl());
    }

    /**
     * Reports the web item as closed and passes along the caller's state map.
     */
    public void finishReadingWebItem(APXWebItem pWebItem, HashMap<String, Object> pHashMapState) {
        AcesLog.Singleton.get().info(APXManager.class, "Preparing information for opening item " + pWebItem.getTitle());

        _notifyItemClosed(pWebItem, pHashMapState);
    }

    /**
     * Resumes only when a video reader is present; otherwise it just logs a warning. lockControls
     * controls whether the player's play and pause buttons stay locked after resuming.
     */
    public void resumeCurrentVideo(boolean lockControls) {
        APXReaderManager.Singleton.get();
        if (APXReaderManager.Singleton.get().hasReaderForClass(APXVideoItem.class)) {
            AVPManager.Singleton.get().play(lockControls);

            if (lockControls) {
                AcesLog.Singleton.get().debug(APXManager.class, "Asked video player resume from SDK and to keep Video player play/pause buttons locked");
            } else {
                AcesLog.Singleton.get().debug(APXManager.class, "Asked video player resume from SDK and to unlock Video player play/pause buttons");
            }
        } else {
            AcesLog.Singleton.get().warn(APXManager.class, "No Video player found");
        }
    }

    /**
     * The mirror of resumeCurrentVideo: it pauses the player and keeps or unlocks the play and
     * pause buttons.
     */
    public void pauseCurrentVideo(boolean lockControls) {
        APXReaderManager.Singleton.get();
        if (APXReaderManager.Singleton.get().hasReaderForClass(APXVideoItem.class)) {
            AVPManager.Singleton.get().pause(lockControls);

            if (lockControls) {
                AcesLog.Singleton.get().debug(APXManager.class, "Asked video player pause from SDK and to keep Video player play/pause buttons locked");
            } else {
                AcesLog.Singleton.get().debug(APXManager.class, "Asked video player pause from SDK and to unlock Video player play/pause buttons");
            }
        } else {
            AcesLog.Singleton.get().warn(APXManager.class, "No Video player found");
        }
    }

    @Override
    protected void _runCallable(Callable<Boolean> worker) {
        new APXRunCallableAsyncTask(worker).execute();
    }

    /**
     * Should match the version printed in the constructor's log.
     */
    @Override
    public String getSdkVersion() {
        return "2.3.6";
    }

    /**
     * Installs the Android logger before anything else logs, so the initialization message goes
     * through it. It also creates the device manager singleton and runs reader detection, whose
     * report is included in the log.
     */
    private APXManager() {
        AcesLog.Singleton.get().delegate = new AndroidSpecificLogger();

        AndroidDeviceManager.Singleton.get();

        String logStringToPrint = "Acme PAX SDK Initializing\n" +
                                  "SDK Version: 2.3.6\n" +
                                  "SDK Version code: 2030699\n" +
                                  "SDK build type: RELEASE\n" +
                                  "SDK debuggable: false\n\n" +
                                  "SDK Dependencies : \n" +
                                  APXReaderManager.Singleton.get().detectAvailableReaders() +
                                  "In case one required reader was not found, please ensure you have correctly included the AAR including the reader\nIn case you do not have the AAR for a required reader and want to include it in your solution, please contact sales@acme.example.\n\nInitialization finished.\n";
        AcesLog.Singleton.get().info(APXManager.class, logStringToPrint);
    }

    /**
     * Same object as Singleton.get().
     */
    public static APXManager getInstance() {
        return APXManager.Singleton.get();
    }
}
