/*
 * Parcelable record of one passenger's baggage allowance count within a booking, so it can travel
 * in intents.
 */
package com.quavalor.checkin.generatebaggagetags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BaggageAllowanceData(
        val bookingReference: String,
        val passengerId: String,
        val baggageAllowance: Int
): Parcelable
