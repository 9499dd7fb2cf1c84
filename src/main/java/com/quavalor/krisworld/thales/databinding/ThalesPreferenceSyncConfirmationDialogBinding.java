/*
 * Binds the thales_preference_sync_confirmation_dialog layout to a title text view and two buttons
 * under a RelativeLayout root. The inflate overloads build the layout and pass its root to bind.
 * Bind looks up the three children in order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class ThalesPreferenceSyncConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Button thalesPreferenceSyncMergeButton;

  @NonNull
  public final Button thalesPreferenceSyncOverrideButton;

  private ThalesPreferenceSyncConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogTitle, @NonNull Button thalesPreferenceSyncMergeButton,
      @NonNull Button thalesPreferenceSyncOverrideButton) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.thalesPreferenceSyncMergeButton = thalesPreferenceSyncMergeButton;
    this.thalesPreferenceSyncOverrideButton = thalesPreferenceSyncOverrideButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesPreferenceSyncConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesPreferenceSyncConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the dialog layout's root; attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.thales_preference_sync_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesPreferenceSyncConfirmationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.thales_preference_sync_merge_button;
      Button thalesPreferenceSyncMergeButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesPreferenceSyncMergeButton == null) {
        break missingId;
      }

      id = R.id.thales_preference_sync_override_button;
      Button thalesPreferenceSyncOverrideButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesPreferenceSyncOverrideButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to RelativeLayout, so a
      // layout with another root type fails here with a ClassCastException.
      return new ThalesPreferenceSyncConfirmationDialogBinding((RelativeLayout) rootView,
          dialogTitle, thalesPreferenceSyncMergeButton, thalesPreferenceSyncOverrideButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent view, in the order title,
    // merge button, override button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
