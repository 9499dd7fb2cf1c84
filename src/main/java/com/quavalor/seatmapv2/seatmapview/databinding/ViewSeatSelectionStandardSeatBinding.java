/*
 * Gives typed access to a seat cell layout: a FrameLayout root holding a bassinet image, a
 * passenger initial text, an inner seat container and a windowless indicator image. Both inflate
 * overloads end in bind. bind looks up each child by resource ID in a fixed order and builds the
 * binding only when all four are found. The first ID that is not found stops the lookup and is
 * reported by its resource name. A layout that drops or renames one of these views therefore fails
 * at bind time rather than later when the field is used.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

public final class ViewSeatSelectionStandardSeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView seatSelectionBassinetImage;

  @NonNull
  public final AppCompatTextView seatSelectionPassengerInitial;

  @NonNull
  public final FrameLayout seatSelectionSeatViewContainer;

  @NonNull
  public final AppCompatImageView seatSelectionWindowLessIndicator;

  private ViewSeatSelectionStandardSeatBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView seatSelectionBassinetImage,
      @NonNull final AppCompatTextView seatSelectionPassengerInitial,
      @NonNull final FrameLayout seatSelectionSeatViewContainer,
      @NonNull final AppCompatImageView seatSelectionWindowLessIndicator) {
    this.rootView = rootView;
    this.seatSelectionBassinetImage = seatSelectionBassinetImage;
    this.seatSelectionPassengerInitial = seatSelectionPassengerInitial;
    this.seatSelectionSeatViewContainer = seatSelectionSeatViewContainer;
    this.seatSelectionWindowLessIndicator = seatSelectionWindowLessIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionStandardSeatBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionStandardSeatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from parent but leaves
    // attaching to the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_seat_selection_standard_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSeatSelectionStandardSeatBinding.bind(root);
  }

  @NonNull
  public static ViewSeatSelectionStandardSeatBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can name it in the exception.
    missingId: {
      id = R.id.seatSelectionBassinetImage;
      AppCompatImageView seatSelectionBassinetImage = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionBassinetImage == null) {
        break missingId;
      }

      id = R.id.seatSelectionPassengerInitial;
      AppCompatTextView seatSelectionPassengerInitial = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionPassengerInitial == null) {
        break missingId;
      }

      id = R.id.seatSelectionSeatViewContainer;
      FrameLayout seatSelectionSeatViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionSeatViewContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionWindowLessIndicator;
      AppCompatImageView seatSelectionWindowLessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionWindowLessIndicator == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root is cast to FrameLayout here, so a
      // root of another type throws ClassCastException.
      return new ViewSeatSelectionStandardSeatBinding((FrameLayout) rootView, seatSelectionBassinetImage, seatSelectionPassengerInitial, seatSelectionSeatViewContainer, seatSelectionWindowLessIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
