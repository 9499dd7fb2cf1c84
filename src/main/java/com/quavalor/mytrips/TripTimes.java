/*
 * Picks times from trip data: for an OdInfo by precedence, and for a segment from its origin or
 * destination.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.details.OdInfo;
import com.quavalor.msl.mytrips.details.Segment;

import javax.inject.Inject;

public class TripTimes {

  @Inject
  public TripTimes() { }

  public String getBestTime(OdInfo info) {
    // The order is actual, then estimated, then scheduled. Unlike TripTimeStatusFormatter, this
    // returns null rather than an empty string when none is set.
    String bestTime = info.getActualTime();
    if (bestTime == null) {
      bestTime = info.getEstimatedTime();
    }
    if (bestTime == null) {
      bestTime = info.getScheduledTime();
    }
    return bestTime;
  }

  /**
   * The segment and its origin must be non-null; the same holds for the destination below.
   */
  public String getOriginScheduledTime(Segment segment) {
    return segment.getOrigin().getScheduledTime();
  }

  public String getDestinationScheduledTime(Segment segment) {
    return segment.getDestination().getScheduledTime();
  }
}
