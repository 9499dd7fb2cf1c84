/*
 * Holds one date's miles and availability flags; reading a missing date, miles or flag gives an
 * empty string, zero or false.
 */
package com.quavalor.flightsearchresults.orb

import java.math.BigDecimal

/**
 * Only notAvailable is non-null with a default value; the other fields are nullable and are read
 * only through the getters below.
 */
data class Column(private val departureDate: String?,
                  private val miles: BigDecimal?,
                  private val notAvailable: Boolean = false,
                  private val promo: Boolean?,
                  private val waitList: Boolean?) {
    fun getDepartureDate(): String = departureDate ?: ""
    fun getMiles(): BigDecimal = miles ?: BigDecimal.ZERO
    val isPromo: Boolean
        get() = promo ?: false
    val isWaitList: Boolean
        get() = waitList ?: false
    fun getNotAvailable(): Boolean = notAvailable
}
