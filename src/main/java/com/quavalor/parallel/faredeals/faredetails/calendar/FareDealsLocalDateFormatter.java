/*
 * Converts between epoch milliseconds and calendar dates in both directions, using the device's
 * default time zone.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class FareDealsLocalDateFormatter {

    @Inject
    public FareDealsLocalDateFormatter() {
    }

    public LocalDate format(long dateInLong) {
        // The day returned is the day the instant falls on in the system default zone, so the same
        // milliseconds can give a different date under another zone.
        return Instant.ofEpochMilli(dateInLong)
                .atZone(ZoneId.systemDefault())
                .toLocalDate();
    }

    public long getDateInMillis(int year, int month, int dayOfMonth) {
        // The month is zero-based, as CalendarView reports it, so 1 is added: (2024, 0, 5) gives 5
        // January 2024 at local midnight.
        return LocalDate.of(year, month + 1, dayOfMonth)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
    }
}
