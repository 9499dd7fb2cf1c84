/*
 * Rewrites each date like "5 Mar 2024" inside a text into the user's locale, taking the locale
 * from the settings provider and the conversion from the caller's DateFormatter.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.baseui.DateFormatter
import com.quavalor.support.preferences.SettingsPreferenceProvider
import java.util.regex.Pattern
import javax.inject.Inject

class DateTextFormatter @Inject constructor(
        private val settingsPreferenceProvider: SettingsPreferenceProvider
) {

    fun formatDatesInText(tierValueDescription: String, dateFormatter: DateFormatter): String? {
        // matches dates such as "1 Jan 2020"
        val pattern = Pattern.compile("[0-9]{1,2}[\\s][a-zA-Z]{3}[\\s][0-9]{4}")
        val matcher = pattern.matcher(tierValueDescription)
        var stringWithFormattedDates = tierValueDescription

        val datesInText = ArrayList<String>()
        // The matcher walks the original text while replacements go into a copy, so earlier swaps
        // never shift later matches.
        while (matcher.find()) {
            val dateInText = matcher.group()
            datesInText.add(matcher.group())

            // Throws NullPointerException if the formatter returns null.
            val formattedDate = dateFormatter.formatDateWithInputOutputLocale(
                    dateInText,
                    settingsPreferenceProvider.getLocale(),
                    "en_US", "d MMM yyyy", "dd MMM yyyy")
                    ?: throw NullPointerException()

            // Replaces every occurrence, so a date repeated in the text is rewritten on its first
            // match.
            stringWithFormattedDates = stringWithFormattedDates.replace(dateInText, formattedDate, false)
        }

        return stringWithFormattedDates
    }
}
