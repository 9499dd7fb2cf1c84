/*
 * Holds typed references to the views of the krisworld_playlist_content layout: three
 * KrisWorldPlaylistTileView tiles for movies, music and TV, an items container and a
 * NestedScrollView, all under a RelativeLayout root. inflate creates the tree and hands it to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only if
 * all of them are found. The root is held twice, as rootView and as
 * krisworldPlaylistListingsContainer, so both names refer to the same view.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistTileView;

public final class KrisworldPlaylistContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three tile fields share one type, so only the constructor's argument order keeps the
   * movie, music and TV tiles from being swapped without a compile error.
   */
  @NonNull
  public final KrisWorldPlaylistTileView krisworldPlaylistContainerMovieView;

  @NonNull
  public final KrisWorldPlaylistTileView krisworldPlaylistContainerMusicView;

  @NonNull
  public final KrisWorldPlaylistTileView krisworldPlaylistContainerTvView;

  @NonNull
  public final RelativeLayout krisworldPlaylistItemsContainer;

  @NonNull
  public final RelativeLayout krisworldPlaylistListingsContainer;

  @NonNull
  public final NestedScrollView playlistListingScrollview;

  private KrisworldPlaylistContentBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldPlaylistTileView krisworldPlaylistContainerMovieView,
      @NonNull KrisWorldPlaylistTileView krisworldPlaylistContainerMusicView,
      @NonNull KrisWorldPlaylistTileView krisworldPlaylistContainerTvView,
      @NonNull RelativeLayout krisworldPlaylistItemsContainer,
      @NonNull RelativeLayout krisworldPlaylistListingsContainer,
      @NonNull NestedScrollView playlistListingScrollview) {
    this.rootView = rootView;
    this.krisworldPlaylistContainerMovieView = krisworldPlaylistContainerMovieView;
    this.krisworldPlaylistContainerMusicView = krisworldPlaylistContainerMusicView;
    this.krisworldPlaylistContainerTvView = krisworldPlaylistContainerTvView;
    this.krisworldPlaylistItemsContainer = krisworldPlaylistItemsContainer;
    this.krisworldPlaylistListingsContainer = krisworldPlaylistListingsContainer;
    this.playlistListingScrollview = playlistListingScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the layout's own, with the parent
    // used only for layout params; the view is then added by hand. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.krisworld_playlist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistContentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.krisworld_playlist_container_movie_view;
      // Returns null when no view below the root has this id. Any null stops the block and skips
      // every later lookup.
      KrisWorldPlaylistTileView krisworldPlaylistContainerMovieView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistContainerMovieView == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_container_music_view;
      KrisWorldPlaylistTileView krisworldPlaylistContainerMusicView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistContainerMusicView == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_container_tv_view;
      KrisWorldPlaylistTileView krisworldPlaylistContainerTvView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistContainerTvView == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_items_container;
      RelativeLayout krisworldPlaylistItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistItemsContainer == null) {
        break missingId;
      }

      // This cast runs only after the four lookups above have succeeded, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout krisworldPlaylistListingsContainer = (RelativeLayout) rootView;

      id = R.id.playlist_listing_scrollview;
      NestedScrollView playlistListingScrollview = ViewBindings.findChildViewById(rootView, id);
      if (playlistListingScrollview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new KrisworldPlaylistContentBinding((RelativeLayout) rootView,
          krisworldPlaylistContainerMovieView, krisworldPlaylistContainerMusicView,
          krisworldPlaylistContainerTvView, krisworldPlaylistItemsContainer,
          krisworldPlaylistListingsContainer, playlistListingScrollview);
    }
    // getResourceName turns the id into a package:type/name string, so the message shows the
    // layout's id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
