/*
 * Binds the check-in passenger row layout: a ConstraintLayout root with required name and seat
 * number text views. Both inflate overloads pass the new view to bind, which finds the two
 * children by id and either builds the binding or throws with the resource name of the first
 * missing id.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_passenger_check_in}.
 */
public final class ViewMbSeatSelectionPassengerCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mbSeatSelectionCheckInPassengerName;

  @NonNull
  public final TextView mbSeatSelectionCheckInPassengerSeatNumber;

  private ViewMbSeatSelectionPassengerCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mbSeatSelectionCheckInPassengerName, @NonNull TextView mbSeatSelectionCheckInPassengerSeatNumber) {
    this.rootView = rootView;
    this.mbSeatSelectionCheckInPassengerName = mbSeatSelectionCheckInPassengerName;
    this.mbSeatSelectionCheckInPassengerSeatNumber = mbSeatSelectionCheckInPassengerSeatNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_passenger_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerCheckInBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the view that failed; the name is tried before
    // the seat number.
    int id;
    missingId: {
      id = R.id.mbSeatSelectionCheckInPassengerName;
      TextView mbSeatSelectionCheckInPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionCheckInPassengerName == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionCheckInPassengerSeatNumber;
      TextView mbSeatSelectionCheckInPassengerSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionCheckInPassengerSeatNumber == null) {
        break missingId;
      }

      // Both lookups passed; the cast still requires the layout root to be a ConstraintLayout.
      return new ViewMbSeatSelectionPassengerCheckInBinding((ConstraintLayout) rootView, mbSeatSelectionCheckInPassengerName, mbSeatSelectionCheckInPassengerSeatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing child view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
