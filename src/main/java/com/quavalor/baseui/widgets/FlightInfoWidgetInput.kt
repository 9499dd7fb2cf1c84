/*
 * Parcelable bundle of cabin class string and colour resources, airline name, flight number and
 * airport and operating airline codes.
 */
package com.quavalor.baseui.widgets

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightInfoWidgetInput(
    @StringRes val cabinClassRes: Int,
    @ColorRes val cabinClassColorRes: Int,
    val airlineName: String,
    val flightNumber: String,
    val odAirportCode: String,
    val operatingAirlineCode: String
) : Parcelable
