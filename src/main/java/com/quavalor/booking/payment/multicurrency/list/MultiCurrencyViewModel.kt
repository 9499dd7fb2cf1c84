/*
 * Wraps a single currency detail for the list and adds no fields.
 */
package com.quavalor.booking.payment.multicurrency.list

data class MultiCurrencyViewModel(val multiCurrencyDetail: MultiCurrencyDetail)
