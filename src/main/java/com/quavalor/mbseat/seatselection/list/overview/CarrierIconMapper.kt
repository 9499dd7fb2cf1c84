/*
 * Maps an airline code to a carrier logo drawable. It matches three codes exactly and with case;
 * any other code yields NO_ICON, which callers check before setting an image.
 */
package com.quavalor.mbseat.seatselection.list.overview

import androidx.annotation.DrawableRes
import com.quavalor.mbseat.R
import javax.inject.Inject

class CarrierIconMapper @Inject constructor() {

    companion object {
        const val NO_ICON = -1
    }

    @DrawableRes
    fun getIcon(airlineCode: String) = when (airlineCode) {
        "SQ" -> R.drawable.ic_carrier_logo_sia
        "MI" -> R.drawable.ic_carrier_logo_silkair
        "TR" -> R.drawable.ic_carrier_logo_scoot
        else -> NO_ICON
    }
}
