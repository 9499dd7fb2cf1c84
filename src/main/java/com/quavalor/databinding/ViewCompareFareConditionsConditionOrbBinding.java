/*
 * Binds the fare-conditions condition layout, a LinearLayout root holding an icon and two text
 * views. The inflate overloads inflate R.layout.view_compare_fare_conditions_condition_orb and
 * pass the root to bind. bind looks up the icon, the title and the value in that order. The
 * binding is returned only if all three exist, and otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewCompareFareConditionsConditionOrbBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root, exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compareFareConditionsConditionIcon;

  @NonNull
  public final AppCompatTextView compareFareConditionsConditionTitle;

  @NonNull
  public final AppCompatTextView compareFareConditionsConditionValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewCompareFareConditionsConditionOrbBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compareFareConditionsConditionIcon,
      @NonNull AppCompatTextView compareFareConditionsConditionTitle,
      @NonNull AppCompatTextView compareFareConditionsConditionValue) {
    this.rootView = rootView;
    this.compareFareConditionsConditionIcon = compareFareConditionsConditionIcon;
    this.compareFareConditionsConditionTitle = compareFareConditionsConditionTitle;
    this.compareFareConditionsConditionValue = compareFareConditionsConditionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompareFareConditionsConditionOrbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompareFareConditionsConditionOrbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind gets
    // the layout's own root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_compare_fare_conditions_condition_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompareFareConditionsConditionOrbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id tracks the lookup in progress. For example, if the title is missing, the break leaves id
    // equal to R.id.compareFareConditionsConditionTitle, and that is the name reported.
    missingId: {
      id = R.id.compareFareConditionsConditionIcon;
      ImageView compareFareConditionsConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (compareFareConditionsConditionIcon == null) {
        break missingId;
      }

      id = R.id.compareFareConditionsConditionTitle;
      AppCompatTextView compareFareConditionsConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (compareFareConditionsConditionTitle == null) {
        break missingId;
      }

      id = R.id.compareFareConditionsConditionValue;
      AppCompatTextView compareFareConditionsConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (compareFareConditionsConditionValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ViewCompareFareConditionsConditionOrbBinding((LinearLayout) rootView,
          compareFareConditionsConditionIcon, compareFareConditionsConditionTitle,
          compareFareConditionsConditionValue);
    }
    // getResourceName converts the int id into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
