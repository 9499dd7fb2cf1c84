/*
 * Binds a legend layout with a ConstraintLayout root exposed as exclusive, plus a text view,
 * exclusiveNote, and an image view, icon. inflate builds the tree from the layout resource and
 * passes the root to bind. bind takes exclusive straight from the root and looks up the other two
 * by id in order. It either returns the full holder or throws naming the first missing id.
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

public final class ViewInFlightFoodItemListSelectionLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind stores the root under this name too.
   */
  @NonNull
  public final ConstraintLayout exclusive;

  @NonNull
  public final AppCompatTextView exclusiveNote;

  @NonNull
  public final AppCompatImageView icon;

  private ViewInFlightFoodItemListSelectionLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exclusive, @NonNull AppCompatTextView exclusiveNote,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.exclusive = exclusive;
    this.exclusiveNote = exclusiveNote;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; whether the root joins it is decided by the flag.
    View root = inflater.inflate(R.layout.view_in_flight_food_item_list_selection_legend, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightFoodItemListSelectionLegendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // exclusive is the root itself, so no lookup is needed and it can never be the missing view.
      ConstraintLayout exclusive = (ConstraintLayout) rootView;

      // exclusiveNote is checked before icon; if both are absent the error names exclusiveNote.
      id = R.id.exclusiveNote;
      AppCompatTextView exclusiveNote = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveNote == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView and exclusive refer to one view, so changes through either field affect the same
      // layout.
      return new ViewInFlightFoodItemListSelectionLegendBinding((ConstraintLayout) rootView,
          exclusive, exclusiveNote, icon);
    }
    // getResourceName returns the full name, such as package:id/icon, for the view that stopped
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
