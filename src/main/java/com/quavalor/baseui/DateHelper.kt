/*
 * Turns date strings or LocalDateTime values into display text: a weekday name, and a "time, date"
 * label for when something was last updated. All formatting goes through DateFormatter, and the
 * locale is read from SettingsPreferencesStore on each call rather than cached. The three
 * last-updated methods return an empty string for null input and for any exception thrown while
 * parsing or formatting.
 */
package com.quavalor.baseui

import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class DateHelper @Inject constructor(
        private val dateFormatter: DateFormatter,
        private val settingsPreferencesStore: SettingsPreferencesStore) {

    fun formatDayInWeekWithJapanOrKoreaLocale(inputDateString: String, inputFormat: String, locale: String): String? {
        val dayInWeek = dateFormatter.formatDateWithLocale(inputDateString, inputFormat, "E", locale)
        // Matching is by prefix, so both "ja" and "ja-JP" get the weekday wrapped in parentheses;
        // every other locale gets it unchanged.
        return if (locale.startsWith("ja") || locale.startsWith("ko")) {
            "($dayInWeek)"
        } else {
            dayInWeek
        }
    }

    fun getLastUpdatedTime(lastUpdatedTime: String?) =
            try {
                lastUpdatedTime?.let {
                    // Parsing expects ISO-8601 local date-time text with no offset, such as
                    // "2020-01-05T09:30"; any other text throws and the catch turns it into "".
                    val dateTime = LocalDateTime.parse(lastUpdatedTime)
                    val date = dateFormatter.formatDateWithLocale(dateTime, "d MMM yyyy", settingsPreferencesStore.getLocale())
                    val time = dateFormatter.formatDateTime(dateTime, "HH:mm")
                    "$time, $date"
                }.orEmpty()
            } catch (e: Exception) {
                ""
            }

    fun getLastUpdatedTimeInDeviceTime(lastUpdatedTime: String?) =
            try {
                lastUpdatedTime?.let {
                    val dateTime = LocalDateTime.parse(lastUpdatedTime)
                    // Differs from the String overload above only in calling the formatUtc…
                    // methods of DateFormatter for the date and the time parts.
                    val date = dateFormatter.formatUtcDateTimeToDeviceDateTimeWithLocale(dateTime, "d MMM yyyy", settingsPreferencesStore.getLocale())
                    val time = dateFormatter.formatUtcDateTimeToDeviceDateTime(dateTime, "HH:mm")
                    "$time, $date"
                }.orEmpty()
            } catch (e: Exception) {
                ""
            }

    fun getLastUpdatedTime(lastUpdatedTime: LocalDateTime?) =
            try {
                lastUpdatedTime?.let {
                    val date = dateFormatter.formatDateWithLocale(it, "d MMM yyyy", settingsPreferencesStore.getLocale())
                    val time = dateFormatter.formatDateTime(it, "HH:mm")
                    "$time, $date"
                }.orEmpty()
            } catch (e: Exception) {
                ""
            }
}
