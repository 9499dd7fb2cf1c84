/*
 * Converts between java.util.Date and LocalDate through a Calendar in the default time zone and
 * locale.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.threeten.bp.LocalDate

class DateConverter @Inject constructor() {

    fun toLocalDate(date: Date): LocalDate {
        val calendar = Calendar.getInstance().apply {
            time = date
        }

        // Calendar months start at zero, so January (0) becomes LocalDate month 1.
        return LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Only year, month and day are set, so the returned Date keeps the current time of day.
     */
    fun toDate(localDate: LocalDate): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, localDate.year)
            set(Calendar.MONTH, localDate.monthValue - 1)
            set(Calendar.DAY_OF_MONTH, localDate.dayOfMonth)
        }

        return calendar.time
    }
}
