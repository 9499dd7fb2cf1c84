/*
 * Binds the pre-order section of the in-flight menu list: a ConstraintLayout root containing
 * eleven named views, among them a header, a meal row, icons, text views, a divider and a
 * ConstraintLayout Group. bind resolves every one of them by id in declaration order and stops at
 * the first absent id, so a returned binding carries all eleven references non-null. Both inflate
 * overloads create the root from the pre-order layout and then delegate to bind. Callers can also
 * use bind directly on a view inflated elsewhere.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInflightMenuListPreOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView preOrderDescription;

  @NonNull
  public final AppCompatImageView preOrderDescriptionIcon;

  /**
   * Typed as plain View, so whatever widget the layout uses for this id passes the cast in bind;
   * only its absence can fail.
   */
  @NonNull
  public final View preOrderDivider;

  @NonNull
  public final ConstraintLayout preOrderHeader;

  @NonNull
  public final ConstraintLayout preOrderInFlightMeal;

  /**
   * Group extends View through ConstraintHelper, so bind finds it by id like the other children.
   * Changing its visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group preOrderInFlightMealEditView;

  @NonNull
  public final AppCompatImageView preOrderInFlightMealIcon;

  @NonNull
  public final AppCompatTextView preOrderInFlightMealLabel;

  @NonNull
  public final AppCompatTextView preOrderInFlightMealSelect;

  @NonNull
  public final AppCompatTextView preOrderInFlightMealView;

  @NonNull
  public final AppCompatTextView preOrderTitle;

  private ViewInflightMenuListPreOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView preOrderDescription,
      @NonNull AppCompatImageView preOrderDescriptionIcon, @NonNull View preOrderDivider,
      @NonNull ConstraintLayout preOrderHeader, @NonNull ConstraintLayout preOrderInFlightMeal,
      @NonNull Group preOrderInFlightMealEditView,
      @NonNull AppCompatImageView preOrderInFlightMealIcon,
      @NonNull AppCompatTextView preOrderInFlightMealLabel,
      @NonNull AppCompatTextView preOrderInFlightMealSelect,
      @NonNull AppCompatTextView preOrderInFlightMealView,
      @NonNull AppCompatTextView preOrderTitle) {
    this.rootView = rootView;
    this.preOrderDescription = preOrderDescription;
    this.preOrderDescriptionIcon = preOrderDescriptionIcon;
    this.preOrderDivider = preOrderDivider;
    this.preOrderHeader = preOrderHeader;
    this.preOrderInFlightMeal = preOrderInFlightMeal;
    this.preOrderInFlightMealEditView = preOrderInFlightMealEditView;
    this.preOrderInFlightMealIcon = preOrderInFlightMealIcon;
    this.preOrderInFlightMealLabel = preOrderInFlightMealLabel;
    this.preOrderInFlightMealSelect = preOrderInFlightMealSelect;
    this.preOrderInFlightMealView = preOrderInFlightMealView;
    this.preOrderTitle = preOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightMenuListPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightMenuListPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the pre-order layout rather than parent. A non-null
    // parent still supplies layout params, and attachToParent true requires parent to be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.view_inflight_menu_list_pre_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightMenuListPreOrderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.preOrderDescription;
      // Each lookup searches only beneath rootView and casts to the declared type, so an id bound
      // to a different widget class throws ClassCastException here rather than the missing-view
      // exception.
      AppCompatTextView preOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDescription == null) {
        break missingId;
      }

      id = R.id.preOrderDescriptionIcon;
      AppCompatImageView preOrderDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.preOrderDivider;
      View preOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDivider == null) {
        break missingId;
      }

      // The header and meal row are ConstraintLayouts themselves, yet findChildViewById searches
      // the whole subtree under rootView, so views nested within them are still found from the
      // root.
      id = R.id.preOrderHeader;
      ConstraintLayout preOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (preOrderHeader == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMeal;
      ConstraintLayout preOrderInFlightMeal = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMeal == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMealEditView;
      Group preOrderInFlightMealEditView = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMealEditView == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMealIcon;
      AppCompatImageView preOrderInFlightMealIcon = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMealIcon == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMealLabel;
      AppCompatTextView preOrderInFlightMealLabel = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMealLabel == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMealSelect;
      AppCompatTextView preOrderInFlightMealSelect = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMealSelect == null) {
        break missingId;
      }

      id = R.id.preOrderInFlightMealView;
      AppCompatTextView preOrderInFlightMealView = ViewBindings.findChildViewById(rootView, id);
      if (preOrderInFlightMealView == null) {
        break missingId;
      }

      id = R.id.preOrderTitle;
      AppCompatTextView preOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTitle == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed. The root cast comes last, so a
      // non-ConstraintLayout root with every child present fails here with ClassCastException.
      return new ViewInflightMenuListPreOrderBinding((ConstraintLayout) rootView,
          preOrderDescription, preOrderDescriptionIcon, preOrderDivider, preOrderHeader,
          preOrderInFlightMeal, preOrderInFlightMealEditView, preOrderInFlightMealIcon,
          preOrderInFlightMealLabel, preOrderInFlightMealSelect, preOrderInFlightMealView,
          preOrderTitle);
    }
    // Example: with the description and its icon found but preOrderDivider absent, id still holds
    // R.id.preOrderDivider, getResourceName renders it as package:id/preOrderDivider, and the
    // later eight ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
