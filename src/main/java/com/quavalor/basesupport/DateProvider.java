package com.quavalor.basesupport;

import java.util.Calendar;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class DateProvider
{
    @Inject
    public DateProvider() {}

    public LocalDateTime getTodayDateTime()
    {
        return LocalDateTime.now();
    }

    public LocalDateTime getCurrentDateAndTime()
    {
        // This is UTC wall-clock time, unlike getTodayDateTime(), which uses the device zone. On a
        // UTC+8 device this value is 8 hours behind.
        return LocalDateTime.now(ZoneOffset.UTC);
    }

    public LocalDateTime from(long epochMillis)
    {
        // The instant is read in the device zone, so the same epochMillis gives different
        // wall-clock values on devices in different zones.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault());
    }

    /**
     * Return today's date in the device's time zone
     * @return LocalDate
     */
    public LocalDate today()
    {
        return LocalDate.now();
    }

    /**
     * Returns an instance of Calendar using the device's time zone and locale
     * @return Calendar
     */
    public Calendar getCalendar()
    {
        return Calendar.getInstance();
    }
}
