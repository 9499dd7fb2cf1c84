/*
 * Resolves each CabinClassCode to a color resource id. The when covers every enum constant without
 * an else, so a new constant will not compile here until it is given a color.
 */
package com.quavalor.seatmapv2.seatmapview.support.cabinclass

import androidx.annotation.ColorRes
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.BUSINESS
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.ECONOMY
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.FIRST
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.PREMIUM_ECONOMY
import javax.inject.Inject

class CabinClassColorHelper @Inject constructor() {
    @ColorRes
    fun getColorRes(cabinClassCode: CabinClassCode): Int {
        // The result is a resource id, not a color value, so callers must resolve it through a
        // Context.
        return when (cabinClassCode) {
            ECONOMY -> R.color.economy_standard
            PREMIUM_ECONOMY -> R.color.premium_economy_standard
            BUSINESS -> R.color.business_standard
            FIRST -> R.color.first_2
        }
    }
}
