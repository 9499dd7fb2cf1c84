/*
 * Wraps the view_seat_selection_oal_message layout and exposes its root FrameLayout plus one text
 * view, seatSelectionOalDisclaimerTitle. Both inflate overloads end in bind, which finds that text
 * view or throws NullPointerException with its resource name. Only a successful lookup leads to
 * the private constructor.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_oal_message}.
 */
public final class ViewSeatSelectionOalMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a built instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final AppCompatTextView seatSelectionOalDisclaimerTitle;

  private ViewSeatSelectionOalMessageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView seatSelectionOalDisclaimerTitle) {
    this.rootView = rootView;
    this.seatSelectionOalDisclaimerTitle = seatSelectionOalDisclaimerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionOalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only with attachToParent false, since parent.addView is otherwise called
   * on it.
   */
  @NonNull
  public static ViewSeatSelectionOalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_seat_selection_oal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionOalMessageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here, so a break always leaves id at
    // R.id.seatSelectionOalDisclaimerTitle.
    missingId: {
      id = R.id.seatSelectionOalDisclaimerTitle;
      AppCompatTextView seatSelectionOalDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionOalDisclaimerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewSeatSelectionOalMessageBinding((FrameLayout) rootView, seatSelectionOalDisclaimerTitle);
    }
    // The readable resource name is put into the message instead of the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
