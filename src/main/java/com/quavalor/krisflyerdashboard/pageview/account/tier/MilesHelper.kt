/*
 * Formats miles, percentages and dates for the dashboard; the date methods read the display locale
 * from the settings provider on every call and hand the conversion to the injected DateFormatter.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.baseui.DateFormatter
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse
import com.quavalor.support.preferences.SettingsPreferenceProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class MilesHelper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val settingsPreferenceProvider: SettingsPreferenceProvider
) {

    private val fullDateFormat = "d MMM yyyy"
    private val monthYearFormat = "MMM yyyy"

    fun formatMiles(miles: Long): String = NumberFormat.getIntegerInstance(Locale.US).format(miles)

    /**
     * Truncates rather than rounds, e.g. 2 of 3 gives 66; any part at or above total yields 100,
     * which also keeps a zero total with a non-negative part from dividing by zero.
     */
    fun percentageOf(part: Long, total: Long): Int {
        if (part < total) {
            val percent = (part.toFloat() / total) * 100
            return percent.toInt()
        }
        return 100
    }

    /**
     * Returns the input unchanged when it or its date is null; otherwise returns a copy with the
     * date reformatted through the two-argument formatter overload.
     */
    fun formatExpiringMiles(miles: KrisflyerDashboardResponse.ExpiringMiles?): KrisflyerDashboardResponse.ExpiringMiles? {
        return miles?.byDate?.let {
            KrisflyerDashboardResponse.ExpiringMiles(
                    miles.miles,
                    dateFormatter.formatDateWithInputOutputLocale(it, settingsPreferenceProvider.getLocale()))
        } ?: miles
    }

    fun formatMonthYear(date: String?): String? = formatDate(date, monthYearFormat, monthYearFormat)

    fun formatDate(
        date: String?,
        inputFormat: String = fullDateFormat,
        outputFormat: String = fullDateFormat
    ): String? {
        // The formatter takes the output pattern before the input pattern.
        return date?.let {
            dateFormatter.formatDateWithInputOutputLocale(
                    it,
                    settingsPreferenceProvider.getLocale(),
                    "en_US",
                    outputFormat,
                    inputFormat
            )
        }
    }

}
