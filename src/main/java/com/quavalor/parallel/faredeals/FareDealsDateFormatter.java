/*
 * Turns yyyy-MM-dd date strings from fare deal data into text for display, in the locale read from
 * the settings preferences. Each public method hands the input pattern, an output pattern and that
 * locale to the injected DateFormatter. format builds on these by joining a list of travel periods
 * into one "from - to" range per line.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.faredeals.InboundOutboundPeriods;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.util.List;

import javax.inject.Inject;

public class FareDealsDateFormatter {
    private static final String DD_MMM_YYYY_FORMAT = "dd MMM yyyy";
    private static final String D_MMM_FORMAT = "d MMM";
    /**
     * The input pattern expected for every date string passed to the methods below.
     */
    private static final String FARE_DEALS_DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
    private static final String DD_MMM_YYYY_EEE_FORMAT = "dd MMM yyyy, EEE";

    private final DateFormatter dateFormatter;
    private final SettingsPreferenceProvider settingsPreferenceProvider;

    @Inject
    public FareDealsDateFormatter(DateFormatter dateFormatter, SettingsPreferenceProvider settingsPreferenceProvider) {
        this.dateFormatter = dateFormatter;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    /**
     * An empty list gives an empty string. Two periods give "A - B\nC - D", with a newline only
     * between entries and none at the end.
     */
    public String format(List<? extends InboundOutboundPeriods> periods) {
        StringBuilder stringBuilder = new StringBuilder();

        if (periods.size() == 0) {
            return stringBuilder.toString();
        }

        // Stops one short of the last period, so the last entry is appended after the loop without
        // a trailing newline.
        for (int i = 0; i < periods.size() - 1; i++) {
            stringBuilder.append(getDateWithYear(periods.get(i)));
            stringBuilder.append("\n");
        }
        stringBuilder.append(getDateWithYear(periods.get(periods.size() - 1)));
        return stringBuilder.toString();
    }

    public String getDateMonYearFormat(String date) {
        return dateFormatter.formatDateWithLocale(date, FARE_DEALS_DEFAULT_DATE_FORMAT, DD_MMM_YYYY_FORMAT, settingsPreferenceProvider.getLocale());
    }

    /**
     * Package-private short form: day without zero padding plus the month abbreviation, with no
     * year.
     */
    String getDateMonth(String date) {
        return dateFormatter.formatDateWithLocale(date, FARE_DEALS_DEFAULT_DATE_FORMAT, D_MMM_FORMAT, settingsPreferenceProvider.getLocale());
    }

    public String formatTravelCompletionDate(String date) {
        return dateFormatter.formatDateWithLocale(date, FARE_DEALS_DEFAULT_DATE_FORMAT, DD_MMM_YYYY_EEE_FORMAT, settingsPreferenceProvider.getLocale());
    }

    /**
     * Both ends of the period use the day, month and year form, joined by " - ".
     */
    private String getDateWithYear(InboundOutboundPeriods period) {
        return getDateMonYearFormat(period.getFromDate()) + " - " + getDateMonYearFormat(period.getToDate());
    }
}
