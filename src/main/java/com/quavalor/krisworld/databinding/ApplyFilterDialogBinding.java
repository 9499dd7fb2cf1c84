/*
 * Binds the apply-filter dialog layout, a RelativeLayout with a title, a message, and apply and
 * cancel buttons, to typed fields. bind looks up four children by ID, reuses the root itself as
 * filterDialog, and builds the instance only when all four are found. Otherwise it throws, naming
 * the first absent ID.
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

public final class ApplyFilterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button filterApplyButton;

  @NonNull
  public final Button filterCancelButton;

  /**
   * Same object as the root view: bind fills it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout filterDialog;

  @NonNull
  public final AppCompatTextView filterDialogMessage;

  @NonNull
  public final AppCompatTextView playlistDialogTitle;

  private ApplyFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button filterApplyButton, @NonNull Button filterCancelButton,
      @NonNull RelativeLayout filterDialog, @NonNull AppCompatTextView filterDialogMessage,
      @NonNull AppCompatTextView playlistDialogTitle) {
    this.rootView = rootView;
    this.filterApplyButton = filterApplyButton;
    this.filterCancelButton = filterCancelButton;
    this.filterDialog = filterDialog;
    this.filterDialogMessage = filterDialogMessage;
    this.playlistDialogTitle = playlistDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind. The parent, if any,
    // sets layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves the ID that was not
    // found.
    missingId: {
      id = R.id.filter_apply_button;
      Button filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filter_cancel_button;
      Button filterCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelButton == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root is the dialog element. A root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout filterDialog = (RelativeLayout) rootView;

      id = R.id.filter_dialog_message;
      AppCompatTextView filterDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogMessage == null) {
        break missingId;
      }

      id = R.id.playlist_dialog_title;
      AppCompatTextView playlistDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistDialogTitle == null) {
        break missingId;
      }

      return new ApplyFilterDialogBinding((RelativeLayout) rootView, filterApplyButton,
          filterCancelButton, filterDialog, filterDialogMessage, playlistDialogTitle);
    }
    // Turns the ID into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
