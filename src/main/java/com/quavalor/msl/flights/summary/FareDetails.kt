/*
 * Holds a parcelable fare quote: passenger counts, amounts as BigDecimal, a currency and a cost
 * breakdown.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareDetails(
    val adultCount: Int = 1,
    val childCount: Int = 0,
    val infantCount: Int = 0,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val fareAmount: BigDecimal = BigDecimal.ZERO,
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val currency: Currency = Currency(),
    val costBreakdown: List<CostBreakdown> = emptyList()
) : Parcelable
