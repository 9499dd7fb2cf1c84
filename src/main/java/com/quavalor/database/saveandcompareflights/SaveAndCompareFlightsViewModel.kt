/*
 * Flat view-model form of a saved search, carrying passenger counts, cabin, flight details and
 * price; id defaults to 0.
 */
package com.quavalor.database.saveandcompareflights

data class SaveAndCompareFlightsViewModel(
    val id: Int = 0,
    val tripType: String,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val cabinClassCode: String,
    val flightDetails: List<FlightDetailsViewModel>,
    val timeStamp: Long,
    val totalPrice: String,
    val isFlightsAvailable: Boolean
)
