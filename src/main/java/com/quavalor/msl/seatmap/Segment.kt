/*
 * Segment whose getters replace a null id with -1 and a null detail with an empty SeatDetail.
 */
package com.quavalor.msl.seatmap

import androidx.annotation.Keep

@Keep
data class Segment(
    private val segmentId: Int?,
    private val seatDetail: SeatDetail?
) {
    fun getSegmentId(): Int = segmentId ?: -1

    fun getSeatDetail(): SeatDetail = seatDetail ?: SeatDetail()
}
