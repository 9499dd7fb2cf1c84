/*
 * Gives typed access to an exit confirmation dialog: a RelativeLayout root holding a title, a
 * message, and stop and cancel buttons. bind checks the four child ids in order, throws naming the
 * first absent one, and otherwise builds the binding through the private constructor. The root
 * itself also fills mediaPlayerDialog, so getRoot and that field return the same object. inflate
 * creates the layout and routes it through bind, adding it to a parent only on request.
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

public final class ThalesMedialistMediaplayerExitConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mediaPlayerCancelButton;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by a lookup, so it
   * can never be the id reported as missing.
   */
  @NonNull
  public final RelativeLayout mediaPlayerDialog;

  @NonNull
  public final AppCompatTextView mediaPlayerDialogMessage;

  @NonNull
  public final AppCompatTextView mediaPlayerDialogTitle;

  @NonNull
  public final Button mediaPlayerStopButton;

  @NonNull
  public static ThalesMedialistMediaplayerExitConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistMediaplayerExitConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Adding the view to it is
    // done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.thales_medialist_mediaplayer_exit_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ThalesMedialistMediaplayerExitConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mediaPlayerCancelButton, @NonNull RelativeLayout mediaPlayerDialog,
      @NonNull AppCompatTextView mediaPlayerDialogMessage,
      @NonNull AppCompatTextView mediaPlayerDialogTitle, @NonNull Button mediaPlayerStopButton) {
    this.rootView = rootView;
    this.mediaPlayerCancelButton = mediaPlayerCancelButton;
    this.mediaPlayerDialog = mediaPlayerDialog;
    this.mediaPlayerDialogMessage = mediaPlayerDialogMessage;
    this.mediaPlayerDialogTitle = mediaPlayerDialogTitle;
    this.mediaPlayerStopButton = mediaPlayerStopButton;
  }

  @NonNull
  public static ThalesMedialistMediaplayerExitConfirmationDialogBinding bind(
      @NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.media_player_cancel_button;
      Button mediaPlayerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerCancelButton == null) {
        break missingId;
      }

      // The dialog view is taken from the root rather than searched for, because findChildViewById
      // looks only beneath the root. id still holds the cancel button's value, but no break can
      // happen before id is reassigned, so this is harmless.
      RelativeLayout mediaPlayerDialog = (RelativeLayout) rootView;

      id = R.id.media_player_dialog_message;
      AppCompatTextView mediaPlayerDialogMessage = ViewBindings.findChildViewById(rootView, id);
      // A missing message view is reported before the title and stop button are checked. Only one
      // absent id ever appears in the message.
      if (mediaPlayerDialogMessage == null) {
        break missingId;
      }

      id = R.id.media_player_dialog_title;
      AppCompatTextView mediaPlayerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerDialogTitle == null) {
        break missingId;
      }

      id = R.id.media_player_stop_button;
      Button mediaPlayerStopButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerStopButton == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for mediaPlayerDialog above. A root that is not
      // a RelativeLayout has already failed at that earlier cast with ClassCastException.
      return new ThalesMedialistMediaplayerExitConfirmationDialogBinding((RelativeLayout) rootView,
          mediaPlayerCancelButton, mediaPlayerDialog, mediaPlayerDialogMessage,
          mediaPlayerDialogTitle, mediaPlayerStopButton);
    }
    // The exception carries the resource name of the first child not found, taken from the last
    // value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
