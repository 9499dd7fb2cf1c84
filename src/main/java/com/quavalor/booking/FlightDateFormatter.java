/*
 * Formats flight timestamps for display. The three default methods expect input in the pattern
 * yyyy-MM-dd'T'HH:mm:ss; the WithPattern variants take the input pattern from the caller. Times
 * always come out as 24-hour HH:mm. Short dates come out as d MMM in the locale saved in settings,
 * and weekday names come from DateHelper using that same locale.
 */
package com.quavalor.booking;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import javax.inject.Inject;

public class FlightDateFormatter {
  private final DateFormatter dateFormatter;
  private final SettingsPreferenceProvider settingsPreferenceProvider;
  private final DateHelper dateHelper;

  @Inject
  public FlightDateFormatter(DateFormatter dateFormatter, SettingsPreferenceProvider settingsPreferenceProvider, DateHelper dateHelper) {
    this.dateFormatter = dateFormatter;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.dateHelper = dateHelper;
  }

  /**
   * Time output ignores the locale setting, unlike the date and weekday methods.
   */
  public String formatTime(String rawDate) {
    return dateFormatter.formatDateTime(rawDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
  }

  public String formatDayOfWeek(String rawDate) {
    // The locale is read again on every call, so a settings change applies to the next format
    // without rebuilding this object.
    String locale = settingsPreferenceProvider.getLocale();
    return dateHelper.formatDayInWeekWithJapanOrKoreaLocale(rawDate, "yyyy-MM-dd'T'HH:mm:ss", locale);
  }

  public String formatShortDate(String rawDate) {
    String locale = settingsPreferenceProvider.getLocale();
    // d MMM prints the day without zero padding, followed by the month name abbreviation in the
    // chosen locale.
    return dateFormatter.formatDateWithLocale(rawDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMM", locale);
  }

  public String formatTimeWithPattern(String rawDate, String pattern) {
    return dateFormatter.formatDateTime(rawDate, pattern, "HH:mm");
  }

  public String formatDayOfWeekWithPattern(String rawDate, String pattern) {
    String locale = settingsPreferenceProvider.getLocale();
    return dateHelper.formatDayInWeekWithJapanOrKoreaLocale(rawDate, pattern, locale);
  }

  public String formatShortDateWithPattern(String rawDate, String pattern) {
    String locale = settingsPreferenceProvider.getLocale();
    return dateFormatter.formatDateWithLocale(rawDate, pattern,
        "d MMM", locale);
  }
}
