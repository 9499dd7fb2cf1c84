/*
 * Binds a layout whose views are inflated straight into an existing parent rather than under a
 * root of their own. inflate adds the layout's children to the given parent and then binds against
 * that parent, so the binding's root is the caller's container. bind resolves four ids in order
 * and throws a NullPointerException naming the first missing one. Unlike the other bindings here,
 * it has no inflate form without a parent and no attach flag.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/**
 * Binding for skip_meals_widget, the bottom sheet of meals.widget.SkipMealsWidget (merged into the
 * widget): the skip checkbox, the title and the proceed button.
 */
public final class SkipMealsWidgetBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever container the caller
   * passed in, not a view the layout created.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout found by id under the root; it is distinct from rootView, which is the
   * caller's container.
   */
  @NonNull
  public final ConstraintLayout skipMealBottomSheet;

  @NonNull
  public final CheckBox skipMealCheckbox;

  @NonNull
  public final TextView skipMealTitle;

  @NonNull
  public final Button skipMealProceedButton;

  private SkipMealsWidgetBinding(@NonNull View rootView, @NonNull ConstraintLayout skipMealBottomSheet, @NonNull CheckBox skipMealCheckbox, @NonNull TextView skipMealTitle, @NonNull Button skipMealProceedButton) {
    this.rootView = rootView;
    this.skipMealBottomSheet = skipMealBottomSheet;
    this.skipMealCheckbox = skipMealCheckbox;
    this.skipMealTitle = skipMealTitle;
    this.skipMealProceedButton = skipMealProceedButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipMealsWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which this layout needs because its views
    // become direct children of parent; the returned view is ignored.
    inflater.inflate(R.layout.skip_meals_widget, parent);
    // Binds against parent itself, since the layout's views now live directly inside it.
    return bind(parent);
  }

  @NonNull
  public static SkipMealsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skip_meal_bottom_sheet;
      ConstraintLayout skipMealBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (skipMealBottomSheet == null) {
        break missingId;
      }

      id = R.id.skip_meal_checkbox;
      CheckBox skipMealCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (skipMealCheckbox == null) {
        break missingId;
      }

      id = R.id.skip_meal_title;
      TextView skipMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (skipMealTitle == null) {
        break missingId;
      }

      id = R.id.skip_meal_proceed_button;
      Button skipMealProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (skipMealProceedButton == null) {
        break missingId;
      }

      // No cast here, unlike the LinearLayout bindings, so any view type is accepted as the root.
      return new SkipMealsWidgetBinding(rootView, skipMealBottomSheet, skipMealCheckbox, skipMealTitle, skipMealProceedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached when one of the four lookups returned null; the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
