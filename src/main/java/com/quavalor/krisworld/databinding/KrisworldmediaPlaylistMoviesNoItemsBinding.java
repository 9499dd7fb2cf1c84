/*
 * Gives typed access to the views of the krisworldmedia_playlist_movies_no_items layout: an image,
 * an add button and a text view under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find. The container field and getRoot return the same root object, so
 * either can be used to show or hide the whole block.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldmediaPlaylistMoviesNoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView krisworldmediaNoitemImageview;

  @NonNull
  public final LinearLayout krisworldmediaNoitemMoviecontainer;

  @NonNull
  public final Button playlistAddmoviesButton;

  @NonNull
  public final AppCompatTextView playlistMovienoitems;

  private KrisworldmediaPlaylistMoviesNoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView krisworldmediaNoitemImageview,
      @NonNull LinearLayout krisworldmediaNoitemMoviecontainer,
      @NonNull Button playlistAddmoviesButton, @NonNull AppCompatTextView playlistMovienoitems) {
    this.rootView = rootView;
    this.krisworldmediaNoitemImageview = krisworldmediaNoitemImageview;
    this.krisworldmediaNoitemMoviecontainer = krisworldmediaNoitemMoviecontainer;
    this.playlistAddmoviesButton = playlistAddmoviesButton;
    this.playlistMovienoitems = playlistMovienoitems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmediaPlaylistMoviesNoItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmediaPlaylistMoviesNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own root rather than the parent;
    // attaching afterwards through addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.krisworldmedia_playlist_movies_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaPlaylistMoviesNoItemsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still set to the missing view.
    missingId: {
      id = R.id.krisworldmedia_noitem_imageview;
      ImageView krisworldmediaNoitemImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaNoitemImageview == null) {
        break missingId;
      }

      // Reuses the root as the container instead of searching for it, so it needs no null check; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout krisworldmediaNoitemMoviecontainer = (LinearLayout) rootView;

      id = R.id.playlist_addmovies_button;
      Button playlistAddmoviesButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistAddmoviesButton == null) {
        break missingId;
      }

      id = R.id.playlist_movienoitems;
      AppCompatTextView playlistMovienoitems = ViewBindings.findChildViewById(rootView, id);
      if (playlistMovienoitems == null) {
        break missingId;
      }

      return new KrisworldmediaPlaylistMoviesNoItemsBinding((LinearLayout) rootView,
          krisworldmediaNoitemImageview, krisworldmediaNoitemMoviecontainer, playlistAddmoviesButton,
          playlistMovienoitems);
    }
    // getResourceName expands the numeric id to its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
