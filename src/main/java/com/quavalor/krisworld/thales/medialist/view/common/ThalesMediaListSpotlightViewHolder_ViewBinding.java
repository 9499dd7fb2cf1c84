/*
 * Binds the spotlight view holder's five view fields to views found by id in its layout, and nulls
 * them again on unbind.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListSpotlightViewHolder_ViewBinding implements Unbinder {

    private ThalesMediaListSpotlightViewHolder target;

    @UiThread
    public ThalesMediaListSpotlightViewHolder_ViewBinding(ThalesMediaListSpotlightViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so the layout must contain all five.
        target.title = Utils.findRequiredViewAsType(source, R.id.thales_media_row_title, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_media_imageView, "field 'imageView'", ImageView.class);
        target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_row_progressbar, "field 'progressBar'", ProgressBar.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.thales_media_card_view, "field 'cardView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaListSpotlightViewHolder target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imageView = null;
        target.favouriteImageView = null;
        target.progressBar = null;
        target.cardView = null;
    }
}
