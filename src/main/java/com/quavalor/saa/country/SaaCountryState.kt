/*
 * Pairs a country code with the list of state codes under it.
 */
package com.quavalor.saa.country

data class SaaCountryState(
    val countryCode: String,
    val stateCodes: List<String>
)
