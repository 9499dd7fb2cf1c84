/*
 * Splits segment timestamps of the form yyyy-MM-dd'T'HH:mm into separate date, time and day-month
 * strings through DateFormatter. The day-month variants are localized with the settings locale.
 * The date-only and time-only variants are formatted without a locale.
 */
package com.quavalor.basesupport

import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

class DateTimeFormatter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferencesStore: SettingsPreferencesStore
) {

    /**
     * Every getter parses its input with SEGMENT_DATETIME_FORMAT, so seconds or a zone suffix are
     * not part of that pattern.
     */
    companion object {
        private const val SEGMENT_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
        private const val SEGMENT_DATE_FORMAT = "yyyy-MM-dd"
        private const val SEGMENT_TIME_FORMAT = "HH:mm"
        private const val SEGMENT_DATE_MONTH_FORMAT = "d MMM"
        private const val SEGMENT_DATE_MONTH_DAY_FORMAT = "d MMM, EEE"
    }

    fun getSegmentDateMonthDayOnly(dateTimeString: String): String? {
        return dateFormatter.formatDateWithLocale(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_DAY_FORMAT, settingsPreferencesStore.getLocale())
    }

    fun getSegmentDateMonthOnly(dateTimeString: String): String? {
        return dateFormatter.formatDateWithLocale(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_FORMAT, settingsPreferencesStore.getLocale())
    }

    /**
     * This is the only getter here that turns a null result into an empty string.
     */
    fun getSegmentDateOnly(dateTimeString: String) = dateFormatter.formatDate(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_FORMAT) ?: ""

    fun getSegmentTimeOnly(dateTimeString: String): String? {
        return dateFormatter.formatDateTime(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_TIME_FORMAT)
    }
}
