/*
 * Persists the version, app URL and China app URL in a named SharedPreferences file. The version
 * is stored as its name string through VersionNameConverter and parsed back on read. version()
 * reads all three keys synchronously and wraps the outcome in an already-completed Single.
 */
package com.quavalor.foundation.home;

import android.content.SharedPreferences;

import com.quavalor.support.version.Version;
import com.quavalor.support.version.VersionNameConverter;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

public class VersionSharedPrefs {

    private static final String MARKETING_VERSION_NAME = "marketing_version_name";
    private static final String APP_URL = "app_url";
    private static final String APP_URL_CHINA = "app_url_china";

    private final SharedPreferences sharedPreferences;
    private final VersionNameConverter versionNameParser;

    @Inject
    public VersionSharedPrefs(@Named("VersionSharedPrefs") SharedPreferences sharedPreferences, VersionNameConverter versionNameParser) {
        this.sharedPreferences = sharedPreferences;
        this.versionNameParser = versionNameParser;
    }

    public Single<VersionStoreResult> version() {
        Version version = getVersion();
        String appUrl = getAppUrl();
        String appUrlChina = getAppUrlChina();

        // The China URL is not required; a missing key reads as an empty string, so a Success
        // result can carry an empty China URL.
        if (version != null && appUrl != null) {
            return Single.just(new VersionStoreResult.Success(version, appUrl, appUrlChina));
        } else {
            return Single.just(new VersionStoreResult.NotFound());
        }
    }

    /**
     * apply writes to disk in the background, but the in-memory preference values change at once,
     * so an immediate version() call sees them. A null appUrl makes putString remove that key, so
     * a later version() returns NotFound.
     */
    void persist(Version version, String appUrl, String appUrlChina) {
        sharedPreferences.edit()
                .putString(MARKETING_VERSION_NAME, versionNameParser.getVersionName(version))
                .putString(APP_URL, appUrl)
                .putString(APP_URL_CHINA, appUrlChina)
                .apply();
    }

    public void clear() {
        // Removes every key in this preferences file, not only the three written here.
        sharedPreferences.edit().clear().apply();
    }

    private Version getVersion() {
        String marketingVersionName = sharedPreferences.getString(MARKETING_VERSION_NAME, null);
        // With no stored name the converter is not called and null is returned, which makes
        // version() report NotFound.
        if (marketingVersionName != null) {
            return versionNameParser.getVersion(marketingVersionName);
        }
        return null;
    }

    private String getAppUrl() {
        return sharedPreferences.getString(APP_URL, null);
    }

    private String getAppUrlChina() {
        return sharedPreferences.getString(APP_URL_CHINA, "");
    }
}
