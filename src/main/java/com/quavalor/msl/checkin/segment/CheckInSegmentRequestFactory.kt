/*
 * Builds check-in segment requests, upper-casing the booking reference first.
 */
package com.quavalor.msl.checkin.segment

class CheckInSegmentRequestFactory {

    fun create(bookingRef: String, lastName: String): CheckInSegmentRequest =
        CheckInSegmentRequest(bookingRef.uppercase(), lastName)
}
