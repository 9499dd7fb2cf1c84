/*
 * Binds the view_orb_fare_family_card layout, exposing three text views and a RelativeLayout under
 * a RelativeLayout root. The inflate overloads create the layout and pass the root to bind. bind
 * finds the from, miles and name text views in that order and stops at the first one missing.
 * fareFamilyState is not looked up by ID: it is the root view itself, so it and getRoot return the
 * same object.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewOrbFareFamilyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fareFamilyFrom;

  @NonNull
  public final TextView fareFamilyMiles;

  @NonNull
  public final TextView fareFamilyName;

  @NonNull
  public final RelativeLayout fareFamilyState;

  private ViewOrbFareFamilyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fareFamilyFrom, @NonNull TextView fareFamilyMiles,
      @NonNull TextView fareFamilyName, @NonNull RelativeLayout fareFamilyState) {
    this.rootView = rootView;
    this.fareFamilyFrom = fareFamilyFrom;
    this.fareFamilyMiles = fareFamilyMiles;
    this.fareFamilyName = fareFamilyName;
    this.fareFamilyState = fareFamilyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrbFareFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrbFareFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. The add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_orb_fare_family_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrbFareFamilyCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so after a break the error names that view. For
    // example, if fareFamilyMiles is missing, fareFamilyName is never searched and the message
    // names fareFamilyMiles.
    missingId: {
      id = R.id.fareFamilyFrom;
      TextView fareFamilyFrom = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyFrom == null) {
        break missingId;
      }

      id = R.id.fareFamilyMiles;
      TextView fareFamilyMiles = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyMiles == null) {
        break missingId;
      }

      id = R.id.fareFamilyName;
      TextView fareFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyName == null) {
        break missingId;
      }

      // This is cast rather than searched for, so bind requires the root to be a RelativeLayout or
      // this line throws ClassCastException.
      RelativeLayout fareFamilyState = (RelativeLayout) rootView;

      return new ViewOrbFareFamilyCardBinding((RelativeLayout) rootView, fareFamilyFrom,
          fareFamilyMiles, fareFamilyName, fareFamilyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
