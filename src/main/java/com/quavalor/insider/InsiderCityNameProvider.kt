/*
 * Gets a city name as a Single: the stored one when the saved locale is ENG_LOCALE, otherwise the
 * city of the matching airport looked up in that locale.
 */
package com.quavalor.insider

import com.quavalor.msl.airport.AirportProvider
import com.quavalor.support.preferences.SettingsPreferencesStore
import io.reactivex.Single

class InsiderCityNameProvider(
        private val airportProvider: AirportProvider,
        private val preferenceStore: SettingsPreferencesStore
) {
    companion object {
        const val ENG_LOCALE = "en_UK"
    }

    fun getCityName(countryCode: String, airportCode: String): Single<String> {
        return if (preferenceStore.locale == ENG_LOCALE) {
            Single.just(preferenceStore.cityName)
        } else {
            getCityNameForEnglishLocale(countryCode, airportCode)
        }
    }

    private fun getCityNameForEnglishLocale(countryCode: String, airportCode: String): Single<String> {
        // Yields an empty string when no airport code matches, when the lookup fails or when it
        // emits nothing.
        return airportProvider.findAirportByCountryCode("BO", countryCode, ENG_LOCALE)
                .map { airports -> airports.find { it.getAirportCode() == airportCode }?.getCityName() ?: "" }
                .onErrorReturnItem("")
                .single("")
    }
}
