/*
 * Gives typed access to a layout whose root is a single AppCompatTextView, so callers reach that
 * text view through a field instead of looking it up by ID. Both inflate overloads end in bind.
 * bind casts the root view and stores it twice, once as the root and once as
 * seatSelectionRowNumber, so both fields refer to the same object.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavalor.seatmapv2.seatmapview.R;

public final class ViewSeatSelectionRowNumberInfoBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView seatSelectionRowNumber;

  private ViewSeatSelectionRowNumberInfoBinding(@NonNull final AppCompatTextView rootView, @NonNull final AppCompatTextView seatSelectionRowNumber) {
    this.rootView = rootView;
    this.seatSelectionRowNumber = seatSelectionRowNumber;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionRowNumberInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionRowNumberInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so bind always receives a detached root. When attachToParent is
    // true the view is added afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_seat_selection_row_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSeatSelectionRowNumberInfoBinding.bind(root);
  }

  @NonNull
  public static ViewSeatSelectionRowNumberInfoBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // bind looks up no children because the root itself is the row number view. A root of any
    // other type fails this cast with ClassCastException.
    final AppCompatTextView seatSelectionRowNumber = (AppCompatTextView) rootView;
    return new ViewSeatSelectionRowNumberInfoBinding((AppCompatTextView) rootView, seatSelectionRowNumber);
  }
}
