/*
 * Implements VersionStore as a two-level lookup. version() answers from the in-memory storage when
 * it holds both a version and an app URL, and otherwise falls through to the SharedPreferences
 * copy. Writes and clears are separate for each level, so callers choose saveInMemory, persist or
 * both. persist does not fill memory, and clearing one level leaves the other intact.
 */
package com.quavalor.foundation.home;

import com.quavalor.support.version.Version;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class VersionStoreImpl implements VersionStore {

    private final VersionSharedPrefs versionSharedPrefs;
    private final VersionInMemoryStorage versionInMemoryStorage;

    @Inject
    public VersionStoreImpl(VersionSharedPrefs versionSharedPrefs, VersionInMemoryStorage versionInMemoryStorage) {
        this.versionSharedPrefs = versionSharedPrefs;
        this.versionInMemoryStorage = versionInMemoryStorage;
    }

    @Override
    public Single<VersionStoreResult> version() {
        // Both checks must pass; a cached version with no URL still goes to prefs. The China URL
        // is passed through as stored and may be null here, unlike the empty-string default from
        // prefs.
        if (versionInMemoryStorage.getVersion() != null && versionInMemoryStorage.getAppUrl() != null) {
            return Single.just(new VersionStoreResult.Success(
                    versionInMemoryStorage.getVersion(),
                    versionInMemoryStorage.getAppUrl(),
                    versionInMemoryStorage.getAppUrlChina()));
        }

        // A prefs result is not copied into memory, so each miss reads prefs again.
        return versionSharedPrefs.version();
    }

    @Override
    public void saveInMemory(Version version, String appUrl, String appUrlChina) {
        versionInMemoryStorage.setVersionDetails(version, appUrl, appUrlChina);
    }

    @Override
    public void persist(Version version, String appUrl, String appUrlChina) {
        versionSharedPrefs.persist(version, appUrl, appUrlChina);
    }

    @Override
    public void clearPersistentStorage() {
        versionSharedPrefs.clear();
    }

    @Override
    public void clearInMemoryStorage() {
        versionInMemoryStorage.clear();
    }
}
