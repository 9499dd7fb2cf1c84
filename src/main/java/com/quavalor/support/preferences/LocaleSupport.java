package com.quavalor.support.preferences;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Puts the locale the user chose in the settings (stored as language_COUNTRY, e.g. en_UK) on a
 * context's resources, so that its texts and formats follow it.
 */
public class LocaleSupport {

    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject
    public LocaleSupport(SettingsPreferencesStore settingsPreferencesStore) {
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    public void applyLocale(Context context) {
        String[] parts = settingsPreferencesStore.getLocale().split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void updateLocale(Context context) {
        applyLocale(context);
    }
}
