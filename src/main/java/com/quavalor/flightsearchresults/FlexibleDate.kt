package com.quavalor.flightsearchresults

/**
 * This is the Kotlin data class representation of the Flexible Date from
 * the MSL FlexibleDatesResponse
 */
data class FlexibleDate(private val returnDate: String?,
                        private val columns: List<Column>?) {
    fun getReturnDate(): String = returnDate ?: ""

    /**
     * Never returns null; an absent column list reads as empty.
     */
    fun getColumns(): List<Column> = columns ?: emptyList()
}
