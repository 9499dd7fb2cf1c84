/*
 * Holds departure and return dates; reading either before assignment throws.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import java.util.Date
import javax.inject.Inject

class TravelDates2 @Inject constructor() {

    lateinit var departureDate: Date
    lateinit var returnDate: Date
}
