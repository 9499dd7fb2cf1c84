/*
 * Integer row types for the picker list; the adapter switches on them to choose layouts and
 * holders.
 */
package com.quavalor.airport.ui.picker.list

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
    AirportPickerListViewType.HEADER,
    AirportPickerListViewType.AIRPORT,
    AirportPickerListViewType.RECENT_AIRPORT,
    AirportPickerListViewType.FLIGHT_AVAILABILITY,
    AirportPickerListViewType.ANYWHERE
)
/**
 * SOURCE retention keeps this annotation for lint checks of Int values only, not at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AirportPickerListViewType {
    companion object {
        const val HEADER = 0
        const val AIRPORT = 1
        const val RECENT_AIRPORT = 2
        const val FLIGHT_AVAILABILITY = 3
        const val ANYWHERE = 4
    }
}
