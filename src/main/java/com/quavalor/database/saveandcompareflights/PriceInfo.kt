/*
 * Carries a price as a BigDecimal with its prefix, currency and precision.
 */
package com.quavalor.database.saveandcompareflights

import java.math.BigDecimal

data class PriceInfo(
    val prefix: String,
    val currency: String,
    val price: BigDecimal,
    val precision: Int
)
