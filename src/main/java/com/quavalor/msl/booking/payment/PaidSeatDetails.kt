/*
 * Lists paid seats per segment ID, each with its passenger IDs.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class PaidSeatDetails(val segments: List<Segment>) {

    @Keep
    data class Segment(val segmentId: Int, val passengerIds: List<Int>)
}
