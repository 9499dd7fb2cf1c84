/*
 * Passenger seat entry whose nullable fields are read through getters that substitute -1, an empty
 * string or false.
 */
package com.quavalor.msl.seatmap

data class Passenger(
    private val passengerId: Int?,
    private val seatNumber: String?,
    private val seatStatus: Boolean?
) {
    fun getPassengerId(): Int = passengerId ?: -1

    fun getSeatNumber(): String = seatNumber ?: ""

    fun getSeatStatus(): Boolean = seatStatus ?: false
}
