/*
 * Maps one origin country code to the country codes excluded for it; @Keep preserves the fields.
 */
package com.quavalor.msl.airport

import androidx.annotation.Keep

@Keep
class ExcludedCountry(
    val originCountryCode: String,
    val excludedCountryCodes: List<String>
)
