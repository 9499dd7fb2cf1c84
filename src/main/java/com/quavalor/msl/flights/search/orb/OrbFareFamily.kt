/*
 * Groups a list of selling classes under a cabin class and description.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

/**
 * Callers may omit cabinClass, but description must be passed, even if null.
 */
@Keep
data class OrbFareFamily(
    val cabinClass: String? = "",
    val description: String?,
    val sellingClass: List<OrbSellingClass>
)
