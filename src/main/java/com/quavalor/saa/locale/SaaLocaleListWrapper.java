/*
 * Holds the top-level localeList array parsed from the locale resource.
 */
package com.quavalor.saa.locale;

import java.util.List;

public class SaaLocaleListWrapper {
    private List<SaaLocale> localeList;

    public List<SaaLocale> getLocaleList() {
        return localeList;
    }
}
