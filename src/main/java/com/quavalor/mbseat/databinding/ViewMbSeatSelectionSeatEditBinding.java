/*
 * Binds the seat edit layout, exposing its ConstraintLayout root and three required AppCompat
 * children: the edit button, the error message text and the icon. inflate hands the new view to
 * bind, which finds each child by id in that order and throws with the resource name of the first
 * one missing.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_seat_edit}.
 */
public final class ViewMbSeatSelectionSeatEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the layout must use that class or a subclass for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton mbSeatSelectionEditButton;

  @NonNull
  public final AppCompatTextView mbSeatSelectionErrorMessage;

  @NonNull
  public final AppCompatImageView mbSeatSelectionIcon;

  private ViewMbSeatSelectionSeatEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton mbSeatSelectionEditButton, @NonNull AppCompatTextView mbSeatSelectionErrorMessage, @NonNull AppCompatImageView mbSeatSelectionIcon) {
    this.rootView = rootView;
    this.mbSeatSelectionEditButton = mbSeatSelectionEditButton;
    this.mbSeatSelectionErrorMessage = mbSeatSelectionErrorMessage;
    this.mbSeatSelectionIcon = mbSeatSelectionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionSeatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionSeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_seat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionSeatEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after a break reports the right view, for example
    // R.id.mbSeatSelectionIcon if only the icon is missing.
    int id;
    missingId: {
      id = R.id.mbSeatSelectionEditButton;
      AppCompatButton mbSeatSelectionEditButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionEditButton == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionErrorMessage;
      AppCompatTextView mbSeatSelectionErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionErrorMessage == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionIcon;
      AppCompatImageView mbSeatSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionIcon == null) {
        break missingId;
      }

      // Only reached with all three children found; a root that is not a ConstraintLayout fails
      // this cast.
      return new ViewMbSeatSelectionSeatEditBinding((ConstraintLayout) rootView, mbSeatSelectionEditButton, mbSeatSelectionErrorMessage, mbSeatSelectionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as NullPointerException with the full resource name appended
    // through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
