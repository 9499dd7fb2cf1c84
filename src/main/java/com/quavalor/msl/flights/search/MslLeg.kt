/*
 * One leg within an MslSegment. Each getter replaces a null field with an empty string, zero or a
 * default Terminal.
 */
package com.quavalor.msl.flights.search

data class MslLeg(
    private val departureDateTime: String?,
    private val arrivalDateTime: String?,
    private val layoverDuration: Int?,
    private val origin: Terminal?,
    private val destination: Terminal?
) {
    fun getDepartureDateTime(): String = departureDateTime ?: ""
    fun getArrivalDateTime(): String = arrivalDateTime ?: ""
    /**
     * A null layover reads as 0, so it cannot be told apart from a layover of zero.
     */
    fun getLayoverDuration(): Int = layoverDuration ?: 0
    fun getOrigin(): Terminal = origin ?: Terminal()
    fun getDestination(): Terminal = destination ?: Terminal()
}
