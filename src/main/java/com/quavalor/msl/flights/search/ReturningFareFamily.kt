/*
 * Each getter swaps a null field for a freshly built default object or an empty list, so callers
 * never receive null.
 */
package com.quavalor.msl.flights.search

data class ReturningFareFamily(
    private val fareFamily: FareFamily?,

    private val lowestFareAdjustment: Fare?,

    private val returningFlightFares: List<ReturningFlightFare>?
) {
    fun getFareFamily(): FareFamily = fareFamily ?: FareFamily()

    fun getLowestFareAdjustment(): Fare = lowestFareAdjustment ?: Fare()

    fun getReturningFlightFares(): List<ReturningFlightFare> = returningFlightFares ?: emptyList()
}
