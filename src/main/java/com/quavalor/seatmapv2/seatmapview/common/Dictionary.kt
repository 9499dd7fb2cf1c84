/*
 * Parcelable seat-map reference data: airline codes and name, aircraft type with an optional
 * aircraftCode, and a currency.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Dictionary(
    val operatingAirlineCode: String,
    val airlineName: String,
    val aircraftCode: String?,
    val aircraftType: String,
    val currency: Currency,
    val marketingAirlineCode: String
) : Parcelable {
    /**
     * Currency code with its precision as an Int.
     */
    @Keep
    @Parcelize
    data class Currency(
        val code: String,
        val precision: Int
    ) : Parcelable
}
