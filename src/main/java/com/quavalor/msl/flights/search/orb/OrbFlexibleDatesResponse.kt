/*
 * Models a flexible-dates search response: one trip segment holding airports and rows keyed by
 * return date, each with departure-date columns carrying miles and availability flags. Accessor
 * functions swap nulls for defaults (empty string, empty list, false, zero) so callers read fields
 * without null checks.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrbFlexibleDatesResponse(
    val tripSegment: TripSegment
) {
    @Keep
    data class TripSegment(
        val originAirportCode: String?,
        val destinationAirportCode: String?,
        val flexibleDates: List<FlexibleDates>?
    ) {
        fun destinationAirportCode(): String = destinationAirportCode ?: ""

        fun flexibleDates(): List<FlexibleDates> = flexibleDates ?: emptyList()

        fun originAirportCode(): String = originAirportCode ?: ""
    }

    @Keep
    data class FlexibleDates(
        val returnDate: String?,
        val columns: List<Columns>
    )

    @Keep
    data class Columns(
        val departureDate: String?,
        val miles: BigDecimal?,
        val notAvailable: Boolean = false,
        val isPromoAvailable: Boolean?,
        val isWaitListed: Boolean?
    ) {
        fun isPromoAvailableOrFalse(): Boolean = isPromoAvailable ?: false
        fun isWaitListedOrFalse(): Boolean = isWaitListed ?: false

        fun departureDate(): String = departureDate ?: ""
        /**
         * Returns Any because the result is either the BigDecimal or the Int 0, so callers must
         * handle both types.
         */
        fun miles(): Any = miles ?: 0
    }
}
