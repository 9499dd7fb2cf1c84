/*
 * Origin airport and city, with its Destination list parcelled along with it.
 */
package com.quavalor.msl.promo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Origin (
	val airportCode: String,
	val cityName: String,
	val destinations: List<Destination>
): Parcelable
