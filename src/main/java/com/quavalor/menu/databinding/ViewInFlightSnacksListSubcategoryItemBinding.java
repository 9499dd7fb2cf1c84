/*
 * Wraps one inflated subcategory-item layout, a ConstraintLayout holding three text views, and
 * gives callers typed references to them. Both inflate overloads end in bind, which looks up each
 * child by id once and stops at the first one that is absent. Because the constructor is private,
 * a returned instance always holds all three views.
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

public final class ViewInFlightSnacksListSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView snacksBulletPoint;

  private ViewInFlightSnacksListSubcategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDescription, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView snacksBulletPoint) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.snacksBulletPoint = snacksBulletPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightSnacksListSubcategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightSnacksListSubcategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the item layout
    // itself rather than parent, which is what bind needs. A given parent still supplies the
    // layout params, and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_in_flight_snacks_list_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightSnacksListSubcategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.itemDescription;
      // findChildViewById searches only beneath rootView, and its result is cast to the declared
      // type, so a view with this id but another class raises ClassCastException instead of
      // reaching the missing-view path.
      AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.snacksBulletPoint;
      AppCompatTextView snacksBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (snacksBulletPoint == null) {
        break missingId;
      }

      return new ViewInFlightSnacksListSubcategoryItemBinding((ConstraintLayout) rootView,
          itemDescription, itemName, snacksBulletPoint);
    }
    // If itemDescription was found but itemName was not, id still holds R.id.itemName, so
    // getResourceName yields a package:id/itemName style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
