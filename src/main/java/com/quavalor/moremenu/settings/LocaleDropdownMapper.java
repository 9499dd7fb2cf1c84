/*
 * Turns the locales a provider returns for a country into dropdown view models, one per locale,
 * each built from the locale value and its display name. One method takes the country code from
 * the settings preference store and the other takes it as an argument. Both build a new list in
 * the provider's order, so an empty provider result gives an empty list.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.saa.locale.SaaSupportLocale;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocaleDropdownMapper {

    private final SaaLocaleProvider localeProvider;
    private final SettingsPreferencesStore settingsPreferencesStore;


    @Inject
    public LocaleDropdownMapper(SaaLocaleProvider localeProvider, SettingsPreferencesStore settingsPreferencesStore) {
        this.localeProvider = localeProvider;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * Reads the stored country code at call time, so this gives the same list as
     * getViewModelsForCountry called with settingsPreferencesStore.getCountryCode().
     */
    public List<DropdownViewModel<String>> getViewModels() {
        List<SaaSupportLocale> localeList = localeProvider.getLocalesByCountryCode(settingsPreferencesStore.getCountryCode());
        List<DropdownViewModel<String>> localeStrings = new ArrayList<>();

        for (SaaSupportLocale saaLocale : localeList) {
            // The locale value is passed first and the display name second; that order must match
            // the DropdownViewModel constructor.
            localeStrings.add(new DropdownViewModel<>(saaLocale.getLocale(), saaLocale.getDisplayName()));
        }

        return localeStrings;
    }

    public List<DropdownViewModel<String>> getViewModelsForCountry(String countryCode) {
        List<SaaSupportLocale> localeList = localeProvider.getLocalesByCountryCode(countryCode);
        List<DropdownViewModel<String>> localeStrings = new ArrayList<>();

        for (SaaSupportLocale saaLocale : localeList) {
            localeStrings.add(new DropdownViewModel<>(saaLocale.getLocale(), saaLocale.getDisplayName()));
        }

        return localeStrings;
    }
}
