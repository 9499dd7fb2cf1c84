/*
 * Immutable fare record with trip dates, airports, amount and currency, duration and a
 * preformatted price, passed between Android components as a Parcelable.
 */
package com.quavalor.faredeals.farewire

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FareWire(
    val departureDate: String,
    val returnDate: String,
    val currencyCode: String,
    val amount: Double,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val duration: Int,
    val formattedPrice: String
) : Parcelable
