/*
 * Wraps an inflated fare family name row and gives callers a typed reference to its one required
 * TextView. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then pass the root to bind. bind looks the TextView up by id and either
 * builds the binding or throws a NullPointerException naming the missing id, so a returned binding
 * never holds a null view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for orb_fare_conditions_fare_family_name, the fare family name row of the award
 * conditions comparison.
 */
public final class OrbFareConditionsFareFamilyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fareFamilyName;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds views that bind
   * has already found.
   */
  private OrbFareConditionsFareFamilyNameBinding(@NonNull LinearLayout rootView, @NonNull TextView
      fareFamilyName) {
    this.rootView = rootView;
    this.fareFamilyName = fareFamilyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrbFareConditionsFareFamilyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrbFareConditionsFareFamilyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the row's layout parameters without
    // attaching it, so inflate returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.orb_fare_conditions_fare_family_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrbFareConditionsFareFamilyNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fareFamilyName;
      TextView fareFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new OrbFareConditionsFareFamilyNameBinding((LinearLayout) rootView, fareFamilyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
