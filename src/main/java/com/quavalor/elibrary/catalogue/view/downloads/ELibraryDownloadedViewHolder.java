/*
 * One grid cell for a downloaded item: its title, themed card colours, favourite star and an
 * asynchronously loaded cover. bind sets the title, theme and star; setItem, when given a
 * different object, resets the cover to the placeholder and requests it from APXManager with this
 * holder as the listener. Cover callbacks are re-posted to the image view, and showCover checks
 * that the result still matches the bound item before drawing it, under a one-permit fair
 * semaphore. The constructor subscribes to the item event stream so that favourite changes for the
 * bound uuid update the star.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.Logger;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Semaphore;

public class ELibraryDownloadedViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    @BindView(R2.id.elibrary_seeall_cardView)
    View elibrarySeeAllCardView;

    @BindView(R2.id.see_all_media_imageview)
    ImageView seeAllMediaImageView;

    @BindView(R2.id.see_all_media_title)
    AppCompatTextView downloadedItemTitle;

    @BindView(R2.id.elibrary_favouriteicon_imageview)
    ImageView favouriteIcon;

    @BindView(R2.id.elibrary_downloadedicon_imageview)
    ImageView elibraryDownloadedIconImageview;

    @BindView(R2.id.see_all_placeholder_imageview)
    ImageView seeAllPlaceholderImageview;

    private Item boundItem;
    public boolean coverLoaded;
    /**
     * One permit, fair ordering: showCover and waitForCoverLock each take and return it, so a
     * posted start event waits for any cover draw in progress.
     */
    private Semaphore coverSemaphore = new Semaphore(1, true);
    private Context context;
    private ItemEventProvider downloadEvents;

    ELibraryDownloadedViewHolder(Context context, View itemView, ItemEventProvider downloadEvents, DisposableManager disposableManager, SchedulerProvider schedulerProvider) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        this.downloadEvents = downloadEvents;

        // The subscription goes into the shared manager, so it lasts until that manager is
        // disposed rather than ending when the holder is recycled.
        disposableManager.add(this.downloadEvents.getItemSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(itemUpdateConsumer));
    }

    public void bind(final Context context, RecyclerView.ViewHolder prevViewHolder, final Item item, final ELibraryDownloadAdapter.OnItemClickListener listener, ThemeColors themeColors, boolean changePlaceHolder) {

        // If bind runs before setItem with the same object, setItem sees no change and requests no
        // cover.
        boundItem = item;

        applyTheme(context, themeColors);

        //title
        downloadedItemTitle.setText(item.geteLibraryAPXItem().getTitle());

        // A favourited item gets ic_android_str_wht, any other item ic_android_star, the same
        // mapping that updateFavouriteIcon uses.
        if (item.isAddedToFavorites()) {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
        } else {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
        }
    }

    private void applyTheme(Context context, ThemeColors theme) {
        // With a null theme the card falls back to white and the title to body_black.
        if (theme != null) {
            elibrarySeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, theme.getCardItemBackground()));
            downloadedItemTitle.setTextColor(ContextCompat.getColor(context, theme.getItemBaseTextColor()));
        } else {
            elibrarySeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.white));
            downloadedItemTitle.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.body_black));
        }
    }

    @Override
    public void onCoverDownloadStart(APXItem item) {
        // Start events for other items are ignored, since one listener interface serves every
        // cover request.
        if (item.equals(boundItem.getSDKAPXItem())) {
            seeAllMediaImageView.post(this::waitForCoverLock);
        }
    }

    private void waitForCoverLock() {
        try {
            coverSemaphore.acquire();
        } catch (InterruptedException e) {
            Logger.info(e.getMessage());
        }
        coverSemaphore.release();
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult downloadCoverAsyncTaskResult) {
        APXItem currentItem = boundItem.getSDKAPXItem();
        // The null check comes before equals so a result without an item is dropped.
        if ((downloadCoverAsyncTaskResult.item != null) && (downloadCoverAsyncTaskResult.item.equals(currentItem))) {
            seeAllMediaImageView.post(() -> showCover(downloadCoverAsyncTaskResult));
        }
    }

    private void showCover(APXDownloadCoverAsyncTaskResult downloadCoverAsyncTaskResult) {
        try {
            coverSemaphore.acquire();
        } catch (InterruptedException e) {
            Logger.info(e.getMessage());
        }
        // Checked again after taking the permit, because setItem may have changed boundItem
        // between the post and this run; the early return still releases the permit.
        if (boundItem == null || !downloadCoverAsyncTaskResult.item.equals(boundItem.getSDKAPXItem())) {
            coverSemaphore.release();
            return;
        }

        // Set even when the bitmap is null; in that case the placeholder stays visible.
        coverLoaded = true;

        if (downloadCoverAsyncTaskResult.bitmap != null) {
            seeAllPlaceholderImageview.setVisibility(View.GONE);
            seeAllMediaImageView.setImageBitmap(downloadCoverAsyncTaskResult.bitmap);
        }
        coverSemaphore.release();
    }
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Detaches the background drawable's callback and clears both image slots of the cover
        // view.
        if (seeAllMediaImageView.getBackground() != null) {
            seeAllMediaImageView.getBackground().setCallback(null);
        }
        seeAllMediaImageView.setImageBitmap(null);
        seeAllMediaImageView.setImageDrawable(null);
    }

    public void setItem(Item item) {
        // Reference comparison: a different Item object with the same uuid still counts as a
        // change and reloads the cover.
        if (item != boundItem) {
            coverLoaded = false;
            seeAllMediaImageView.setImageBitmap(null);
            seeAllPlaceholderImageview.setVisibility(View.VISIBLE);
            boundItem = item;
            APXItem apxItem = boundItem.getSDKAPXItem();

            try {
                // A NullPointerException from this call is logged as an error and an APXException
                // at info level; either way the placeholder stays.
                APXManager.getInstance().getCoverAsync(apxItem, this);
            } catch (NullPointerException e) {
                Logger.error("ELibraryBookListChildViewHolder:Cannot add Listener for null item");
            } catch (APXException e) {
                Logger.info(e.getMessage());
            }
        }
    }

    private void updateFavouriteIcon(Item item) throws Exception {
        // Events for other uuids are ignored; uuids are compared ignoring case, as in the
        // fragment.
        if (item.getUuid().equalsIgnoreCase(boundItem.getUuid())) {
            if (item.isAddedToFavorites()) {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
            } else {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
            }
        }
    }

    /**
     * Instance initialisers run before the constructor body, so this consumer is set when the
     * constructor subscribes with it.
     */
    private Consumer<Item> itemUpdateConsumer = item -> updateFavouriteIcon(item);
}
