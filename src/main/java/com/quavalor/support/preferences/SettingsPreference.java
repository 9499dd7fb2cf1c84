package com.quavalor.support.preferences;

/**
 * The user's settings as the presenters read them: the locale (language_COUNTRY, e.g. en_UK), its
 * language, and the country the user chose.
 */
public interface SettingsPreference {

    String locale();

    String countryCode();

    /** The country the user chose, as the two-letter code the web pages take. */
    String getIsoCountryCode();

    /** The language of the locale: "en" for en_UK. */
    String getLanguageCode();
}
