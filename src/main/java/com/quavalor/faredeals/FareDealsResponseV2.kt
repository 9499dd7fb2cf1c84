/*
 * Wraps a response whose fields may all be null, and its accessors replace null with an empty
 * list, empty string, zero or false, so callers never check for null. Group and outer fields are
 * private, so these accessors are the only way to read them; Destination's properties are public
 * too.
 */
package com.quavalor.faredeals

import androidx.annotation.Keep

@Keep
data class FareDealsResponseV2(
    private val fareDealGroups: List<FareDealGroup>?,
    private val destinations: List<Destination>?
) {
    fun destinations() = destinations ?: emptyList()

    fun fareDealGroups(): List<FareDealGroup> = fareDealGroups ?: emptyList()

    @Keep
    data class FareDealGroup(
        private val cityName: String?,
        private val cabinClassCode: String?,
        private val currencyCode: String?,
        private val fromFare: Int?,
        private val imageUrl: String?,
        private val airportName: String?,
        private val airportCode: String?,
        private val countryName: String?,
        private val formattedFare: String,
        private val fare: Int?
    ) {
        fun airportCode() = airportCode ?: ""

        fun airportName() = airportName ?: ""

        fun cabinClassCode() = cabinClassCode ?: ""

        fun cityName() = cityName ?: ""

        fun countryName() = countryName ?: ""

        // The predicate trims leading and trailing spaces and control characters, so " USD\n"
        // becomes "USD"; null gives "".
        fun currencyCode() = currencyCode?.trim { it <= ' ' } ?: ""

        fun fare() = fare ?: 0

        // formattedFare is declared non-null, so it is returned with no default.
        fun formattedFare() = formattedFare

        fun imageUrl() = imageUrl ?: ""
    }

    @Keep
    data class Destination(
        val cityName: String?,
        val countryName: String?,
        val airportCode: String?,
        val airportName: String?,
        val isFlightAvailable: Boolean?
    ) {

        /**
         * A missing flag counts as no flight available.
         */
        fun isFlightAvailableValue() = isFlightAvailable ?: false

        fun airportCode() = airportCode ?: ""

        fun airportName() = airportName ?: ""

        fun cityName() = cityName ?: ""

        fun countryName() = countryName ?: ""
    }
}
