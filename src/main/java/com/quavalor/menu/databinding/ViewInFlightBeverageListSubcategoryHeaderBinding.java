/*
 * Binds the subcategory header layout, giving callers the subcategory name and description text
 * views under a ConstraintLayout root. inflate creates the view and calls bind, and bind checks
 * the description first and the name second, building the binding only when both are found.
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
public final class ViewInFlightBeverageListSubcategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beveragesSubCategoryDescription;

  @NonNull
  public final AppCompatTextView beveragesSubCategoryName;

  private ViewInFlightBeverageListSubcategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beveragesSubCategoryDescription,
      @NonNull AppCompatTextView beveragesSubCategoryName) {
    this.rootView = rootView;
    this.beveragesSubCategoryDescription = beveragesSubCategoryDescription;
    this.beveragesSubCategoryName = beveragesSubCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_subcategory_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at the ID that failed, which the code
    // after the block turns into a resource name; success returns from inside the block.
    missingId: {
      // Because the description is checked first, a layout missing both views reports the
      // description and never looks up the name.
      id = R.id.beveragesSubCategoryDescription;
      AppCompatTextView beveragesSubCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSubCategoryDescription == null) {
        break missingId;
      }

      id = R.id.beveragesSubCategoryName;
      AppCompatTextView beveragesSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (beveragesSubCategoryName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed view is not a ConstraintLayout.
      return new ViewInFlightBeverageListSubcategoryHeaderBinding((ConstraintLayout) rootView,
          beveragesSubCategoryDescription, beveragesSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
