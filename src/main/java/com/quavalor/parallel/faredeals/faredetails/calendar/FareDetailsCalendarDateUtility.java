/*
 * Does the date arithmetic and parsing for the calendar screen and returns epoch milliseconds.
 * Each method takes a fresh java.util.Calendar in the default zone and locale, so no date state
 * carries over between calls; the injected DateProvider is the only shared member. Date strings
 * follow the yyyy-MM-dd pattern and are read as local midnight.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.baseui.DateProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;

/**
 * {@link FareDetailsCalendarDateUtility} Do the date operation like add days/months to given date.
 * It returns long value of date.
 */
public class FareDetailsCalendarDateUtility {

    /**
     * Number of days after today used by getTodayDatePlusThreeFiftyFiveDays.
     */
    private static final int MAX_DAYS_LATER = 355;
    private static final String FARE_DEALS_DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
    private final DateProvider dateProvider;

    @Inject
    public FareDetailsCalendarDateUtility(DateProvider dateProvider) {
        this.dateProvider = dateProvider;
    }

    /**
     * Calendar.add carries into months and years: 28 February 2023 plus 2 days gives 2 March 2023.
     * A negative count moves backwards, and the time of day is kept.
     */
    public long addDaysToDate(Date date, int daysToAdd) {
        Calendar calendar = getCalender();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, daysToAdd);
        return calendar.getTimeInMillis();
    }

    /**
     * The day of month is kept where it exists and otherwise clamped: 31 January plus 1 month
     * gives the last day of February.
     */
    public long addMonthsToDate(Date date, int monthsToAdd) {
        Calendar calendar = getCalender();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, monthsToAdd);
        return calendar.getTimeInMillis();
    }

    /**
     * Same arithmetic as addDaysToDate, but it takes and returns epoch milliseconds instead of a
     * Date.
     */
    public long addDaysToDateInLong(long date, int daysToAdd) {
        Calendar calendar = getCalender();
        calendar.setTimeInMillis(date);
        calendar.add(Calendar.DATE, daysToAdd);
        return calendar.getTimeInMillis();
    }

    public long addMonthsToDateInLong(long date, int monthsToAdd) {
        Calendar calendar = getCalender();
        calendar.setTimeInMillis(date);
        calendar.add(Calendar.MONTH, monthsToAdd);
        return calendar.getTimeInMillis();
    }

    public long subtractDaysInDate(String dateString, int daysToSubtract) {
        Calendar calendar = getCalender();
        // The string is parsed to local midnight first; adding days keeps that wall-clock time, so
        // "2024-03-05" minus 4 days gives 1 March 2024 at midnight.
        calendar.setTime(getDate(dateString));
        calendar.add(Calendar.DATE, (-daysToSubtract));
        return calendar.getTimeInMillis();
    }

    public long subtractMonthsInDate(String dateString, int monthsToSubtract) {
        Calendar calendar = getCalender();
        calendar.setTime(getDate(dateString));
        // Subtracting months clamps the day the same way: "2024-03-31" minus 1 month gives 29
        // February 2024.
        calendar.add(Calendar.MONTH, (-monthsToSubtract));
        return calendar.getTimeInMillis();
    }

    public Date getTodayDate() {
        final Calendar calendar = getCalender();
        // All four time fields must be cleared to reach midnight today; skipping any one would
        // leave that part of the current time in the result.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public long getDateInLong(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FARE_DEALS_DEFAULT_DATE_FORMAT, Locale.getDefault());
        try {
            // "2024-03-05" gives 5 March 2024 at local midnight. A parse failure prints the stack
            // trace and returns 0, the epoch instant, rather than throwing.
            return simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public long getDayMonthYearInLong(int year, int month, int dayOfMonth) {
        Calendar calendar = getCalender();
        // The month is zero-based, as in Calendar: (2024, 0, 5) gives 5 January 2024, 00:00:00
        // local time. The six-field set leaves milliseconds untouched, so they are cleared on the
        // next line.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public long getTodayDatePlusThreeFiftyFiveDays() {
        // Takes today from DateProvider, adds 355 days, and returns the start of that day in the
        // default zone.
        return dateProvider.today()
                .plusDays(MAX_DAYS_LATER)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
    }

    private Date getDate(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FARE_DEALS_DEFAULT_DATE_FORMAT, Locale.getDefault());
        try {
            return simpleDateFormat.parse(dateString);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        // Reached only when parsing fails.
        return null;
    }

    /**
     * Returns a new Calendar set to the current time in the default zone and locale; each caller
     * then overwrites the fields it needs.
     */
    private Calendar getCalender() {
        return Calendar.getInstance();
    }
}
