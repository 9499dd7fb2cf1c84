/*
 * Holds the last version details and app URLs in memory as one injector-wide instance.
 * setVersionDetails replaces all three fields together, and clear resets all three to null
 * together.
 */
package com.quavalor.foundation.home;

import androidx.annotation.Nullable;

import com.quavalor.support.version.Version;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionInMemoryStorage {

    private Version version;
    private String appUrl;
    private String appUrlChina;

    @Inject
    public VersionInMemoryStorage() {
    }

    public void setVersionDetails(Version version, String appUrl, String appUrlChina) {
        this.version = version;
        this.appUrl = appUrl;
        this.appUrlChina = appUrlChina;
    }

    @Nullable
    public Version getVersion() {
        return version;
    }

    @Nullable
    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Returns null before any setVersionDetails call and after clear.
     */
    public String getAppUrlChina() {
        return appUrlChina;
    }


    public void clear() {
        version = null;
        appUrl = null;
        appUrlChina = null;
    }
}
