/*
 * Holds the data for the weather-and-currency row. Every field except arrivalCityName is nullable,
 * and the view holder hides or clears the matching section when a value is null.
 */
package com.quavalor.mytrips.details.v2.list.weatherandcurrency

import com.quavalor.msl.mytrips.details.CurrentWeatherConditions
import com.quavalor.msl.mytrips.details.DailyForecast
import com.quavalor.msl.mytrips.details.ExchangeRate
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class WeatherAndCurrencyViewModel(

        val exchangeRate: ExchangeRate?,
        val currentWeatherConditions: CurrentWeatherConditions?,
        val nextWeekWeatherForecast: List<DailyForecast>?,
        val weatherCurrencyMessage: String?,
        val arrivalCityName: String,
        val exchangeRateToValue: String?
) : TripDetailsListItem() {
    /**
     * Every instance returns 7, so all such rows share one view type.
     */
    override val viewType: Int
        get() = 7
}
