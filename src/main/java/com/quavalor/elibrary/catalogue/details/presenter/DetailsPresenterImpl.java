/*
 * Presents one eLibrary item on the details page and follows its download. loadItem pairs the
 * app's Item from CatalogueManager with the SDK APXItem from the ItemProvider, displayItem renders
 * them, and download requests go to the ItemManagerContract with this presenter as listener. Each
 * download callback writes the new state into the Item's downloadable entry through
 * setDownloadState, which publishes it on FavouritesEvents, then updates the weakly held view.
 * attachView, setItemProvider and loadItem must run before downloads, since they set the subject,
 * provider and items the callbacks use.
 */
package com.quavalor.elibrary.catalogue.details.presenter;

import android.content.Context;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.data.ItemManagerContract;
import com.quavalor.elibrary.catalogue.details.DetailsContract;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.notification.NotificationSender;
import com.quavalor.elibrary.util.ElibraryUtils;
import com.quavalor.elibrary.util.Logger;
import com.quavalor.elibrary.util.NetworkConnectivityUtil2;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

public class DetailsPresenterImpl implements ADRListener,
        APXCoverLoadingAsyncTaskListener, APXItemChangesListener, DetailsContract.Presenter {

    /**
     * Built from the runtime class, so log lines from a subclass carry the subclass name.
     */
    private final String TAG = getClass().getSimpleName();
    private final ItemManagerContract itemDownloader;
    private final NetworkConnectivityUtil2 networkUtil;
    private final NotificationSender notificationHelper;
    private final CatalogueManager mediaDataManager;
    private final AnalyticsLogger eventsTracker;
    private FavouritesEvents itemStore;
    /**
     * Held weakly so the presenter does not keep the page alive; get() returns null once the view
     * is collected, and onCoverDownloaded checks for that before using it.
     */
    private WeakReference<DetailsContract.View> viewRef;
    private Context context;
    /**
     * The SDK object handed to the item manager and cover loader; loadItem overwrites it, even
     * with null.
     */
    private APXItem apxItem;
    /**
     * App-side record whose ELibraryDownloadableAPXItem holds the download state and progress that
     * setDownloadState changes and publishes.
     */
    private Item item;
    private final FavouritesManager favouritesManager;
    private DetailsContract.ItemProvider itemProvider;
    private final UserDownloadPolicy userDownloadPolicy;
    /**
     * Emits 0 when a download is requested and then each progress value reported by the item
     * manager.
     */
    private PublishSubject<Double> progressSubject;

    @Inject
    public DetailsPresenterImpl(ItemManagerContract itemDownloader, FavouritesEvents itemStore,
                                NetworkConnectivityUtil2 networkUtil, NotificationSender notificationHelper,
                                Context context, CatalogueManager mediaDataManager,
                                FavouritesManager favouritesManager, UserDownloadPolicy userDownloadPolicy,
                                AnalyticsLogger eventsTracker){
        this.itemDownloader = itemDownloader;
        this.itemStore = itemStore;
        this.networkUtil = networkUtil;
        this.notificationHelper = notificationHelper;
        this.context = context;
        this.mediaDataManager = mediaDataManager;
        this.favouritesManager = favouritesManager;
        this.userDownloadPolicy = userDownloadPolicy;
        this.eventsTracker = eventsTracker;
    }

    @Override
    public void attachView(DetailsContract.View view) {
        // A fresh subject per attach means earlier subscribers stop receiving progress once the
        // view is reattached.
        viewRef = new WeakReference<>(view);
        progressSubject = PublishSubject.create();
    }

    @Override
    public void setItemProvider(DetailsContract.ItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public void dropView() {

    }

    /**
     * If the item is missing locally but the SDK has it, it is converted via toItem and flagged
     * obsolete, which later makes onItemWasDeleted show the obsolete state. If both exist, the
     * local record is shown. If the SDK returns null nothing is displayed, though apxItem is still
     * set to null.
     */
    @Override
    public void loadItem(String itemID) {
        item = mediaDataManager.findItemByUuid(itemID);
        APXItem catalogItem = itemProvider.getItem(itemID);
        apxItem = catalogItem;
        if ((item == null) && (catalogItem != null)) {
            this.item = mediaDataManager.toItem(catalogItem);
            item.setCatalogObsolete(true);
            displayItem(item.geteLibraryAPXItem());
        } else if ((item != null) && (apxItem != null)) {
            displayItem(this.item.geteLibraryAPXItem());
        }
    }

    /**
     * The non-Wi-Fi check runs first, so a mobile-only connection shows a popup with a negative
     * button instead of starting; otherwise an available network emits 0 progress and starts the
     * download, and no network shows the offline popup without a negative button.
     */
    @Override
    public void requestDownload() {
        if(networkUtil.isConnectedWithoutWifi(context)){
            String title = context.getResources().getString(AppResources.String.elibrary_no_wifi_download_popup_title);
            String body = context.getResources().getString(AppResources.String.elibrary_no_wifi_download_popup_message);
            viewRef.get().showPopup(title, body, true);
        } else if(networkUtil.isNetworkAvailable(context)){
            progressSubject.onNext(0d);
            itemDownloader.download(apxItem, this);
        } else {
            String title = context.getResources().getString(AppResources.String.elibrary_details_page_offline_popup_title);
            String body = context.getResources().getString(AppResources.String.elibrary_details_page_offline_popup_text);
            viewRef.get().showPopup(title, body, false);
        }
    }

    /**
     * Same as the download branch of requestDownload, but with no connectivity checks.
     */
    @Override
    public void startDownload() {
        progressSubject.onNext(0d);
        itemDownloader.download(this.apxItem, this);
    }

    @Override
    public void cancelDownload() {
        itemDownloader.removeItem(this.apxItem, this);
    }

    @Override
    public void startDownloadSilently() {
        progressSubject.onNext(0d);
        itemDownloader.cancelDownload(this.apxItem);
    }

    @Override
    public void pauseDownload() {
        itemDownloader.pauseDownload(this.apxItem);
    }

    /**
     * The state is set to downloading before the resume call so the published state and the view
     * flip at once; this presenter is passed again because pausing cleared its listeners.
     */
    @Override
    public void resumeDownload() {
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
        itemDownloader.resumeDownload(this.apxItem, this);
    }

    @Override
    public void onItemInstallationStarted() {

    }

    /**
     * Clears listeners, then resets the state to InCatalog, which also zeros the stored progress,
     * shows the obsolete or not-downloaded state according to the item's catalogue-obsolete flag,
     * and publishes the removal.
     */
    @Override
    public void onItemWasDeleted() {
        itemDownloader.clearListeners(apxItem);
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog);
        if(item.isCatalogObsolete()){
            viewRef.get().showObsolete();
        } else {
            viewRef.get().showNotDownloaded();
        }
        itemStore.publishRemoved(item);
    }

    @Override
    public void onItemDownloadStarted(){
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
        // Shows the stored progress, which is 0 after a state that resets it and the last value
        // after a pause.
        viewRef.get().setDownloadProgress(((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getDownloadProgress());
    }

    @Override
    public void onDownloadProgressChange(double progress){
        // Emits first, then stores the value; setDownloadState with Downloading keeps that value
        // and publishes the item including it.
        progressSubject.onNext(progress);
        ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).setDownloadProgress(progress);
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
    }

    @Override
    public void onItemReadyToOpen() {
        itemDownloader.clearListeners(apxItem);
        // Downloaded resets the stored progress to 0.0 before the item is published as added.
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded);
        viewRef.get().showDownloaded();
        notificationHelper.sendNotification(
                context.getString(AppResources.String.elibrary_notification_download_completed, item.geteLibraryAPXItem().getTitle()));
        itemStore.publishAdded(this.item);

        eventsTracker.logEvent("elibrary_download_success");
        eventsTracker.logEvent("elibrary_deep_link");
    }

    @Override
    public void onDocumentOpened(int pageCount) {
    }

    @Override
    public void onPageDisplayed(int pageNumber) {
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {
    }

    @Override
    public void onDocumentClosed() {
    }

    @Override
    public void onDownloadDidFailed(APXException error) {
        itemDownloader.clearListeners(apxItem);
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog);
        viewRef.get().showNotDownloaded();
        // A CANCELED cause skips the failure notification, so a cancelled download stays silent,
        // while the error event is logged in every case.
        if (!error.getAPXCause().equals(APXException.APXCause.CANCELED))
            notificationHelper.sendNotification(
                    context.getString(AppResources.String.elibrary_notification_download_failed, item.geteLibraryAPXItem().getTitle()));

        eventsTracker.logEvent("elibrary_download_error");
    }

    @Override
    public void onItemDownloadPaused(){
        itemDownloader.clearListeners(apxItem);
        // InPause is not among the states that reset progress, so the paused percentage survives
        // for setPausedProgress.
        setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause);
        viewRef.get().showPaused();
    }

    @Override
    public void onUnknownDocumentIssue(String errorMessage) {
    }

    @Override
    public void onDocumentIssue(String errorMessage) {
    }

    @Override
    public void onEncryptionIssue() {
    }

    @Override
    public void onPasswordIssue() {
    }

    @Override
    public void onIOIssue(String errorMessage) {
    }

    @Override
    public PublishSubject<Double> getProgressSubject() {
        return this.progressSubject;
    }

    /**
     * Maps the tier from UserDownloadPolicy to a policy message: "GUEST" gets the hours text, "S"
     * for example the week text, "T" the month text; any other code returns an empty string, and a
     * null tier makes the String switch throw NullPointerException.
     */
    public String getDownloadPolicyText() {
        String downloadPolicyText = "";
        String kFTier = userDownloadPolicy.getkFTier();
        // KrisFlyer tier codes
        switch (kFTier){
            case "GUEST":
                downloadPolicyText = context.getString(AppResources.String.elibrary_download_hours_after);
                break;
            case "G":
            case "S":
            case "K":
                downloadPolicyText = context.getString(AppResources.String.elibrary_download_week_after);
                break;
            case "Q":
            case "T":
            case "L":
                downloadPolicyText = context.getString(AppResources.String.elibrary_download_month_after);
                break;
        }
        return downloadPolicyText;
    }

    /**
     * Checks map values, not keys, so an item with any category whose value is "SIA_FEATURED"
     * counts as featured; null categories give false.
     */
    public boolean isFeatured(){
        boolean isFeatured = false;
        ELibraryAPXItem elibraryItem = item.geteLibraryAPXItem();
        if(elibraryItem != null && elibraryItem.getCategories() != null) {
            isFeatured = elibraryItem.getCategories().containsValue("SIA_FEATURED");
        }
        return isFeatured;
    }

    public boolean isDownloadAvailable(){
        return itemProvider.isDownloadAvailable();
    }

    @Override
    public void attachActivity(ELibraryDetailsPageActivity activity) {
        // Hands the loaded SDK item and the activity to the item manager to open, with this
        // presenter as listener.
        itemDownloader.openItem(apxItem, activity, this);
    }

    @Override
    public void refreshFavourite(String itemID){
        // Looks the item up afresh instead of using the loaded field, so it reflects changes made
        // by toggleFavourite.
        Item item = mediaDataManager.findItemByUuid(itemID);
        if(item != null) {
            viewRef.get().setFavourite(item.isAddedToFavorites());
        }
    }

    @Override
    public void toggleFavourite(String itemID) {
        // Updates both the favourites manager and the catalogue flag so later lookups agree; the
        // view is not redrawn here, so refreshFavourite is needed afterwards.
        Item item = mediaDataManager.findItemByUuid(itemID);
        if(item != null) {
            if (item.isAddedToFavorites()) {
                favouritesManager.removeFavourite(item);
                mediaDataManager.setItemFavourite(item.getUuid(), false);
            } else {
                favouritesManager.addFavourite(item);
                mediaDataManager.setItemFavourite(item.getUuid(), true);
            }
        }
    }

    @Override
    public boolean isPaused(){
        // Reads the state last written by setDownloadState, or the one present when the item was
        // loaded.
        return ((ELibraryDownloadableAPXItem)item.geteLibraryAPXItem()).getDownloadableItemState()
                == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause;
    }

    public void displayItem(ELibraryAPXItem eLibraryItem) {
        if(eLibraryItem != null) {
            String title = eLibraryItem.getTitle();
            String monthYear = ElibraryUtils.formatMonthYear(((ELibraryDownloadableAPXItem) eLibraryItem).getReleaseDate());
            String languages = null;
            // Joins the names from getLanguageName for each code with ", ", so two codes give two
            // names separated by a comma; an empty list leaves languages null.
            for(String code : eLibraryItem.getLanguages()){
                if(languages == null){
                    languages = ElibraryUtils.getLanguageName(code);
                } else {
                    languages += ", " +ElibraryUtils.getLanguageName(code);
                }
            }

            NumberFormat format = new DecimalFormat("##.#");
            String size;
            Long sizeBytes = ((ELibraryDownloadableAPXItem) eLibraryItem).getMediaSize();
            // Strictly above 1,048,576 bytes uses MB: 5,767,168 bytes gives 5.5 and "5.5MB", while
            // exactly 1,048,576 bytes gives 1024 and "1024KB"; "##.#" drops a zero fraction, so
            // 5.0 prints as "5".
            if(sizeBytes > 1024*1024) {
                size = format.format(sizeBytes / (float) (1024 * 1024)) + "MB";
            } else {
                size = format.format(sizeBytes / 1024f) + "KB";
            }

            boolean isNew = (Boolean)eLibraryItem.getMetadata().get("is_new");

            // Replaces the item's listeners with this presenter so callbacks for a download
            // started earlier reach this page.
            if(((ELibraryDownloadableAPXItem)eLibraryItem).getDownloadableItemState()
                    == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading) {
                itemDownloader.clearListeners(apxItem);
                itemDownloader.addItemListener(apxItem, this);
            }

            viewRef.get().showItemDetails(title, monthYear, languages, size, isNew);
        }

        // Runs even for a null item; updateButtons then shows the download policy text.
        loadCover(apxItem);
        updateButtons((ELibraryDownloadableAPXItem) eLibraryItem);

    }

    /**
     * Featured items can be downloaded whatever the user's download policy says.
     */
    private boolean canDownload(){
        return isFeatured() || isDownloadAvailable();
    }

    /**
     * A null item or no download right shows the policy text; otherwise the controls follow the
     * state, with Downloaded and Unread both shown as downloaded.
     */
    private void updateButtons(ELibraryDownloadableAPXItem elibraryItem){
        if(!canDownload() || elibraryItem == null){
            viewRef.get().showDownloadPolicy(getDownloadPolicyText());
        } else {
            ELibraryDownloadableAPXItem.APXDownloadableItemState state = elibraryItem.getDownloadableItemState();
            if(state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause){
                viewRef.get().setPausedProgress(((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getDownloadProgress());
            } else if(state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog){
                viewRef.get().showNotDownloaded();
            } else if(state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading){
                viewRef.get().setDownloadProgress(elibraryItem.getDownloadProgress());
            } else if(state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded ||
                    state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread){
                viewRef.get().showDownloaded();
            }
        }
    }

    private void loadCover(APXItem apxItem){
        // Only downloadable items request a cover; SDK errors are logged and the cover is left
        // unset, while a successful load arrives through onCoverDownloaded.
        if(apxItem instanceof APXDownloadableItem) {
            try {
                APXManager.getInstance().getCoverAsync(apxItem, this);
            } catch (NullPointerException e){
                Logger.error(TAG + ": " + e.getMessage());
            } catch (APXException e) {
                Logger.error(TAG + ": " + e.getMessage());
            }
        }
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult apxDownloadCoverAsyncTaskResult) {
        if(apxDownloadCoverAsyncTaskResult.bitmap != null && viewRef.get() != null) {
            viewRef.get().setCover(apxDownloadCoverAsyncTaskResult.bitmap);
        }
    }

    /**
     * Synchronized on the presenter so the state write, progress reset and publish of one call do
     * not interleave with another's. InCatalog, Unread and Downloaded zero the progress;
     * Downloading and InPause keep it.
     */
    private synchronized void setDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState state){
        ((ELibraryDownloadableAPXItem)item.geteLibraryAPXItem()).setDownloadableItemState(state);
        if(state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog
                || state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread
                || state == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded){
            ((ELibraryDownloadableAPXItem)item.geteLibraryAPXItem()).setDownloadProgress(0.0);
        }
        itemStore.publishDownloadable((ELibraryDownloadableAPXItem)item.geteLibraryAPXItem());
    }
}
