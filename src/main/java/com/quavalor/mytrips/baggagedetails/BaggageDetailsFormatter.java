/*
 * Matches a bag tag to its reported status and turns that status's UTC time into a short local
 * display string, using the locale from the settings preferences.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class BaggageDetailsFormatter {

    private final DateFormatter dateFormatter;
    private final DateTimeHelper dateTimeHelper;
    private final SettingsPreferencesStore settingsPreferencesStore;

    /**
     * Pattern the incoming UTC timestamp string is parsed with.
     */
    private final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm";
    private final String TIME_FORMAT = "HH:mm";
    private final String DATE_FORMAT = "d MMM";

    @Inject
    public BaggageDetailsFormatter(DateFormatter dateFormatter, DateTimeHelper dateTimeHelper,
            SettingsPreferencesStore settingsPreferencesStore) {
        this.dateFormatter = dateFormatter;
        this.dateTimeHelper = dateTimeHelper;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * Returns the first status whose tag equals bagTag. With a null list or no match it returns a
     * new status holding only the tag, so callers always get the tag number back. bagTag must be
     * non-null.
     */
    public BagStatus findBagStatus(String bagTag, List<BagStatus> bagStatuses) {
        if (bagStatuses == null) {
            return new BagStatus(bagTag, null, null);
        }

        for (BagStatus bagStatus : bagStatuses) {
            if (bagTag.equals(bagStatus.getBagTagNumber())) {
                return bagStatus;
            }
        }

        return new BagStatus(bagTag, null, null);
    }

    /**
     * Null or empty input gives null. A time that falls today in device time returns just "14:05";
     * otherwise dateLabel receives the "d MMM" date and then the time, so a label "%s, %s" gives
     * "5 Mar, 14:05".
     */
    public String formatDateTime(String dateString, String dateLabel) {
        if (dateString == null || dateString.isEmpty()) {
            return null;
        }

        LocalDateTime dateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(
                dateString, DATE_TIME_FORMAT);
        String time = dateFormatter.formatDateWithLocale(dateTime, TIME_FORMAT, settingsPreferencesStore.getLocale());

        if (dateTimeHelper.isToday(dateTime)) {
            return time;
        } else {
            String date = dateFormatter.formatDateWithLocale(dateTime, DATE_FORMAT, settingsPreferencesStore.getLocale());
            return String.format(dateLabel, date, time);
        }
    }
}
