package com.quavalor.booking.flightsearch.calendarpicker

import java.util.Date
import javax.inject.Inject

class TravelDates2 @Inject constructor() {

    /**
     * Reading either date before its setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var departureDate: Date
    private lateinit var returnDate: Date


    fun setDepartureDate(departureDate: Date) {
        this.departureDate = departureDate
    }

    fun setReturnDate(returnDate: Date) {
        this.returnDate = returnDate
    }

    fun getDepartureDate() = departureDate
    fun getReturnDate() = returnDate
}
