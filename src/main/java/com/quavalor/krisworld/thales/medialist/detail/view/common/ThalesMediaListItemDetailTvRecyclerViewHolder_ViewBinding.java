/*
 * Connects the holder's annotated view fields to its layout: the constructor finds each of the six
 * views in source by id and assigns it to the holder's field, and unbind sets them all back to
 * null. ButterKnife.bind in the holder's constructor creates this binding for that holder.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailTvRecyclerViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailTvRecyclerViewHolder target;

  @UiThread
  public ThalesMediaListItemDetailTvRecyclerViewHolder_ViewBinding(
      ThalesMediaListItemDetailTvRecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted description, when a
    // view with that id is missing or has another type, so binding fails at construction rather
    // than on first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_title, "field 'title'", TextView.class);
    target.runtime = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_runtime, "field 'runtime'", TextView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_favouriteicon, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_playbutton, "field 'playButton'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_description, "field 'description'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_medialist_tv_itemdetail_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailTvRecyclerViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.runtime = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.description = null;
    target.progressBar = null;
  }
}
