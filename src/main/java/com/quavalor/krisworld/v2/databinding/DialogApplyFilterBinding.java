/*
 * Gives typed access to the apply-filter dialog: a RelativeLayout root with a title, a message,
 * and apply and cancel buttons. inflate builds the tree and calls bind. bind looks up four ids and
 * uses the root itself as the dialog field, then builds the instance. It throws at the first id it
 * cannot find.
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

/**
 * A view binding implementation for dialog_apply_filter.xml
 *
 * @see ViewBinding
 */
public final class DialogApplyFilterBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button filterApplyButton;

  @NonNull
  public final Button filterCancelButton;

  /**
   * Not found by id: bind sets it to the root view, so it and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout filterDialog;

  @NonNull
  public final AppCompatTextView filterDialogMessage;

  /**
   * Looked up under the id playlist_dialog_title; the field name follows that id.
   */
  @NonNull
  public final AppCompatTextView playlistDialogTitle;

  @NonNull
  public static DialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params. Adding is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional addView, so a missing id throws while the root is already
    // attached.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogApplyFilterBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static DialogApplyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two buttons are found before the root is cast, so a missing button is reported even
      // when the root has the wrong type.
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

      // The root fills this field without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after both button lookups passed.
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

      // Reached only with all four lookups non-null and the root already known to be a
      // RelativeLayout, so this second cast cannot fail.
      return new DialogApplyFilterBinding((RelativeLayout) rootView, filterApplyButton,
          filterCancelButton, filterDialog, filterDialogMessage, playlistDialogTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name, for
    // example ending in ":id/filter_dialog_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
