package com.quavalor.booking

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

/**
 * totalMiles is the award fare's miles (0 for a revenue fare). totalAmount is the only var; equals and hashCode include it, so changing it breaks hashed
 * lookups.
 */
@Parcelize
data class FareDetailModel @JvmOverloads constructor(var totalAmount: BigDecimal,
                                                     val fareAmount: BigDecimal,
                                                     val taxAmount: BigDecimal,
                                                     val currency: Currency,
                                                     val costBreakdown: List<CostBreakdown>,
                                                     val totalMiles: Int = 0) : Parcelable
