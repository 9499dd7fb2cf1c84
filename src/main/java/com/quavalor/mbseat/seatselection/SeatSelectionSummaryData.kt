/*
 * Bundles a trip's flight segments with its trip type, origin country, currency and session values
 * as one Parcelable object.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SeatSelectionSummaryData(
    val segments: List<Segment>,
    val tripType: String,
    val originCountryCode: String,
    val currencyCode: String,
    val sessionId: String
) : Parcelable
