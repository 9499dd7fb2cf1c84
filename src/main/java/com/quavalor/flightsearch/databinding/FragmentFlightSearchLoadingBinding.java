/*
 * View binding for the flight search loading layout. inflate() inflates the layout, then bind()
 * looks up the one required child, the spinner container, and wraps it in its own
 * FragmentLoadingBinding. If that child is missing, binding stops with a NullPointerException that
 * names the resource.
 */
package com.quavalor.flightsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.FragmentLoadingBinding;
import com.quavalor.flightsearch.R;

public final class FragmentFlightSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentLoadingBinding flightSearchLoadingSpinnerContainer;

  @NonNull
  public static FragmentFlightSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without
    // attaching, and the view is added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_flight_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentFlightSearchLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentLoadingBinding flightSearchLoadingSpinnerContainer) {
    this.rootView = rootView;
    this.flightSearchLoadingSpinnerContainer = flightSearchLoadingSpinnerContainer;
  }

  @NonNull
  public static FragmentFlightSearchLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup sits in a labelled block; a failed lookup breaks out with id still set to the
    // missing view, and the code after the block reports it.
    missingId: {
      id = R.id.flight_search_loading_spinner_container;
      View flightSearchLoadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchLoadingSpinnerContainer == null) {
        break missingId;
      }
      FragmentLoadingBinding binding_flightSearchLoadingSpinnerContainer = FragmentLoadingBinding.bind(flightSearchLoadingSpinnerContainer);

      // The cast assumes the layout's root is a RelativeLayout.
      return new FragmentFlightSearchLoadingBinding((RelativeLayout) rootView, binding_flightSearchLoadingSpinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
