/*
 * Baggage allowance for one passenger, with a list of extra allowances; Parcelable so it can be
 * passed between Android components.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaggageAllowance(
    val passengerName: String,
    val allowance: String,
    val additionalAllowance: List<String>,
    val allowanceType: String
) : Parcelable
