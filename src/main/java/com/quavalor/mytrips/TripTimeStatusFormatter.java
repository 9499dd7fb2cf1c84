/*
 * Labels which kind of time an OdInfo carries, preferring actual over estimated over scheduled.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.details.OdInfo;

import javax.inject.Inject;

public class TripTimeStatusFormatter {

  @Inject
  public TripTimeStatusFormatter() { }

  public String formatTimeStatus(OdInfo odInfo) {
    // Returns an empty string when all three times are null, and odInfo itself must be non-null.
    return odInfo.getActualTime() != null
        ? "Actual"
        : odInfo.getEstimatedTime() != null
            ? "Estimated"
            : odInfo.getScheduledTime() != null
                ? "Scheduled"
                : "";
  }
}
