/*
 * Pairs an airport code with its city name; @Parcelize generates the Parcelable code.
 */
package com.quavalor.flightsearch.promocode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Destination(val airportCode: String, val cityName: String) : Parcelable
