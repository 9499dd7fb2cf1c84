/*
 * Butter Knife binding that takes the fragment and its inflated root view, looks up eight child
 * views by resource id, and stores them in the fragment's fields. unbind reverses this by nulling
 * those fields and the stored fragment, so the views can be released once the fragment's view is
 * gone; a second unbind throws.
 */
package com.quavalor.krisworld.medialist.view.movie;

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

public class KrisWorldMovieListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeated call.
   */
  private KrisWorldMovieListFragment target;

  @UiThread
  public KrisWorldMovieListFragment_ViewBinding(KrisWorldMovieListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    // No class argument is passed here, so only presence is checked, not type.
    target.krisWorldMoviesListingContainer = Utils.findRequiredView(source, R.id.krisworldmovies_listings_container, "field 'krisWorldMoviesListingContainer'");
    target.movieListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmovie_list_recyclerview, "field 'movieListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldMoviesFilter = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_filter, "field 'krisWorldMoviesFilter'", AppCompatTextView.class);
    target.krisworldMoviesSearch = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_search, "field 'krisworldMoviesSearch'", AppCompatTextView.class);
    target.krisWorldMovieSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_search_imageview, "field 'krisWorldMovieSearchImageView'", ImageView.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworld_no_data_available, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMovieListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws instead of clearing again.
    this.target = null;

    target.krisWorldMediaCarouselView = null;
    target.krisWorldMoviesListingContainer = null;
    target.movieListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisWorldMoviesFilter = null;
    target.krisworldMoviesSearch = null;
    target.krisWorldMovieSearchImageView = null;
    target.krisWorldNoDataAvailable = null;
  }
}
