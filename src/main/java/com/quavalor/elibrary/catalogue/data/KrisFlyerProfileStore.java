/*
 * Reads the stored profile string under the key PROFILE_DATA from the injected named
 * SharedPreferences, returning an empty string when none is stored.
 */
package com.quavalor.elibrary.catalogue.data;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class KrisFlyerProfileStore {
    private final SharedPreferences sharedPreferences;

    @Inject
    public KrisFlyerProfileStore(@Named("KrisFlyerSharedPrefs") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    String getProfileData() {
        return sharedPreferences.getString("PROFILE_DATA", "");
    }
}
