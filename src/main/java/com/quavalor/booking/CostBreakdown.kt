/*
 * Holds one traveller type's fare, total and taxes for parcelling.
 */
package com.quavalor.booking

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

/**
 * BigDecimal equals counts scale, so 1.0 and 1.00 make unequal breakdowns.
 */
@Parcelize
data class CostBreakdown(val travellerType: String,
                         val gbMinor: Boolean,
                         val fareAmount: BigDecimal,
                         val totalAmount: BigDecimal,
                         val taxList: List<Tax>) : Parcelable
