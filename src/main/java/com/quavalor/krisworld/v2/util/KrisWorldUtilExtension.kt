package com.quavalor.krisworld.v2.util

import android.content.Context
import com.quavalor.krisworld.v2.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Util class for Kris World providing functions for duration formatting, pixel conversion and list joining
 */
object KrisWorldUtilExtension {

    /**
     * Convert an "hh:mm:ss" string to a text of hours and minutes
     * @param context used to read the unit strings
     * @return formatted text
     */

    fun convertToHrAndMin(time: String, context: Context): String = time.run {
        val cal: Calendar = Calendar.getInstance()
        // "HH" is the 0-23 hour of day, read back through Calendar.HOUR_OF_DAY, so "12:30:00"
        // shows "12 hr 30 min".
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // parse throws ParseException when the text does not match "hh:mm:ss".
        cal.time = sdf.parse(this) as Date
        val text = StringBuilder()
        // A zero hour or minute part is left out, so "00:00:45" yields an empty string.
        if (cal.get(Calendar.HOUR_OF_DAY) != 0) {
            text.append(cal.get(Calendar.HOUR_OF_DAY)).append(" ").append(context.resources.getString(R.string.hr)).append(" ")
        }
        if (cal.get(Calendar.MINUTE) != 0) {
            text.append(cal.get(Calendar.MINUTE)).append(" ").append(context.resources.getString(R.string.min))
        }
        return text.toString()
    }

    /**
     * Convert an "hh:mm:ss" string to a text of minutes and seconds
     * @param context used to read the unit strings
     * @return formatted text
     */
    fun convertToMinAndSec(time: String, context: Context): String = time.run {
        val cal: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        cal.time = sdf.parse(this) as Date
        val text = StringBuilder()
        // Hours fold into minutes, so "01:05:30" gives "65 min 30 sec".
        val minutesInHr = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE)
        if (minutesInHr != 0) {
            text.append(minutesInHr).append(" ").append(context.resources.getString(R.string.min)).append(" ")
        }
        if (cal.get(Calendar.SECOND) != 0) {
            text.append(cal.get(Calendar.SECOND)).append(" ").append(context.resources.getString(R.string.sec))
        }

        return text.toString()
    }

    /**
     * Convert an "hh:mm:ss" string to whole minutes
     * @return number of minutes
     */
    fun convertToMinutes(time: String): Int = time.run {
        val cal: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        cal.time = sdf.parse(this) as Date
        var minutes = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE)
        // Seconds stay below 60, so this adds 0 and seconds are dropped: "00:02:59" gives 2.
        minutes += cal.get(Calendar.SECOND) / 60
        return minutes
    }


    /**
     * Convert dp to pixels
     * @param context used to read the display density
     * @return size in pixels
     */
    fun convertToPixel(dp: Float, context: Context): Int = dp.run {
        val metrics = context.resources.displayMetrics
        // 160 dpi is the baseline where 1 dp equals 1 px; at 480 dpi, 10f gives 30 px, truncated
        // by toInt.
        val multiplier = metrics.densityDpi / 160f
        return (this * multiplier).toInt()
    }

    /**
     * Join the list items with ", " as separator
     * @return joined text
     */
    fun convertToString(items: List<String>): String = items.run {
        val builder = StringBuilder()
        // Every item gets a ", " prefix. An empty list still gives "" because delete clamps its
        // end to the length.
        this.forEach { builder.append(", ").append(it) }
        // drop the leading separator
        builder.delete(0, 2)
        return builder.toString()
    }
}
