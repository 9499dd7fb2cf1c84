package com.quavalor.menu.inflightmenu

import kotlin.annotation.AnnotationRetention

/**
 * Holds the display labels for the four in-flight menu categories. SOURCE retention keeps the
 * annotation out of compiled classes, while the constants stay usable.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class InFlightMenuSelectionType {
    companion object {
        const val INFLIGHT_FOOD = "Inflight Food"
        const val INFLIGHT_BEVERAGES = "Inflight Beverages"
        const val INFLIGHT_SNACKS = "Inflight Snacks"
        const val INFLIGHT_AMENITIES = "Inflight Amenities"
    }
}
