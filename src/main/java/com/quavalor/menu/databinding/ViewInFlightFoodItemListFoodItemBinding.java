/*
 * Binds the food item row layout, a ConstraintLayout with a bullet point, an icon image, and name
 * and description text views. inflate builds the view and passes its root to bind, which finds the
 * four children in the order bulletPoint, icon, itemDescription, itemName and stops at the first
 * missing one. The resulting binding cannot change: all fields are final and set once in the
 * private constructor.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

/**
* The root of this class is ConstraintLayout */
@SuppressWarnings("all")
public final class ViewInFlightFoodItemListFoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bulletPoint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemName;

  private ViewInFlightFoodItemListFoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bulletPoint, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView itemDescription, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.icon = icon;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListFoodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListFoodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterward keeps the returned view as the item's root; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListFoodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id still holding that view's ID; for example, an absent
    // icon leaves id at R.id.icon, so the error names icon and the later lookups never run.
    missingId: {
      id = R.id.bulletPoint;
      AppCompatTextView bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // A passed view that is not a ConstraintLayout fails this cast with ClassCastException even
      // when all four children were found.
      return new ViewInFlightFoodItemListFoodItemBinding((ConstraintLayout) rootView, bulletPoint,
          icon, itemDescription, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name, not its number, goes into the NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
