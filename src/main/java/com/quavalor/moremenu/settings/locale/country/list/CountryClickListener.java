/*
 * Callback through which a tapped country row reports its SaaLocale.
 */
package com.quavalor.moremenu.settings.locale.country.list;

import com.quavalor.saa.locale.SaaLocale;

public interface CountryClickListener {
    void onLocaleSelected(SaaLocale saaLocale);
}
