/*
 * Compares given date-times with the current date-time from DateProvider, so tests can control
 * what "now" is. Every comparison is strict, which means a value exactly equal to its bound counts
 * as neither after nor before.
 */
package com.quavalor.baseui

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class DateTimeHelper @Inject constructor(private val dateProvider: DateProvider) {

    fun isAfterNumberOfDays(localDateTime: LocalDateTime, numberOfDays: Int) =
            dateProvider.getTodayDateTime().isAfter(localDateTime.plusDays(numberOfDays.toLong()))

    fun isAfterNumberOfDays(localDateTime: String, timeZone: String, numberOfDays: Int): Boolean {
        // The timestamp is moved back numberOfDays in its own zone, then converted to the device
        // zone. "Now" is then placed in the device zone, so both sides are compared as instants.
        val deviceDateTime = ZonedDateTime.of(LocalDateTime.parse(localDateTime).minusDays(numberOfDays.toLong()), ZoneId.of(timeZone)).withZoneSameInstant(ZoneId.systemDefault())
        return ZonedDateTime.of(dateProvider.getTodayDateTime(), ZoneId.systemDefault()).isAfter(deviceDateTime)
    }

    fun isAfterNumberOfMinutes(localDateTime: LocalDateTime, numberOfMinutes: Int) =
            dateProvider.getTodayDateTime().isAfter(localDateTime.plusMinutes(numberOfMinutes.toLong()))

    /**
     * Only calendar dates are compared. For example, 00:00 and 23:59 on the current day are both
     * true.
     */
    fun isToday(localDateTime: LocalDateTime): Boolean {
        val today = dateProvider.today().atStartOfDay()
        val dateCheck = localDateTime.toLocalDate().atStartOfDay()

        return today == dateCheck
    }

    fun isAfterNow(localDateTime: LocalDateTime): Boolean {
        return dateProvider.getTodayDateTime().let { it -> it.isAfter(localDateTime) }
    }

    fun isBeforeNow(localDateTime: LocalDateTime): Boolean {
        return dateProvider.getTodayDateTime().let { it -> it.isBefore(localDateTime) }
    }

    /**
     * True when localDateTime is earlier than now plus numberOfMonth months.
     */
    fun isAfterNowPlusNumberOfMonth(localDateTime: LocalDateTime, numberOfMonth: Int) =
            dateProvider.getTodayDateTime().plusMonths(numberOfMonth.toLong()).isAfter(localDateTime)

}
