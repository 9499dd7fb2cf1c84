package com.quavalor.flightsearchresults

import java.math.BigDecimal

/**
 * This is the Kotlin data class representation of the Column from
 * the MSL FlexibleDatesResponse
 */
data class Column(private val departureDate: String?,
                  private val price: BigDecimal?,
                  private val notAvailable: Boolean?,
                  private val lowestPrice: Boolean?) {
    fun getDepartureDate(): String = departureDate ?: ""

    /**
     * A missing price reads as BigDecimal.ZERO, so it cannot be told apart from a real zero fare.
     */
    fun getPrice(): BigDecimal = price ?: BigDecimal.ZERO

    /**
     * Missing flags default to false.
     */
    fun getNotAvailable(): Boolean = notAvailable ?: false

    fun getLowestPrice(): Boolean = lowestPrice ?: false
}
