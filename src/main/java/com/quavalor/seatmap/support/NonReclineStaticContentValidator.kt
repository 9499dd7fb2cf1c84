/*
 * Checks whether any normal seat among a mixed list of seat map view models has characteristics
 * containing "1D". View models of other types are ignored.
 */
package com.quavalor.seatmap.support

import com.quavalor.seatmap.list.SeatMapViewModel
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel

import javax.inject.Inject

class NonReclineStaticContentValidator @Inject constructor() {

    fun isNonReclineSeatExist(viewModels: List<SeatMapViewModel>): Boolean {
        val seatNormalViewModels = viewModels.filterIsInstance<SeatNormalViewModel>()

        // This check only returns early, since any() on an empty list would also give false.
        if (seatNormalViewModels.isEmpty()) {
            return false
        }

        return seatNormalViewModels.any { it.characteristics.contains("1D") }
    }
}
