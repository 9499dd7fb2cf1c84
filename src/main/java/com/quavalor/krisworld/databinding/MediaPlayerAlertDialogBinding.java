/*
 * Binds the media player alert dialog layout, a RelativeLayout holding a title, a message and
 * cancel and stop buttons. inflate builds the view and hands it to bind. bind looks up the four
 * children in order and throws a NullPointerException on the first one missing, naming its
 * resource ID.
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

public final class MediaPlayerAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mediaPlayerCancelButton;

  /**
   * The same object as the root returned by getRoot, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout mediaPlayerDialog;

  @NonNull
  public final AppCompatTextView mediaPlayerDialogMessage;

  @NonNull
  public final AppCompatTextView mediaPlayerDialogTitle;

  @NonNull
  public final Button mediaPlayerStopButton;

  private MediaPlayerAlertDialogBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflation, so the parent only contributes layout
    // parameters; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_player_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    missingId: {
      // Lookups run cancel, message, title, stop. For example, if the cancel button and message
      // exist but the title does not, the break leaves id as media_player_dialog_title and the
      // exception names that ID rather than the stop button.
      id = R.id.media_player_cancel_button;
      Button mediaPlayerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerCancelButton == null) {
        break missingId;
      }

      // The dialog container is the root itself, so no lookup is needed and it can never be
      // reported missing. A root that is not a RelativeLayout fails here with ClassCastException
      // before the remaining lookups.
      RelativeLayout mediaPlayerDialog = (RelativeLayout) rootView;

      id = R.id.media_player_dialog_message;
      AppCompatTextView mediaPlayerDialogMessage = ViewBindings.findChildViewById(rootView, id);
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

      return new MediaPlayerAlertDialogBinding((RelativeLayout) rootView,
          mediaPlayerCancelButton, mediaPlayerDialog, mediaPlayerDialogMessage,
          mediaPlayerDialogTitle, mediaPlayerStopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
