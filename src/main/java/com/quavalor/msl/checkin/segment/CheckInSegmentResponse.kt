/*
 * Wraps a check-in response whose nullable fields are reached only through accessors that turn
 * null into a default.
 */
package com.quavalor.msl.checkin.segment

data class CheckInSegmentResponse(private val southAfricaMinorTC: Boolean?,
                                  private val bookingReference: String,
                                  private val segments: List<FlightSegment>?) {
  /**
   * A missing flag reads as false, never null.
   */
  val isSouthAfricaTc
    get() = southAfricaMinorTC ?: false

  fun getBookingReference(): String = bookingReference

  /**
   * A null list comes back as an empty list.
   */
  fun getSegments(): List<FlightSegment> = segments ?: emptyList()
}
