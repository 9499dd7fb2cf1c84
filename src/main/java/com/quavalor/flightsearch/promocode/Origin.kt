/*
 * An origin airport and city carrying a nested list of Destination values, all Parcelable.
 */
package com.quavalor.flightsearch.promocode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Origin(
        val airportCode: String,
        val cityName: String,
        val destination: List<Destination>
) : Parcelable
