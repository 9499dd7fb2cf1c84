/*
 * Holds typed references to the views of the krisworld_playlist_no_items layout: a LinearLayout
 * root holding an image, an add button and a text view. inflate builds the tree and hands it to
 * bind, which finds the three children by id and builds the object only if all of them exist.
 */
package com.quavalor.krisworld.v2.databinding;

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

import com.quavalor.krisworld.v2.R;

public final class KrisworldPlaylistNoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout krisworldNoItemContainer;

  @NonNull
  public final ImageView krisworldmediaNoitemImageview;

  @NonNull
  public final Button playlistAddButton;

  @NonNull
  public final AppCompatTextView playlistNoItems;

  private KrisworldPlaylistNoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout krisworldNoItemContainer,
      @NonNull ImageView krisworldmediaNoitemImageview, @NonNull Button playlistAddButton,
      @NonNull AppCompatTextView playlistNoItems) {
    this.rootView = rootView;
    this.krisworldNoItemContainer = krisworldNoItemContainer;
    this.krisworldmediaNoitemImageview = krisworldmediaNoitemImageview;
    this.playlistAddButton = playlistAddButton;
    this.playlistNoItems = playlistNoItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand, so bind sees the
    // layout's root. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.krisworld_playlist_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistNoItemsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error names the view that was missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, ahead of every lookup.
      LinearLayout krisworldNoItemContainer = (LinearLayout) rootView;

      id = R.id.krisworldmedia_noitem_imageview;
      ImageView krisworldmediaNoitemImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaNoitemImageview == null) {
        break missingId;
      }

      id = R.id.playlist_add_button;
      // The lookup is generic, so a view with this id that is not a Button fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      Button playlistAddButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistAddButton == null) {
        break missingId;
      }

      id = R.id.playlist_no_items;
      AppCompatTextView playlistNoItems = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoItems == null) {
        break missingId;
      }

      return new KrisworldPlaylistNoItemsBinding((LinearLayout) rootView, krisworldNoItemContainer,
          krisworldmediaNoitemImageview, playlistAddButton, playlistNoItems);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
