/*
 * Binds the thales_medialist_filter_confirmation_dialog layout. Its RelativeLayout root holds a
 * dialog title and two Buttons. inflate produces the tree and passes it to bind, which requires
 * all three children and reports the first missing one by resource name. Unlike most bindings
 * here, the root type is RelativeLayout, and bind casts to that type.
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

/**
 * Instances come only from bind, so each public field refers to a view that was found in the tree.
 */
public final class ThalesMedialistFilterConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the generic dialog_title ID, so bind finds whichever view in this tree carries that
   * ID.
   */
  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Button thalesMedialistFilterConfirmationApply;

  @NonNull
  public final Button thalesMedialistFilterConfirmationCancel;

  private ThalesMedialistFilterConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogTitle,
      @NonNull Button thalesMedialistFilterConfirmationApply,
      @NonNull Button thalesMedialistFilterConfirmationCancel) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.thalesMedialistFilterConfirmationApply = thalesMedialistFilterConfirmationApply;
    this.thalesMedialistFilterConfirmationCancel = thalesMedialistFilterConfirmationCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistFilterConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistFilterConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent then adds
    // the root itself, and a null parent on that path throws from addView.
    View root = inflater.inflate(R.layout.thales_medialist_filter_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistFilterConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is looked up first, then apply, then cancel. The first null breaks out with id
    // naming that view, and the rest are skipped.
    missingId: {
      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_filter_confirmation_apply;
      Button thalesMedialistFilterConfirmationApply = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterConfirmationApply == null) {
        break missingId;
      }

      id = R.id.thales_medialist_filter_confirmation_cancel;
      Button thalesMedialistFilterConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterConfirmationCancel == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException here.
      return new ThalesMedialistFilterConfirmationDialogBinding((RelativeLayout) rootView,
          dialogTitle, thalesMedialistFilterConfirmationApply, thalesMedialistFilterConfirmationCancel);
    }
    // Reached only after a break; the resource name identifies which of the three IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
