/*
 * Binds the layout of one seat in the seat-selection view and exposes its child views as final
 * fields. The inflate methods build the view tree and pass its root to bind. bind looks up seven
 * required children by id, in a fixed order, and builds the binding only when all seven are found.
 * The first missing child stops bind with a NullPointerException that names that id's resource.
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

/**
 * A view binding representing a layout {@link R.layout#view_seat_selection_premium_economy_solo_seat}.
 */
public final class ViewSeatSelectionPremiumEconomySoloSeatBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout seatSelectionSeatViewContainer;

  @NonNull
  public final FrameLayout seatSelectionNotAvailableContainer;

  @NonNull
  public final AppCompatTextView seatSelectionPassengerInitial;

  @NonNull
  public final AppCompatTextView seatSelectionNotAvailablePassengerInitial;

  @NonNull
  public final AppCompatImageView seatSelectionNotAvailableBassinetImage;

  @NonNull
  public final AppCompatImageView seatSelectionNotAvailableCrossImage;

  @NonNull
  public final AppCompatImageView seatSelectionWindowLessIndicator;

  private ViewSeatSelectionPremiumEconomySoloSeatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout seatSelectionSeatViewContainer, @NonNull FrameLayout seatSelectionNotAvailableContainer, @NonNull AppCompatTextView seatSelectionPassengerInitial, @NonNull AppCompatTextView seatSelectionNotAvailablePassengerInitial, @NonNull AppCompatImageView seatSelectionNotAvailableBassinetImage, @NonNull AppCompatImageView seatSelectionNotAvailableCrossImage, @NonNull AppCompatImageView seatSelectionWindowLessIndicator) {
    this.rootView = rootView;
    this.seatSelectionSeatViewContainer = seatSelectionSeatViewContainer;
    this.seatSelectionNotAvailableContainer = seatSelectionNotAvailableContainer;
    this.seatSelectionPassengerInitial = seatSelectionPassengerInitial;
    this.seatSelectionNotAvailablePassengerInitial = seatSelectionNotAvailablePassengerInitial;
    this.seatSelectionNotAvailableBassinetImage = seatSelectionNotAvailableBassinetImage;
    this.seatSelectionNotAvailableCrossImage = seatSelectionNotAvailableCrossImage;
    this.seatSelectionWindowLessIndicator = seatSelectionWindowLessIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatSelectionPremiumEconomySoloSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build the root's layout params from, so the caller must
    // set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatSelectionPremiumEconomySoloSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The parent is still passed so the root's layout params are built for it. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_seat_selection_premium_economy_solo_seat, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatSelectionPremiumEconomySoloSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. A full match returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.seatSelectionSeatViewContainer;
      // findChildViewById searches rootView's descendants by id. The checks run in field order, so
      // when several children are absent only the first one is reported.
      FrameLayout seatSelectionSeatViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionSeatViewContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionNotAvailableContainer;
      FrameLayout seatSelectionNotAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNotAvailableContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionPassengerInitial;
      AppCompatTextView seatSelectionPassengerInitial = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionPassengerInitial == null) {
        break missingId;
      }

      id = R.id.seatSelectionNotAvailablePassengerInitial;
      AppCompatTextView seatSelectionNotAvailablePassengerInitial = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNotAvailablePassengerInitial == null) {
        break missingId;
      }

      id = R.id.seatSelectionNotAvailableBassinetImage;
      AppCompatImageView seatSelectionNotAvailableBassinetImage = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNotAvailableBassinetImage == null) {
        break missingId;
      }

      id = R.id.seatSelectionNotAvailableCrossImage;
      AppCompatImageView seatSelectionNotAvailableCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNotAvailableCrossImage == null) {
        break missingId;
      }

      id = R.id.seatSelectionWindowLessIndicator;
      AppCompatImageView seatSelectionWindowLessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionWindowLessIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout, even when all
      // seven children were found.
      return new ViewSeatSelectionPremiumEconomySoloSeatBinding((FrameLayout) rootView, seatSelectionSeatViewContainer, seatSelectionNotAvailableContainer, seatSelectionPassengerInitial, seatSelectionNotAvailablePassengerInitial, seatSelectionNotAvailableBassinetImage, seatSelectionNotAvailableCrossImage, seatSelectionWindowLessIndicator);
    }
    // Turns the int id into its full resource name, such as
    // "<package>:id/seatSelectionPassengerInitial", so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
