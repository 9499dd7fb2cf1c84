/*
 * Pairs a return date with its columns; null values read as empty.
 */
package com.quavalor.flightsearchresults.orb

data class FlexibleDate(private val returnDate: String?, private val columns: List<Column>?) {
    fun getReturnDate(): String = returnDate ?: ""
    fun getColumns(): List<Column> = columns ?: emptyList()
}
