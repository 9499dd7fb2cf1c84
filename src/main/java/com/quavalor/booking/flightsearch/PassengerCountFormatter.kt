package com.quavalor.booking.flightsearch

import android.content.Context

import com.quavalor.R

import javax.inject.Inject

/**
 * The passenger line of the total fare bar: the party as the search form's summary gives it, or a
 * number of seats.
 */
class PassengerCountFormatter @Inject constructor(private val context: Context) {

    fun format(adultNum: Int, childrenNum: Int, infantNum: Int): String =
        PassengerSummaryFormatter(context).formatPassengers(adultNum, childrenNum, infantNum)

    fun formatSeats(seatAmount: Int): String =
        context.resources.getQuantityString(R.plurals.total_fare_seats, seatAmount, seatAmount)
}
