/*
 * Displays one day's forecast as a row: date, weather icon, maximum and minimum temperature. Each
 * constructor inflates the row's layout into this view, binds the four child views with
 * ButterKnife, and then sets weighted layout params. setDailyForecast copies a DailyForecast's
 * values into those views. It works only after construction, because binding is what fills the
 * lateinit fields.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.msl.mytrips.details.DailyForecast
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2

class TripDetailsDailyForecastWidget : LinearLayout {

  @BindView(R2.id.my_trips_daily_forecast_date)
  lateinit var forecastDate: AppCompatTextView
  @BindView(R2.id.my_trips_daily_forecast_icon)
  lateinit var forecastIcon: AppCompatImageView
  @BindView(R2.id.my_trips_daily_forecast_temperature_max)
  lateinit var forecastTemperatureMax: AppCompatTextView
  @BindView(R2.id.my_trips_daily_forecast_temperature_min)
  lateinit var forecastTemperatureMin: AppCompatTextView

  constructor(context: Context) : super(context) {
    // Passing this as the root attaches the inflated views as children of this LinearLayout, so
    // the bind step can find them by id.
    LayoutInflater.from(context).inflate(MyTripsResources.layout.widget_my_trips_daily_forecast, this)

    // This must run after inflation, or the lateinit view fields stay unset and reading them
    // throws UninitializedPropertyAccessException.
    ButterKnife.bind(this)
    // Width is match-parent, height wraps content, and weight 1f lets rows placed in a
    // LinearLayout share its spare space equally.
    layoutParams = LinearLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        1f)
  }

  /**
   * This runs the same inflate, bind and layout-params steps as the single-argument constructor.
   */
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    LayoutInflater.from(context).inflate(MyTripsResources.layout.widget_my_trips_daily_forecast, this)

    ButterKnife.bind(this)
    layoutParams = LinearLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        1f)
  }

  /**
   * This runs the same three steps, with the style attribute passed on to LinearLayout.
   */
  constructor(context: Context, attributeSet: AttributeSet,
              defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
    LayoutInflater.from(context).inflate(MyTripsResources.layout.widget_my_trips_daily_forecast, this)

    ButterKnife.bind(this)
    layoutParams = LinearLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        1f)
  }

  fun setDailyForecast(dailyForecast: DailyForecast) {
    forecastDate.text = dailyForecast.date
    // drawableWeatherIcon is used as a drawable resource id and loaded against this view's
    // context.
    forecastIcon.setImageDrawable(ContextCompat.getDrawable(context, dailyForecast.drawableWeatherIcon))
    forecastTemperatureMax.text = dailyForecast.maxTemperature
    forecastTemperatureMin.text = dailyForecast.minTemperature
  }

}
