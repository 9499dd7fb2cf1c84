/*
 * Describes an airport by code, terminal, city and an optional country, with getters that return
 * empty strings for absent values.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirport @JvmOverloads constructor(
        private val airportCode: String?,
        private val airportTerminal: String?,
        private val cityName: String?,
        private val countryCode: String? = null
) : Parcelable {

    /**
     * Leaves countryCode at its null default, though getCountryCode still returns an empty string.
     */
    constructor(): this(
            "",
            "",
            ""
    )

    fun getAirportCode(): String = airportCode ?: ""

    fun getAirportTerminal(): String = airportTerminal ?: ""

    fun getCityName(): String = cityName ?: ""

    fun getCountryCode(): String = countryCode ?: ""
}
