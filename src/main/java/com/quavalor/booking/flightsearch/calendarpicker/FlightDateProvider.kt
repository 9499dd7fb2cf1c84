/*
 * Computes booking-window dates by adding a day count to the injected provider's today; the
 * maximum booking date is today plus 355 days.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import com.quavalor.baseui.DateProvider
import javax.inject.Inject
import org.threeten.bp.LocalDate

class FlightDateProvider @Inject constructor(private val dateProvider: DateProvider) {

    fun getMaxBookingDate(): LocalDate {
        return getDateAfterDays(355)
    }

    fun getDateAfterDays(numberOfDays: Int): LocalDate {
        return dateProvider.today().plusDays(numberOfDays.toLong())
    }

    companion object {}
}
