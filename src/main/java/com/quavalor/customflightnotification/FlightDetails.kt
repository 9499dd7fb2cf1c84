/*
 * Holds the notification's flight content. Its structural equality drives update detection, and
 * Gson serializes it for storage.
 */
package com.quavalor.customflightnotification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightDetails(
    val origin: OdInfo,
    val destination: OdInfo,
    @CustomFlightNotificationStatus val flightStatus: String,
    val flightNumber: String,
) : Parcelable {
    /**
     * Holds per-airport endpoint data. Terminal and gate may be null, and every field counts
     * toward equality.
     */
    @Parcelize
    data class OdInfo(
        val time: String,
        val date: String,
        val airportCode: String,
        val terminal: String?,
        val gate: String?,
        val isTimeUpdated: Boolean,
    ) : Parcelable
}
