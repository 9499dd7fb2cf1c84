/*
 * Binds the seat selection passenger row layout, exposing its ConstraintLayout root and four
 * required text views: the not-selected label, passenger name, seat number and price. inflate
 * delegates to bind, which looks each one up by id in that order and throws, naming the first
 * absent one, so a constructed binding always holds all four.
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
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_passenger}.
 */
public final class ViewMbSeatSelectionPassengerBinding implements ViewBinding {
  /**
   * Returned by getRoot; private, so callers reach the root only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mbSeatSelectionNotSelectedLabel;

  @NonNull
  public final TextView mbSeatSelectionPassengerName;

  @NonNull
  public final TextView mbSeatSelectionPassengerSeatNumber;

  @NonNull
  public final TextView mbSeatSelectionPrice;

  private ViewMbSeatSelectionPassengerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mbSeatSelectionNotSelectedLabel, @NonNull TextView mbSeatSelectionPassengerName, @NonNull TextView mbSeatSelectionPassengerSeatNumber, @NonNull TextView mbSeatSelectionPrice) {
    this.rootView = rootView;
    this.mbSeatSelectionNotSelectedLabel = mbSeatSelectionNotSelectedLabel;
    this.mbSeatSelectionPassengerName = mbSeatSelectionPassengerName;
    this.mbSeatSelectionPassengerSeatNumber = mbSeatSelectionPassengerSeatNumber;
    this.mbSeatSelectionPrice = mbSeatSelectionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionPassengerBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it still holds the id that came back null.
    int id;
    // Each break jumps past the constructor to the shared throw, so no partial binding is ever
    // built.
    missingId: {
      id = R.id.mbSeatSelectionNotSelectedLabel;
      TextView mbSeatSelectionNotSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionNotSelectedLabel == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionPassengerName;
      TextView mbSeatSelectionPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionPassengerName == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionPassengerSeatNumber;
      TextView mbSeatSelectionPassengerSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionPassengerSeatNumber == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionPrice;
      TextView mbSeatSelectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionPrice == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root other than a ConstraintLayout throws
      // ClassCastException.
      return new ViewMbSeatSelectionPassengerBinding((ConstraintLayout) rootView, mbSeatSelectionNotSelectedLabel, mbSeatSelectionPassengerName, mbSeatSelectionPassengerSeatNumber, mbSeatSelectionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the price view is missing, for example, id equals R.id.mbSeatSelectionPrice and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
