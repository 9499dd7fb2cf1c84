/*
 * A parcelable fare condition: a type key, its value, and two booking flags.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Condition(
    val type: String,
    val value: String,
    val isPartnerAirline: Boolean,
    val isMixedFare: Boolean
): Parcelable
