/*
 * Writes pairs of localisation values onto one shared UserPreferences object, mutating it in
 * place.
 */
package com.quavalor.splashscreen.localisation

import com.quavalor.support.preferences.UserPreferences

import javax.inject.Inject

class LocalisationPreferenceEditor @Inject constructor() {
    /**
     * Must be assigned before any update call; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: UserPreferences

    fun updateCityAndAirport(cityName: String, airportCode: String) {
        preferences.city = cityName
        preferences.airportCode = airportCode
    }

    fun updateLocaleAndLanguage(locale: String, language: String) {
        preferences.locale = locale
        preferences.language = language
    }

    fun updateCountry(countryCode: String, countryName: String) {
        preferences.countryCode = countryCode
        // The country name is stored in location, since UserPreferences has no country name field.
        preferences.location = countryName
    }
}
