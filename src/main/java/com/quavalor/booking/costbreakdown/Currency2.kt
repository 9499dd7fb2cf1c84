/*
 * Pairs a currency code string with an integer precision; neither is validated here.
 */
package com.quavalor.booking.costbreakdown

data class Currency2(val code: String, val precision: Int)
