/*
 * Airport, city and country codes for a segment's origin or destination, parcelable so it can pass
 * between Android components.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class OdInfo(
        val airportCode: String,
        val cityName: String,
        val countryCode: String
) : Parcelable
