/*
 * Finds the nine views of a favourite book card by id and assigns them to the holder's protected
 * fields; unbind sets them back to null. ButterKnife.bind in the holder's constructor creates this
 * binding. Each lookup is a required one, and its description names the field so a missing id
 * reports which field failed. unbind works only once, because clearing target is also how a repeat
 * call is detected.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryFavouritesChildViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder that receives the views. It is null after unbind, and a second unbind checks this to
     * throw.
     */
    private ELibraryFavouritesChildViewHolder target;

    @UiThread
    public ELibraryFavouritesChildViewHolder_ViewBinding(ELibraryFavouritesChildViewHolder target, View source) {
        this.target = target;

        target.bookCardViewContainer = Utils.findRequiredView(source, AppResources.ViewIds.elibrary_fav_list_item_container, "field 'bookCardViewContainer'");
        target.bookTitleTextView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_item_title, "field 'bookTitleTextView'", AppCompatTextView.class);
        target.bookImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_list_item_imageview, "field 'bookImageView'", ImageView.class);
        target.topGradientImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_list_item_gradient_top, "field 'topGradientImageView'", ImageView.class);
        target.bottomGradientImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_list_item_gradient_bottom, "field 'bottomGradientImageView'", ImageView.class);
        target.addFavouriteImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_favouriteicon_imageview, "field 'addFavouriteImageView'", ImageView.class);
        target.placeHolderImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.fav_list_item_placeholder_imageview, "field 'placeHolderImageView'", ImageView.class);
        target.downloadIconImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_downloadedicon_imageview, "field 'downloadIconImageView'", ImageView.class);
        target.elibraryDownloadedProgressBar = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_downloaded_progress_bar, "field 'elibraryDownloadedProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryFavouritesChildViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first makes any further unbind fail fast even though the fields below
        // are still being cleared.
        this.target = null;

        // Once these are null, any later view access through the holder throws
        // NullPointerException.
        target.bookCardViewContainer = null;
        target.bookTitleTextView = null;
        target.bookImageView = null;
        target.topGradientImageView = null;
        target.bottomGradientImageView = null;
        target.addFavouriteImageView = null;
        target.placeHolderImageView = null;
        target.downloadIconImageView = null;
        target.elibraryDownloadedProgressBar = null;
    }
}
