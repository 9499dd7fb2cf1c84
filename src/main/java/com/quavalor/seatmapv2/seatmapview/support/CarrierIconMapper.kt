/*
 * Maps an exact, case-sensitive airline code to its logo drawable resource, returning NO_ICON for
 * any other code.
 */
package com.quavalor.seatmapv2.seatmapview.support

import androidx.annotation.DrawableRes
import com.quavalor.seatmapv2.seatmapview.R
import javax.inject.Inject

class CarrierIconMapper @Inject constructor() {

    @DrawableRes
    fun getIcon(airlineCode: String): Int =
        when (airlineCode) {
            "SQ" -> R.drawable.ic_carrier_logo_sia
            "MI" -> R.drawable.ic_carrier_logo_silkair
            "TR" -> R.drawable.ic_carrier_logo_scoot
            else -> NO_ICON
        }

    companion object {
        /**
         * -1 is not a resource id, so compare against NO_ICON before loading the result as a
         * drawable.
         */
        const val NO_ICON = -1
    }
}
