/*
 * Connects KrisWorldSeeAllMediaViewHolder's nine view fields to views under one row and clears
 * them in unbind. Every lookup is required, so each row layout the adapter inflates, music
 * included, must contain all nine ids. That includes the gradients and placeholder, which bindView
 * never touches.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldSeeAllMediaViewHolder_ViewBinding implements Unbinder {
    private KrisWorldSeeAllMediaViewHolder target;

    @UiThread
    public KrisWorldSeeAllMediaViewHolder_ViewBinding(KrisWorldSeeAllMediaViewHolder target, View source) {
        this.target = target;

        // Bound as a plain View with no type check; the holder only sets a background colour and
        // click listener on it.
        target.krisworldMediaSeeAllCardView = Utils.findRequiredView(source,
                R.id.krisworldmovie_seeall_cardView, "field 'krisworldMediaSeeAllCardView'");
        target.seeAllMediaImageView = Utils.findRequiredViewAsType(source,
                R.id.see_all_media_imageview, "field 'seeAllMediaImageView'", ImageView.class);
        target.seeAllMediaTitle = Utils.findRequiredViewAsType(source,
                R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
        target.seeAllGradientTop = Utils.findRequiredViewAsType(source,
                R.id.see_all_gradient_top, "field 'seeAllGradientTop'", ImageView.class);
        target.seeAllGradientBottom = Utils.findRequiredViewAsType(source,
                R.id.see_all_gradient_bottom, "field 'seeAllGradientBottom'", ImageView.class);
        target.seeAllNextMonth = Utils.findRequiredViewAsType(source,
                R.id.seeall_nextmonth, "field 'seeAllNextMonth'", AppCompatTextView.class);
        target.favouriteIcon = Utils.findRequiredViewAsType(source,
                R.id.krisworldmedia_favouriteicon_imageview, "field 'favouriteIcon'",
                ImageView.class);
        target.seeAllMediaImageViewPlaceHolder = Utils.findRequiredViewAsType(source,
                R.id.see_all_media_imageview_placeholder, "field 'seeAllMediaImageViewPlaceHolder'",
                ImageView.class);
        target.mediaProgressbar = Utils.findRequiredViewAsType(source,
                R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before nulling fields, so a second unbind throws instead of
        // repeating.
        KrisWorldSeeAllMediaViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.krisworldMediaSeeAllCardView = null;
        target.seeAllMediaImageView = null;
        target.seeAllMediaTitle = null;
        target.seeAllGradientTop = null;
        target.seeAllGradientBottom = null;
        target.seeAllNextMonth = null;
        target.favouriteIcon = null;
        target.seeAllMediaImageViewPlaceHolder = null;
        target.mediaProgressbar = null;
    }
}
