/*
 * Wraps a layout whose ConstraintLayout root contains a LinearLayout, a text view, a RecyclerView
 * and a TotalFareBarWidget, each exposed as a public final field. inflate parses the layout and
 * hands the root to bind. bind looks the four views up in a fixed order and builds the instance
 * only when all are present; otherwise it throws, naming the first absent one.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;
import com.quavalor.mbseat.seatselection.widget.TotalFareBarWidget;

/**
 * A view binding representing a layout {@link R.layout#activity_mb_seat_selection}.
 */
public final class ActivityMbSeatSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mbSeatPendingConfirmation;

  @NonNull
  public final AppCompatTextView mbSeatPendingConfirmationMessage;

  @NonNull
  public final RecyclerView mbSeatSelectionList;

  @NonNull
  public final TotalFareBarWidget totalFareBar;

  private ActivityMbSeatSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mbSeatPendingConfirmation, @NonNull AppCompatTextView mbSeatPendingConfirmationMessage, @NonNull RecyclerView mbSeatSelectionList, @NonNull TotalFareBarWidget totalFareBar) {
    this.rootView = rootView;
    this.mbSeatPendingConfirmation = mbSeatPendingConfirmation;
    this.mbSeatPendingConfirmationMessage = mbSeatPendingConfirmationMessage;
    this.mbSeatSelectionList = mbSeatSelectionList;
    this.totalFareBar = totalFareBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result is detached, and its root gets no LayoutParams from
    // the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout attributes become
    // LayoutParams for that parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_mb_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSeatSelectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, when a lookup breaks out, it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.mbSeatPendingConfirmation;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view of
      // another class under this id would fail the assignment with ClassCastException.
      LinearLayout mbSeatPendingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatPendingConfirmation == null) {
        break missingId;
      }

      id = R.id.mbSeatPendingConfirmationMessage;
      AppCompatTextView mbSeatPendingConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatPendingConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionList;
      RecyclerView mbSeatSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionList == null) {
        break missingId;
      }

      // Example: if the list and the fare bar are both absent, the break at the list leaves id at
      // R.id.mbSeatSelectionList. Only that id appears in the message, and the fare bar is never
      // looked up.
      id = R.id.totalFareBar;
      TotalFareBarWidget totalFareBar = ViewBindings.findChildViewById(rootView, id);
      if (totalFareBar == null) {
        break missingId;
      }

      return new ActivityMbSeatSelectionBinding((ConstraintLayout) rootView, mbSeatPendingConfirmation, mbSeatPendingConfirmationMessage, mbSeatSelectionList, totalFareBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
