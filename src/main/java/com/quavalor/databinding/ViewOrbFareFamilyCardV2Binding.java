/*
 * Binds the view_orb_fare_family_card_v2 layout, whose root is itself an OrbFamilyCardWidget. No
 * child lookups are made: bind checks the root for null and casts it. familyCard and getRoot refer
 * to the same widget.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;
import com.quavalor.baseui.widgets.OrbFamilyCardWidget;

public final class ViewOrbFareFamilyCardV2Binding implements ViewBinding {
  @NonNull
  private final OrbFamilyCardWidget rootView;

  @NonNull
  public final OrbFamilyCardWidget familyCard;

  private ViewOrbFareFamilyCardV2Binding(@NonNull OrbFamilyCardWidget rootView,
      @NonNull OrbFamilyCardWidget familyCard) {
    this.rootView = rootView;
    this.familyCard = familyCard;
  }

  @Override
  @NonNull
  public OrbFamilyCardWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrbFareFamilyCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrbFareFamilyCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_orb_fare_family_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrbFareFamilyCardV2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would produce a binding whose
    // fields are both null instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an OrbFamilyCardWidget throws ClassCastException here.
    OrbFamilyCardWidget familyCard = (OrbFamilyCardWidget) rootView;

    return new ViewOrbFareFamilyCardV2Binding((OrbFamilyCardWidget) rootView, familyCard);
  }
}
