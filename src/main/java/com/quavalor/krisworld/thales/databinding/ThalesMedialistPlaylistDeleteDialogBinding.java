/*
 * Binds the playlist delete confirmation dialog layout: a title and a message text view, plus
 * cancel and delete buttons, inside a RelativeLayout root. inflate builds the layout and passes it
 * to bind, which can also be used on its own on an existing view. Only four children are searched
 * by id; the container field needs no search because it is the root itself.
 */
package com.quavalor.krisworld.thales.databinding;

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

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistPlaylistDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Button thalesMedialistPlaylistDeleteConfirmationCancel;

  @NonNull
  public final Button thalesMedialistPlaylistDeleteConfirmationDelete;

  /**
   * Same object as rootView, because bind sets both from the same cast of the passed view.
   */
  @NonNull
  public final RelativeLayout thalesMedialistPlaylistDeleteDialogContainer;

  private ThalesMedialistPlaylistDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogMessage, @NonNull AppCompatTextView dialogTitle,
      @NonNull Button thalesMedialistPlaylistDeleteConfirmationCancel,
      @NonNull Button thalesMedialistPlaylistDeleteConfirmationDelete,
      @NonNull RelativeLayout thalesMedialistPlaylistDeleteDialogContainer) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.thalesMedialistPlaylistDeleteConfirmationCancel = thalesMedialistPlaylistDeleteConfirmationCancel;
    this.thalesMedialistPlaylistDeleteConfirmationDelete = thalesMedialistPlaylistDeleteConfirmationDelete;
    this.thalesMedialistPlaylistDeleteDialogContainer = thalesMedialistPlaylistDeleteDialogContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistPlaylistDeleteDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistPlaylistDeleteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot is false, so the dialog
    // view itself is returned and attaching happens below.
    View root = inflater.inflate(R.layout.thales_medialist_playlist_delete_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistPlaylistDeleteDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The first null search breaks out of this block with its id still stored, and the code after
    // the block turns that id into the exception message. With both buttons absent, only the
    // cancel id is reported, because it is searched first.
    missingId: {
      id = R.id.dialog_message;
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_playlist_delete_confirmation_cancel;
      Button thalesMedialistPlaylistDeleteConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistPlaylistDeleteConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.thales_medialist_playlist_delete_confirmation_delete;
      Button thalesMedialistPlaylistDeleteConfirmationDelete = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistPlaylistDeleteConfirmationDelete == null) {
        break missingId;
      }

      // The container is the root view, so it is never searched, cannot be missing and leaves id
      // unchanged. This cast and the one in the constructor call both need the root to be a
      // RelativeLayout.
      RelativeLayout thalesMedialistPlaylistDeleteDialogContainer = (RelativeLayout) rootView;

      return new ThalesMedialistPlaylistDeleteDialogBinding((RelativeLayout) rootView, dialogMessage,
          dialogTitle, thalesMedialistPlaylistDeleteConfirmationCancel,
          thalesMedialistPlaylistDeleteConfirmationDelete, thalesMedialistPlaylistDeleteDialogContainer);
    }
    // Reached only through a break, naming the first of the four searched ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
