/*
 * Binds the unpair dialog layout's views to typed fields, so callers reach the container, the
 * title and the cancel and confirm buttons without repeated lookups. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by id and stops
 * at the first one that is missing. The root view fills both the private rootView and the public
 * container field, so both refer to the same RelativeLayout.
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

public final class ThalesUnpairDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout thalesMedialistUnpairDialogContainer;

  @NonNull
  public final Button unpairCancelButton;

  @NonNull
  public final Button unpairConfirmButton;

  @NonNull
  public final AppCompatTextView unpairDialogTitle;

  private ThalesUnpairDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout thalesMedialistUnpairDialogContainer,
      @NonNull Button unpairCancelButton, @NonNull Button unpairConfirmButton,
      @NonNull AppCompatTextView unpairDialogTitle) {
    this.rootView = rootView;
    this.thalesMedialistUnpairDialogContainer = thalesMedialistUnpairDialogContainer;
    this.unpairCancelButton = unpairCancelButton;
    this.unpairConfirmButton = unpairConfirmButton;
    this.unpairDialogTitle = unpairDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesUnpairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from any
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesUnpairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which requires parent to be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.thales_unpair_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesUnpairDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out of this
    // labeled block with id naming the view that failed.
    missingId: {
      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout thalesMedialistUnpairDialogContainer = (RelativeLayout) rootView;

      id = R.id.unpair_cancel_button;
      Button unpairCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (unpairCancelButton == null) {
        break missingId;
      }

      id = R.id.unpair_confirm_button;
      Button unpairConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (unpairConfirmButton == null) {
        break missingId;
      }

      id = R.id.unpair_dialog_title;
      AppCompatTextView unpairDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (unpairDialogTitle == null) {
        break missingId;
      }

      return new ThalesUnpairDialogBinding((RelativeLayout) rootView,
          thalesMedialistUnpairDialogContainer, unpairCancelButton, unpairConfirmButton,
          unpairDialogTitle);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
