package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * LegModel holds the city name, country code and airport code of a leg's departure and arrival
 */
@Parcelize
data class LegModel(

        /**
         * departure city name
         */
        val departureCityName: String,

        /**
         * CountryCode for the departure city
         */
        val departureCountryCode: String,

        val departureAirportCode: String,

        /**
         * countryCode for the arrival city
         */
        val arrivalCountryCode: String,

        val arrivalAirportCode: String,

        /**
         * arrival city name
         */
        val arrivalCityName: String): Parcelable
