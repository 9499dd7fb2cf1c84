/*
 * Connects the see-all holder to its layout: the constructor looks up five views by ID and assigns
 * them to the holder's fields, and unbind sets those fields back to null. The target field is
 * cleared on the first unbind, so a second unbind throws.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListSeeAllViewHolder_ViewBinding implements Unbinder {
    private ThalesMediaListSeeAllViewHolder target;

    @UiThread
    public ThalesMediaListSeeAllViewHolder_ViewBinding(ThalesMediaListSeeAllViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
        // different class; the quoted field name goes into that exception's message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_seeall_media_imageview, "field 'imageView'", ImageView.class);
        target.musicImageView = Utils.findRequiredViewAsType(source, R.id.thales_seeall_music_imageview, "field 'musicImageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.thales_seeall_title, "field 'title'", TextView.class);
        target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_seeall_progressbar, "field 'progressBar'", ProgressBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaListSeeAllViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind fails here and does nothing
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.musicImageView = null;
        target.title = null;
        target.favouriteImageView = null;
        target.progressBar = null;
    }
}
