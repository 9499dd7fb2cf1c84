/*
 * Binds the error dialog layout, a ConstraintLayout holding a message text and an OK button, to
 * typed fields. bind finds the two children by ID and reuses the root as errorDialog. If either
 * lookup fails, it throws naming the first absent ID.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessage;

  /**
   * Refers to the root view itself; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout errorDialog;

  @NonNull
  public final Button errorDialogOkButton;

  private ErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogMessage, @NonNull ConstraintLayout errorDialog,
      @NonNull Button errorDialogOkButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.errorDialog = errorDialog;
    this.errorDialogOkButton = errorDialogOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break path reports the view not found. The message is
    // checked before the button.
    missingId: {
      id = R.id.dialog_message;
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The root is the dialog element, so id is left at the message's ID. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout errorDialog = (ConstraintLayout) rootView;

      id = R.id.error_dialog_ok_button;
      Button errorDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogOkButton == null) {
        break missingId;
      }

      return new ErrorDialogBinding((ConstraintLayout) rootView, dialogMessage, errorDialog,
          errorDialogOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
