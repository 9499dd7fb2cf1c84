/*
 * Shows one day of weather as a day name, an icon and high and low temperatures. Every constructor
 * inflates the same layout into this view and gives itself wrap-content size with weight 1, so
 * several such widgets inside a horizontal LinearLayout share its spare width evenly.
 * setDailyForecast fills all four views from one forecast and can be called again to overwrite
 * them.
 */
package com.quavalor.mytrips.contextualjourneyv3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kc.DailyForecast2

import lc.DailyForecastWidgetBinding

class TripDetailsDailyForecastWidgetV2 : LinearLayout {

    /**
     * It has no initializer and is not lateinit, so each constructor has to assign it.
     */
    private var binding: DailyForecastWidgetBinding

    constructor(context: Context) : super(context) {
        binding =
            DailyForecastWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding =
            DailyForecastWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle) {
        binding =
            DailyForecastWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
    }


    fun setDailyForecast(dailyForecast: DailyForecast2) {
        binding.dayNameText.text = dailyForecast.dayName
        // A null icon id clears the image, so reusing the widget for a day without an icon does
        // not leave the previous icon showing.
        binding.weatherIcon.setImageDrawable(dailyForecast.iconResId?.let {
            ContextCompat.getDrawable(context, it)
        })
        binding.highTempText.text = dailyForecast.highTemp
        binding.lowTempText.text = dailyForecast.lowTemp
    }
}
