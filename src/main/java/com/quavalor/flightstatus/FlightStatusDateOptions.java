/*
 * Produces the date choices for a flight status search. buildDateOptions maps a localized display
 * label to a formatted value for five consecutive days centred on today, and formatToday renders
 * only today's label. The locale is read from the settings store on every call, so a locale change
 * shows up the next time either method runs.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightStatusDateOptions {

    private final DateProvider dateProvider;
    private final DateFormatter dateFormatter;
    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject
    public FlightStatusDateOptions(DateProvider dateProvider, DateFormatter dateFormatter, SettingsPreferencesStore settingsPreferencesStore) {
        this.dateProvider = dateProvider;
        this.dateFormatter = dateFormatter;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    Map<String, String> buildDateOptions(String labelPattern, String valuePattern) {
        // LinkedHashMap keeps insertion order, so entries run from the earliest date to the
        // latest; if two dates format to the same label, the later date's value replaces the
        // earlier one and the key keeps its first position.
        Map<String, String> result = new LinkedHashMap<>();
        LocalDate today = dateProvider.today();
        // Two days before today up to two days after, keyed by the localized label
        for (int i = -2; i < 3; i++) {
            LocalDate date = today.plusDays(i);
            result.put(dateFormatter.formatDateWithLocale(date, labelPattern, settingsPreferencesStore.getLocale()), dateFormatter.formatDate(date, valuePattern));
        }
        return result;
    }

    String formatToday(String pattern) {
        return dateFormatter.formatDateWithLocale(dateProvider.today(), pattern, settingsPreferencesStore.getLocale());
    }
}
