/*
 * Binds the flight card layout, whose root view is itself the flight card widget, so there are no
 * child lookups. inflate inflates R.layout.view_flight_card_orb and passes the root to bind. bind
 * casts the root and stores it in both rootView and flightCard.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;
import com.quavalor.orb.flightcard.list.flightcard.OrbFlightCardWidget;

public final class ViewFlightCardOrbBinding implements ViewBinding {
  @NonNull
  private final OrbFlightCardWidget rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final OrbFlightCardWidget flightCard;

  private ViewFlightCardOrbBinding(@NonNull OrbFlightCardWidget rootView,
      @NonNull OrbFlightCardWidget flightCard) {
    this.rootView = rootView;
    this.flightCard = flightCard;
  }

  @Override
  @NonNull
  public OrbFlightCardWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightCardOrbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightCardOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flight_card_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightCardOrbBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with a NullPointerException whose message is
    // the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an OrbFlightCardWidget.
    OrbFlightCardWidget flightCard = (OrbFlightCardWidget) rootView;

    return new ViewFlightCardOrbBinding((OrbFlightCardWidget) rootView, flightCard);
  }
}
