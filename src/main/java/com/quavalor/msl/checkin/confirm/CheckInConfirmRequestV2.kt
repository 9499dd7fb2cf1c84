/*
 * Holds a booking reference and segments, without any passenger details list.
 */
package com.quavalor.msl.checkin.confirm

data class CheckInConfirmRequestV2(
    val bookingRef: String,
    val segments: List<Segment>
)
