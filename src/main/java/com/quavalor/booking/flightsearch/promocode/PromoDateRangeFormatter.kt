/*
 * Joins two promo dates, formatted by PromoDateFormatter, into a "start - end" range, or returns
 * an empty string when either side is missing or unparseable.
 */
package com.quavalor.booking.flightsearch.promocode

import javax.inject.Inject

class PromoDateRangeFormatter @Inject constructor(
    private val promoDateFormatter: PromoDateFormatter
) {

    fun formatRange(startDate: String?, endDate: String?): String {
        val formattedStartDate = promoDateFormatter.formatDisplayDate(startDate)
        val formattedEndDate = promoDateFormatter.formatDisplayDate(endDate)

        // Both ends must format to non-empty text, so a half-known range shows nothing rather than
        // a dangling dash.
        return if (formattedStartDate.isNullOrEmpty() || formattedEndDate.isNullOrEmpty()) {
            ""
        } else {
            "$formattedStartDate - $formattedEndDate"
        }
    }
}
