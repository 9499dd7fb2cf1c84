/*
 * Gives typed fields for a ConstraintLayout root and its two text views,
 * mbSeatCostBreakdownSeatSegmentDate and mbSeatCostBreakdownSeatSegmentOd. inflate turns the
 * layout resource into views. bind checks both ids before building the instance and otherwise
 * throws with the first missing id's name.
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
 * A view binding representing a layout {@link R.layout#view_mb_seat_cost_breakdown_seat_segment}.
 */
public final class ViewMbSeatCostBreakdownSeatSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownSeatSegmentDate;

  @NonNull
  public final AppCompatTextView mbSeatCostBreakdownSeatSegmentOd;

  private ViewMbSeatCostBreakdownSeatSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mbSeatCostBreakdownSeatSegmentDate, @NonNull AppCompatTextView mbSeatCostBreakdownSeatSegmentOd) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownSeatSegmentDate = mbSeatCostBreakdownSeatSegmentDate;
    this.mbSeatCostBreakdownSeatSegmentOd = mbSeatCostBreakdownSeatSegmentOd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, LayoutInflater builds no LayoutParams from the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build LayoutParams. Attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_mb_seat_cost_breakdown_seat_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatCostBreakdownSeatSegmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the code after the block can still read it
    // after a break.
    int id;
    missingId: {
      id = R.id.mbSeatCostBreakdownSeatSegmentDate;
      AppCompatTextView mbSeatCostBreakdownSeatSegmentDate = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownSeatSegmentDate == null) {
        break missingId;
      }

      // Checked only when the date view was found. For example, if both views are missing, the
      // message names only the date id.
      id = R.id.mbSeatCostBreakdownSeatSegmentOd;
      AppCompatTextView mbSeatCostBreakdownSeatSegmentOd = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownSeatSegmentOd == null) {
        break missingId;
      }

      return new ViewMbSeatCostBreakdownSeatSegmentBinding((ConstraintLayout) rootView, mbSeatCostBreakdownSeatSegmentDate, mbSeatCostBreakdownSeatSegmentOd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
