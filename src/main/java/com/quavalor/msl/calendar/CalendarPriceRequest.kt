/*
 * Request body that Retrofit serializes for the calendar fare lookup; @Keep stops code shrinking
 * from renaming its fields.
 */
package com.quavalor.msl.calendar

import androidx.annotation.Keep

@Keep
data class CalendarPriceRequest(
        val cabinClass: String,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val destinationAirportCode: String,
        val originAirportCode: String,
        val departureDate: String?,
        val tripType: String)
