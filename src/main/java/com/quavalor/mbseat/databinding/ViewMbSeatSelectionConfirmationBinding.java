/*
 * Exposes a ConstraintLayout root and four views found inside it: a LinearLayout container, a
 * button, a check box and a text view for an error message. bind looks them up in the order
 * container, button, check box, message, and creates the binding only when all four resolve. Any
 * gap throws a NullPointerException naming the first missing id, so the public fields are never
 * null.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_confirmation}.
 */
public final class ViewMbSeatSelectionConfirmationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mbSeatSelectionCheckboxContainer;

  @NonNull
  public final AppCompatButton mbSeatSelectionConfirmationButton;

  /**
   * Typed as AppCompatCheckBox, so its checked state can be read and set without casting.
   */
  @NonNull
  public final AppCompatCheckBox mbSeatSelectionConfirmationCheckbox;

  @NonNull
  public final AppCompatTextView mbSeatSelectionConfirmationErrorMessage;

  private ViewMbSeatSelectionConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mbSeatSelectionCheckboxContainer, @NonNull AppCompatButton mbSeatSelectionConfirmationButton, @NonNull AppCompatCheckBox mbSeatSelectionConfirmationCheckbox, @NonNull AppCompatTextView mbSeatSelectionConfirmationErrorMessage) {
    this.rootView = rootView;
    this.mbSeatSelectionCheckboxContainer = mbSeatSelectionCheckboxContainer;
    this.mbSeatSelectionConfirmationButton = mbSeatSelectionConfirmationButton;
    this.mbSeatSelectionConfirmationCheckbox = mbSeatSelectionConfirmationCheckbox;
    this.mbSeatSelectionConfirmationErrorMessage = mbSeatSelectionConfirmationErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no LayoutParams and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used for LayoutParams only. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mbSeatSelectionCheckboxContainer;
      LinearLayout mbSeatSelectionCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionCheckboxContainer == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so a break leaves id on the view that failed.
      id = R.id.mbSeatSelectionConfirmationButton;
      AppCompatButton mbSeatSelectionConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionConfirmationButton == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionConfirmationCheckbox;
      AppCompatCheckBox mbSeatSelectionConfirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionConfirmationCheckbox == null) {
        break missingId;
      }

      // Example: if only the error text view is missing, the first three lookups succeed, id
      // becomes R.id.mbSeatSelectionConfirmationErrorMessage, and the exception names it.
      id = R.id.mbSeatSelectionConfirmationErrorMessage;
      AppCompatTextView mbSeatSelectionConfirmationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionConfirmationErrorMessage == null) {
        break missingId;
      }

      return new ViewMbSeatSelectionConfirmationBinding((ConstraintLayout) rootView, mbSeatSelectionCheckboxContainer, mbSeatSelectionConfirmationButton, mbSeatSelectionConfirmationCheckbox, mbSeatSelectionConfirmationErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
