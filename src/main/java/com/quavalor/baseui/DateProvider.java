/*
 * Hands out the current date and time, and converts epoch milliseconds, all from one injectable
 * object.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class DateProvider {

    @Inject
    public DateProvider() {
        // Default Constructor
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    public LocalDateTime getTodayDateTime() {
        return LocalDateTime.now();
    }

    /**
     * Uses the device's default zone, so one instant can give different local times on differently
     * configured devices.
     */
    public LocalDateTime from(long epochMilis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMilis), ZoneId.systemDefault());
    }

    /**
     * Reads the clock in UTC, unlike today() and getTodayDateTime(), which use the default zone.
     */
    public LocalDateTime getCurrentDateAndTime() {
        return LocalDateTime.now(ZoneOffset.UTC);
    }
}
