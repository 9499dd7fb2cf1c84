/*
 * Binds the view_orb_compare_award_conditions_disclaimer layout, exposing its single
 * AppCompatTextView under a LinearLayout root. Both inflate overloads end in bind, which searches
 * for that one child. When the child is absent, bind throws a NullPointerException naming its ID;
 * otherwise the binding holds the root and the text view.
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

public final class ViewOrbCompareAwardConditionsDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView orbCompareAwardConditionsDisclaimer;

  private ViewOrbCompareAwardConditionsDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView orbCompareAwardConditionsDisclaimer) {
    this.rootView = rootView;
    this.orbCompareAwardConditionsDisclaimer = orbCompareAwardConditionsDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflation uses parent only for layout params. The view is added
    // below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_orb_compare_award_conditions_disclaimer, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrbCompareAwardConditionsDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orbCompareAwardConditionsDisclaimer;
      AppCompatTextView orbCompareAwardConditionsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orbCompareAwardConditionsDisclaimer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException even after the child was found.
      return new ViewOrbCompareAwardConditionsDisclaimerBinding((LinearLayout) rootView,
          orbCompareAwardConditionsDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
