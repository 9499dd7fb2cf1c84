/*
 * Holds what LegendViewHolder binds for one cabin-zone row, and reports legend type 1. zoneName
 * and backgroundColor are resource ids, not the text or colour themselves.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode

/**
 * Only the four flags default to false. The zone name, price, colour and cabin class must always
 * be given.
 */
data class LegendViewModel(@StringRes val zoneName: Int,
                           val currencyAmount: String,
                           @ColorRes val backgroundColor: Int,
                           val showStar: Boolean = false,
                           val showYellowCaret: Boolean = false,
                           val isSoloSeat: Boolean = false,
                           val cabinClassCode: CabinClassCode,
                           val isCheckInFlow: Boolean = false) : SeatMapLegendViewModel {
    override val type: Int
        get() = 1
}
