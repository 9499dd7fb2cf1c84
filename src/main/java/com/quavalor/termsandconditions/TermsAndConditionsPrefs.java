/*
 * Keeps the accepted terms version as one int in the injected preferences and reports it as a
 * TermsState inside an RxJava Single.
 */
package com.quavalor.termsandconditions;

import android.content.SharedPreferences;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

public class TermsAndConditionsPrefs {

    private final SharedPreferences sharedPreferences;

    @Inject
    public TermsAndConditionsPrefs(@Named("TermsAndConditionsSharedPrefs") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Single<TermsState> loadTermsResult() {
        // The read happens at call time on the calling thread. Single.just only wraps the result,
        // so a later subscriber does not see writes made afterwards.
        int currentVersion = sharedPreferences.getInt("terms_and_conditions_version", 0);

        // A stored version of 1 or above maps to Accepted. 0, including a missing key, maps to
        // Declined.
        if(currentVersion >= 1) {
            return Single.just(new TermsState.Accepted());
        }

        return Single.just(new TermsState.Declined());
    }

    public void saveTermsVersion(int version) {
        // apply writes to disk in the background, but an immediate read in this process already
        // sees the new value.
        sharedPreferences.edit()
                .putInt("terms_and_conditions_version", version)
                .apply();
    }

    public void clear() {
        // Removes every key in this preferences file, so the next load finds no version and
        // returns Declined.
        sharedPreferences.edit().clear().apply();
    }
}
