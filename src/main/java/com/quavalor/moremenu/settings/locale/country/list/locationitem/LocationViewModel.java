/*
 * Read-only pair of a locale and the display name that the country list shows and filters by.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import com.quavalor.saa.locale.SaaLocale;

public class LocationViewModel {

    private SaaLocale locale;
    private String name;

    public LocationViewModel(SaaLocale locale, String name) {
        this.locale = locale;
        this.name = name;
    }

    public SaaLocale getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }
}
