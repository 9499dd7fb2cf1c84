/*
 * Carries a fare's passenger, cabin, stay and purchase limits as strings. Only advancePurchaseDays
 * must be given; every other field defaults to null.
 */
package com.quavalor.msl.promo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareConditions (
	val minPaxNo: String? = null,
	val cabinClass: String? = null,
	val minStay: String? = null,
	val minStayType: String? = null,
	val maxStay: String? = null,
	val maxStayType: String? = null,
	val advancePurchaseDays: String,
	val eligibility: String? = null
): Parcelable
