/*
 * Binds the amenities list header layout, a ConstraintLayout root holding three text views for the
 * header, the cabin class and a write-up. inflate loads the layout and hands its root to bind.
 * bind looks the three views up in a fixed order and builds the binding only when all three are
 * found. Callers then write to the public fields directly, with no further view lookups.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

/**
* The root of this class is ConstraintLayout */
@SuppressWarnings("all")
public final class ViewInFlightAmenitiesListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amenitiesHeader;

  @NonNull
  public final AppCompatTextView amenitiesCabinClass;

  @NonNull
  public final AppCompatTextView amenitiesWriteUp;

  private ViewInFlightAmenitiesListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amenitiesHeader, @NonNull AppCompatTextView amenitiesCabinClass, @NonNull AppCompatTextView amenitiesWriteUp) {
    this.rootView = rootView;
    this.amenitiesHeader = amenitiesHeader;
    this.amenitiesCabinClass = amenitiesCabinClass;
    this.amenitiesWriteUp = amenitiesWriteUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightAmenitiesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller sets them when
    // adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightAmenitiesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_in_flight_amenities_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightAmenitiesListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. With amenitiesCabinClass absent, the message names that resource, such as
    // package:id/amenitiesCabinClass, and amenitiesWriteUp is never looked up.
    missingId: {
      id = R.id.amenitiesHeader;
      AppCompatTextView amenitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHeader == null) {
        break missingId;
      }

      id = R.id.amenitiesCabinClass;
      AppCompatTextView amenitiesCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesCabinClass == null) {
        break missingId;
      }

      id = R.id.amenitiesWriteUp;
      AppCompatTextView amenitiesWriteUp = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesWriteUp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewInFlightAmenitiesListHeaderBinding((ConstraintLayout) rootView, amenitiesHeader, amenitiesCabinClass, amenitiesWriteUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
