/*
 * Implements SettingsPreferencesStore by forwarding to SettingsPreferencesStorage, so every value
 * lives in that storage's SharedPreferences. Most methods map one to one. updateCityName makes two
 * separate writes, and getPreferencesStoreResult reads eagerly rather than on subscription.
 */
package com.quavalor.moremenu.settings;

import androidx.annotation.NonNull;

import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.preferences.UserPreferences;

import io.reactivex.Single;

import javax.inject.Inject;

public class SettingsPreferencesStoreImpl implements SettingsPreferencesStore {

    private final SettingsPreferencesStorage storage;

    @Inject
    public SettingsPreferencesStoreImpl(SettingsPreferencesStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setPreferenceStore(UserPreferences userPreferences) {
        storage.savePreferences(userPreferences);
    }

    @Override
    public void updateLocationName(String locationName) {
        storage.updateLocationName(locationName);
    }

    /**
     * City and airport code are written by two separate apply() edits, each applied on its own.
     */
    @Override
    public void updateCityName(String cityName, String airportCode) {
        storage.updateCity(cityName);
        storage.updateAirportCode(airportCode);
    }

    @Override
    public void updateLocale(String locale, String language) {
        storage.updateLocale(locale, language);
    }

    @NonNull
    @Override
    public Single<PreferencesResult> getPreferencesStoreResult() {
        // Single.just receives a value that has already been read. The preferences are therefore
        // read when this method is called, not when the Single is subscribed, and every subscriber
        // gets that same snapshot.
        return Single.just(storage.readPreferences());
    }

    @Override
    public String getLocale() {
        return storage.getLocale();
    }

    @Override
    public String getLocation() {
        return storage.getLocation();
    }

    @Override
    public String getCountryCode() {
        return storage.getCountryCode();
    }

    @Override
    public String getAirportCode() {
        return storage.getAirportCode();
    }

    @Override
    public String getCityName() {
        return storage.getCityName();
    }

    @Override
    public void clear() {
        // Removes every stored key, so later getters return their built-in defaults.
        storage.clear();
    }

    @Override
    public void setDefaultLocale() {
        storage.setDefaultLocale();
    }
}
