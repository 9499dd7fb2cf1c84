@file:JvmName("DateTimeUtilsKt")

package com.evsanor.pressreader.android.utils.datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

/**
 * A date as the servers write it: "2024-03-01", with a time ("2024-03-01T10:00:00" or with a
 * space) or without.
 */
@Throws(ParseException::class)
fun parse(value: String?): Date {
    if (value != null) {
        for (format in FORMATS) {
            try {
                return SimpleDateFormat(format, Locale.US).parse(value)!!
            } catch (e: ParseException) {
                // the next format
            }
        }
    }
    throw ParseException("Not a date: $value", 0)
}

fun Date.minusDays(days: Int): Date =
    Calendar.getInstance().apply {
        time = this@minusDays
        add(Calendar.DAY_OF_YEAR, -days)
    }.time

/**
 * The days of an ISO 8601 period such as "P7D", "P2W" or "P1M" (a month counting 30 days).
 */
fun parsePeriod(value: String): Int {
    val match = Regex("^P(\\d+)([DWMY])$").find(value.trim().uppercase(Locale.US))
        ?: throw IllegalArgumentException("Not a period: $value")
    val amount = match.groupValues[1].toInt()
    return when (match.groupValues[2]) {
        "D" -> amount
        "W" -> amount * 7
        "M" -> amount * 30
        else -> amount * 365
    }
}
