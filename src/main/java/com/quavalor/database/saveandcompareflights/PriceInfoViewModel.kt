/*
 * Has the same four fields and types as PriceInfo, as a view model.
 */
package com.quavalor.database.saveandcompareflights

import java.math.BigDecimal

data class PriceInfoViewModel(
    val prefix: String,
    val currency: String,
    val price: BigDecimal,
    val precision: Int
)
