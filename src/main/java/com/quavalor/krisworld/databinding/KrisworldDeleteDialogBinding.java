/*
 * Binds the krisworld_delete_dialog layout, which has a RelativeLayout root holding two buttons
 * and two text views. Either inflate method inflates the layout detached and then delegates to
 * bind. bind finds each child by id, reuses the root for the dialog field, and throws a
 * NullPointerException that names the first missing id. A returned instance therefore has every
 * field set.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playlistCancelButton;

  @NonNull
  public final Button playlistDeleteButton;

  /**
   * Same object as rootView, because bind assigns the root to this field instead of a child.
   */
  @NonNull
  public final RelativeLayout playlistDeleteDialog;

  @NonNull
  public final AppCompatTextView playlistDialogMessage;

  @NonNull
  public final AppCompatTextView playlistDialogTitle;

  private KrisworldDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button playlistCancelButton, @NonNull Button playlistDeleteButton,
      @NonNull RelativeLayout playlistDeleteDialog,
      @NonNull AppCompatTextView playlistDialogMessage,
      @NonNull AppCompatTextView playlistDialogTitle) {
    this.rootView = rootView;
    this.playlistCancelButton = playlistCancelButton;
    this.playlistDeleteButton = playlistDeleteButton;
    this.playlistDeleteDialog = playlistDeleteDialog;
    this.playlistDialogMessage = playlistDialogMessage;
    this.playlistDialogTitle = playlistDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding the root to it happens separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.krisworld_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldDeleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.playlist_cancel_button;
      // Lookups run in the order the fields are declared, and the first null skips all the rest,
      // so once one view is missing the later ids are never checked.
      Button playlistCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCancelButton == null) {
        break missingId;
      }

      id = R.id.playlist_delete_button;
      Button playlistDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistDeleteButton == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step can fail only with a ClassCastException when
      // the root is not a RelativeLayout.
      RelativeLayout playlistDeleteDialog = (RelativeLayout) rootView;

      id = R.id.playlist_dialog_message;
      AppCompatTextView playlistDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (playlistDialogMessage == null) {
        break missingId;
      }

      id = R.id.playlist_dialog_title;
      AppCompatTextView playlistDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistDialogTitle == null) {
        break missingId;
      }

      return new KrisworldDeleteDialogBinding((RelativeLayout) rootView, playlistCancelButton,
          playlistDeleteButton, playlistDeleteDialog, playlistDialogMessage, playlistDialogTitle);
    }
    // For example, if the message view is absent, id equals R.id.playlist_dialog_message when the
    // block exits, and the exception text ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
