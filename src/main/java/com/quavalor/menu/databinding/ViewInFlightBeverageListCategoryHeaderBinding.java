/*
 * Binds the beverage list's category header, a ConstraintLayout root with three text views: the
 * header, the cabin class and a write-up. inflate loads the layout and passes its root to bind.
 * bind searches for the three views in that order and stops at the first missing one. The binding
 * it returns exposes each view as a public field.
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
public final class ViewInFlightBeverageListCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beveragesHeader;

  @NonNull
  public final AppCompatTextView beveragesCabinClass;

  @NonNull
  public final AppCompatTextView beveragesWriteUp;

  private ViewInFlightBeverageListCategoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView beveragesHeader, @NonNull AppCompatTextView beveragesCabinClass, @NonNull AppCompatTextView beveragesWriteUp) {
    this.rootView = rootView;
    this.beveragesHeader = beveragesHeader;
    this.beveragesCabinClass = beveragesCabinClass;
    this.beveragesWriteUp = beveragesWriteUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params;
    // attachToParent true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is updated before each search, so the exception reports exactly the
    // view that failed. A layout lacking only beveragesWriteUp passes two lookups and then throws
    // with that view's resource name.
    missingId: {
      id = R.id.beveragesHeader;
      AppCompatTextView beveragesHeader = ViewBindings.findChildViewById(rootView, id);
      if (beveragesHeader == null) {
        break missingId;
      }

      id = R.id.beveragesCabinClass;
      AppCompatTextView beveragesCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (beveragesCabinClass == null) {
        break missingId;
      }

      id = R.id.beveragesWriteUp;
      AppCompatTextView beveragesWriteUp = ViewBindings.findChildViewById(rootView, id);
      if (beveragesWriteUp == null) {
        break missingId;
      }

      // All three views exist here; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ViewInFlightBeverageListCategoryHeaderBinding((ConstraintLayout) rootView, beveragesHeader, beveragesCabinClass, beveragesWriteUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
