/*
 * Pairs the departing and returning class strings; a null field and the no-argument constructor
 * both yield empty strings.
 */
package com.quavalor.msl.flights.search

data class SellingClass(
    private val departing: String?,

    private val returning: String?
) {
    constructor() : this("", "")

    fun getDeparting(): String = departing ?: ""

    fun getReturning(): String = returning ?: ""
}
