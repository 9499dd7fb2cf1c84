/*
 * Mutable user settings; only locale, language and airportCode accept null.
 */
package com.quavalor.support.preferences

data class UserPreferences(
    var location: String,
    var countryCode: String,
    var city: String,
    var locale: String?,
    var language: String?,
    var airportCode: String?
) {
    /**
     * Same output as the data-class default except for the Preferences prefix.
     */
    override fun toString(): String =
        "Preferences(location=$location, countryCode=$countryCode, city=$city, locale=$locale, language=$language, airportCode=$airportCode)"
}
