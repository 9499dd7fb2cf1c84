/*
 * Fills one trip-details list row with the arrival city, current weather, an exchange rate, an
 * optional message and a collapsible list of daily forecasts. ButterKnife attaches the views when
 * the holder is built. After that, bind unpacks the view model into bindContent, which sets each
 * section and then installs the header click listener. Whether the accordion is open is stored
 * only in the forecast container's visibility, which expandAccordion and collapseAccordion switch
 * and the listener reads.
 */
package com.quavalor.mytrips.details.v2.list.weatherandcurrency

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.msl.mytrips.details.CurrentWeatherConditions
import com.quavalor.msl.mytrips.details.DailyForecast
import com.quavalor.msl.mytrips.details.ExchangeRate
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.details.widget.TripDetailsDailyForecastWidget

class MyTripsTripDetailsWeatherAndCurrencyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These three views are hidden together when there is no exchange rate.
     */
    @BindView(R2.id.trip_details_currency_from) lateinit var fromCurrency: TextView
    @BindView(R2.id.trip_details_currency_to) lateinit var toCurrency: TextView
    @BindView(R2.id.trip_details_currency_to_estimated) lateinit var estimated: TextView

    @BindView(R2.id.trip_details_current_weather_destination_city)
    lateinit var currentWeatherDestinationCity: TextView
    @BindView(R2.id.trip_details_current_weather_image) lateinit var currentWeatherIcon: ImageView
    @BindView(R2.id.trip_details_current_weather_text) lateinit var currentWeatherText: TextView
    @BindView(R2.id.trip_details_current_weather_temperature)
    lateinit var currentWeatherTemperature: TextView

    /**
     * Acts as the clickable accordion header and is hidden when there are no forecasts to expand.
     */
    @BindView(R2.id.trip_details_weather_and_currency_container) lateinit var weatherShowMoreContainer: LinearLayout
    @BindView(R2.id.trip_details_weather_and_currency_show_more) lateinit var showMoreAccordion: TextView
    @BindView(R2.id.trip_details_weather_and_currency_show_more_image)
    lateinit var showMoreAccordionImage: ImageView
    /**
     * Its visibility is the accordion's open or closed state.
     */
    @BindView(R2.id.trip_details_weather_forecast_container) lateinit var weatherForecastContainer: LinearLayout

    @BindView(R2.id.trip_details_weather_and_currency_message)
    lateinit var weatherCurrencyMessage: TextView
    @BindView(R2.id.trip_details_weather_and_currency_message_container)
    lateinit var weatherCurrencyMessageContainer: LinearLayout

    init {
        // This must run before any bind call, because the lateinit views stay uninitialised until
        // then and reading them throws UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: WeatherAndCurrencyViewModel) {
        // Inside with, weatherCurrencyMessage resolves to the view model's String rather than the
        // holder's TextView of the same name, because the lambda receiver takes precedence.
        with(viewModel) {
            bindContent(
                exchangeRate,
                currentWeatherConditions,
                arrivalCityName,
                weatherCurrencyMessage,
                nextWeekWeatherForecast,
                exchangeRateToValue
            )
        }
    }

    private fun bindContent(
        exchangeRate: ExchangeRate?,
        currentWeatherConditions: CurrentWeatherConditions?,
        arrivalCity: String,
        weatherCurrencyMessage: String?,
        nextWeekWeatherForecast: List<DailyForecast>?,
        exchangeRateToValue: String?
    ) {

        currentWeatherDestinationCity.text = arrivalCity
        // Views are reset to visible first because holders are recycled, and a row last bound
        // without a rate would otherwise stay hidden.
        fromCurrency.visibility = View.VISIBLE
        toCurrency.visibility = View.VISIBLE
        estimated.visibility = View.VISIBLE

        // Only estimated's visibility changes in this method; its text is never set.
        if (exchangeRate == null) {
            fromCurrency.visibility = View.GONE
            toCurrency.visibility = View.GONE
            estimated.visibility = View.GONE
        } else if (exchangeRate.fromValue < 0) {
            // A negative from value has no usable rate, so placeholders are shown
            fromCurrency.text = itemView.context.getString(
                MyTripsResources.string.trip_details_currency_from,
                "-",
                exchangeRate.fromCurrency
            )
            // In this branch the to side also shows "-", and exchangeRateToValue is ignored.
            toCurrency.text = itemView.context.getString(
                MyTripsResources.string.trip_details_currency_to,
                "-",
                exchangeRate.toCurrency
            )
        } else {
            // toInt truncates toward zero, so a fromValue of 1.9 shows as "1".
            fromCurrency.text = itemView.context.getString(
                MyTripsResources.string.trip_details_currency_from,
                exchangeRate.fromValue.toInt().toString(),
                exchangeRate.fromCurrency
            )
            // The to amount arrives already formatted as a String, unlike the from amount.
            toCurrency.text = itemView.context.getString(
                MyTripsResources.string.trip_details_currency_to,
                exchangeRateToValue,
                exchangeRate.toCurrency
            )
        }

        // Null conditions set both texts to null, which a TextView shows as empty.
        currentWeatherText.text = currentWeatherConditions?.weatherText
        currentWeatherTemperature.text = currentWeatherConditions?.temperature

        // Hidden for a "-°C" temperature, but "-5°C" still shows the icon, because it does not
        // contain the substring "-°C".
        if (isTemperatureUnavailable(currentWeatherConditions)) {
            currentWeatherIcon.visibility = View.GONE
        } else {
            currentWeatherIcon.visibility = View.VISIBLE
            // The !! depends on isTemperatureUnavailable having returned false, which can only
            // happen when the conditions are non-null.
            currentWeatherIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, currentWeatherConditions!!.weatherIconDrawable
                )
            )
        }

        showWeatherCurrencyMessage(weatherCurrencyMessage)

        showForecasts(nextWeekWeatherForecast)

        // The listener is replaced on every bind and toggles by reading the container's current
        // visibility; bind itself never sets the open or closed state.
        weatherShowMoreContainer.setOnClickListener({
            if (weatherForecastContainer.visibility == View.VISIBLE) {
                collapseAccordion()
            } else {
                expandAccordion()
            }
        })
    }

    private fun isTemperatureUnavailable(currentWeatherConditions: CurrentWeatherConditions?): Boolean {
        return currentWeatherConditions == null || currentWeatherConditions.temperature.contains("-°C")
    }

    private fun showWeatherCurrencyMessage(message: String?) {
        // A null message and an empty message both hide the container.
        if (message != null && message.isNotEmpty()) {
            weatherCurrencyMessageContainer.visibility = View.VISIBLE
            weatherCurrencyMessage.text = message

        } else {
            weatherCurrencyMessageContainer.visibility = View.GONE
        }
    }

    private fun expandAccordion() {
        weatherForecastContainer.visibility = View.VISIBLE
        showMoreAccordion.text =
                itemView.resources.getString(MyTripsResources.string.trip_details_weather_and_currency_hide)
        showMoreAccordionImage.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                MyTripsResources.drawable.ic_arrow_up_grey
            )
        )
    }

    private fun collapseAccordion() {
        weatherForecastContainer.visibility = View.GONE
        showMoreAccordion.text =
                itemView.resources.getString(MyTripsResources.string.trip_details_weather_and_currency_see_more)
        showMoreAccordionImage.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                MyTripsResources.drawable.ic_arrow_down_grey
            )
        )
    }

    private fun showForecasts(nextWeekWeatherForecast: List<DailyForecast>?) {
        if (nextWeekWeatherForecast != null && nextWeekWeatherForecast.isNotEmpty()) {
            // Old widgets are cleared first so that rebinding a recycled holder does not stack
            // forecasts from a previous trip.
            weatherForecastContainer.removeAllViews()
            weatherShowMoreContainer.visibility = View.VISIBLE
            // Adds one widget per forecast, in list order.
            nextWeekWeatherForecast.indices.forEach {
                with(TripDetailsDailyForecastWidget(itemView.context)) {
                    setDailyForecast(nextWeekWeatherForecast[it])
                    weatherForecastContainer.addView(this)
                }
            }
        } else {
            weatherShowMoreContainer.visibility = View.GONE
        }
    }
}
