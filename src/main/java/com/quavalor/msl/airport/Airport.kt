package com.quavalor.msl.airport

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

/**
 * Fields stay nullable and private so records with missing keys still parse and parcel; read them
 * through the non-null getters.
 */
@Parcelize
data class Airport(
        private val airportCode: String?,

        private val airportName: String?,

        private val cityName: String?,

        private val countryName: String?,

        private val countryCode: String?,

        private val isOrigin: Boolean?,

        private val isDestination: Boolean?,

        private val excludedDestinations: List<String>?
) : Parcelable {
        // Null-safe accessors: missing values fall back to empty/false defaults
        fun getAirportCode(): String = airportCode ?: ""
        fun getAirportName(): String = airportName ?: ""
        fun getCityName(): String = cityName ?: ""
        fun getCountryName(): String = countryName ?: ""
        fun getCountryCode(): String = countryCode ?: ""
        /**
         * An absent flag reads as false rather than unknown.
         */
        fun isOrigin(): Boolean = isOrigin ?: false
        fun isDestination(): Boolean = isDestination ?: false
        /**
         * An absent list reads as empty, never null.
         */
        fun getExcludedDestinations(): List<String> = excludedDestinations ?: emptyList()
}
