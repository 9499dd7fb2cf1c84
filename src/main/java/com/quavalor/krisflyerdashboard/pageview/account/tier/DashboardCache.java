/*
 * Keeps the last KrisFlyer dashboard response in persistent storage as Gson JSON encrypted by the
 * EncryptionProvider, along with a separate last-updated timestamp. The response is read or
 * written only while the provider reports it can encrypt. Otherwise load returns null and save
 * does nothing.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier;

import com.google.gson.Gson;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse;
import com.quavalor.reauthentication.EncryptionProvider;

import javax.inject.Inject;

/**
 * Dashboard cached for KF
 */
public class DashboardCache {
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final EncryptionProvider encryptionProvider;

    @Inject
    public DashboardCache(KrisFlyerPersistentStorage krisFlyerPersistentStorage, EncryptionProvider encryptionProvider) {
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.encryptionProvider = encryptionProvider;
    }

    /**
     * Decrypts the stored bytes to a JSON string and parses that with Gson into the response type.
     */
    public KrisflyerDashboardResultResponse.KrisflyerDashboardResponse loadDashboard() {
        if (isEncryptionAvailable()) {
            byte[] encryptedDashboardData = krisFlyerPersistentStorage.getDashboardData();
            // A null or zero-length array counts as no data, so decryption is never attempted on
            // it.
            if (encryptedDashboardData == null || encryptedDashboardData.length <= 0) {
                return null;
            }

            String dashboardData = encryptionProvider.decryptDynamicStatmenent(encryptedDashboardData);

            Gson gson = new Gson();

            return gson.fromJson(dashboardData, KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.class);
        } else {
            return null;
        }
    }

    /**
     * When encryption is unavailable nothing is written, and any bytes stored earlier stay as they
     * were.
     */
    public void saveDashboard(KrisflyerDashboardResultResponse.KrisflyerDashboardResponse krisflyerDashboardResponse){
        if (isEncryptionAvailable()) {
            Gson gson = new Gson();
            String dashboardResponse = gson.toJson(krisflyerDashboardResponse);

            byte[] encryptedDashboardData = encryptionProvider.encryptDynamicStatmenent(dashboardResponse);

            krisFlyerPersistentStorage.setDashboardData(encryptedDashboardData);
        }
    }

    /**
     * Runs a full load, including decryption and JSON parsing, just to test for presence.
     */
    public boolean hasDashboard() {
        return loadDashboard() != null;
    }

    /**
     * Stored without the encryption check, so a timestamp can exist while loadDashboard returns
     * null.
     */
    public void setLastUpdatedTime(String timeStamp) {
        krisFlyerPersistentStorage.setLastUpdatedTimestamp(timeStamp);
    }

    public String getLastUpdatedTime() {
        return krisFlyerPersistentStorage.getLastUpdatedTimestamp();
    }

    private boolean isEncryptionAvailable() {
        return encryptionProvider.isEncryptable();
    }
}
