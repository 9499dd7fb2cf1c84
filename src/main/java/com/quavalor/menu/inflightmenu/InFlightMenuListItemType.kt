/*
 * Names the four menu sections; the activity opens a different screen for each.
 */
package com.quavalor.menu.inflightmenu

enum class InFlightMenuListItemType {
    IN_FLIGHT_FOOD,
    IN_FLIGHT_BEVERAGES,
    IN_FLIGHT_SNACKS,
    IN_FLIGHT_AMENITIES
}
