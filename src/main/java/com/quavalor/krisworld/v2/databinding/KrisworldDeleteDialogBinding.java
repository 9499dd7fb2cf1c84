/*
 * Wraps the krisworld_delete_dialog layout, giving typed access to its RelativeLayout root, a
 * cancel button, a delete button, a message text and a title text. inflate builds the tree and
 * passes it to bind. bind runs the lookups in a fixed order and casts the root partway through.
 * That order decides which error a broken layout produces. The resource ids use underscores while
 * the fields use camel case, so an error message shows names such as playlist_cancel_button, not
 * playlistCancelButton.
 */
package com.quavalor.krisworld.v2.databinding;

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

import com.quavalor.krisworld.v2.R;

public final class KrisworldDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playlistCancelButton;

  @NonNull
  public final Button playlistDeleteButton;

  /**
   * Same RelativeLayout as rootView, since bind fills it by casting the root, not by an id lookup.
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
    // With no parent, the inflated root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root itself is returned for bind. Adding it to a parent
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.krisworld_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldDeleteDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.playlist_cancel_button;
      // The two buttons are looked up before the root is cast. A tree without the cancel button
      // therefore gets the missing-view NullPointerException even when its root is not a
      // RelativeLayout.
      Button playlistCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCancelButton == null) {
        break missingId;
      }

      id = R.id.playlist_delete_button;
      Button playlistDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistDeleteButton == null) {
        break missingId;
      }

      // This cast runs after both button checks and before the text checks. A root of the wrong
      // type that has both buttons throws ClassCastException here, before the message and title
      // are checked.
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

      // rootView is cast again here and yields the same object as playlistDeleteDialog.
      return new KrisworldDeleteDialogBinding((RelativeLayout) rootView, playlistCancelButton,
          playlistDeleteButton, playlistDeleteDialog, playlistDialogMessage, playlistDialogTitle);
    }
    // Shows the underscored resource name of the failed lookup, for example the entry
    // playlist_dialog_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
