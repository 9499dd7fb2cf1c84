/*
 * Binds the fare family card layout: a ConstraintLayout root with three TextViews for the from,
 * miles and name texts. bind finds the three text views by id, in that order. It then uses the
 * root itself as fareFamilyState, so fareFamilyState and getRoot return the same ConstraintLayout.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetFamilyCardOrbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fareFamilyFrom;

  @NonNull
  public final TextView fareFamilyMiles;

  @NonNull
  public final TextView fareFamilyName;

  /**
   * This field is filled with the root view rather than a child, so changes made through it apply
   * to the whole card.
   */
  @NonNull
  public final ConstraintLayout fareFamilyState;

  private WidgetFamilyCardOrbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fareFamilyFrom, @NonNull TextView fareFamilyMiles,
      @NonNull TextView fareFamilyName, @NonNull ConstraintLayout fareFamilyState) {
    this.rootView = rootView;
    this.fareFamilyFrom = fareFamilyFrom;
    this.fareFamilyMiles = fareFamilyMiles;
    this.fareFamilyName = fareFamilyName;
    this.fareFamilyState = fareFamilyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFamilyCardOrbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFamilyCardOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the card layout params suited to
    // parent. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_family_card_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFamilyCardOrbBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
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

      // This is the last lookup. If only this one fails, the exception names fareFamilyName even
      // though the first two views were found.
      id = R.id.fareFamilyName;
      TextView fareFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (fareFamilyName == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      ConstraintLayout fareFamilyState = (ConstraintLayout) rootView;

      return new WidgetFamilyCardOrbBinding((ConstraintLayout) rootView, fareFamilyFrom,
          fareFamilyMiles, fareFamilyName, fareFamilyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
