/*
 * Holds a passenger list, and a null list passed in reads back as empty.
 */
package com.quavalor.msl.seatmap

data class SeatDetail(private val passengers: List<Passenger>?) {
    constructor() : this(emptyList())

    fun getPassengers(): List<Passenger> = passengers ?: emptyList()
}
