package com.quavalor.common;

import android.content.Context;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Flight and layover durations as the flight cards show them: hours and minutes, e.g. 9000
 * seconds is "2h 30m".
 */
public class DurationFormatter {

    private final Context context;

    @Inject
    public DurationFormatter(Context context) {
        this.context = context;
    }

    public String getDuration(long seconds) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return String.format(locale, "%dh %02dm", seconds / 3600, seconds % 3600 / 60);
    }
}
