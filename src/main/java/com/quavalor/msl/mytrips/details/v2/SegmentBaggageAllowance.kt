/*
 * Parcelable entry tying a segment id to its baggage allowances; the list is nullable, so null and
 * empty are distinct states.
 */
package com.quavalor.msl.mytrips.details.v2

import android.os.Parcelable
import com.quavalor.msl.mytrips.details.BaggageAllowance
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentBaggageAllowance(
        val segmentId: Int,
        val baggageAllowances: List<BaggageAllowance>?) : Parcelable
