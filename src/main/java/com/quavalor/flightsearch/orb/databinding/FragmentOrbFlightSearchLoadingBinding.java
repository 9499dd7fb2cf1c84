/*
 * Binds the views of the fragment_orb_flight_search_loading layout, whose RelativeLayout root has
 * one required child that is wrapped as a nested FragmentLoadingBinding. Both inflate overloads
 * inflate the layout and then delegate to bind. bind looks up that child by ID and throws if it is
 * absent, so a binding object exists only when the child view was found.
 */
package com.quavalor.flightsearch.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.FragmentLoadingBinding;
import com.quavalor.flightsearch.orb.R;

public final class FragmentOrbFlightSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentLoadingBinding orbFlightSearchLoadingSpinnerContainer;

  private FragmentOrbFlightSearchLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentLoadingBinding orbFlightSearchLoadingSpinnerContainer) {
    this.rootView = rootView;
    this.orbFlightSearchLoadingSpinnerContainer = orbFlightSearchLoadingSpinnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrbFlightSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no container to apply the XML
    // root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrbFlightSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself afterwards; if attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_orb_flight_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrbFlightSearchLoadingBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when the required child view is missing.
    int id;
    missingId: {
      id = R.id.orbFlightSearchLoadingSpinnerContainer;
      View orbFlightSearchLoadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (orbFlightSearchLoadingSpinnerContainer == null) {
        break missingId;
      }
      FragmentLoadingBinding binding_orbFlightSearchLoadingSpinnerContainer = FragmentLoadingBinding.bind(orbFlightSearchLoadingSpinnerContainer);

      // Casts the root to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FragmentOrbFlightSearchLoadingBinding((RelativeLayout) rootView, binding_orbFlightSearchLoadingSpinnerContainer);
    }
    // Turns the integer ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
