/*
 * Formats a mile count with US digit grouping, so 1234567 becomes "1,234,567".
 */
package com.quavalor.foundation.home

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class KrisFlyerMilesFormatter @Inject constructor() {
    fun formatKfMiles(kfMiles: Long): String {
        return NumberFormat.getInstance(Locale.US).format(kfMiles)
    }
}
