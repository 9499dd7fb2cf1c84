/*
 * Source-only annotation grouping the integer codes for best-fare sort orders: departure date,
 * lowest price and shortest trip.
 */
package com.quavalor.parallel.faredeals.bestfare

@Retention(AnnotationRetention.SOURCE)
annotation class BestFareSortByType {
    companion object {
        const val DEPARTURE_DATE: Int = 1
        const val LOWEST_PRICE = 2
        const val SHORTEST_TRIP = 3
    }
}
