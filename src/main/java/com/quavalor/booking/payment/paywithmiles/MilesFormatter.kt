/*
 * Formats an Int with US-locale digit grouping, so 12500 becomes "12,500".
 */
package com.quavalor.booking.payment.paywithmiles

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class MilesFormatter @Inject constructor() {
    fun format(number: Int): String = NumberFormat.getNumberInstance(Locale.US).format(number)
}
