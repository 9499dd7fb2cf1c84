/*
 * Turns a leg count into a stops label. One leg gives the nonstop string. Two legs give "1 "
 * followed by the singular stop string. Three or four legs give the stop count followed by the
 * plural string.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class StopsLabelFormatter {
  private final Context context;

  @Inject
  public StopsLabelFormatter(Context context) {
    this.context = context;
  }

  public String formatStopsLabel(int legCount) {
    switch (legCount - 1) {
      case 0:
        return context.getString(R.string.select_flights_nonstop);
      case 1:
        return (legCount - 1) + " " + context.getString(R.string.select_flights_stop);
      case 2:
      case 3:
        return (legCount - 1) + " " + context.getString(R.string.select_flights_stops);
    }
    // Any other count, including zero or five legs, returns an empty string.
    return "";
  }
}
