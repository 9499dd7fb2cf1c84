/*
 * Wraps the playlist tile layout, whose CardView root holds one required RelativeLayout container.
 * inflate builds the view from the layout resource and passes it to bind. bind either returns the
 * typed binding or throws, naming the missing ID.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldplaylistTileviewRootlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout krisworldmediaPlaylistContainer;

  private KrisworldplaylistTileviewRootlayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout krisworldmediaPlaylistContainer) {
    this.rootView = rootView;
    this.krisworldmediaPlaylistContainer = krisworldmediaPlaylistContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldplaylistTileviewRootlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldplaylistTileviewRootlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.krisworldplaylist_tileview_rootlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldplaylistTileviewRootlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only on the failure path, just before the break, which is enough for it
    // to be definitely assigned where it is read after the block.
    missingId: {
      RelativeLayout krisworldmediaPlaylistContainer = ViewBindings.findChildViewById(rootView, R.id.krisworldmedia_playlist_container);
      if (krisworldmediaPlaylistContainer == null) {
        id = R.id.krisworldmedia_playlist_container;
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new KrisworldplaylistTileviewRootlayoutBinding((CardView) rootView,
          krisworldmediaPlaylistContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
