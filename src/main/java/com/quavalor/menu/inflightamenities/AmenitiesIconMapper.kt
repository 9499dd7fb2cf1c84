/*
 * Turns an icon id string into a drawable resource id by matching it exactly against the
 * AmenitiesIconType constant names, returning null when nothing matches.
 */
package com.quavalor.menu.inflightamenities

import androidx.annotation.DrawableRes
import com.quavalor.menu.R
import javax.inject.Inject

class AmenitiesIconMapper @Inject constructor() {

    @DrawableRes
    fun getAmenitiesIconDrawable(amenitiesIconId: String?): Int? {
        // Unknown icon ids have no drawable
        val amenitiesIconType = try {
            // A null id becomes the string "null", which names no constant, so valueOf throws and
            // the method returns null; matching is case-sensitive, so "combicon" also yields null.
            AmenitiesIconType.valueOf(amenitiesIconId.toString())
        } catch (e: IllegalArgumentException) {
            return null
        }
        // The when has no else branch, so adding an AmenitiesIconType constant will not compile
        // until it is given a drawable here.
        return when (amenitiesIconType) {
            AmenitiesIconType.CombIcon -> R.drawable.ic_amenities_comb
            AmenitiesIconType.EarplugsIcon -> R.drawable.ic_amenities_earplugs
            AmenitiesIconType.EyeshadesIcon -> R.drawable.ic_amenities_eyemask
            AmenitiesIconType.SlippersIcon -> R.drawable.ic_amenities_slippers
            AmenitiesIconType.SocksIcon -> R.drawable.ic_amenities_socks
            AmenitiesIconType.HairbrushIcon -> R.drawable.ic_amenities_hairbrush
            AmenitiesIconType.AmenitiesKitIcon -> R.drawable.ic_amenities_kit
            AmenitiesIconType.JCLAmenitiesKitIcon -> R.drawable.ic_amenities_kit_jcl
            AmenitiesIconType.FCLAmenitiesKitIcon -> R.drawable.ic_amenities_kit_fcl
            AmenitiesIconType.SleeperSuitIcon -> R.drawable.ic_amenities_sleepersuit
            AmenitiesIconType.FaceMaskIcon -> R.drawable.ic_amenities_facemask
            AmenitiesIconType.DisinfectantSurfaceWipeIcon -> R.drawable.ic_amenities_wipes
        }
    }
}
