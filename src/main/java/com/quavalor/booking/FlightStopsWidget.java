/*
 * Shows a route as an origin, up to three intermediate stops and a destination. It picks one of
 * four layouts by leg count, inflates it and fills its text views. setStops takes airport codes in
 * travel order. setLegs reads each leg's departure code and uses the last leg's arrival code as
 * the destination. Each call replaces the previous child view.
 */
package com.quavalor.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.flightsearch.v1.searchresults.list.LegViewModel;

import java.util.List;

public class FlightStopsWidget extends FrameLayout {

  public FlightStopsWidget(@NonNull Context context) {
    super(context);
  }

  public FlightStopsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FlightStopsWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Four legs A-B, B-C, C-D, D-E show A, then stops B, C, D, then E. An empty list still inflates
   * the one-flight layout and then throws on get(0).
   */
  @Deprecated
  public void setLegs(List<LegViewModel> legs) {
    inflateLegsLayout(legs.size());
    setOrigin(legs.get(0).getDepartureAirportCode());
    setDestination(legs.get(legs.size() - 1).getArrivalAirportCode());
    if (legs.size() > 1) {
      setFirstStop(legs.get(1).getDepartureAirportCode());
    }

    if (legs.size() > 2) {
      setSecondStop(legs.get(2).getDepartureAirportCode());
    }

    if (legs.size() > 3) {
      setThirdStop(legs.get(3).getDepartureAirportCode());
    }
  }

  /**
   * The code list includes both ends, so the leg count is size minus 1. For example, SIN, DXB, LHR
   * gives two legs: origin SIN, first stop DXB, destination LHR. A single code fills both ends. An
   * empty list, or more than five codes, reaches the exception in getLegsLayoutId.
   */
  public void setStops(List<String> stops) {
    inflateLegsLayout(stops.size() - 1);
    setOrigin(stops.get(0));
    setDestination(stops.get(stops.size() - 1));

    if (stops.size() > 2) {
      setFirstStop(stops.get(1));
    }

    if (stops.size() > 3) {
      setSecondStop(stops.get(2));
    }

    if (stops.size() > 4) {
      setThirdStop(stops.get(3));
    }
  }

  private void inflateLegsLayout(int legCount) {
    int resource = getLegsLayoutId(legCount);
    // The view is inflated with a null parent, so the root layout_ attributes of the inflated
    // layout are ignored.
    View stubView = LayoutInflater.from(getContext()).inflate(resource, null);

    // Removing the old views first means findViewById in the setters only finds views of the new
    // layout.
    removeAllViews();
    addView(stubView);
  }

  private int getLegsLayoutId(int legCount) {
    switch (legCount) {
      case 0:
      case 1:
        return R.layout.view_flights_count_1;
      case 2:
        return R.layout.view_flights_count_2;
      case 3:
        return R.layout.view_flights_count_3;
      case 4:
        return R.layout.view_flights_count_4;
    }

    throw new UnsupportedOperationException("There must be only 1-4 legs");
  }

  private void setOrigin(String code) {
    ((TextView) findViewById(R.id.stops_count_start)).setText(code);
  }

  private void setDestination(String code) {
    ((TextView) findViewById(R.id.stops_count_end)).setText(code);
  }

  private void setFirstStop(String code) {
    ((TextView) findViewById(R.id.stops_count_stop1)).setText(code);
  }

  private void setSecondStop(String code) {
    ((TextView) findViewById(R.id.stops_count_stop2)).setText(code);
  }

  private void setThirdStop(String code) {
    ((TextView) findViewById(R.id.stops_count_stop3)).setText(code);
  }
}
