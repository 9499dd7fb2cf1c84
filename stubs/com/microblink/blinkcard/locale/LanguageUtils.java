package com.microblink.blinkcard.locale;

import android.content.Context;

/**
 * Stand-in for the card scanner SDK's choice of the language of its screens. The stand-in scan
 * screen shows no text, so the choice changes nothing.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static void setLanguageAndCountry(String language, String country, Context context) {
    }
}
