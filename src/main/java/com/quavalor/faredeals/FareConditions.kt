/*
 * Parcelable holder of fare rules, with parcel code generated by @Parcelize; every field is
 * nullable, so any rule may be missing.
 */
package com.quavalor.faredeals

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareConditions(
    val minimumPax: Int?,
    val itineraryChange: String?,
    val cancellationRefund: String?,
    val minimumStay: String?,
    val maximumStay: String?,
    val advancePurchase: String?
): Parcelable
