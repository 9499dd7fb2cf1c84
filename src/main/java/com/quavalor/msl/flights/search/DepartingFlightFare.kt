/*
 * Describes one departing flight's fare offer and the returning fare families reachable from it;
 * every getter replaces a missing value with a fixed default.
 */
package com.quavalor.msl.flights.search

data class DepartingFlightFare(
        private val departingFlightId: Int?,
        private val isRecommended: Boolean?,
        private val lowestFare: Fare?,
        private val seatsLeft: Int?,
        private val showRemainingSeats: Boolean?,
        private val returningFareFamilies: List<ReturningFareFamily>?
)  {
    /**
     * A missing id reads as -1, which callers can test for as a marker.
     */
    fun getDepartingFlightId(): Int = departingFlightId ?: -1

    fun isRecommended(): Boolean = isRecommended ?: false

    fun getLowestFare(): Fare = lowestFare ?: Fare()

    /**
     * A missing seat count reads as 0, the same as a sold-out flight.
     */
    fun getSeatsLeft(): Int = seatsLeft ?: 0

    fun isShowRemainingSeats(): Boolean = showRemainingSeats ?: false

    fun getReturningFareFamilies(): List<ReturningFareFamily> = returningFareFamilies ?: emptyList()
}
