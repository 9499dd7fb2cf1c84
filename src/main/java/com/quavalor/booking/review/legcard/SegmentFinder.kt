/*
 * Matches seat selection segments by exact origin and destination airport codes. hasSegment tests
 * whether any segment matches, and findSegment returns the first match or null. Duplicate endpoint
 * pairs therefore resolve to the earliest one in the list.
 */
package com.quavalor.booking.review.legcard

import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class SegmentFinder @Inject constructor() {
  fun hasSegment(
    originAirportCode: String,
    destinationAirportCode: String,
    segments: List<SeatSelectedData.Segment>
  ) = segments.find {
    it.originAirportCode == originAirportCode
      && it.destinationAirportCode == destinationAirportCode
  } != null

  fun findSegment(
    originAirportCode: String,
    destinationAirportCode: String,
    segments: List<SeatSelectedData.Segment>
  ) = segments.find {
    it.originAirportCode == originAirportCode
      && it.destinationAirportCode == destinationAirportCode
  }
}
