/*
 * Cleans date strings read from a scanned passport, all expected in the "dd / MM / yyyy" layout.
 * Birth dates get their century corrected when the year lies in the future, and expiry dates are
 * parsed and checked against a window of expiryMonthLimit months through the injected helpers.
 * Values that fail a check become an empty string, while null or empty input is returned
 * unchanged.
 */
package com.quavalor.checkin.passengerdetails.scan;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;

import java.util.Calendar;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class PassportDateFormatter {

    private final String dateFormatPattern = "dd / MM / yyyy";
    private final int expiryMonthLimit = 6;

    private final DateFormatter dateFormatter;
    private final DateTimeHelper dateTimeHelper;

    @Inject
    public PassportDateFormatter(DateFormatter dateFormatter, DateTimeHelper dateTimeHelper) {
        this.dateFormatter = dateFormatter;
        this.dateTimeHelper = dateTimeHelper;
    }

    /**
     * The pattern check is purely on the text, so a string such as "99 / 99 / 1999" passes and is
     * returned as is. Any text that does not match the two-digit, two-digit, four-digit layout
     * becomes empty.
     */
    public String normalizeBirthYear(String originalDateOfBirth) {
        if (originalDateOfBirth == null || originalDateOfBirth.isEmpty()) {
            return originalDateOfBirth;
        }
        String dateOfBirth = originalDateOfBirth;
        if (isDatePatternMatch(dateOfBirth)) {
            String year = dateOfBirth.substring(dateOfBirth.length() - 4);
            int yearInt = Integer.parseInt(year);
            Calendar cal = Calendar.getInstance();
            if (yearInt > cal.get(Calendar.YEAR)) {
                // a birth year in the future belongs to the previous century
                yearInt = yearInt - 100;
                // With a current year Y and a scanned year Y+3, the year text becomes Y-97 and the
                // day and month stay as scanned; a year equal to Y is left alone.
                dateOfBirth = dateOfBirth.replace(year, String.valueOf(yearInt));
            }
        } else {
            dateOfBirth = "";
        }
        return dateOfBirth;
    }

    String validateExpiryDate(String originalExpiryDate) {
        if (originalExpiryDate == null || originalExpiryDate.isEmpty()) {
            return originalExpiryDate;
        }
        String expiryDate = originalExpiryDate;
        // Parsing is delegated to the date formatter with the same pattern, and a null result is
        // what marks the text as unusable.
        LocalDate localExpiryDate = dateFormatter.formatLocalDate(expiryDate, dateFormatPattern);
        if (localExpiryDate != null) {
            LocalDateTime expiryDateTime = localExpiryDate.atStartOfDay();
            // Returns empty when the helper reports that the expiry lies after now plus
            // expiryMonthLimit months. Otherwise the original text is returned as it was read.
            if (dateTimeHelper.isAfterNowPlusNumberOfMonth(expiryDateTime, expiryMonthLimit)) {
                return "";
            }
        } else {
            expiryDate = "";
        }
        return expiryDate;
    }

    private boolean isDatePatternMatch(String originalDate) {
        return originalDate.matches("([0-9]{2}) / ([0-9]{2}) / ([0-9]{4})");
    }
}
