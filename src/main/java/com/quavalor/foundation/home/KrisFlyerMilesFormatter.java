/*
 * Turns a miles count into US-grouped text whatever the device locale, so 1234567 becomes
 * "1,234,567".
 */
package com.quavalor.foundation.home;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class KrisFlyerMilesFormatter {

    @Inject
    public KrisFlyerMilesFormatter() {
    }

    public String formatKfMiles(final long kfMiles) {
        return NumberFormat.getInstance(Locale.US).format(kfMiles);
    }

}
