/*
 * Persists the user's settings (location, country code, city, language, locale, airport code) as
 * string entries in one named SharedPreferences file. Every write goes through edit()...apply(),
 * which updates memory at once and writes to disk in the background. Every read fills a missing
 * key with a fixed default. readPreferences wraps all six values in a PreferencesResult.Success.
 * clear removes every key, so later reads fall back to those defaults.
 */
package com.quavalor.moremenu.settings;

import android.content.SharedPreferences;

import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.UserPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsPreferencesStorage {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SettingsPreferencesStorage(@Named("SettingsPreferencesSharedPrefs") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Writes all six keys in one edit, so they are applied together rather than one by one.
     */
    public void savePreferences(UserPreferences userPreferences) {
        sharedPreferences.edit()
                .putString("location", userPreferences.getLocation())
                .putString("countryCode", userPreferences.getCountryCode())
                .putString("city", userPreferences.getCity())
                .putString("language", userPreferences.getLanguage())
                .putString("locale", userPreferences.getLocale())
                .putString("airportCode", userPreferences.getAirportCode())
                .apply();
    }

    /**
     * countryCode and locale come from the getters, so their defaults match those getters. The
     * other four repeat their defaults inline, so changing a default means changing both places.
     */
    public PreferencesResult readPreferences() {
        String location = sharedPreferences.getString("location", "Singapore");
        String countryCode = getCountryCode();
        String cityName = sharedPreferences.getString("city", "Singapore");
        String locale = getLocale();
        String language = sharedPreferences.getString("language", "English");
        String airportCode = sharedPreferences.getString("airportCode", "SIN");

        // The argument order is location, countryCode, city, locale, language, airportCode, with
        // locale before language. It must match the UserPreferences constructor.
        return new PreferencesResult.Success(new UserPreferences(location, countryCode, cityName, locale, language, airportCode));
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * The update methods are package-private, so they are reached from this package, for example
     * through SettingsPreferencesStoreImpl.
     */
    void updateLocationName(String locationName) {
        sharedPreferences.edit()
                .putString("location", locationName)
                .apply();
    }

    void updateCity(String cityName) {
        sharedPreferences.edit()
                .putString("city", cityName)
                .apply();
    }

    void updateAirportCode(String airportCode) {
        sharedPreferences.edit()
                .putString("airportCode", airportCode)
                .apply();
    }

    /**
     * Language and locale go in one edit, so neither is applied without the other.
     */
    void updateLocale(String locale, String language) {
        sharedPreferences.edit()
                .putString("language", language)
                .putString("locale", locale)
                .apply();
    }

    /**
     * Resets only language and locale. Location, country, city and airport code keep their stored
     * values.
     */
    public void setDefaultLocale() {
        sharedPreferences.edit()
                .putString("language", "English")
                .putString("locale", "en_UK")
                .apply();
    }

    public String getLocale() {
        return sharedPreferences.getString("locale", "en_UK");
    }

    public String getLocation() {
        return sharedPreferences.getString("location", "Singapore");
    }

    /**
     * Unlike getLocale, the fallback here is the caller's value, returned only when no locale key
     * is stored.
     */
    public String getLocaleOrDefault(String defaultLocalePlaceholder) {
        return sharedPreferences.getString("locale", defaultLocalePlaceholder);
    }

    public String getCountryCode() {
        return sharedPreferences.getString("countryCode", "SG");
    }

    public String getAirportCode() {
        return sharedPreferences.getString("airportCode", "SIN");
    }

    public String getCityName() {
        return sharedPreferences.getString("city", "Singapore");
    }
}
