/*
 * Groups the conditions that apply to one fare family code, in a parcelable form.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import com.quavalor.flights.support.FareFamilyCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareCondition(
    @get:FareFamilyCode val fareFamilyCode: String,
    val conditions: List<Condition>
): Parcelable
