/*
 * Renders an amount with grouping separators and the given decimal places.
 */
package com.quavalor.baseui

import java.math.BigDecimal
import javax.inject.Inject

class CurrencyFormatter @Inject constructor() {

    fun format(amount: BigDecimal, precision: Int): String {
        return "%,.${precision}f".format(amount)
    }
}
