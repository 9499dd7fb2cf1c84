/*
 * Picks the string resource that names a cabin class. Only FIRST depends on the cabin description
 * and the legend flag; the other three classes map straight to fixed strings.
 */
package com.quavalor.seatmapv2.seatmapview.support.cabinclass

import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.BUSINESS
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.ECONOMY
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.FIRST
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.PREMIUM_ECONOMY
import javax.inject.Inject

class CabinClassNameHelper @Inject constructor() {

    @StringRes
    fun getCabinClassName(cabinClassCode: CabinClassCode, cabinDescription: String?, enableCabinLegend: Boolean): Int {
        return when (cabinClassCode) {
            ECONOMY -> R.string.seat_selection_class_economy
            PREMIUM_ECONOMY -> R.string.seat_selection_class_premium_economy
            BUSINESS -> R.string.seat_selection_class_business_class
            FIRST -> getCabinClassNameForFirstClassCode(cabinDescription, enableCabinLegend)
        }
    }

    @StringRes
    private fun getCabinClassNameForFirstClassCode(cabinDescription: String?, enableCabinLegend: Boolean): Int {
        // Branches are checked in order. With the legend disabled the description is ignored. An
        // exact, case-sensitive "First" or "Suites" picks its own string. A null description gives
        // the combined first/suites string. Any other text, such as lowercase "first", falls back
        // to the first-class string.
        return when {
            enableCabinLegend.not() -> R.string.seat_selection_class_first_class
            cabinDescription.equals("First") -> R.string.seat_selection_class_first_class
            cabinDescription.equals("Suites") -> R.string.seat_selection_class_suites
            cabinDescription == null -> R.string.cabin_class_first_suites
            else -> R.string.seat_selection_class_first_class
        }
    }
}
