/*
 * Parcelable record that lists allowances for several passengers under a single booking reference.
 * Each nested Allowance entry also carries the passenger's name, last name and flight id.
 */
package com.quavalor.checkin.generatebaggagetags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BaggageAllowanceDataV2(
        val bookingReference: String,
        val allowances: List<Allowance>
): Parcelable {
    @Parcelize
    data class Allowance(
            val passengerId: String,
            val passengerName: String,
            val baggageAllowance: Int,
            val lastName: String,
            val flightId: String
    ): Parcelable
}
