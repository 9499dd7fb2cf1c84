/*
 * Connects fifteen views in a fragment's inflated layout to fields on that fragment and later
 * clears them. The constructor looks up each view by its id under source and casts it to the
 * field's type. ButterKnife's Utils throws if a required view is missing, and the quoted field
 * text is used in that error. unbind sets every bound field back to null and works only once per
 * binding.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldPlayListFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; set to null after the first unbind, which marks the
   * binding as cleared.
   */
  private KrisWorldPlayListFragment target;

  @UiThread
  public KrisWorldPlayListFragment_ViewBinding(KrisWorldPlayListFragment target, View source) {
    this.target = target;

    // The TV, movie and music tiles share the type KrisWorldPlaylistTileView and differ only by
    // layout id.
    target.krisWorldPlayListTvView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_tvview, "field 'krisWorldPlayListTvView'", KrisWorldPlaylistTileView.class);
    target.krisWorldPlaylistMovieView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_movieview, "field 'krisWorldPlaylistMovieView'", KrisWorldPlaylistTileView.class);
    target.krisWorldPlaylistMusicView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlist_container_musicview, "field 'krisWorldPlaylistMusicView'", KrisWorldPlaylistTileView.class);
    target.krisWorldContinueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldcontinue_watching_recyclerview, "field 'krisWorldContinueWatchingRecyclerView'", RecyclerView.class);
    // Bound with the untyped lookup, so the field is held as a plain View.
    target.krisWorldPlaylistContainer = Utils.findRequiredView(source, R.id.krisworldplaylist_listings_container, "field 'krisWorldPlaylistContainer'");
    target.krisWorldPlaylistContinueWatchingTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatching, "field 'krisWorldPlaylistContinueWatchingTitle'", AppCompatTextView.class);
    target.krisWorldPlaylistSeeAllTitle = Utils.findRequiredViewAsType(source, R.id.see_all_continue_watching, "field 'krisWorldPlaylistSeeAllTitle'", AppCompatTextView.class);
    target.krisWorldMediaMovieCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_movie_categoryname, "field 'krisWorldMediaMovieCategoryName'", AppCompatTextView.class);
    target.seeAllMovie = Utils.findRequiredViewAsType(source, R.id.see_all_movie, "field 'seeAllMovie'", AppCompatTextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldMediaTvCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_tv_categoryname, "field 'krisWorldMediaTvCategoryName'", AppCompatTextView.class);
    target.seeAllTv = Utils.findRequiredViewAsType(source, R.id.see_all_tv, "field 'seeAllTv'", AppCompatTextView.class);
    target.krisWorldMediaMusicCategoryName = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_music_categoryname, "field 'krisWorldMediaMusicCategoryName'", AppCompatTextView.class);
    target.seeAllMusic = Utils.findRequiredViewAsType(source, R.id.see_all_music, "field 'seeAllMusic'", AppCompatTextView.class);
    // The field name starts with a capital K and is bound to the category container id as a plain
    // View.
    target.KrisWorldContinueWatchingView = Utils.findRequiredView(source, R.id.krisworld_media_playlist_category_container, "field 'KrisWorldContinueWatchingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldPlayListFragment target = this.target;
    // A second call throws instead of passing silently, so a double unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer references the fragment
    // once unbind has run.
    this.target = null;

    // Each field goes back to null so the fragment does not keep the views after unbind; code that
    // reads them afterwards gets null.
    target.krisWorldPlayListTvView = null;
    target.krisWorldPlaylistMovieView = null;
    target.krisWorldPlaylistMusicView = null;
    target.krisWorldContinueWatchingRecyclerView = null;
    target.krisWorldPlaylistContainer = null;
    target.krisWorldPlaylistContinueWatchingTitle = null;
    target.krisWorldPlaylistSeeAllTitle = null;
    target.krisWorldMediaMovieCategoryName = null;
    target.seeAllMovie = null;
    target.loadingSpinner = null;
    target.krisWorldMediaTvCategoryName = null;
    target.seeAllTv = null;
    target.krisWorldMediaMusicCategoryName = null;
    target.seeAllMusic = null;
    target.KrisWorldContinueWatchingView = null;
  }
}
