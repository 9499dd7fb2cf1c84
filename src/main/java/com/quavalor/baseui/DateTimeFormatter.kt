/*
 * Reformats segment date-time strings shaped like "yyyy-MM-dd'T'HH:mm" into time-only, date-only,
 * day-month and day-month-weekday text, all through DateFormatter. Only the two month-name
 * variants take the locale from SettingsPreferencesStore.
 */
package com.quavalor.baseui

import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

class DateTimeFormatter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferencesStore: SettingsPreferencesStore) {

    companion object {
        /**
         * Input pattern shared by every accessor: "2021-03-04T18:45" becomes "18:45" for the
         * time-only call and "2021-03-04" for the date-only call.
         */
        private const val SEGMENT_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
        private const val SEGMENT_DATE_FORMAT = "yyyy-MM-dd"
        private const val SEGMENT_TIME_FORMAT = "HH:mm"
        private const val SEGMENT_DATE_MONTH_FORMAT = "d MMM"
        private const val SEGMENT_DATE_MONTH_DAY_FORMAT = "d MMM, EEE"
    }

    fun getSegmentTimeOnly(dateTimeString: String) =
        dateFormatter.formatDateTime(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_TIME_FORMAT)

    /**
     * Only this accessor applies orEmpty, so it returns a non-null String while the others keep
     * DateFormatter's return type.
     */
    fun getSegmentDateOnly(dateTimeString: String) =
        dateFormatter.formatDate(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_FORMAT).orEmpty()

    fun getSegmentDateMonthOnly(dateTimeString: String) =
        dateFormatter.formatDateWithLocale(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_FORMAT, settingsPreferencesStore.getLocale())

    fun getSegmentDateMonthDayOnly(dateTimeString: String) =
        dateFormatter.formatDateWithLocale(dateTimeString, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_DAY_FORMAT, settingsPreferencesStore.getLocale())
}
