package com.quavalor.flightsearchresults

/**
 * This is the Kotlin data class representation of the Currency from
 * the MSL FlexibleDatesResponse
 */
data class Currency(val currencyCode: String, val precision: Int) {
    /**
     * Fallback for an absent currency, with an empty code and precision 2.
     */
    internal constructor() : this("", 2)
}
