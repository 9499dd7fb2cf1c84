/*
 * Parcelable cost for one traveller type: BigDecimal fare and total amounts plus its list of
 * taxes.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class CostBreakdown(
    val travellerType: String,
    val gbMinor: Boolean,
    val fareAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val taxList: List<Tax>
) : Parcelable
