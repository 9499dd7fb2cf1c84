/*
 * Carries the booking reference and last name as one immutable pair.
 */
package com.quavalor.msl.checkin.segment

data class CheckInSegmentRequest(val bookingRef: String, val lastName: String)
