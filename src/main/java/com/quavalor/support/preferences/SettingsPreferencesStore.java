/*
 * Storage contract for the user's location, country, city, locale and airport code, read
 * individually or as a Single of PreferencesResult, and updated field by field, replaced as a
 * whole, reset to a default locale or cleared.
 */
package com.quavalor.support.preferences;

import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface SettingsPreferencesStore {

    String getLocation();

    String getCountryCode();

    String getCityName();

    String getLocale();

    @NonNull
    String getAirportCode();

    Single<PreferencesResult> getPreferencesStoreResult();

    void updateLocale(String locationCode, String locale);

    void updateCityName(String cityName, String airportCode);

    void updateLocationName(String locationName);

    void setPreferenceStore(UserPreferences preferences);

    void setDefaultLocale();

    void clear();
}
