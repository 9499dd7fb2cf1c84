/*
 * Shows one catalogue item as a card with its title, cover image, favourite star and either
 * download progress or a downloaded badge. On creation it subscribes to the favourite-change and
 * download-state streams, which work on the io scheduler and deliver on the ui scheduler. Each
 * consumer reacts only to events whose uuid matches the item currently shown. setItem resets the
 * cover and asks APXManager for it asynchronously. The cover callbacks post work to the image view
 * and use bitmapLock so that only a result for the still-current item is drawn, while bind fills
 * in the text, colours, star and download state.
 */
package com.quavalor.elibrary.catalogue.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.Logger;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Semaphore;

/**
 * Acts as its own cover listener, so each callback must check that it still shows the item the
 * cover belongs to, because holders are reused for other rows.
 */
public class ELibraryCatalogueSeeAllViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    @BindView(R2.id.elibrary_seeall_cardView)
    View elibrarySeeAllCardView;

    @BindView(R2.id.see_all_media_imageview)
    ImageView seeAllMediaImageView;

    @BindView(R2.id.see_all_media_title)
    AppCompatTextView seeAllMediaTitle;
    @BindView(R2.id.see_all_gradient_top)
    ImageView seeAllGradientTop;
    @BindView(R2.id.see_all_gradient_bottom)
    ImageView seeAllGradientBottom;
    @BindView(R2.id.elibrary_favouriteicon_imageview)
    ImageView favouriteIcon;
    @BindView(R2.id.see_all_placeholder_imageview)
    ImageView seeAllPlaceholderImageview;
    @BindView(R2.id.elibrary_downloadedicon_imageview)
    ImageView elibraryDownloadediconImageview;
    @BindView(R2.id.elibrary_downloaded_progress_bar)
    ProgressBar elibraryDownloadedProgressBar;

    /**
     * The item on screen: setItem and bind replace it, and both event consumers and the cover
     * callbacks compare against it.
     */
    private Item currentItem;
    /**
     * Reset to false when a new item arrives and set to true once a matching cover result is
     * handled, even when its bitmap is null.
     */
    private boolean imageLoaded;
    private Context context;
    private ItemEventProvider itemRepository;
    private Consumer<Item> itemUpdateConsumer  = this::onFavouriteChanged;
    private Consumer<ELibraryDownloadableAPXItem> downloadStateConsumer  = this::onDownloadProgress;
    /**
     * One permit with fair ordering: showCover holds it while drawing, and waitForBitmapLock takes
     * and returns it only to wait for that drawing to end.
     */
    Semaphore bitmapLock = new Semaphore(1, true);

    ELibraryCatalogueSeeAllViewHolder(Context context, View view, ItemEventProvider itemRepository,
                                      FavouritesEvents downloadRepository, DisposableManager disposableManager,
                                      SchedulerProvider baseSchedulerProvider) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        this.itemRepository = itemRepository;
        // Subscribed once per holder, not once per bind, so this stream keeps reaching the holder
        // across rebinds until the DisposableManager disposes it. The uuid check in each consumer
        // keeps updates on the right row.
        disposableManager.add(this.itemRepository.getItemSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(itemUpdateConsumer));
        // Download-state updates arrive on the ui scheduler, so the consumer can change views
        // directly.
        disposableManager.add(downloadRepository.getDownloadableItems()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(downloadStateConsumer));
    }

    public void bind(Context context, RecyclerView.ViewHolder holder, Item item, ELibraryCatalogueSeeAllAdapter.OnItemClickListener listener,
                     ThemeColors themeConfig) {
        // currentItem is set before the null check, so binding null clears it, and later events
        // and cover results are then ignored.
        this.currentItem = item;
        applyTheme(context, themeConfig);
        if (currentItem != null) {
            seeAllMediaTitle.setText(item.geteLibraryAPXItem().getTitle());
            // One drawable marks favourites and another marks the rest; onFavouriteChanged chooses
            // between them the same way.
            if (item.isAddedToFavorites()) {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
            } else {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
            }
            // The cast requires the wrapped item to be an ELibraryDownloadableAPXItem; any other
            // type throws ClassCastException here.
            ELibraryDownloadableAPXItem downloadableAPXItem= ((ELibraryDownloadableAPXItem)item.geteLibraryAPXItem());
            // The progress is narrowed to int before it reaches the progress bar.
            updateDownloadState(downloadableAPXItem.getDownloadableItemState(), (int) downloadableAPXItem.getDownloadProgress());
        }
    }

    private void applyTheme(Context context, ThemeColors themeConfig) {
        // The theme supplies colour resource ids, which are resolved to colours through the
        // context.
        elibrarySeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, themeConfig.getCardItemBackground()));
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, themeConfig.getItemBaseTextColor()));
    }

    //<editor-fold desc="APXCoverLoadingAsyncTaskListener Methods">
    @Override
    public void onCoverDownloadStart(APXItem item) {
        // Ignores starts for other items. The posted wait runs on the image view's thread, after
        // any showCover already queued there.
        if (currentItem != null && item.equals(currentItem.getSDKAPXItem())) seeAllMediaImageView.post(this::waitForBitmapLock);
    }

    // Waits until any cover update in progress has finished.
    private void waitForBitmapLock() {
        try {
            bitmapLock.acquire();
        } catch (InterruptedException interruptedException) {
            Logger.error(interruptedException.getMessage());
        }
        // The permit is handed back at once, because this method only waits and draws nothing.
        bitmapLock.release();
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
        if (currentItem != null) {
            APXItem expectedItem = currentItem.getSDKAPXItem();
            // Drops results that have no item or belong to another item. showCover repeats the
            // check because the holder may be rebound before the posted call runs.
            if (result.item != null && result.item.equals(expectedItem)) seeAllMediaImageView.post(() -> showCover(result));
        }
    }

    private void showCover(APXDownloadCoverAsyncTaskResult result) {
        try {
            // Blocks until no other cover update holds the permit.
            bitmapLock.acquire();
        } catch (InterruptedException interruptedException) {
            Logger.error(interruptedException.getMessage());
        }
        // Checks again under the lock, releasing the permit and returning if the holder now shows
        // something else.
        if (currentItem == null || !result.item.equals(currentItem.getSDKAPXItem())) {
            bitmapLock.release();
            return;
        }
        // Marked as loaded even without a bitmap, in which case the placeholder stays visible.
        imageLoaded = true;
        if (result.bitmap != null) {
            seeAllPlaceholderImageview.setVisibility(View.GONE);
            seeAllMediaImageView.setImageBitmap(result.bitmap);
        }
        bitmapLock.release();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // On finalization, detaches the background drawable's callback and clears both the bitmap
        // and the drawable.
        if (seeAllMediaImageView.getBackground() != null) seeAllMediaImageView.getBackground().setCallback(null);
        seeAllMediaImageView.setImageBitmap(null);
        seeAllMediaImageView.setImageDrawable(null);
    }

    public void setItem(Item item) {
        // This is a same-reference check: rebinding the identical Item object keeps the loaded
        // cover and starts no request, but a distinct yet equal Item still reloads.
        if (item != null && item != currentItem) {
            imageLoaded = false;
            // Clears the old cover and shows the placeholder, so a reused holder does not show the
            // previous row's image while the new one loads.
            seeAllMediaImageView.setImageBitmap(null);
            seeAllPlaceholderImageview.setVisibility(View.VISIBLE);
            currentItem = item;
            APXItem apxItem = currentItem.getSDKAPXItem();
            // Only downloadable SDK items get a cover request; any other item keeps the
            // placeholder.
            if (apxItem instanceof APXDownloadableItem) {
                try {
                    // This holder is the listener, so results come back through
                    // onCoverDownloadStart and onCoverDownloaded.
                    APXManager.getInstance().getCoverAsync(apxItem, this);
                } catch (APXException apxException) {
                    Logger.error(apxException.getMessage());
                }
            }
        }
    }

    //</editor-fold>

    private void onFavouriteChanged(Item item) throws Exception {
        // The uuid is compared ignoring case, so AB12 and ab12 count as the same item.
        if (currentItem != null && item.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
            if (item.isAddedToFavorites()) {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
            } else {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
            }
        }
    }

    private void onDownloadProgress(ELibraryDownloadableAPXItem item) throws Exception {
        // Uses the same case-insensitive uuid match as the favourites consumer and drops events
        // for other items.
        if (currentItem != null && item.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
            updateDownloadState(item.getDownloadableItemState(), (int) item.getDownloadProgress());
        }
    }

    /**
     * Synchronized on the holder instance, so only one caller at a time updates these views.
     */
    private synchronized void updateDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState downloadableItemState, int progressValue) {
        // Any state not listed below leaves the views as they are.
        switch (downloadableItemState) {
            case APXItemStateInCatalog:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateDownloading:
                // Downloading and paused look the same: the bar is visible and set to
                // progressValue (a value of 40 fills 40 of the bar's maximum) and the badge is
                // hidden.
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(progressValue);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateUnread:
            // Unread and downloaded both show the badge and hide the bar after resetting it to 0.
            case APXItemStateDownloaded:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.VISIBLE);
                break;
            case APXItemStateInPause:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(progressValue);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;

        }
    }


}
