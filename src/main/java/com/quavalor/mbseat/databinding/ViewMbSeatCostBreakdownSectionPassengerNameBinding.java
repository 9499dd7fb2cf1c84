/*
 * Binds a ConstraintLayout root and its single text view for a passenger name. inflate produces
 * the view tree and bind validates it. The passenger-name view holder reads this text view field
 * when it binds an entry.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_section_passenger_name}.
 */
public final class ViewMbSeatCostBreakdownSectionPassengerNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a built instance, because bind throws before the constructor runs if the view is
   * missing.
   */
  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownPassengerName;

  private ViewMbSeatCostBreakdownSectionPassengerNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mbSeatCostBreakdownPassengerName) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownPassengerName = mbSeatCostBreakdownPassengerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionPassengerNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The returned root has no parent and no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionPassengerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. The addView step below then attaches only on request.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_section_passenger_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSectionPassengerNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mbSeatCostBreakdownPassengerName;
      AppCompatTextView mbSeatCostBreakdownPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownPassengerName == null) {
        break missingId;
      }

      return new ViewMbSeatCostBreakdownSectionPassengerNameBinding((ConstraintLayout) rootView, mbSeatCostBreakdownPassengerName);
    }
    // Only reached through the break, with id still set to the passenger-name id. The
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
