/*
 * Carries the settings shared by document-reader configurations: a custom database given either as
 * a file path or as raw bytes, a JSON blacklist, and two loading flags. The constructors are
 * package-private, so only classes in this package can build a config. Each constructor sets one
 * database source and nulls the other, so at most one is non-null. The remaining fields start at
 * their defaults and change only through the setters.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import org.json.JSONObject;

public abstract class BaseDocReaderConfig {
    @Nullable
    private final String customDbPath;
    @Nullable
    private final byte[] customDb;
    private JSONObject blackList;
    private boolean delayedNNLoad;
    /**
     * Boxed so that null means setLicenseUpdate was never called; since the setter takes a
     * primitive, it cannot be reset to null afterward.
     */
    private Boolean licenseUpdate;

    BaseDocReaderConfig(@Nullable String customDbPath) {
        this.customDbPath = customDbPath;
        this.customDb = null;
    }

    BaseDocReaderConfig(@Nullable byte[] customDb) {
        this.customDbPath = null;
        this.customDb = customDb;
    }

    @Nullable
    public JSONObject getBlackList() {
        return blackList;
    }

    @Nullable
    public byte[] getCustomDb() {
        return customDb;
    }

    @Nullable
    public String getCustomDbPath() {
        return customDbPath;
    }

    public boolean isDelayedNNLoad() {
        return delayedNNLoad;
    }

    @Nullable
    public Boolean isLicenseUpdate() {
        return licenseUpdate;
    }

    public void setBlackList(@Nullable JSONObject blackList) {
        this.blackList = blackList;
    }

    public void setDelayedNNLoad(boolean delayedNNLoad) {
        this.delayedNNLoad = delayedNNLoad;
    }

    @RequiresPermission(android.Manifest.permission.INTERNET)
    public void setLicenseUpdate(boolean licenseUpdate) {
        this.licenseUpdate = licenseUpdate;
    }
}
