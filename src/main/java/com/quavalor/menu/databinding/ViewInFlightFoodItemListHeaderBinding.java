/*
 * Binds the food item list header layout: a cabin class label, a header text and a write-up text
 * view under a ConstraintLayout root. inflate creates the view and calls bind, which resolves
 * cabinClass, header and writeUp in that order and returns a binding only if all three exist.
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
public final class ViewInFlightFoodItemListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cabinClass;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView writeUp;

  private ViewInFlightFoodItemListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cabinClass, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView writeUp) {
    this.rootView = rootView;
    this.cabinClass = cabinClass;
    this.header = header;
    this.writeUp = writeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, not during it, so the view given to bind is the header
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to its ID; if both header and writeUp were absent, id
    // would hold R.id.header, because header is checked first and the block is left there.
    missingId: {
      id = R.id.cabinClass;
      AppCompatTextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.writeUp;
      AppCompatTextView writeUp = ViewBindings.findChildViewById(rootView, id);
      if (writeUp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed view is not a ConstraintLayout.
      return new ViewInFlightFoodItemListHeaderBinding((ConstraintLayout) rootView, cabinClass,
          header, writeUp);
    }
    // The resource name lets the error show which layout entry is missing instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
