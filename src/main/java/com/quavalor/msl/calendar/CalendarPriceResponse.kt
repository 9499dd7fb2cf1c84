/*
 * Parsed result of the calendar fare lookup, holding a list of per-date fares.
 */
package com.quavalor.msl.calendar

import androidx.annotation.Keep

@Keep
data class CalendarPriceResponse(val fares: List<Fare>) {

    /**
     * Carries both a numeric amount and preformatted display text.
     */
    data class Fare(
            val departureDate: String,
            val returnDate: String?,
            val amount: Double,
            val displayAmount: String,
            val isLowest: Boolean)
}
