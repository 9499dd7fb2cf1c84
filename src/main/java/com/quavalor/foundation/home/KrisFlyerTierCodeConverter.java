/*
 * Maps a one-letter membership tier code to its localized label, using the injected Context to
 * look up string resources.
 */
package com.quavalor.foundation.home;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class KrisFlyerTierCodeConverter {

    /**
     * Used only to resolve string resources, so the labels follow this Context's configuration.
     */
    private final Context context;

    @Inject
    public KrisFlyerTierCodeConverter(final Context context) {
        this.context = context;
    }

    /**
     * Matching is exact and case-sensitive. "G" returns the gold label, but "g", "" or any other
     * letter reaches default and throws IllegalStateException. A null code throws
     * NullPointerException from the string switch, so callers must pass one of the six listed
     * letters.
     */
    public String convertTier(final String tierCode) {
        switch (tierCode) {
            case "T":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire);
            case "G":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_gold);
            case "S":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_silver);
            case "Q":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_club);
            case "L":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_pps_solitaire_life);
            case "K":
                return context.getString(R.string.homepage_krisflyer_bar_krisflyer_basic);
            default:
                throw new IllegalStateException();
        }
    }

}
