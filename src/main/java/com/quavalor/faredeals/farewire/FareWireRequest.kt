/*
 * Query parameters for a fare search: route endpoints, travel class and currency.
 */
package com.quavalor.faredeals.farewire

import androidx.annotation.Keep

@Keep
data class FareWireRequest(
    val origin: String,
    val destination: String,
    val travelClass: String,
    val currencyCode: String
)
