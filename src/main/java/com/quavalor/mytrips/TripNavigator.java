/*
 * Abstracts navigation to a trip's detail screen and to a single leg of a trip.
 */
package com.quavalor.mytrips;

import android.content.Context;

public interface TripNavigator {

  void openTripDetail(Context context, String bookingNumber, int tripIndex, boolean shouldRefresh);

  void openTripLeg(Context context, String bookingNumber, int legNumber);
}
