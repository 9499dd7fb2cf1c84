/*
 * Parcelable pair of a destination airport code and its city name.
 */
package com.quavalor.msl.promo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Destination (
	val airportCode: String,
	val cityName: String
): Parcelable
