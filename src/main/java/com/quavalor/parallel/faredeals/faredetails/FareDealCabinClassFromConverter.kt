/*
 * Maps a single-letter cabin code to the string resource for that cabin's "from" label, falling
 * back to a default label.
 */
package com.quavalor.parallel.faredeals.faredetails

import androidx.annotation.StringRes

import com.quavalor.parallel.faredeals.R

import javax.inject.Inject

internal class FareDealCabinClassFromConverter @Inject constructor() {

    /**
     * The when matches exact, case-sensitive codes, so "f" or null both fall to the else branch
     * and get R.string.cabin_class_default rather than failing.
     */
    @StringRes
    fun getCabinClassFrom(cabinClassCode: String?): Int =
        when (cabinClassCode) {
            "F" -> R.string.fare_deals_first_suites_from
            "J" -> R.string.fare_deals_business_from
            "S" -> R.string.fare_deals_premium_economy_from
            "Y" -> R.string.fare_deals_economy_from
            else -> R.string.cabin_class_default
        }
}
