/*
 * Checks whether a trip's exchange rate and current weather are usable. Each private check treats
 * null as invalid, as it does a negative fromValue or a temperature containing "-°C".
 * hasInvalidData combines the negated results of the two checks with OR.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.msl.mytrips.details.CurrentWeatherConditions
import com.quavalor.msl.mytrips.details.ExchangeRate

import javax.inject.Inject

class TripDetailsValidator @Inject constructor() {

    fun hasInvalidData(exchangeRate: ExchangeRate?, weather: CurrentWeatherConditions?): Boolean {
        return !isExchangeRateInvalid(exchangeRate) || !isWeatherInvalid(weather)
    }

    private fun isExchangeRateInvalid(exchangeRate: ExchangeRate?): Boolean {
        // For example, a fromValue of -1 is invalid while 0 is valid.
        return exchangeRate == null || exchangeRate.fromValue < 0
    }

    private fun isWeatherInvalid(weather: CurrentWeatherConditions?): Boolean {
        // A missing reading or a "-°C" temperature counts as invalid.
        if(weather == null || weather.temperature.contains("-\u00b0C")){
            return true
        }
        return false
    }
}
