package com.quavalor.flights.support

import androidx.annotation.ColorRes
import com.quavalor.flights.R
import javax.inject.Inject

/**
 * Only the codes Y, S, J and F map to a color; any other code, including null, throws
 * IllegalArgumentException.
 */
class CabinClassColorConverter @Inject constructor() {

    /**
     * Returns the corresponding color res based on the cabin class code.
     *
     * @param cabinClassCode
     */
    @ColorRes
    fun getCabinClassColorRes(cabinClassCode: String?): Int = when (cabinClassCode) {
        "Y" -> R.color.economy_standard
        "S" -> R.color.premium_economy_standard
        "J" -> R.color.business_standard
        "F" -> R.color.first_2
        else -> throw IllegalArgumentException("Unknown cabin class code.")
    }
}
