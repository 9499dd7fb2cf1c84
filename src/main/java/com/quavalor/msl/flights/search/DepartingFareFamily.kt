/*
 * Groups a fare family with its lowest fare and departing flight fares, and each getter returns a
 * default object or empty list instead of null.
 */
package com.quavalor.msl.flights.search

data class DepartingFareFamily (
        private val fareFamily: FareFamily?,
        private val lowestFare: Fare?,
        private val departingFlightFares: List<DepartingFlightFare>?
) {
    fun getFareFamily(): FareFamily = fareFamily ?: FareFamily()

    fun getLowestFare(): Fare = lowestFare ?: Fare()

    fun getDepartingFlightFares(): List<DepartingFlightFare> = departingFlightFares ?: emptyList()
}
