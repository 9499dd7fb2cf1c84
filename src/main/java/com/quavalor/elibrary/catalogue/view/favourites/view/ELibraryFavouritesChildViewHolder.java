/*
 * Shows one favourite book card in a grid. bind fills in the title, the favourite star and the
 * download indicators from an Item, while setItem starts an asynchronous cover load whose
 * callbacks post back onto the image view. The constructor opens two Rx subscriptions that deliver
 * favourite and download events for every item, and each handler ignores events whose UUID differs
 * from the current item's. The posted cover runnables share one fair single-permit semaphore, and
 * setCoverBitmap re-checks the current item after taking it, so a cover that arrives after a
 * rebind is dropped. The handlers dereference currentItem, so bind or setItem must run before any
 * event is delivered.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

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

public class ELibraryFavouritesChildViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    @BindView(AppResources.ViewIds.elibrary_fav_list_item_container)
    protected View bookCardViewContainer;
    @BindView(AppResources.ViewIds.fav_item_title)
    protected AppCompatTextView bookTitleTextView;
    @BindView(AppResources.ViewIds.fav_list_item_imageview)
    protected ImageView bookImageView;
    @BindView(AppResources.ViewIds.fav_list_item_gradient_top)
    protected ImageView topGradientImageView;
    @BindView(AppResources.ViewIds.fav_list_item_gradient_bottom)
    protected ImageView bottomGradientImageView;
    @BindView(AppResources.ViewIds.elibrary_favouriteicon_imageview)
    protected ImageView addFavouriteImageView;
    @BindView(AppResources.ViewIds.fav_list_item_placeholder_imageview)
    protected ImageView placeHolderImageView;
    @BindView(AppResources.ViewIds.elibrary_downloadedicon_imageview)
    protected ImageView downloadIconImageView;
    @BindView(AppResources.ViewIds.elibrary_downloaded_progress_bar)
    protected ProgressBar elibraryDownloadedProgressBar;

    /**
     * Item this card currently shows, replaced by bind and setItem. Every event and cover callback
     * compares against it to discard updates meant for other cards.
     */
    private Item currentItem;
    /**
     * Set only in bind; onFavouriteUpdated needs it to resolve the star drawables.
     */
    private Context context;
    // Serialises cover updates posted to the image view
    private Semaphore coverSemaphore = new Semaphore(1, true);
    /**
     * Field initialisers run before the constructor body, so both consumers exist when the
     * constructor subscribes them.
     */
    private Consumer<Item> favouriteConsumer = (this::onFavouriteUpdated);
    private Consumer<ELibraryDownloadableAPXItem> downloadConsumer = (this::onDownloadUpdated);
    private ItemEventProvider favouritesStore;

    /**
     * Views are bound before subscribing, so the handlers find the fields set when the first event
     * reaches the UI thread.
     */
    public ELibraryFavouritesChildViewHolder(View itemView,
                                             ItemEventProvider favouritesStore,
                                             FavouritesEvents favouritesEvents,
                                             DisposableManager disposables,
                                             SchedulerProvider schedulers) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.favouritesStore = favouritesStore;
        // Both subscriptions go into the shared DisposableManager, and nothing in this holder
        // disposes them. Events are observed on the UI scheduler, so the handlers can touch views
        // directly.
        disposables.add(this.favouritesStore.getItemSubject()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(favouriteConsumer));
        disposables.add(favouritesEvents.getDownloadableItems()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(downloadConsumer));
    }

    /**
     * The item's library bean supplies the title and is then cast to ELibraryDownloadableAPXItem
     * for the download state, so a bean of another type fails with ClassCastException. bind does
     * not load a cover; setItem does that.
     */
    public void bind(Context context, Item item, ThemeColors style) {
        this.context = context;
        currentItem = item;
        applyTheme(context, style);

        bookTitleTextView.setText(item.geteLibraryAPXItem().getTitle());

        // onFavouriteUpdated makes the same drawable choice for live updates, so the two branches
        // must stay matched.
        if (currentItem.isAddedToFavorites()) {
            addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
        } else {
            addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
        }

        ELibraryDownloadableAPXItem downloadableAPXItem = (ELibraryDownloadableAPXItem) item.geteLibraryAPXItem();
        updateDownloadState(downloadableAPXItem.getDownloadableItemState(), (int) downloadableAPXItem.getDownloadProgress());
    }

    /**
     * Theme getters return colour resource ids, which are resolved through the context. Only the
     * title colour and the card background change.
     */
    public void applyTheme(Context context, ThemeColors style) {

        bookTitleTextView.setTextColor(ContextCompat.getColor(context, style.getItemBaseTextColor()));
        bookCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, style.getCardItemBackground()));
    }

    /**
     * Receives every favourite change from the store. UUIDs are compared ignoring case, and only
     * the card showing that item redraws its star.
     */
    private void onFavouriteUpdated(Item updatedItem) throws Exception {
        if (updatedItem.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
            if (updatedItem.isAddedToFavorites()) {
                addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_str_wht));
            } else {
                addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_android_star));
            }
        }
    }


    @Override
    public void onCoverDownloadStart(APXItem apxItem) {
        if (apxItem.equals(currentItem.getSDKAPXItem())) {
            bookImageView.post(this::waitForCoverLock);
        }
    }

    /**
     * Takes the single permit and gives it straight back, so its only effect is to wait until no
     * other runnable holds it.
     */
    private void waitForCoverLock() {
        try {
            coverSemaphore.acquire();
        } catch (InterruptedException interruptedException) {
            Logger.error(interruptedException.getMessage());
        }
        coverSemaphore.release();
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
        APXItem currentAPXItem = currentItem.getSDKAPXItem();
        if (result.item != null && result.item.equals(currentAPXItem)) {
            bookImageView.post(() -> setCoverBitmap(result));
        }
    }

    /**
     * currentItem is checked again after the permit is taken, because setItem may have swapped it
     * between the post and this run; on a mismatch the views are left untouched. Both exits
     * release the permit, which keeps it free for the next cover update.
     */
    private void setCoverBitmap(APXDownloadCoverAsyncTaskResult result) {
        try {
            coverSemaphore.acquire();
        } catch (InterruptedException interruptedException) {
            Logger.error(interruptedException.getMessage());
        }
        if (currentItem == null || !result.item.equals(currentItem.getSDKAPXItem())) {
            coverSemaphore.release();
            return;
        }
        // A null bitmap leaves the placeholder showing.
        if (result.bitmap != null) {
            bookImageView.setImageBitmap(result.bitmap);
            placeHolderImageView.setVisibility(View.GONE);
        }
        coverSemaphore.release();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (null != bookImageView.getBackground()) {
            bookImageView.getBackground().setCallback(null);
        }
        bookImageView.setImageBitmap(null);
        bookImageView.setImageDrawable(null);
    }

    /**
     * The check is by reference: passing the same Item object again does not reload the cover,
     * while an equal but distinct object does. The old bitmap is cleared first so the previous
     * book's cover is not left up while the new one loads. Only downloadable items request a
     * cover, with this holder as the listener.
     */
    public void setItem(Item item) {
        if (item != currentItem) {
            bookImageView.setImageBitmap(null);
            currentItem = item;
            APXItem currentAPXItem = currentItem.getSDKAPXItem();
            if (currentAPXItem instanceof APXDownloadableItem) {
                try {
                    APXManager.getInstance().getCoverAsync(currentAPXItem, this);
                } catch (NullPointerException nullPointerException) {
                    Logger.error("ELibraryFavouritesChildViewHolder:Cannot add Listener for null item");
                } catch (APXException apxException) {
                    Logger.error(apxException.getMessage());
                }
            }
        }
    }

    /**
     * Uses the same UUID filter as favourite updates. A matching event redraws the indicators from
     * the event's own state and progress, not from the bound item's.
     */
    private void onDownloadUpdated(ELibraryDownloadableAPXItem downloadableAPXItem) throws Exception {
        if (downloadableAPXItem.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
            updateDownloadState(downloadableAPXItem.getDownloadableItemState(), (int) downloadableAPXItem.getDownloadProgress());
        }
    }

    /**
     * In-catalogue shows neither indicator and resets progress to 0. Paused and downloading show
     * the bar at the given progress. Downloaded and unread show only the icon. Any other state
     * hits default and leaves the views as they were. INVISIBLE keeps each view's space in the
     * layout, so the card does not shift between states.
     */
    private synchronized void updateDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState state, int downloadProgress) {
        switch (state) {
            case APXItemStateInCatalog:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateInPause:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(downloadProgress);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateDownloading:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(downloadProgress);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateDownloaded:
            case APXItemStateUnread:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                downloadIconImageView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
