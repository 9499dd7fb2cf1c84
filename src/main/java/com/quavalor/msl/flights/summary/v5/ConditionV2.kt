/*
 * Pairs a condition type with its route segments, each holding a value between two airport codes.
 */
package com.quavalor.msl.flights.summary.v5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConditionV2(
    val type: String,
    val conditionSegments: List<ConditionSegment>
) : Parcelable {

    @Parcelize
    data class ConditionSegment(
        val value: String,
        val originAirportCode: String,
        val destinationAirportCode: String
    ) : Parcelable
}
