/*
 * Bridges the flight-search success callback to the flexible-date screen by passing the outbound
 * and inbound dates, trip type and search parameters unchanged to FlexibleDateActivity.start.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchParams;

import javax.inject.Inject;

public class FlexibleDateLauncher implements FlexibleDateSuccessLauncher {

  @Inject
  public FlexibleDateLauncher() {

  }

  @Override
  public void launchOnSuccess(Context context, String outboundDate, String inboundDate, String tripType,
      FlightSearchParams flightSearchParams) {
    FlexibleDateActivity.start(context, outboundDate, inboundDate,tripType, flightSearchParams);

  }
}
