/*
 * Binds the flight schedule search form: a LinearLayout root holding a date widget, an
 * origin-destination selector, a search button and a trip-type widget. The inflate overloads lead
 * to bind, which looks up all four children in a fixed order. Each lookup records its id before
 * searching, so the first absent view stops the search and is the one named in the thrown error.
 * Callers reach the widgets through the public fields and reach the root through getRoot.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.TripTypesWidget;
import com.quavalor.parallel.R;

public final class FragmentFlightScheduleOnewayenabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DepartureReturnDateWidget flightscheduleDepartureReturnDateWidget;

  @NonNull
  public final OdSelectorWidget flightscheduleOdselectorWidget;

  @NonNull
  public final AppCompatButton flightscheduleSearchButton;

  @NonNull
  public final TripTypesWidget flightscheduleTripTypesWidget;

  @NonNull
  public static FragmentFlightScheduleOnewayenabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightScheduleOnewayenabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the code below adds the
    // root to parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_flight_schedule_onewayenabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightScheduleOnewayenabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if the date widget is
    // found but the selector is absent, id is left at flightschedule_odselector_widget, the button
    // and trip-type lookups never run, and that selector id is the one reported.
    missingId: {
      id = R.id.flightschedule_departure_return_date_widget;
      DepartureReturnDateWidget flightscheduleDepartureReturnDateWidget = ViewBindings.findChildViewById(rootView, id);
      if (flightscheduleDepartureReturnDateWidget == null) {
        break missingId;
      }

      // Each id assignment must come before its lookup so that a break reports this view and not
      // the previous one.
      id = R.id.flightschedule_odselector_widget;
      OdSelectorWidget flightscheduleOdselectorWidget = ViewBindings.findChildViewById(rootView, id);
      if (flightscheduleOdselectorWidget == null) {
        break missingId;
      }

      id = R.id.flightschedule_search_button;
      AppCompatButton flightscheduleSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (flightscheduleSearchButton == null) {
        break missingId;
      }

      id = R.id.flightschedule_trip_types_widget;
      TripTypesWidget flightscheduleTripTypesWidget = ViewBindings.findChildViewById(rootView, id);
      if (flightscheduleTripTypesWidget == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field is non-null; the root cast
      // assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentFlightScheduleOnewayenabledBinding((LinearLayout) rootView,
          flightscheduleDepartureReturnDateWidget, flightscheduleOdselectorWidget,
          flightscheduleSearchButton, flightscheduleTripTypesWidget);
    }
    // The numeric id is turned into its resource name so the message tells which of the four views
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so a binding can only come from bind, which guarantees the four widgets were all
   * found.
   */
  private FragmentFlightScheduleOnewayenabledBinding(@NonNull LinearLayout rootView,
      @NonNull DepartureReturnDateWidget flightscheduleDepartureReturnDateWidget,
      @NonNull OdSelectorWidget flightscheduleOdselectorWidget,
      @NonNull AppCompatButton flightscheduleSearchButton,
      @NonNull TripTypesWidget flightscheduleTripTypesWidget) {
    this.rootView = rootView;
    this.flightscheduleDepartureReturnDateWidget = flightscheduleDepartureReturnDateWidget;
    this.flightscheduleOdselectorWidget = flightscheduleOdselectorWidget;
    this.flightscheduleSearchButton = flightscheduleSearchButton;
    this.flightscheduleTripTypesWidget = flightscheduleTripTypesWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
