/*
 * Holds typed references to the views of the music item detail row: a divider, text views for the
 * artist name, runtime and title, and favourite and play images, all under a ConstraintLayout
 * root. Callers either call inflate, which builds the row from its layout resource and passes it
 * to bind, or hand an existing view straight to bind. bind searches for all six children by id and
 * builds an instance only once every one is found, so no public field of a constructed instance is
 * null.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistMusicItemdetailRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerViewTitle;

  @NonNull
  public final AppCompatTextView thalesMedialistMusicItemdetailArtistname;

  @NonNull
  public final ImageView thalesMedialistMusicItemdetailFavouriteicon;

  @NonNull
  public final ImageView thalesMedialistMusicItemdetailPlaybutton;

  @NonNull
  public final AppCompatTextView thalesMedialistMusicItemdetailRuntime;

  @NonNull
  public final AppCompatTextView thalesMedialistMusicItemdetailTitle;

  private ThalesMedialistMusicItemdetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewTitle, @NonNull AppCompatTextView thalesMedialistMusicItemdetailArtistname,
      @NonNull ImageView thalesMedialistMusicItemdetailFavouriteicon,
      @NonNull ImageView thalesMedialistMusicItemdetailPlaybutton,
      @NonNull AppCompatTextView thalesMedialistMusicItemdetailRuntime,
      @NonNull AppCompatTextView thalesMedialistMusicItemdetailTitle) {
    this.rootView = rootView;
    this.dividerViewTitle = dividerViewTitle;
    this.thalesMedialistMusicItemdetailArtistname = thalesMedialistMusicItemdetailArtistname;
    this.thalesMedialistMusicItemdetailFavouriteicon = thalesMedialistMusicItemdetailFavouriteicon;
    this.thalesMedialistMusicItemdetailPlaybutton = thalesMedialistMusicItemdetailPlaybutton;
    this.thalesMedialistMusicItemdetailRuntime = thalesMedialistMusicItemdetailRuntime;
    this.thalesMedialistMusicItemdetailTitle = thalesMedialistMusicItemdetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistMusicItemdetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistMusicItemdetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row's root, while
    // attachToRoot stays false. That way the returned view is always the row itself, never the
    // parent, and the attaching is done just below.
    View root = inflater.inflate(R.layout.thales_medialist_music_itemdetail_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistMusicItemdetailRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each step stores its id in id before searching, then leaves this labelled block on the first
    // null. The code after the block turns that id into a name. Lookups run in field order, so if
    // both the artist name and the runtime views are absent, only the artist name id is reported.
    missingId: {
      id = R.id.divider_view_title;
      View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_music_itemdetail_artistname;
      AppCompatTextView thalesMedialistMusicItemdetailArtistname = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMusicItemdetailArtistname == null) {
        break missingId;
      }

      id = R.id.thales_medialist_music_itemdetail_favouriteicon;
      ImageView thalesMedialistMusicItemdetailFavouriteicon = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMusicItemdetailFavouriteicon == null) {
        break missingId;
      }

      id = R.id.thales_medialist_music_itemdetail_playbutton;
      ImageView thalesMedialistMusicItemdetailPlaybutton = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMusicItemdetailPlaybutton == null) {
        break missingId;
      }

      id = R.id.thales_medialist_music_itemdetail_runtime;
      AppCompatTextView thalesMedialistMusicItemdetailRuntime = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMusicItemdetailRuntime == null) {
        break missingId;
      }

      id = R.id.thales_medialist_music_itemdetail_title;
      AppCompatTextView thalesMedialistMusicItemdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMusicItemdetailTitle == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException here, even after all six children were found.
      return new ThalesMedialistMusicItemdetailRowBinding((ConstraintLayout) rootView,
          dividerViewTitle, thalesMedialistMusicItemdetailArtistname,
          thalesMedialistMusicItemdetailFavouriteicon, thalesMedialistMusicItemdetailPlaybutton,
          thalesMedialistMusicItemdetailRuntime, thalesMedialistMusicItemdetailTitle);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
