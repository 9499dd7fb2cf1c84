/*
 * Carries the airports plus per-origin excluded countries; @Keep stops shrinkers renaming its
 * fields.
 */
package com.quavalor.msl.airport

import androidx.annotation.Keep

@Keep
data class AirportResponseV2(

    val airports: List<Airport>,
    val excludedCountries: List<ExcludedCountry>
)
