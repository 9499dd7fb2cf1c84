/*
 * Converts date and time text between patterns, time zones and locales, using threetenbp types for
 * parsing and zone shifts and java.text SimpleDateFormat for locale-aware output. Most
 * string-to-string methods follow one path: return null or "" for null or empty input, parse with
 * one pattern into a LocalDate or LocalDateTime, shift a value read as UTC into the device's
 * default zone if needed, then format with a second pattern. Locale variants turn the locale
 * string into a hyphenated tag, reduce the moment to epoch milliseconds, and end in the Long
 * overload of formatDateWithLocale. The injected LocaleFormatPattern is the only field, and no
 * other state is kept between calls.
 */
package com.quavalor.basesupport

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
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

/**
 * localeFormatPattern is consulted only for tags that do not start with "en-", in the Long
 * overload of formatDateWithLocale and in the overload that parses a string into a LocalDate.
 */
class DateFormatter @Inject constructor(
        private val localeFormatPattern: LocaleFormatPattern
) {

    fun formatDate(
            year: Int,
            month: Int,
            day: Int,
            formatPattern: String
    ): String {
        // Calendar starts at the current moment, and set(year, month, day) replaces only the date,
        // so the hour, minute and second of now remain. month is zero-based (0 is January), and
        // the calendar is lenient, so day 32 rolls into the next month.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return SimpleDateFormat(formatPattern, Locale.getDefault())
                .format(calendar.time)
    }

    fun isLocalDateEquals(
            localDate1: LocalDateTime,
            localDate2: LocalDateTime
    ): Boolean {
        // The comparator returns 0 only when year, month and day all match, so the time of day is
        // ignored: two values on the same day at 08:00 and 23:59 compare equal. Objects.compare
        // returns 0 without calling the lambda when both arguments are the same reference.
        return 0 == Objects.compare(
                localDate1,
                localDate2
        ) { o1: LocalDateTime, o2: LocalDateTime ->
            when {
                o1.dayOfMonth == o2.dayOfMonth && o1.year == o2.year && o1.month == o2.month -> 0
                else -> -1
            }
        }
    }

    fun formatDateTime(
            inputDateString: String?,
            inputFormat: String,
            outputFormat: String
    ): String? = if (inputDateString.isNullOrEmpty()) {
        null
    } else {
        // The first step yields a nullable LocalDateTime and the second uses the overload that
        // applies !!, so inputDateString must match inputFormat or the call throws instead of
        // returning null.
        inputDateString
                .let { formatDateTime(it, inputFormat) }
                .let { formatDateTime(it, outputFormat) }
    }

    fun formatDateWithLocale(
            inputDateString: String?,
            inputFormat: String,
            outputFormat: String,
            locale: String
    ): String = when {
        // Unlike formatDateTime, this returns "" rather than null, both for empty input and when
        // getDate cannot parse the text.
        inputDateString.isNullOrEmpty() -> ""
        else -> getJavaCompatibleLocale(locale).run {
            // getDate gets the hyphenated tag, and it.time gives epoch milliseconds, which go to
            // the Long overload for output.
            getDate(inputDateString, inputFormat, this)?.let {
                formatDateWithLocale(it.time, outputFormat, this)
            } ?: ""
        }
    }

    fun formatIsoDateTime(inputDateString: String): LocalDateTime {
        // Expects ISO local date-time text such as yyyy-MM-ddTHH:mm or with seconds; a mismatch
        // throws DateTimeParseException, which is not caught here.
        return LocalDateTime.parse(inputDateString)
    }

    fun formatDateTime(
            inputDateString: String,
            formatPattern: String
    ): LocalDateTime? {
        // Parse failures raise DateTimeParseException, a subclass of DateTimeException, so they
        // become null; an invalid pattern makes ofPattern throw IllegalArgumentException before
        // the try.
        return DateTimeFormatter.ofPattern(formatPattern)
                .run {
                    try {
                        LocalDateTime.parse(inputDateString, this)
                    } catch (e: DateTimeException) {
                        null
                    }
                }
    }

    fun formatUtcDateTimeToDeviceDateTime(
            inputUtcDateString: String?,
            inputFormat: String,
            outputFormat: String
    ): String? = if (inputUtcDateString.isNullOrEmpty()) {
        null
    } else {
        inputUtcDateString
                .let { formatDateTime(it, inputFormat) }
                .let {
                    // The parsed wall time is read as UTC and moved to the device zone: 12:00
                    // becomes 13:00 on a device at UTC+1. The !! requires inputUtcDateString to
                    // match inputFormat.
                    it!!.atZone(ZoneOffset.UTC)
                            .withZoneSameInstant(ZoneId.systemDefault())
                            .toLocalDateTime()
                }
                .let { formatDateTime(it, outputFormat) }
    }

    fun formatDate(
            inputDateString: String?,
            inputFormat: String,
            outputFormat: String
    ): String? = if (inputDateString.isNullOrEmpty()) {
        null
    } else {
        // formatLocalDate returns null on a mismatch, and the LocalDate? overload passes null
        // through, so a bad input gives null here rather than an exception.
        formatLocalDate(inputDateString, inputFormat)
                .let { formatDate(it, outputFormat) }
    }

    fun formatDate(date: LocalDate?, formatPattern: String): String? {
        // A null date yields null; the pattern uses the default locale for names such as months.
        return date?.format(DateTimeFormatter.ofPattern(formatPattern))
    }

    fun formatDate(date: LocalDate, formatPattern: String, locale: Locale): String {
        return date.format(DateTimeFormatter.ofPattern(formatPattern, locale))
    }

    fun formatDateTime(dateTime: LocalDateTime?, formatPattern: String): String {
        // dateTime must be non-null, because !! throws NullPointerException otherwise.
        return dateTime!!.format(DateTimeFormatter.ofPattern(formatPattern))
    }

    fun formatDateTime(
            dateTime: LocalDateTime?,
            formatPattern: String,
            locale: Locale
    ): String {
        return dateTime!!.format(DateTimeFormatter.ofPattern(formatPattern, locale))
    }

    fun formatIsoDateTime(dateTime: LocalDateTime): String {
        // ISO_DATE_TIME on a LocalDateTime prints no offset or zone, since the value has none.
        return dateTime.format(DateTimeFormatter.ISO_DATE_TIME)
    }

    fun formatUtcDateTimeToDeviceDateTime(
            inputUtcDateString: String?,
            inputFormat: String,
            outputFormat: String,
            locale: String
    ): String? = if (inputUtcDateString.isNullOrEmpty()) {
        null
    } else {
        // The two-argument overload returns device-local time, which is turned back into epoch
        // seconds in the same zone; multiplying by 1000 gives milliseconds with the sub-second
        // part dropped.
        inputUtcDateString
                .let { formatUtcDateTimeToDeviceDateTime(it, inputFormat) }
                .let { it!!.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000 }
                .run {
                    formatDateWithLocale(this, outputFormat, getJavaCompatibleLocale(locale))
                }
    }

    fun formatDateWithInputOutputLocale(
            inputDateString: String,
            outLocale: String,
            inLocale: String = "en_US",
            outputFormat: String = "d MMM yyyy",
            inputFormat: String = "d MMM yyyy"
    ): String? {
        // With the defaults, text such as "5 Mar" followed by a year is read with an English month
        // name and rewritten in outLocale. Any exception during parsing or conversion yields null.
        return try {
            getJavaCompatibleLocale(inLocale).let { inLocaleConverted ->
                getJavaCompatibleLocale(outLocale).let { outLocaleConverted ->
                    SimpleDateFormat(inputFormat, Locale.forLanguageTag(inLocaleConverted)).parse(inputDateString)
                            ?.run {
                                // this.time is epoch milliseconds; the Long overload catches its
                                // own exceptions and returns "" rather than throwing.
                                formatDateWithLocale(this.time, outputFormat, outLocaleConverted)
                            }
                }
            }
        } catch (ex: Exception) {
            null
        }
    }

    fun convertToDeviceLocalDateTime(
            inputDateString: String,
            inputTimeZone: String,
            inputFormat: String
    ): LocalDateTime {
        // Parsing and zone errors from convertToDeviceZonedDateTime propagate, since neither
        // method catches them.
        return convertToDeviceZonedDateTime(inputDateString, inputTimeZone, inputFormat)
                .toLocalDateTime()
    }

    fun convertToDeviceZonedDateTime(
            inputDateString: String,
            inputTimeZone: String,
            inputFormat: String
    ): ZonedDateTime {
        // inputTimeZone must be an ID accepted by ZoneId.of, such as "UTC" or "Europe/Paris",
        // otherwise it throws; the parsed wall time is fixed in that zone and then moved to the
        // device's default zone at the same instant.
        return LocalDateTime
                .parse(inputDateString, DateTimeFormatter.ofPattern(inputFormat))
                .atZone(ZoneId.of(inputTimeZone))
                .withZoneSameInstant(ZoneId.of(TimeZone.getDefault().id))
    }

    fun formatUtcDateTimeToDeviceDate(
            inputUtcDateString: String?,
            inputFormat: String
    ): Date? = if (inputUtcDateString.isNullOrEmpty()) {
        null
    } else {
        inputUtcDateString
                .let { formatDateTime(it, inputFormat) }
                .let {
                    // The resulting Date holds the instant that the parsed UTC wall time denotes;
                    // the !! requires the input to match inputFormat.
                    it!!.atZone(ZoneOffset.UTC)
                            .withZoneSameInstant(ZoneId.systemDefault())
                            .toInstant()
                            .let(DateTimeUtils::toDate)
                }
    }

    /**
     * utcDate must be non-null; the value shifted to the device zone is formatted with the
     * inputFormat pattern.
     */
    fun formatUtcDateTimeToDeviceDateTime(
            utcDate: LocalDateTime?,
            inputFormat: String
    ): String? = utcDate!!
            .atZone(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
            .run { formatDateTime(this, inputFormat) }

    /**
     * Shifting to the device zone and then reading epoch seconds in that same zone yields the
     * instant of the UTC value, apart from DST gaps and overlaps.
     */
    fun formatUtcDateTimeToDeviceDateTimeWithLocale(
            utcDate: LocalDateTime?,
            formatPattern: String,
            locale: String
    ): String? = (utcDate!!
            .atZone(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
            .atZone(ZoneId.systemDefault())
            .toEpochSecond() * 1000)
            .run {
                formatDateWithLocale(this, formatPattern, getJavaCompatibleLocale(locale))
            }

    fun formatLocalDate(
            inputDateString: String,
            formatPattern: String
    ): LocalDate? {
        // Returns null when the text does not match the pattern; text fields such as month names
        // follow the default locale.
        return DateTimeFormatter.ofPattern(formatPattern)
                .run {
                    try {
                        LocalDate.parse(inputDateString, this)
                    } catch (e: DateTimeException) {
                        null
                    }
                }
    }

    fun formatLocalDateEnglishLocale(
            inputDateString: String,
            formatPattern: String
    ): LocalDate? {
        // Month and day names are matched in English whatever the device locale, so "MMM" accepts
        // "Mar".
        return DateTimeFormatter.ofPattern(formatPattern, Locale.ENGLISH)
                .run {
                    try {
                        LocalDate.parse(inputDateString, this)
                    } catch (e: DateTimeException) {
                        null
                    }
                }
    }

    fun formatLocalDateWithNullCheck(
        inputDateString: String?,
        formatPattern: String
    ): LocalDate? {
        // Only null short-circuits; an empty string reaches parse, fails, and becomes null through
        // the catch.
        inputDateString ?: return null
        return DateTimeFormatter.ofPattern(formatPattern)
            .run {
                try {
                    LocalDate.parse(inputDateString, this)
                } catch (e: DateTimeException) {
                    null
                }
            }
    }

    fun formatDateWithLocale(
            localDate: LocalDate,
            formatPattern: String,
            locale: String
    ): String? = (localDate
            .atStartOfDay(ZoneId.systemDefault())
            .toEpochSecond() * 1000)
            .run {
                formatDateWithLocale(this, formatPattern, getJavaCompatibleLocale(locale))
            }

    fun formatDateWithLocale(
            localDate: LocalDateTime,
            formatPattern: String,
            locale: String
    ): String = (localDate
            .atZone(ZoneId.systemDefault())
            .toEpochSecond() * 1000)
            .run {
                formatDateWithLocale(this, formatPattern, getJavaCompatibleLocale(locale))
            }

    fun formatDateWithLocale(
            timeInMilli: Long,
            formatPattern: String,
            locale: String
    ): String {
        return try {
            // A tag such as "en-US" keeps the pattern, while plain "en" or an underscore form such
            // as "en_US" does not start with "en-" and goes through localeFormatPattern. Any
            // exception, including one from that lookup, gives "".
            val format = if (!locale.startsWith("en-")) localeFormatPattern
                    .getPatternInLocaleFormat(locale, formatPattern) else formatPattern
            SimpleDateFormat(format, Locale.forLanguageTag(locale))
                    .format(timeInMilli)
        } catch (t: Exception) {
            ""
        }
    }

    fun formatDateWithLocale(
            inputDateString: String,
            formatPattern: String,
            locale: String
    ): LocalDate? {
        // The pattern lookup and ofPattern run outside the try, so errors there propagate; only
        // parse failures become null.
        val javaLocale = getJavaCompatibleLocale(locale)
        // Non-English locales use the pattern adapted to that locale
        val formatter = DateTimeFormatter.ofPattern(
                if (!javaLocale.startsWith("en-")) localeFormatPattern
                        .getPatternInLocaleFormat(javaLocale, formatPattern) else formatPattern,
                Locale.forLanguageTag(javaLocale)
        )
        return try {
            LocalDate.parse(inputDateString, formatter)
        } catch (e: DateTimeException) {
            null
        }
    }

    /**
     * No exception is caught; input that does not match inputFormat throws DateTimeParseException.
     */
    fun formatDateWithValidInput(
            inputDateString: String,
            inputFormat: String,
            outputFormat: String
    ): String = formatLocalDateWithValidInput(inputDateString, inputFormat)
            .format(DateTimeFormatter.ofPattern(outputFormat))

    fun formatLocalDateWithValidInput(
            inputDateString: String,
            formatPattern: String
    ): LocalDate = LocalDate.parse(
            inputDateString,
            DateTimeFormatter.ofPattern(formatPattern)
    )

    fun formatUtcDateTimeToDeviceDateTime(
            inputUtcDateString: String?,
            inputFormat: String
    ): LocalDateTime? = if (inputUtcDateString.isNullOrEmpty()) {
        null
    } else {
        // The !! makes input that does not match inputFormat throw instead of returning null.
        formatDateTime(inputUtcDateString, inputFormat)!!
                .atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault())
                .let { utc ->
                    utc.toInstant().toEpochMilli()
                    utc.toLocalDateTime()
                }
    }

    fun formatDateWithDefaultLocale(
            inputDateString: String?,
            inputFormat: String,
            outputFormat: String
    ): String? = if (inputDateString.isNullOrEmpty()) {
        null
    } else {
        // A mismatch gives null through ?.run; output names follow the device's default locale.
        formatLocalDate(inputDateString, inputFormat)
                ?.run {
                    formatDate(this, outputFormat, Locale.getDefault())
                }
    }

    fun formatYearMonth(
            inputYearMonthString: String?,
            inputFormat: String,
            outputFormat: String
    ): String? = if (inputYearMonthString.isNullOrEmpty()) {
        null
    } else {
        try {
            // Parses only a year and month, for example "MM/yyyy"; parse failures become null.
            YearMonth.parse(inputYearMonthString, DateTimeFormatter.ofPattern(inputFormat))
                    .format(DateTimeFormatter.ofPattern(outputFormat))
        } catch (e: DateTimeException) {
            null
        }
    }

    fun getDate(
            inputDateString: String,
            formatPattern: String,
            locale: String
    ): Date? {
        return try {
            // SimpleDateFormat is lenient by default, so day 32 rolls into the next month, and
            // parse(String) ignores trailing text after a successful match; only text whose start
            // cannot be read raises ParseException.
            SimpleDateFormat(formatPattern, Locale.forLanguageTag(locale)).parse(inputDateString)
        } catch (e: DateTimeException) {
            null
        } catch (e: ParseException) {
            null
        }
    }

    internal fun formatIsoDate(date: LocalDate): String {
        // ISO_DATE on a LocalDate gives the yyyy-MM-dd form with no offset.
        return date.format(DateTimeFormatter.ISO_DATE)
    }

    // Turns a locale such as "en_US" into a language tag such as "en-US"
    internal fun getJavaCompatibleLocale(locale: String): String {
        return locale.replace("_", "-")
    }

}
