/*
 * Holds a flexible-dates fare grid: a trip segment with one row per return date, each row holding
 * departure-date columns with a price and flags for unavailable and lowest price, plus the
 * currency. Getters replace null fields with defaults.
 */
package com.quavalor.msl.flights.flexibledates

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class FlexibleDatesResponse(
    private val cslSession: CslSession?,
    private val currency: Currency?,
    private val tripSegment: TripSegment?
) {
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getCurrency(): Currency = currency ?: Currency()

    fun getTripSegment(): TripSegment = tripSegment ?: TripSegment()

    data class TripSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val flexibleDates: List<FlexibleDate>
    ) {
        @Suppress("unused")
        constructor() : this("", "", emptyList())
    }

    data class FlexibleDate(
        val returnDate: String,
        val columns: List<Column>
    )

    data class Column(
        val departureDate: String,
        val price: BigDecimal,
        val notAvailable: Boolean,
        val lowestPrice: Boolean
    )

    data class Currency(
        val code: String,
        val precision: Int
    ) {
        @Suppress("unused")
        constructor() : this("", 2)
    }
}
