/*
 * Carries a booking origin's airport and country codes, both as non-null strings.
 */
package com.quavalor.msl.fareconditions

import androidx.annotation.Keep

@Keep
data class PointOfSale(
    val bookingOriginAirportCode: String,
    val bookingOriginCountryCode: String
)
