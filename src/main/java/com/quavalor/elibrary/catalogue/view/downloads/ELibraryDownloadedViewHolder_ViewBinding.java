/*
 * Fills the view holder's six view fields from the item view by resource id and clears them on
 * unbind. The card is looked up as a plain View, and every other field is checked against its
 * declared ImageView or AppCompatTextView type. A missing or mistyped view throws an exception
 * that names the field. A second unbind throws IllegalStateException because the target is nulled
 * first.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryDownloadedViewHolder_ViewBinding implements Unbinder {
    private ELibraryDownloadedViewHolder target;

    @UiThread
    public ELibraryDownloadedViewHolder_ViewBinding(ELibraryDownloadedViewHolder target, View source) {
        this.target = target;

        // findRequiredView does no type check, matching the field's plain View type.
        target.elibrarySeeAllCardView = Utils.findRequiredView(source, AppResources.ViewIds.elibrary_seeall_cardView, "field 'elibrarySeeAllCardView'");
        target.seeAllMediaImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_media_imageview, "field 'seeAllMediaImageView'", ImageView.class);
        target.downloadedItemTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_media_title, "field 'downloadedItemTitle'", AppCompatTextView.class);
        target.favouriteIcon = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_favouriteicon_imageview, "field 'favouriteIcon'", ImageView.class);
        target.seeAllPlaceholderImageview = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_placeholder_imageview, "field 'seeAllPlaceholderImageview'", ImageView.class);
        target.elibraryDownloadedIconImageview = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_downloadedicon_imageview, "field 'elibraryDownloadedIconImageview'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ELibraryDownloadedViewHolder target = this.target;
        // The target is captured and nulled before the fields are cleared, so a repeated call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to its views.
        target.elibrarySeeAllCardView = null;
        target.seeAllMediaImageView = null;
        target.downloadedItemTitle = null;
        target.favouriteIcon = null;
        target.seeAllPlaceholderImageview = null;
        target.elibraryDownloadedIconImageview = null;
    }
}
