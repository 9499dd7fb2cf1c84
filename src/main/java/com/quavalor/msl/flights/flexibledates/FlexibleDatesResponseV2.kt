/*
 * Wraps a flexible-dates flight response whose fields may be null, and its getters swap in empty
 * defaults so callers never get null for the session, currency, trip type or segments.
 */
package com.quavalor.msl.flights.flexibledates

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class FlexibleDatesResponseV2(
    private val cslSession: CslSession?,
    private val currency: Currency?,
    private val tripType: String?,
    private val tripSegments: List<TripSegment>?
) {
    fun getCslSession(): CslSession {
        return cslSession ?: CslSession()
    }

    fun getCurrency(): Currency {
        return currency ?: Currency()
    }

    fun getTripSegments(): List<TripSegment> {
        return tripSegments ?: emptyList()
    }

    fun getTripType(): String {
        return tripType ?: ""
    }

    data class Currency(
        val code: String,
        val precision: Int
    ) {
        /**
         * Used by getCurrency when currency is null; the fallback has an empty code and precision
         * 2.
         */
        constructor() : this("", 2)
    }

    data class TripSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val flexibleDates: List<FlexibleDate>
    ) {
        constructor() : this("", "", emptyList())
    }

    /**
     * FlexibleDate and Column have no no-argument constructor, so no empty fallback exists for
     * them.
     */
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
}
