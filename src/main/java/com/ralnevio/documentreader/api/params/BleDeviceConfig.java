/*
 * Extends the base config with a BLE wrapper. The public constructors take the wrapper alone, or
 * the wrapper plus custom database bytes, and are annotated as needing fine or coarse location
 * permission.
 */
package com.ralnevio.documentreader.api.params;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.ralnevio.documentreader.api.ble.BLEWrapper;

public class BleDeviceConfig extends BaseDocReaderConfig {

    private BLEWrapper bleWrapper;

    /**
     * Sets only the database bytes and leaves bleWrapper null.
     */
    BleDeviceConfig(byte[] customDb) {
        super(customDb);
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public BleDeviceConfig(BLEWrapper bleWrapper) {
        // The cast selects the String-path base constructor; a bare null would be ambiguous
        // between the two base constructors.
        super((String) null);
        this.bleWrapper = bleWrapper;
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public BleDeviceConfig(@NonNull BLEWrapper bleWrapper, @Nullable byte[] customDb) {
        super(customDb);
        this.bleWrapper = bleWrapper;
    }

    @NonNull
    public BLEWrapper getBleWrapper() {
        return bleWrapper;
    }
}
