/*
 * Holds a fare's conditions as a Parcelable value. Only advancePurchaseDays has no default, so
 * every construction must supply it; maxStay defaults to null, while minStay defaults to 0.
 */
package com.quavalor.flightsearch.promocode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareConditions(
        val minPaxNo: Int = 0,
        val cabinClass: String? = null,
        val minStay: Int = 0,
        val minStayType: String? = null,
        val maxStay: Int? = null,
        val maxStayType: String? = null,
        val advancePurchaseDays: String,
        val eligibility: String? = null
) : Parcelable
