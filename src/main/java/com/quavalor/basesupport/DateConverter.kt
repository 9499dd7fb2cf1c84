package com.quavalor.basesupport

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Turns a calendar's java.util.Date into a LocalDate, through the device's time zone.
 */
class DateConverter @Inject constructor() {

    fun convertToThreeTenLocalDate(date: Date?): LocalDate? {
        date ?: return null
        val calendar = Calendar.getInstance().apply { time = date }
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
