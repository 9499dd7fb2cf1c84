/*
 * Looks up the music-list fragment's views by resource id in a given root view and assigns them to
 * its fields, then clears those fields again on unbind. The binding keeps the fragment as its only
 * state; unbind works once and must follow construction.
 */
package com.quavalor.krisworld.medialist.view.music;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public class KrisWorldMusicListFragment_ViewBinding implements Unbinder {
  private KrisWorldMusicListFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once, so a layout
   * change shows up here rather than as a null field later.
   */
  @UiThread
  public KrisWorldMusicListFragment_ViewBinding(KrisWorldMusicListFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message when the lookup fails.
    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    target.musicListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_list_recyclerview, "field 'musicListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    // No type is given here, so any view class found under this id is accepted.
    target.krisworldMusicListingContainer = Utils.findRequiredView(source, R.id.krisworldmusic_listings_container, "field 'krisworldMusicListingContainer'");
    target.krisworldMusicFilter = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_filter, "field 'krisworldMusicFilter'", AppCompatTextView.class);
    target.krisworldMusicSearch = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_search, "field 'krisworldMusicSearch'", AppCompatTextView.class);
    target.krisWorldMusicSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_search_imageview, "field 'krisWorldMusicSearchImageView'", ImageView.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworld_no_data_available, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMusicListFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old views be collected after the fragment's view goes
    // away while the fragment itself lives on.
    target.krisWorldMediaCarouselView = null;
    target.musicListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisworldMusicListingContainer = null;
    target.krisworldMusicFilter = null;
    target.krisworldMusicSearch = null;
    target.krisWorldMusicSearchImageView = null;
    target.krisWorldNoDataAvailable = null;
  }
}
