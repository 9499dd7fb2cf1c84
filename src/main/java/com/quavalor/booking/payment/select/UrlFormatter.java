/*
 * Rewrites every /us/ and /en_UK/ path segment of a URL to the stored country code, lowercased,
 * and the stored locale. For country SG and locale en_SG, /us/en_UK/pay becomes /sg/en_SG/pay.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

public class UrlFormatter {
    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public UrlFormatter(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public String formatUrl(String url) {
        return url.replace("/us/", "/" + preferencesStore.getCountryCode().toLowerCase() + "/")
                .replace("/en_UK/", "/" + preferencesStore.getLocale() + "/");
    }
}
