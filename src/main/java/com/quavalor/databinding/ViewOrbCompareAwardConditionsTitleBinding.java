/*
 * Binds the view_orb_compare_award_conditions_title layout: one AppCompatTextView inside a
 * LinearLayout root. inflate builds the layout and defers to bind, which finds the text view by
 * ID. bind then either returns a binding holding the text view and the root, or throws with the
 * missing view's resource name.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewOrbCompareAwardConditionsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView orbCompareAwardConditionsTitle;

  private ViewOrbCompareAwardConditionsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView orbCompareAwardConditionsTitle) {
    this.rootView = rootView;
    this.orbCompareAwardConditionsTitle = orbCompareAwardConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only sets layout params. With attachToParent true the view is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.view_orb_compare_award_conditions_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsTitleBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means the title view was not found. id
    // still holds its ID for the message below.
    missingId: {
      id = R.id.orbCompareAwardConditionsTitle;
      AppCompatTextView orbCompareAwardConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orbCompareAwardConditionsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewOrbCompareAwardConditionsTitleBinding((LinearLayout) rootView,
          orbCompareAwardConditionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
