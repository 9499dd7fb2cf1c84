/*
 * Turns timestamps into display text using the injected DateFormatter and the locale held in
 * SettingsPreferencesStore. The last-updated methods produce "HH:mm, d MMM yyyy", with the time
 * first and then the date. String inputs are parsed as ISO local date-times. A null input, or any
 * exception while parsing or formatting, yields an empty string. Other methods show a short
 * day-of-week name in parentheses for Japanese and Korean locales, and rewrite dates found inside
 * free text.
 */
package com.quavalor.basesupport

import com.quavalor.support.preferences.SettingsPreferencesStore
import org.threeten.bp.LocalDateTime
import java.util.regex.Pattern
import javax.inject.Inject

class DateHelper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferencesStore: SettingsPreferencesStore
) {

    /**
     * Method to get last updated time from string format
     */
    fun getLastUpdatedTime(lastUpdatedTime: String?): String {
        // This stays the result when the input is null or any step in the try block throws.
        var formattedTimeDate = ""
        lastUpdatedTime?.let {
            try {
                // This expects ISO text such as yyyy-MM-ddTHH:mm, with optional seconds, and has
                // no zone or offset.
                val dateTime = LocalDateTime.parse(it)
                // The month name follows the user's settings locale, while the time is numeric and
                // is formatted without a locale.
                val formattedDate = dateFormatter.formatDateWithLocale(dateTime, "d MMM yyyy", settingsPreferencesStore.getLocale())
                val formattedTime = dateFormatter.formatDateTime(dateTime, "HH:mm")
                formattedTimeDate = "$formattedTime, $formattedDate"
            } catch (e: Exception) {

            }
        }
        return formattedTimeDate
    }

    /**
     * Method to get last updated time from LocalDateTime format
     */
    fun getLastUpdatedTime(lastUpdatedTime: LocalDateTime?): String {
        var formattedTimeDate = ""
        lastUpdatedTime?.let {
            try {
                // This is the same formatting as the String overload, minus the parsing step.
                val formattedDate = dateFormatter.formatDateWithLocale(lastUpdatedTime, "d MMM yyyy", settingsPreferencesStore.getLocale())
                val formattedTime = dateFormatter.formatDateTime(lastUpdatedTime, "HH:mm")
                formattedTimeDate = "$formattedTime, $formattedDate"
            } catch (e: Exception) {

            }
        }
        return formattedTimeDate
    }

    /**
     * Method to format day of week in localized format, in parenthesis (e.g. (Tue)) for Japanese or Korean locale
     */
    fun formatDayInWeekWithJapanOrKoreaLocale(
        inputDateString: String,
        inputFormat: String,
        locale: String
    ): String {
        // The input is parsed with inputFormat and rendered with "E", which gives the short
        // day-of-week name.
        return dateFormatter.formatDateWithLocale(
            inputDateString,
            inputFormat,
            "E",
            locale
        ).run {
            // The prefix test matches forms such as "ja", "ja_JP" and "ko-KR". Every other locale
            // gets the bare name.
            if (locale.startsWith("ja") || locale.startsWith("ko")) "($this)" else this
        }
    }

    /**
     * Method to get last updated time in Device's time zone
     */
    fun getLastUpdatedTimeInDeviceTime(lastUpdatedTime: String?): String {
        var formattedTimeDate = ""
        lastUpdatedTime?.let {
            try {
                val dateTime = LocalDateTime.parse(it)
                // This differs from getLastUpdatedTime(String) only in which two formatter methods
                // it calls on the parsed value.
                val formattedDate = dateFormatter.formatUtcDateTimeToDeviceDateTimeWithLocale(dateTime, "d MMM yyyy", settingsPreferencesStore.getLocale())
                val formattedTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(dateTime, "HH:mm")
                formattedTimeDate = "$formattedTime, $formattedDate"
            } catch (e: Exception) {

            }
        }
        return formattedTimeDate
    }

    /**
     * @Method : Extract dates from String and get localized format for them
     * @tierValueDescription : String value
     */
    fun getLocalizedDateForTierValueDescription(tierValueDescription: String, dateFormatter: DateFormatter): String? {
        // The pattern matches a one- or two-digit day, a three-letter month and a four-digit year,
        // each separated by one whitespace character. It does not check that the month is real.
        val patternMatcher = Pattern.compile("[0-9]{1,2}[\\s][a-zA-Z]{3}[\\s][0-9]{4}").matcher(tierValueDescription)
        var updatedTierValueDescription = tierValueDescription
        val allMatcher = arrayListOf<String>()
        // Each replace() swaps every occurrence of the matched text in the accumulated string. A
        // repeated date is therefore already rewritten when its later copies are found.
        while (patternMatcher.find()) {
            val matchStr = patternMatcher.group()
            val convertDate = patternMatcher.group()
            allMatcher.add(convertDate)
            // This uses the dateFormatter parameter, not the injected field, and converts between
            // "d MMM yyyy" and "dd MMM yyyy" using the settings locale and en_US.
            val formatDate = dateFormatter.formatDateWithInputOutputLocale(matchStr, settingsPreferencesStore.getLocale(), "en_US", "d MMM yyyy", "dd MMM yyyy")
            updatedTierValueDescription = updatedTierValueDescription.replace(matchStr, formatDate!!)
        }
        // The original text comes back unchanged when the pattern finds nothing.
        return updatedTierValueDescription
    }

}
