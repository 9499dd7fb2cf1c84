/*
 * Outcome of one seat map service call: either the response, or a single failure marker without
 * details.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.msl.seatmap.details.SeatDetailResponseV4

sealed class SeatMapResultV4 {

    data class Success(val seatDetailResponseV4: SeatDetailResponseV4) : SeatMapResultV4()

    object GenericFailure : SeatMapResultV4()
}
