/*
 * Pairs one passenger with one flight and exposes both ids as non-null strings.
 */
package com.quavalor.msl.checkin.boardingpass

data class Passenger(private val passengerId: String?, private val flightId: String?) {
    /**
     * A null id comes back as an empty string, never null.
     */
    fun getPassengerId(): String = passengerId ?: ""

    fun getFlightId(): String = flightId ?: ""
}
