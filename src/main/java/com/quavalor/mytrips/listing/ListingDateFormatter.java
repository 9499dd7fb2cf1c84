/*
 * Converts the trip date strings used by the listing into day, short month and year text through
 * the shared date formatter.
 */
package com.quavalor.mytrips.listing;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

public class ListingDateFormatter {
    private final DateFormatter dateFormatter;
    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject public ListingDateFormatter(DateFormatter dateFormatter, SettingsPreferencesStore settingsPreferencesStore) {
        this.dateFormatter = dateFormatter;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * The locale is read on every call, so a changed language setting applies to the next
     * formatted date without rebuilding this object.
     */
    public String getDateMonYearFormat(String dateTime) {
        return dateFormatter.formatDateWithLocale(dateTime, "yyyy-MM-dd", "d MMM yyyy", settingsPreferencesStore.getLocale());
    }
}
