package com.quavalor.booking

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

/**
 * totalAmount is the only var; equals and hashCode include it, so changing it breaks hashed
 * lookups.
 */
@Parcelize
data class FareDetailModel(var totalAmount: BigDecimal,
                           val fareAmount: BigDecimal,
                           val taxAmount: BigDecimal,
                           val currency: Currency,
                           val costBreakdown: List<CostBreakdown>) : Parcelable
