/*
 * Applies fare-condition durations written as text to dates through
 * FareDetailsCalendarDateUtility. addDaysToDate takes a plain day count. The other two methods
 * read a count, a space and a unit word. When the lowercased unit word starts with the localized
 * month string, the count is applied as months; otherwise it is applied as days. A null or empty
 * duration leaves the date unchanged.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.content.Context;

import com.quavalor.parallel.R;

import java.util.Date;

/**
 * {@link FareDetailsCalendarDaysFormatter} is used for accessing {@link FareDetailsCalendarDateUtility} to
 * handle the date operations.
 */
public class FareDetailsCalendarDaysFormatter {

    private final String SEPARATOR = " ";
    private final Context context;
    private final FareDetailsCalendarDateUtility calendarDateUtility;

    public FareDetailsCalendarDaysFormatter(Context context, FareDetailsCalendarDateUtility calendarDateUtility) {
        this.context = context;
        this.calendarDateUtility = calendarDateUtility;
    }

    long addDaysToDate(Date date, String daysToAdd) {
        // A null or empty value counts as 0 days, so the date's own milliseconds come back. Any
        // other non-numeric text makes parseInt throw NumberFormatException.
        int days = Integer.parseInt(daysToAdd == null || daysToAdd.length() == 0 ? "0" : daysToAdd);
        return calendarDateUtility.addDaysToDate(date, days);
    }

    long addDaysToDateInLong(long date, String daysToAdd) {
        if (daysToAdd == null || daysToAdd.isEmpty()) {
            return date;
        }
        String months = context.getString(R.string.fare_deals_fare_conditions_month);
        // Only the first two space-separated parts are read: the count and the unit word.
        String[] splitString = daysToAdd.split(SEPARATOR);
        int days = Integer.parseInt(splitString[0]);
        // Only a prefix match is done, so the month resource text must equal the lowercased start
        // of the unit word for the value to count as months.
        if (splitString[1].toLowerCase().startsWith(months)) {
            return calendarDateUtility.addMonthsToDateInLong(date, days);
        } else { // day or days
            return calendarDateUtility.addDaysToDateInLong(date, days);
        }
    }

    long subtractDaysFromDate(String date, String daysToSubtract) {
        if (daysToSubtract == null || daysToSubtract.isEmpty()) {
            // With no duration the string is only parsed, so the result is that date's local
            // midnight, or 0 if it fails to parse.
            return calendarDateUtility.getDateInLong(date);
        }
        String months = context.getString(R.string.fare_deals_fare_conditions_month);
        String[] splitString = daysToSubtract.split(SEPARATOR);
        int days = Integer.parseInt(splitString[0]);
        // Uses the same month test as addDaysToDateInLong, but calls the subtracting methods,
        // which parse the date string first.
        if (splitString[1].toLowerCase().startsWith(months)) {
            return calendarDateUtility.subtractMonthsInDate(date, days);
        } else {
            return  calendarDateUtility.subtractDaysInDate(date, days);
        }
    }
}
