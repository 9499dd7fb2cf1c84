/*
 * Returns the trip segment at a given index.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.List;

import javax.inject.Inject;

public class SegmentSelector {

  @Inject
  public SegmentSelector() {
  }

  /**
   * An index outside the list throws IndexOutOfBoundsException.
   */
  public TripSegment getSegment(List<TripSegment> tripSegments, int segmentIndex) {
    return tripSegments.get(segmentIndex);
  }
}
