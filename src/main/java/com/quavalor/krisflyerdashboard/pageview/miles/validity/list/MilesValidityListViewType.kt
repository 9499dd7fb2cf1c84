/*
 * Enumerates the five kinds of row that a miles validity list can show.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.validity.list

internal enum class MilesValidityListViewType {
    MILES_INDICATOR,
    MILES_HEADER,
    MILES_ITEM,
    MILES_INFO,
    NO_MILES_HEADER,
}
