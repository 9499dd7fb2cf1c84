/*
 * Connects ThalesPlaylistFragment's view fields to the views inside an inflated layout and later
 * disconnects them. The constructor looks up ten views by resource id under the given root and
 * stores them on the fragment. unbind sets the same ten fields back to null and can succeed only
 * once per binding.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui.ThalesPlaylistImageView;

public class ThalesPlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a repeated unbind is detected.
   */
  private ThalesPlaylistFragment target;

  /**
   * Must run on the UI thread once a layout holding all ten ids is under source.
   * findRequiredViewAsType throws if an id is absent or its view has a different type, and the
   * quoted field name appears in the error message.
   */
  @UiThread
  public ThalesPlaylistFragment_ViewBinding(ThalesPlaylistFragment target, View source) {
    this.target = target;

    target.continueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_container, "field 'continueWatchingContainer'", RelativeLayout.class);
    target.continueWatchingSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall, "field 'continueWatchingSeeAll'", TextView.class);
    target.continueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_recyclerview, "field 'continueWatchingRecyclerView'", RecyclerView.class);
    target.movieSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_playlist_movie_seeall, "field 'movieSeeAll'", TextView.class);
    // The movie, TV and music image views must be declared as ThalesPlaylistImageView in the
    // layout, or the type check fails.
    target.movieImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_movie_imageView, "field 'movieImageView'", ThalesPlaylistImageView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_playlist_tv_seeall, "field 'tvSeeAll'", TextView.class);
    target.tvImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_tv_imageView, "field 'tvImageView'", ThalesPlaylistImageView.class);
    target.musicSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_playlist_music_seeall, "field 'musicSeeAll'", TextView.class);
    target.musicImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_music_imageView, "field 'musicImageView'", ThalesPlaylistImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_playlist_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. After unbind the
    // fragment must not use these fields until a new binding sets them again.
    target.continueWatchingContainer = null;
    target.continueWatchingSeeAll = null;
    target.continueWatchingRecyclerView = null;
    target.movieSeeAll = null;
    target.movieImageView = null;
    target.tvSeeAll = null;
    target.tvImageView = null;
    target.musicSeeAll = null;
    target.musicImageView = null;
    target.loadingSpinner = null;
  }
}
