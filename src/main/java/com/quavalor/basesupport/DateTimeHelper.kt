/*
 * Answers due-date questions by comparing values against DateProvider's current date and time.
 * String variants parse an ISO local date-time, attach the given zone ID and convert it to the
 * device's default zone. They then compare it with now placed in that same zone. The hour, minute
 * and day helpers shift the given time first, then compare strictly, so equality counts as false.
 */
package com.quavalor.basesupport

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Calendar
import javax.inject.Inject

/**
 * Provide helper methods to perform due date checking operation
 */
class DateTimeHelper @Inject constructor(private val dateProvider: DateProvider) {

    /**
     * This returns true when the given time is still ahead of now.
     */
    fun isBeforeNow(localDateTime: LocalDateTime): Boolean {
        return dateProvider.getTodayDateTime().isBefore(localDateTime)
    }

    fun isBeforeNow(localDateTime: String, timeZone: String): Boolean {
        // For example, 10:00 in Asia/Tokyo on a device set to UTC becomes 01:00 UTC before the
        // comparison.
        val travelStartDateTime = ZonedDateTime.of(LocalDateTime.parse(localDateTime), ZoneId.of(timeZone)).withZoneSameInstant(ZoneId.systemDefault())
        val today = dateProvider.getTodayDateTime()
        val todayDateTime = ZonedDateTime.of(today, ZoneId.systemDefault())
        return todayDateTime.isBefore(travelStartDateTime)
    }

    /**
     * This is true once the given time has passed, and false at the exact same instant.
     */
    fun isAfterNow(localDateTime: LocalDateTime): Boolean {
        return dateProvider.getTodayDateTime().isAfter(localDateTime)
    }

    /**
     * Both sides are reduced to midnight, so only the calendar date decides the result.
     */
    fun isToday(localDateTime: LocalDateTime): Boolean {
        return dateProvider.today()
                .atStartOfDay() == localDateTime
                .toLocalDate()
                .atStartOfDay()
    }

    fun isPastDate(localDate: LocalDate): Boolean {
        return localDate.isBefore(dateProvider.today())
    }

    fun isAfterNumberOfHours(localDateTime: LocalDateTime, numOfHours: Int): Boolean {
        // For example, with 08:00 and 2 hours, the result is false at exactly 10:00 and true after
        // it.
        return dateProvider.getTodayDateTime().isAfter(localDateTime.plusHours(numOfHours.toLong()))
    }

    fun isAfterNumberOfMinutes(localDateTime: LocalDateTime, numberOfMinutes: Int): Boolean {
        return dateProvider.getTodayDateTime().isAfter(localDateTime.plusMinutes(numberOfMinutes.toLong()))
    }

    fun isAfterNumberOfDays(localDateTime: LocalDateTime, numberOfDays: Int): Boolean {
        return dateProvider.getTodayDateTime().isAfter(localDateTime.plusDays(numberOfDays.toLong()))
    }

    fun isAfterNumberOfDays(localDateTime: String, timeZone: String, numberOfDays: Int): Boolean {
        // The days are subtracted in the source zone before conversion. The result turns true once
        // now passes the shifted instant.
        val travelStartDateTime = ZonedDateTime.of(LocalDateTime.parse(localDateTime).minusDays(numberOfDays.toLong()),
            ZoneId.of(timeZone)).withZoneSameInstant(ZoneId.systemDefault())
        val today = dateProvider.getTodayDateTime()
        val todayDateTime = ZonedDateTime.of(today, ZoneId.systemDefault())
        return todayDateTime.isAfter(travelStartDateTime)
    }

    fun isAfterNumberOfDaysWithoutTime(localDateTime: String, timeZone: String, numberOfDays: Int): Boolean {
        val travelStartDateTime = ZonedDateTime.of(LocalDateTime.parse(localDateTime).minusDays(numberOfDays.toLong()),
            ZoneId.of(timeZone)).withZoneSameInstant(ZoneId.systemDefault())
        val today = dateProvider.getTodayDateTime()
        val todayDateTime = ZonedDateTime.of(today, ZoneId.systemDefault())
        // Only dates are compared here, so the result is true from the start of the shifted day in
        // the device zone.
        return todayDateTime.toLocalDate().compareTo(travelStartDateTime.toLocalDate()).let {
            it >= 0 && it >= 0
        }
    }

    fun isWithinNumberOfHours(localDateTime: LocalDateTime, numOfHours: Int): Boolean {
        val dateTimeNow = dateProvider.getTodayDateTime()
        // Both bounds are exclusive, so now itself and now plus numOfHours both return false.
        return localDateTime.isAfter(dateTimeNow) && localDateTime.isBefore(dateTimeNow.plusHours(numOfHours.toLong()))
    }

    fun isAfterNowMinusNumberOfYear(localDate: LocalDate, numberOfYear: Int): Boolean {
        // This is true when localDate falls on or before today minus numberOfYear years.
        return (dateProvider.today().minusYears(numberOfYear.toLong()).isEqual(localDate) || dateProvider.today().minusYears(numberOfYear.toLong()).isAfter(localDate))
    }

    fun getCurrentDateTimeInMillis(): Long {
        return dateProvider.getCalendar().timeInMillis
    }

    fun getTimeAfterNumberOfHours(numOfHours: Int): Long {
        val calendar = dateProvider.getCalendar()
        // Calendar.add carries across days, so 3 hours added at 23:00 lands at 02:00 the next day.
        // A negative count moves backward.
        calendar.add(Calendar.HOUR_OF_DAY, numOfHours)
        return calendar.timeInMillis
    }

    fun isGivenDateWithinRange(selectedDate: LocalDate?, maxDaysLater: Long): Boolean {
        val todayDate = dateProvider.today()
        val endDate = todayDate.plusDays(maxDaysLater)
        // Both ends are inclusive, and null returns false. With maxDaysLater 0, only today
        // qualifies.
        return selectedDate != null && (selectedDate.isAfter(todayDate) || selectedDate.isEqual(todayDate)) && (selectedDate.isBefore(endDate) || selectedDate.isEqual(endDate))
    }

    fun isGivenDateTimeInDateTimeRange(
        startDateTime: String,
        startTimeZone: String,
        numberOfHoursBefore: Int,
        endDateTime: String,
        endTimeZone: String,
        numberOfHoursAfter: Int
    ): Boolean {
        // The window is widened by numberOfHoursBefore at the start and numberOfHoursAfter at the
        // end, and each end converts from its own zone.
        val travelStartDateTime = ZonedDateTime.of(LocalDateTime.parse(startDateTime).minusHours(numberOfHoursBefore.toLong()),
            ZoneId.of(startTimeZone)).withZoneSameInstant(ZoneId.systemDefault())
        val travelEndDateTime = ZonedDateTime.of(LocalDateTime.parse(endDateTime).plusHours(numberOfHoursAfter.toLong()),
            ZoneId.of(endTimeZone)).withZoneSameInstant(ZoneId.systemDefault())
        val today = dateProvider.getTodayDateTime()
        val todayDateTime = ZonedDateTime.of(today, ZoneId.systemDefault())
        // A ClosedRange includes both ends. If the start falls after the end, the range is empty
        // and the result is false.
        return (travelStartDateTime..travelEndDateTime).contains(todayDateTime)
    }
}
