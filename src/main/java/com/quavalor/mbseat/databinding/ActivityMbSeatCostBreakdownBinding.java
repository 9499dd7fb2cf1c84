/*
 * Turns the layout into a typed handle: a ConstraintLayout root and the RecyclerView inside it.
 * Both inflate overloads finish in bind, the only step that checks the tree, so any instance holds
 * a non-null list.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#activity_mb_seat_cost_breakdown}.
 */
public final class ActivityMbSeatCostBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mbSeatCostBreakdownList;

  private ActivityMbSeatCostBreakdownBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mbSeatCostBreakdownList) {
    this.rootView = rootView;
    this.mbSeatCostBreakdownList = mbSeatCostBreakdownList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSeatCostBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSeatCostBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams. Attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_mb_seat_cost_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSeatCostBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mbSeatCostBreakdownList;
      RecyclerView mbSeatCostBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatCostBreakdownList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMbSeatCostBreakdownBinding((ConstraintLayout) rootView, mbSeatCostBreakdownList);
    }
    // This is reached only through break, so id still names the lookup that failed.
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
