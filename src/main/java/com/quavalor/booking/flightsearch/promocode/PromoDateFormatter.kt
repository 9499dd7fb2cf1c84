/*
 * Turns a server-format date string into a display date in the user's locale. It returns an empty
 * string when the input is null or the parse gives no date.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.baseui.DateFormatter
import com.quavalor.support.preferences.SettingsPreferenceProvider
import javax.inject.Inject

class PromoDateFormatter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferenceProvider: SettingsPreferenceProvider
) {

    companion object {
        private const val DISPLAY_DATE_FORMAT = "d MMM yyyy"
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    }

    fun formatDisplayDate(dateString: String?): String? {
        if (dateString == null) {
            return ""
        }
        // A null from this parse falls through to the empty string below, so callers see "" rather
        // than an error.
        val date = dateFormatter.formatLocalDate(dateString, SERVER_DATE_FORMAT)
        return if (date != null) {
            val locale = settingsPreferenceProvider.getLocale()
            dateFormatter.formatDateWithLocale(date, DISPLAY_DATE_FORMAT, locale)
        } else {
            ""
        }
    }
}
