/*
 * Shows one book card, or a "see all" card, in a horizontal category row, and keeps it in step
 * with favourite, download and cover-image events. The constructor binds the views and subscribes
 * to the item streams from the favourite and download providers, working on the io scheduler and
 * delivering on the ui scheduler, with both subscriptions handed to the DisposableManager.
 * bindItem sets the title, star and download state from the item, and setItem starts the cover
 * request, whose callbacks post back to the image view. Each event handler and cover callback
 * compares the incoming item with currentItem, so a recycled holder ignores events for the book it
 * showed before.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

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

public class ELibraryBookListChildViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {
  /**
   * The book this holder now shows, set by bindItem and setItem and used to filter the events and
   * cover callbacks. It stays null until the first bind and keeps its previous value when the
   * see-all card is shown.
   */
  private Item currentItem;
  @BindView(2131427576)
  ImageView bookImageview;
  @BindView(2131427577)
  ImageView elibraryImagePlaceholder;
  @BindView(2131427612)
  ImageView addFavourite;
  @BindView(2131427579)
  AppCompatTextView bookTitle;
  @BindView(2131427537)
  ImageView elibraryDownloadediconImageview;
  @BindView(2131427536)
  ProgressBar elibraryDownloadedProgressBar;
  @BindView(2131427885)
  AppCompatTextView seeallTitle;
  @BindView(2131427879)
  ImageView seeAllIcon;
  @BindView(2131427563)
  View mediaCardViewContainer;
  @BindView(2131427874)
  View seeAllCardContainer;
  @BindView(2131427656)
  ImageView topGradient;
  @BindView(2131427655)
  ImageView bottomGradient;

  private FavouritesEvents downloadSource;
  private ItemEventProvider favouriteSource;
  /**
   * Reset to false when setItem switches to a different item, and set to true once a cover result
   * for the current item is handled, even if that result's bitmap was null.
   */
  public boolean coverLoaded;
  /**
   * Single-permit fair semaphore taken and released around the cover update in showCover;
   * awaitCoverLock takes it and hands it straight back.
   */
  Semaphore coverLock = new Semaphore(1, true);

  private Context context;

  /**
   * Held in fields so the subscriptions in the constructor can pass these lambdas; each one
   * forwards to a private handler below.
   */
  private Consumer<Item> favouriteUpdates = item -> onFavouriteChanged(item);

  private Consumer<ELibraryDownloadableAPXItem> downloadUpdates = item -> onDownloadChanged(item);

  public ELibraryBookListChildViewHolder(View itemView, ItemEventProvider itemEventProvider, FavouritesEvents downloadProvider,
                                         DisposableManager disposableManager, SchedulerProvider schedulerProvider) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    favouriteSource = itemEventProvider;
    downloadSource = downloadProvider;

    // Subscribed once for the holder's whole life rather than once per bind. The manager holds the
    // returned Disposable, so the streams can be disposed from outside.
    disposableManager.add(favouriteSource.getItemSubject()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe(favouriteUpdates));

    disposableManager.add(downloadSource.getDownloadableItems()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe(downloadUpdates));
  }

  /**
   * Only currentPosition is checked, and 10 selects the see-all card; lastPosition is not read
   * here.
   */
  public void bindItem(Context context, Item item, ThemeColors themeColours, int currentPosition, int lastPosition) {
    this.context = context;
    applyTheme(context, themeColours);
    // the card at position 10 is the "see all" card
    if (currentPosition == 10) {
      seeAllCardContainer.setVisibility(View.VISIBLE);
      mediaCardViewContainer.setVisibility(View.GONE);
    } else {
      // currentItem is not updated on the see-all branch, so events keep matching whatever book
      // the holder showed before.
      currentItem = item;
      mediaCardViewContainer.setVisibility(View.VISIBLE);
      seeAllCardContainer.setVisibility(View.GONE);
      bookTitle.setText(item.geteLibraryAPXItem().getTitle());

      if (currentItem != null && currentItem.isAddedToFavorites()) {
        // The first drawable is used when the item is a favourite and the other otherwise;
        // onFavouriteChanged applies the same pair.
        addFavourite.setImageDrawable(ContextCompat.getDrawable(context, AppResources.drawable.ic_android_str_wht));
      } else {
        addFavourite.setImageDrawable(ContextCompat.getDrawable(context, AppResources.drawable.ic_android_star));
      }

      // The cast requires the item's APX item to be an ELibraryDownloadableAPXItem; any other type
      // throws ClassCastException here. The progress is cast to int for the progress bar.
      ELibraryDownloadableAPXItem eLibraryDownloadableAPXItem = (ELibraryDownloadableAPXItem) item.geteLibraryAPXItem();
      updateDownloadState(eLibraryDownloadableAPXItem.getDownloadableItemState(), (int) eLibraryDownloadableAPXItem.getDownloadProgress());
    }
  }

  /**
   * Colors and the icon arrive as resource ids from ThemeColors and are resolved through
   * ContextCompat against the given context.
   */
  public void applyTheme(Context context, ThemeColors themeColours) {
    bookTitle.setTextColor(ContextCompat.getColor(context, themeColours.getItemBaseTextColor()));
    mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, themeColours.getCardItemBackground()));
    seeAllCardContainer.setBackgroundColor(ContextCompat.getColor(context, themeColours.getSeeAllCardBg()));
    seeallTitle.setTextColor(ContextCompat.getColor(context, themeColours.getSeeAllTextColor()));
    seeAllIcon.setImageDrawable(ContextCompat.getDrawable(context, themeColours.getSeeAllCardIcon()));
  }

  /**
   * Called by the cover loader when a download begins. Only a start for the current item posts
   * awaitCoverLock to the image view's UI queue.
   */
  @Override public void onCoverDownloadStart(APXItem apxItem) {
    if (apxItem.equals(currentItem.getSDKAPXItem())) {
      bookImageview.post(ELibraryBookListChildViewHolder.this::awaitCoverLock);
    }
  }

  /**
   * Blocks until any cover update holding the permit has finished, then gives the permit straight
   * back. An interruption is only logged.
   */
  private void awaitCoverLock() {
    try {
      coverLock.acquire();
    } catch (InterruptedException e) {
      Logger.error(e.getMessage());
    }
    coverLock.release();
  }

  /**
   * The match check runs before posting, so results for a different item are never queued on the
   * UI thread.
   */
  @Override public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
    APXItem sdkItem = currentItem.getSDKAPXItem();
    if (result.item != null && result.item.equals(sdkItem)) {
      bookImageview.post(() -> showCover(result));
    }
  }

  /**
   * Runs on the UI thread via post. The holder may be rebound between posting and running, so the
   * item is checked again while the permit is held.
   */
  private void showCover(APXDownloadCoverAsyncTaskResult result) {
    try {
      coverLock.acquire();
    } catch (InterruptedException e) {
      Logger.error(e.getMessage());
    }
    if (currentItem == null || !result.item.equals(currentItem.getSDKAPXItem())) {
      coverLock.release();
      return;
    }
    // A null bitmap still marks the cover as loaded, but it leaves the placeholder visible.
    coverLoaded = true;
    if (result.bitmap != null) {
      bookImageview.setImageBitmap(result.bitmap);
      elibraryImagePlaceholder.setVisibility(View.GONE);
    }
    coverLock.release();
  }

  /**
   * Detaches the background drawable's callback and clears the image, so the image view holds no
   * bitmap or drawable when the holder is collected.
   */
  @Override protected void finalize() throws Throwable {
    super.finalize();
    if (bookImageview.getBackground() != null) {
      bookImageview.getBackground().setCallback(null);
    }
    bookImageview.setImageBitmap(null);
    bookImageview.setImageDrawable(null);
  }

  /**
   * Only a different instance resets the cover, because the comparison is by reference. Rebinding
   * the same Item object keeps the shown image and sends no second request. The image is cleared
   * and the placeholder shown first, so the previous book's cover never appears under the new one.
   */
  public void setItem(Item item) {
    if (item != currentItem) {
      coverLoaded = false;
      bookImageview.setImageBitmap(null);
      elibraryImagePlaceholder.setVisibility(View.VISIBLE);
      currentItem = item;
      APXItem sdkItem = currentItem.getSDKAPXItem();
      // Covers are requested only for downloadable SDK items; other items keep the placeholder.
      if (sdkItem instanceof APXDownloadableItem) {
        try {
          APXManager.getInstance().getCoverAsync(sdkItem, this);
        } catch (NullPointerException e) {
          Logger.error("ELibraryBookListChildViewHolder:Cannot add Listener for null item");
        } catch (APXException e) {
          Logger.error(e.getMessage());
        }
      }
    }
  }

  /**
   * Matching by uuid, ignoring case, lets a different Item instance for the same book still update
   * the star.
   */
  private void onFavouriteChanged(Item item) throws Exception {
    if (currentItem != null && item.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
      if (item.isAddedToFavorites()) {
        addFavourite.setImageDrawable(ContextCompat.getDrawable(context, AppResources.drawable.ic_android_str_wht));
      } else {
        addFavourite.setImageDrawable(ContextCompat.getDrawable(context, AppResources.drawable.ic_android_star));
      }
    }
  }

  /**
   * Uses the same uuid filter as onFavouriteChanged, so download events for other books are
   * ignored.
   */
  private void onDownloadChanged(ELibraryDownloadableAPXItem item) throws Exception {
    if (currentItem != null && item.getUuid().equalsIgnoreCase(currentItem.getUuid())) {
      updateDownloadState(item.getDownloadableItemState(), (int) item.getDownloadProgress());
    }
  }

  /**
   * Maps each download state to the visibility of the progress bar and the downloaded icon; a
   * state not listed leaves both views as they are. For example, Downloading with progress 40
   * shows the bar at 40 and hides the icon, while Downloaded or Unread hide the bar, reset it to 0
   * and show the icon.
   */
  private synchronized void updateDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState state, int progress) {
    switch (state) {
      case APXItemStateInCatalog:
        elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
        elibraryDownloadedProgressBar.setProgress(0);
        elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
        break;
      case APXItemStateDownloading:
        elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
        elibraryDownloadedProgressBar.setProgress(progress);
        elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
        break;
      case APXItemStateDownloaded:
      case APXItemStateUnread:
        elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
        elibraryDownloadedProgressBar.setProgress(0);
        elibraryDownloadediconImageview.setVisibility(View.VISIBLE);
        break;
      // Paused looks the same as downloading: the bar stays visible at the progress it was given.
      case APXItemStateInPause:
        elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
        elibraryDownloadedProgressBar.setProgress(progress);
        elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
        break;
    }
  }
}
