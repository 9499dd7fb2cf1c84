/*
 * Looks up country locale data from the locale raw resource, which each method reloads through
 * JsonResourceLoader on every call.
 */
package com.quavalor.saa.locale;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SaaLocaleProvider {

    private final JsonResourceLoader jsonResourceLoader;

    @Inject
    public SaaLocaleProvider(JsonResourceLoader jsonResourceLoader) {
        this.jsonResourceLoader = jsonResourceLoader;
    }

    public List<SaaLocale> getLocaleList() {
        SaaLocaleListWrapper saaLocaleListWrapper = jsonResourceLoader.loadJsonResource(R.raw.locale,
                SaaLocaleListWrapper.class);
        return saaLocaleListWrapper.getLocaleList();
    }

    /**
     * Returns the supported locales of the first country whose name equals the argument, or an
     * immutable empty list if none match.
     */
    public List<SaaSupportLocale> getLocalesByCountryName(String countryName) {
        SaaLocaleListWrapper saaLocaleListWrapper =
                jsonResourceLoader.loadJsonResource(R.raw.locale, SaaLocaleListWrapper.class);

        for (SaaLocale locale : saaLocaleListWrapper.getLocaleList()) {
            if (locale.getCountryName().equals(countryName)) {
                return locale.getSupportLocale();
            }
        }

        return Collections.emptyList();
    }

    /**
     * Same scan as getLocalesByCountryName but keyed on country code. For example, a code absent
     * from the resource gives the empty list rather than null.
     */
    public List<SaaSupportLocale> getLocalesByCountryCode(String countryCode) {
        SaaLocaleListWrapper saaLocaleListWrapper = jsonResourceLoader.loadJsonResource(R.raw.locale,
                SaaLocaleListWrapper.class);

        for (SaaLocale locale : saaLocaleListWrapper.getLocaleList()) {
            // The match uses exact, case-sensitive equals, so "za" and "ZA" are different keys.
            if (locale.getCountryCode().equals(countryCode)) {
                return locale.getSupportLocale();
            }
        }

        return Collections.emptyList();
    }
}
