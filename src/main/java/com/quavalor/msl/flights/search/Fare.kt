package com.quavalor.msl.flights.search

import java.math.BigDecimal

data class Fare(private val amount: BigDecimal?, private val currencyCode: String?, private val currencyPrecision: Int?) {
    constructor() : this(null, "", 2)

    /**
     * A missing amount reads as zero, including on any Fare built with the no-arg constructor.
     */
    fun getAmount(): BigDecimal = amount ?: BigDecimal.ZERO

    fun getCurrencyCode(): String = currencyCode ?: ""

    fun getCurrencyPrecision(): Int = currencyPrecision ?: 2
}
