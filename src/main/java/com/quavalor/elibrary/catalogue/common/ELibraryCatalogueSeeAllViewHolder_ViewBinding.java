/*
 * Connects the view holder's fields to the views of its row layout, and disconnects them again.
 * The constructor looks up each view by id under the given root and stores it on the holder.
 * unbind clears the same fields and drops the link to the holder, and it may be called only once.
 */
package com.quavalor.elibrary.catalogue.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryCatalogueSeeAllViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private ELibraryCatalogueSeeAllViewHolder viewHolder;

    @UiThread
    public ELibraryCatalogueSeeAllViewHolder_ViewBinding(ELibraryCatalogueSeeAllViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        // findRequiredView throws if the id is not found under the root, naming the field in the
        // message. The AsType variants also fail if the view found has a different class.
        viewHolder.elibrarySeeAllCardView = Utils.findRequiredView(source, AppResources.ViewIds.elibrary_seeall_cardView,
            "field 'elibrarySeeAllCardView'");

        viewHolder.seeAllMediaImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_media_imageview,
            "field 'seeAllMediaImageView'", ImageView.class);
        viewHolder.seeAllMediaTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_media_title,
            "field 'seeAllMediaTitle'", AppCompatTextView.class);
        viewHolder.seeAllGradientTop = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_gradient_top,
            "field 'seeAllGradientTop'", ImageView.class);
        viewHolder.seeAllGradientBottom = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_gradient_bottom,
            "field 'seeAllGradientBottom'", ImageView.class);
        viewHolder.favouriteIcon = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_favouriteicon_imageview,
            "field 'favouriteIcon'", ImageView.class);
        viewHolder.seeAllPlaceholderImageview = Utils.findRequiredViewAsType(source, AppResources.ViewIds.see_all_placeholder_imageview,
            "field 'seeAllPlaceholderImageview'", ImageView.class);
        viewHolder.elibraryDownloadediconImageview=Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_downloadedicon_imageview,
                "field 'elibraryDownloadediconImageview'", ImageView.class);
        viewHolder.elibraryDownloadedProgressBar=Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_downloaded_progress_bar,
                "field 'elibraryDownloadedProgressBar'", ProgressBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the holder into a local first, so the field can be cleared before the views are.
        ELibraryCatalogueSeeAllViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            // A second unbind fails here instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here on every view field on the holder is null, so unbind only once the row's views
        // are no longer used.
        this.viewHolder = null;
        viewHolder.elibrarySeeAllCardView = null;
        viewHolder.seeAllMediaImageView = null;
        viewHolder.seeAllMediaTitle = null;
        viewHolder.seeAllGradientTop = null;
        viewHolder.seeAllGradientBottom = null;
        viewHolder.favouriteIcon = null;
        viewHolder.seeAllPlaceholderImageview = null;
        viewHolder.elibraryDownloadediconImageview=null;
        viewHolder.elibraryDownloadedProgressBar=null;
    }
}
