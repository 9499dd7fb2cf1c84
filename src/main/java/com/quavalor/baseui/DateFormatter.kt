/*
 * Converts date and time strings between patterns, locales and time zones, using ThreeTenBP types
 * for most parsing and SimpleDateFormat where locale-aware text is needed. Locale-aware paths turn
 * underscore locale strings into hyphenated tags, reduce values to epoch milliseconds in the
 * device zone, and hand them to the millis formatDateWithLocale. That overload swaps the pattern
 * through the injected LocaleFormatPattern for tags that do not start with "en-". The UTC helpers
 * read a timestamp without offset as UTC and shift it to the system default zone. Each call builds
 * its own formatter, so no formatting state is shared between calls.
 */
package com.quavalor.baseui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import javax.inject.Inject
import org.threeten.bp.DateTimeException
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateFormatter @Inject constructor(private val localeFormatPattern: LocaleFormatPattern) {

    /**
     * Month is zero-based as in java.util.Calendar, so month 0 is January; hour, minute and second
     * keep the current time because only year, month and day are set.
     */
    fun formatDate(year: Int, month: Int, day: Int, formatPattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val simpleDateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    fun formatDateTime(inputDateString: String?, inputFormat: String, outputFormat: String): String? {
        // Null or empty input returns null before any parsing.
        return if (inputDateString.isNullOrEmpty()) {
            null
        } else {
            val localDateTime = formatDateTime(inputDateString, inputFormat)
            formatDateTime(localDateTime, outputFormat)
        }
    }

    fun formatDate(inputDateString: String?, inputFormat: String, outputFormat: String): String? {
        return if (inputDateString.isNullOrEmpty()) {
            null
        } else {
            // An unparseable string gives a null LocalDate, which formatDate passes through, so
            // the result is null rather than an exception.
            val localDate = formatLocalDate(inputDateString, inputFormat)
            formatDate(localDate, outputFormat)
        }
    }

    fun formatDateWithValidInput(inputDateString: String, inputFormat: String, outputFormat: String): String? {
        // Parse failures are not caught on this path and surface as a DateTimeParseException from
        // formatLocalDateWithValidInput.
        val localDate = formatLocalDateWithValidInput(inputDateString, inputFormat)
        return formatDate(localDate, outputFormat)
    }

    fun formatDateWithLocale(inputDateString: String?, inputFormat: String, outputFormat: String, locale: String): String? {
        if (inputDateString.isNullOrEmpty()) {
            // Empty input gives an empty string, not null; a failed parse also ends in an empty
            // string.
            return ""
        } else {
            // Converted first because Locale.forLanguageTag reads hyphenated tags and the millis
            // overload expects the tag already converted.
            val formattedLocale = getJavaCompatibleLocale(locale)
            val date = getDate(inputDateString, inputFormat, formattedLocale)
            return date?.let { formatDateWithLocale(date.time, outputFormat, formattedLocale) } ?: ""
        }
    }

    /**
     * For example "en_US" becomes "en-US", the form Locale.forLanguageTag parses.
     */
    internal fun getJavaCompatibleLocale(locale: String): String = locale.replace("_", "-")

    fun formatDateWithDefaultLocale(inputDateString: String?, inputFormat: String, outputFormat: String): String? {
        return if (inputDateString.isNullOrEmpty()) {
            null
        } else {
            // Parsing goes through formatLocalDate, so a bad string yields null via the let
            // instead of throwing.
            val localDate = formatLocalDate(inputDateString, inputFormat)
            localDate?.let {
                formatDate(localDate, outputFormat, Locale.getDefault())
            }
        }
    }

    fun formatYearMonth(inputYearMonthString: String?, inputFormat: String, outputFormat: String): String? {
        return if (inputYearMonthString.isNullOrEmpty()) {
            null
        } else {
            // A string that does not match inputFormat throws DateTimeParseException here instead
            // of returning null.
            YearMonth.parse(inputYearMonthString, DateTimeFormatter.ofPattern(inputFormat)).format(DateTimeFormatter.ofPattern(outputFormat))
        }
    }

    fun formatDateTime(inputDateString: String, formatPattern: String): LocalDateTime? {
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        return try {
            // DateTimeParseException extends DateTimeException, so any parse failure becomes null.
            LocalDateTime.parse(inputDateString, formatter)
        } catch (e: DateTimeException) {
            null
        }
    }

    fun formatIsoDateTime(inputDateString: String): LocalDateTime {
        // Uses ISO_LOCAL_DATE_TIME, so the string needs a 'T' separator and no offset; anything
        // else throws.
        return LocalDateTime.parse(inputDateString)
    }

    fun formatDateTime(dateTime: LocalDateTime?, formatPattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        // dateTime must be non-null; the !! throws NullPointerException otherwise.
        return dateTime!!.format(formatter)
    }

    fun formatDateTime(dateTime: LocalDateTime?, formatPattern: String, locale: Locale): String {
        val formatter = DateTimeFormatter.ofPattern(formatPattern, locale)
        return dateTime!!.format(formatter)
    }

    /**
     * ISO_DATE_TIME prints no offset or zone for a LocalDateTime, so the output matches
     * ISO_LOCAL_DATE_TIME.
     */
    fun formatIsoDateTime(dateTime: LocalDateTime): String = dateTime.format(DateTimeFormatter.ISO_DATE_TIME)

    fun formatDate(date: LocalDate?, formatPattern: String): String? {
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        return date?.format(formatter)
    }

    fun formatDateWithLocale(localDate: LocalDate, formatPattern: String, locale: String): String? {
        // Midnight in the device zone becomes epoch milliseconds for the SimpleDateFormat-based
        // overload.
        return formatDateWithLocale(localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()*1000, formatPattern, getJavaCompatibleLocale(locale))
    }

    fun formatDateWithLocale(localDate: LocalDateTime, formatPattern: String, locale: String): String {
        // Same conversion as the LocalDate variant but keeps the time of day; toEpochSecond drops
        // fractions of a second before the multiply.
        return formatDateWithLocale(localDate.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000, formatPattern, getJavaCompatibleLocale(locale))
    }

    fun formatDateWithLocale(timeInMilli: Long, formatPattern: String, locale: String): String {
        try {
            // Tags starting with "en-" keep the caller's pattern; every other tag, a bare "en"
            // included, takes the pattern from localeFormatPattern.
            val dateFormat = if (!locale.startsWith("en-")) localeFormatPattern.getPatternInLocaleFormat(locale, formatPattern) else formatPattern
            // DateFormat.format accepts a Number and reads it as epoch milliseconds.
            return SimpleDateFormat(dateFormat, Locale.forLanguageTag(locale)).format(timeInMilli)
        } catch (e: Exception) {
            // Any failure, from pattern lookup, an illegal pattern or formatting, yields an empty
            // string.
            return ""
        }
    }

    /**
     * Parses rather than formats: returns the LocalDate read from inputDateString, or null when
     * parsing fails.
     */
    fun formatDateWithLocale(inputDateString: String, formatPattern: String, locale: String): LocalDate? {
        val formattedLocale = getJavaCompatibleLocale(locale);

        // Only the pattern depends on the locale; the formatter gets no locale argument, so text
        // fields are read in the default locale.
        val formatter = DateTimeFormatter.ofPattern(if (!formattedLocale.startsWith("en-")) localeFormatPattern.getPatternInLocaleFormat(formattedLocale, formatPattern) else formatPattern)
        return try {
            LocalDate.parse(inputDateString, formatter)
        } catch (e: DateTimeException) {
            null
        }
    }

    /**
     * The defaults read and write day, abbreviated month and year, taking input in en_US.
     */
    fun formatDateWithInputOutputLocale(inputDateString: String?, outLocale: String, inLocale: String = "en_US", outputFormat: String = "d MMM yyyy", inputFormat: String = "d MMM yyyy") : String? {
        try {
            val formattedInLocale = getJavaCompatibleLocale(inLocale)
            val formattedOutLocale = getJavaCompatibleLocale(outLocale)
            // A null input throws inside the try, so null and unreadable strings both return null.
            val date = SimpleDateFormat(inputFormat, Locale.forLanguageTag(formattedInLocale)).parse(inputDateString)
            // A failure inside the millis overload returns an empty string, so callers can receive
            // either null or "".
            return formatDateWithLocale(date.time, outputFormat, formattedOutLocale)
        } catch (e: Exception) {
            return null
        }
    }


    fun formatDate(date: LocalDate, formatPattern: String, locale: Locale): String = date.format(DateTimeFormatter.ofPattern(formatPattern, locale))

    internal fun formatIsoDate(date: LocalDate): String = date.format(DateTimeFormatter.ISO_DATE)

    fun formatLocalDate(inputDateString: String, formatPattern: String): LocalDate? {
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        return try {
            LocalDate.parse(inputDateString, formatter)
        } catch (e: DateTimeException) {
            null
        }
    }

    fun formatLocalDateWithValidInput(inputDateString: String, formatPattern: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(formatPattern)
        return LocalDate.parse(inputDateString, formatter)
    }

    fun getDate(inputDateString: String, formatPattern: String, locale: String): Date? {
        return try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as a 13th month
            // roll into the next year instead of failing.
            SimpleDateFormat(formatPattern, Locale.forLanguageTag(locale)).parse(inputDateString)
        } catch (e: DateTimeException) {
            null
        } catch (e: ParseException) {
            null
        }
    }

    fun formatUtcDateTimeToDeviceDateTime(inputUtcDateString: String?, inputFormat: String, outputFormat: String): String? {
        return if (inputUtcDateString.isNullOrEmpty()) {
            null
        } else {
            val localDateTime: LocalDateTime? = formatDateTime(inputUtcDateString, inputFormat)

            // The parsed wall time is read as UTC and shifted to the device zone; 12:00 on a
            // device at UTC+02:00 prints as 14:00.
            formatDateTime(localDateTime!!.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(), outputFormat)
        }
    }

    fun formatUtcDateTimeToDeviceDateTime(inputUtcDateString: String?, inputFormat: String, outputFormat: String, locale: String): String? {
        return if (inputUtcDateString.isNullOrEmpty()) {
            null
        } else {
            // Gets the device-zone wall time, then reduces it to epoch millis in that same zone
            // for the locale-aware formatter.
            val localDateTime: LocalDateTime? = formatUtcDateTimeToDeviceDateTime(inputUtcDateString, inputFormat)
            formatDateWithLocale(localDateTime!!.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000, outputFormat, getJavaCompatibleLocale(locale))
        }
    }

    @Suppress("NAME_SHADOWING")
    fun formatUtcDateTimeToDeviceDateTime(inputUtcDateString: String?, inputFormat: String): LocalDateTime? {
        return if (inputUtcDateString.isNullOrEmpty()) {
            null
        } else {
            val localDateTime: LocalDateTime? = formatDateTime(inputUtcDateString, inputFormat)
            val zonedUTCDateTime: ZonedDateTime = localDateTime!!.atZone(ZoneOffset.UTC)
            // withZoneSameInstant keeps the instant and changes only the wall-clock fields.
            val zonedDeviceDateTime: ZonedDateTime = zonedUTCDateTime.withZoneSameInstant(ZoneId.systemDefault())

            zonedDeviceDateTime.toInstant().toEpochMilli()

            zonedDeviceDateTime.toLocalDateTime()
        }
    }

    fun formatUtcDateTimeToDeviceDate(inputUtcDateString: String?, inputFormat: String): Date? {
        return if (inputUtcDateString.isNullOrEmpty()) {
            null
        } else {
            val localDateTime: LocalDateTime? = formatDateTime(inputUtcDateString, inputFormat)
            // A Date holds only an instant, so the zone shift leaves it equal to the input read as
            // UTC; the device zone matters only when it is displayed.
            DateTimeUtils.toDate(localDateTime!!.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toInstant())
        }
    }

    fun formatUtcDateTimeToDeviceDateTimeWithLocale(utcDate: LocalDateTime?, formatPattern: String, locale: String): String? {
        val localUtcDate = utcDate!!.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        // Going back through the device zone returns the UTC instant, except in a daylight-saving
        // overlap where atZone picks the earlier offset.
        return formatDateWithLocale(localUtcDate.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000, formatPattern, getJavaCompatibleLocale(locale))
    }

    fun formatUtcDateTimeToDeviceDateTime(utcDate: LocalDateTime?, inputFormat: String): String? {
        val localUtcDate = utcDate!!.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        // inputFormat is applied as the output pattern.
        return formatDateTime(localUtcDate, inputFormat)
    }

    /**
     * True when both values share year, month and day regardless of time, so 09:00 and 23:30 on
     * one day give true; the comparator returns -1 for any difference.
     */
    fun isLocalDateEquals(localDate1: LocalDateTime, localDate2: LocalDateTime) = Objects.compare(localDate1, localDate2, Comparator<LocalDateTime>{ date1, date2 ->
        if (date1.dayOfMonth == date2.dayOfMonth
            && date1.year == date2.year
            && date1.month == date2.month
        ) 0 else -1
    })== 0

    /**
     * Pins a parsed timestamp without offset to inputTimeZone and returns the same instant in the
     * device zone; ZoneId.of throws for an unknown id and parse failures are not caught.
     */
    fun convertToDeviceZonedDateTime(inputDateString: String, inputTimeZone: String, inputFormat: String): ZonedDateTime {
        val md = DateTimeFormatter.ofPattern(inputFormat)
        val localStartTime = LocalDateTime.parse(inputDateString, md)
        val srcTime = ZoneId.of(inputTimeZone)
        val deviceId = ZoneId.of(TimeZone.getDefault().id)
        return localStartTime.atZone(srcTime).withZoneSameInstant(deviceId)
    }
}
