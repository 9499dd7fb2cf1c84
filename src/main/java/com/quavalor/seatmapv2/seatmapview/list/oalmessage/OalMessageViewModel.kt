/*
 * Carries an airline code and name for a message row of view type 300.
 */
package com.quavalor.seatmapv2.seatmapview.list.oalmessage

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

data class OalMessageViewModel(val airlineCode: String, val airlineName: String) : SeatMapViewModel {
    override val type: Int get() {
        return 300
    }
}
