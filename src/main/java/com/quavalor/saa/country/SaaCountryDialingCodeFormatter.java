/*
 * Turns a SaaCountry into display text by filling the country_dialing_code string resource with
 * the country's name and code.
 */
package com.quavalor.saa.country;

import android.content.Context;

import javax.inject.Inject;

public class SaaCountryDialingCodeFormatter {
    private final Context context;

    @Inject
    public SaaCountryDialingCodeFormatter(Context context) {
        this.context = context;
    }

    public String getDialingCode(SaaCountry country) {
        // The country name goes in as the first format argument and the bare dialing code, without
        // a plus sign, as the second.
        return context.getString(R.string.country_dialing_code,
                country.getCountryName(),
                country.getDialingCode());
    }
}
