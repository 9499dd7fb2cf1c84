/*
 * Decides whether a followed flight is old enough to drop from the display. It compares the start
 * of today with the flight's parsed time plus three days. For example, a flight dated 14:30 on a
 * given day gives a limit of 14:30 three days later, so it counts as expired from midnight of the
 * fourth day on.
 */
package com.quavalor.flightstatus.following

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FollowingDateChecker @Inject constructor() {
    fun isDateExpired(departureDate: String): Boolean {
        val todayMillis = getTodayMillis()
        // If the date string cannot be parsed, the base time is 0, so the result is three days
        // after the epoch and the flight always counts as expired.
        val followDateMillis = getDatePlusDays(departureDate, DISPLAY_HISTORY_NUMBER_OF_DAYS)
        return todayMillis > followDateMillis
    }

    // Start of the current day
    private fun getTodayMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(11, 0)
        calendar.set(12, 0)
        calendar.set(13, 0)
        calendar.set(14, 0)
        return calendar.time.time
    }

    private fun getDatePlusDays(date: String, numberOfDays: Int): Long {
        val dateMilli = getDateInLong(date)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMilli
        calendar.add(5, numberOfDays)
        return calendar.timeInMillis
    }

    private fun getDateInLong(dateInString: String): Long {
        // Parsing uses the device's default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        try {
            return format.parse(dateInString).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
    companion object {
        private const val DISPLAY_HISTORY_NUMBER_OF_DAYS = 3
    }
}
