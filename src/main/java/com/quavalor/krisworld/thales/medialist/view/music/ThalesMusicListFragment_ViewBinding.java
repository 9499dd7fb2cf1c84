/*
 * Connects the fragment's @BindView fields to views found in an inflated layout, and sets them
 * back to null on unbind.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMusicListFragment_ViewBinding implements Unbinder {
  private ThalesMusicListFragment target;

  @UiThread
  public ThalesMusicListFragment_ViewBinding(ThalesMusicListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class. The quoted field name appears in that error.
    target.musicListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_music_list_recyclerview, "field 'musicListRecyclerView'", RecyclerView.class);
    target.musicListFilter = Utils.findRequiredViewAsType(source, R.id.thales_music_list_music_filter, "field 'musicListFilter'", TextView.class);
    target.musicListSearch = Utils.findRequiredViewAsType(source, R.id.thales_music_list_search, "field 'musicListSearch'", TextView.class);
    target.musicSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_music_list_search_imageview, "field 'musicSearchImageView'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_music_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  /**
   * Subclasses that override unbind must call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThalesMusicListFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code using them must run only while the
    // views are bound.
    target.musicListRecyclerView = null;
    target.musicListFilter = null;
    target.musicListSearch = null;
    target.musicSearchImageView = null;
    target.loadingSpinner = null;
  }
}
