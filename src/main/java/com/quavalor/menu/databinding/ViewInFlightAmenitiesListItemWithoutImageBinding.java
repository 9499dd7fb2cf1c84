/*
 * Binds the amenities list row that has no icon: a ConstraintLayout root with a name and a
 * description text view. inflate loads the layout and passes its root to bind, which must find
 * both views before it builds the binding. When a view is missing, the exception names the first
 * absent id in lookup order.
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
public final class ViewInFlightAmenitiesListItemWithoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amenitiesName;

  @NonNull
  public final AppCompatTextView amenitiesDescription;

  private ViewInFlightAmenitiesListItemWithoutImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amenitiesName, @NonNull AppCompatTextView amenitiesDescription) {
    this.rootView = rootView;
    this.amenitiesName = amenitiesName;
    this.amenitiesDescription = amenitiesDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightAmenitiesListItemWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightAmenitiesListItemWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is a separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_in_flight_amenities_list_item_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightAmenitiesListItemWithoutImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If amenitiesName
    // is absent, amenitiesDescription is not searched, and the message reads "Missing required
    // view with ID: " followed by the resource name of amenitiesName.
    missingId: {
      id = R.id.amenitiesName;
      AppCompatTextView amenitiesName = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesName == null) {
        break missingId;
      }

      id = R.id.amenitiesDescription;
      AppCompatTextView amenitiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException once both lookups succeed.
      return new ViewInFlightAmenitiesListItemWithoutImageBinding((ConstraintLayout) rootView, amenitiesName, amenitiesDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
