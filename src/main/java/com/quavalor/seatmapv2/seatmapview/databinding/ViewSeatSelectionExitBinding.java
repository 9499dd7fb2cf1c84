/*
 * Binds the exit row layout: a FrameLayout root holding two AppCompatImageView children,
 * seatSelectionFacilityExitLeft and seatSelectionFacilityExitRight. inflate creates the view
 * unattached, optionally adds it to a parent and calls bind. bind looks up the left image, then
 * the right, and throws on the first missing one, so a binding exists only when both images are
 * present.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_exit}.
 */
public final class ViewSeatSelectionExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both images stay referenced for the binding's life; which one to show is left to the caller.
   */
  @NonNull
  public final AppCompatImageView seatSelectionFacilityExitLeft;

  @NonNull
  public final AppCompatImageView seatSelectionFacilityExitRight;

  private ViewSeatSelectionExitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView seatSelectionFacilityExitLeft, @NonNull AppCompatImageView seatSelectionFacilityExitRight) {
    this.rootView = rootView;
    this.seatSelectionFacilityExitLeft = seatSelectionFacilityExitLeft;
    this.seatSelectionFacilityExitRight = seatSelectionFacilityExitRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; the parent only informs layout params, and addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.view_seat_selection_exit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionExitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name it after a break.
    int id;
    missingId: {
      // Left comes first, so when both images are missing the error names
      // seatSelectionFacilityExitLeft.
      id = R.id.seatSelectionFacilityExitLeft;
      AppCompatImageView seatSelectionFacilityExitLeft = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionFacilityExitLeft == null) {
        break missingId;
      }

      id = R.id.seatSelectionFacilityExitRight;
      AppCompatImageView seatSelectionFacilityExitRight = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionFacilityExitRight == null) {
        break missingId;
      }

      return new ViewSeatSelectionExitBinding((FrameLayout) rootView, seatSelectionFacilityExitLeft, seatSelectionFacilityExitRight);
    }
    // The resource name of the missing id, such as package:id/seatSelectionFacilityExitRight when
    // only the right image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
