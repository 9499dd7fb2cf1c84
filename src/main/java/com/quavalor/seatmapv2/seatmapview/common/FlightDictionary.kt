/*
 * Carries a flight's number, operating and marketing airline codes, airline name and aircraft type
 * as a Parcelable value, keeping the raw cabin class code private so callers read it only through
 * getCabinClassCode.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FlightDictionary(
    val flightNumber: String,
    private val cabinClassCode: String,
    val operatingAirlineCode: String,
    val airlineName: String,
    val aircraftType: String,
    val marketingAirlineCode: String
) : Parcelable {

  // Resolves the raw cabin class code string to its CabinClassCode value.
  fun getCabinClassCode() = CabinClassCode.getCabinClassCode(cabinClassCode)
}
