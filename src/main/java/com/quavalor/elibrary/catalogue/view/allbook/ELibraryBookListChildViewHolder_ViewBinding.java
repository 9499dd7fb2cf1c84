/*
 * Finds the book card's views in the item layout by AppResources ids and assigns them to the
 * holder's fields, then clears the same fields in unbind. The two card containers are bound as
 * plain View and the other ten with a checked class. A missing id or a wrong view type therefore
 * fails during construction, naming the field. The holder's methods read these fields, so it must
 * be bound before bindItem or any cover callback runs.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryBookListChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; once it is null, the bindings are marked as cleared.
   */
  private ELibraryBookListChildViewHolder boundHolder;

  @UiThread
  public ELibraryBookListChildViewHolder_ViewBinding(ELibraryBookListChildViewHolder boundHolder, View source) {
    this.boundHolder = boundHolder;

    // Bound as View because the holder only toggles this container's visibility and sets its
    // background color.
    boundHolder.mediaCardViewContainer = Utils.findRequiredView(source, AppResources.id.elibrary_media_category_container,
        "field 'mediaCardViewContainer'");
    boundHolder.seeAllCardContainer = Utils.findRequiredView(source, AppResources.id.seeAll_cardView, "field 'seeAllCardContainer'");
    boundHolder.bookTitle = Utils.findRequiredViewAsType(source, AppResources.id.elibrarymedia_title, "field 'bookTitle'", AppCompatTextView.class);
    boundHolder.bookImageview = Utils.findRequiredViewAsType(source, AppResources.id.elibrarymedia_imageview, "field 'bookImageview'", ImageView.class);
    boundHolder.topGradient = Utils.findRequiredViewAsType(source, AppResources.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    boundHolder.bottomGradient = Utils.findRequiredViewAsType(source, AppResources.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    boundHolder.addFavourite = Utils.findRequiredViewAsType(source, AppResources.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    boundHolder.elibraryImagePlaceholder = Utils.findRequiredViewAsType(source, AppResources.id.elibrarymedia_imageview_placeholder, "field 'elibraryImagePlaceholder'", ImageView.class);
    boundHolder.seeallTitle = Utils.findRequiredViewAsType(source, AppResources.id.seeall_title, "field 'seeallTitle'", AppCompatTextView.class);
    boundHolder.seeAllIcon = Utils.findRequiredViewAsType(source, AppResources.id.see_all_icon, "field 'seeAllIcon'", ImageView.class);
    boundHolder.elibraryDownloadediconImageview = Utils.findRequiredViewAsType(source, AppResources.id.elibrary_downloadedicon_imageview, "field 'elibraryDownloadediconImageview'", ImageView.class);
    // Must be a ProgressBar because updateDownloadState sets its progress as well as its
    // visibility.
    boundHolder.elibraryDownloadedProgressBar = Utils.findRequiredViewAsType(source, AppResources.id.elibrary_downloaded_progress_bar, "field 'elibraryDownloadedProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper public void unbind() {
    ELibraryBookListChildViewHolder holder = boundHolder;
    // A second unbind throws instead of passing silently, because boundHolder was nulled by the
    // first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    boundHolder = null;

    // After these assignments all twelve view fields of the holder are null, so its bind, theme
    // and callback methods must not run on it again.
    holder.mediaCardViewContainer = null;
    holder.seeAllCardContainer = null;
    holder.bookTitle = null;
    holder.bookImageview = null;
    holder.topGradient = null;
    holder.bottomGradient = null;
    holder.addFavourite = null;
    holder.elibraryImagePlaceholder = null;
    holder.seeallTitle = null;
    holder.seeAllIcon = null;
    holder.elibraryDownloadediconImageview = null;
    holder.elibraryDownloadedProgressBar = null;
  }
}
