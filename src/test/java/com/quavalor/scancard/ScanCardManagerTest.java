package com.quavalor.scancard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.quavalor.keychain.KeystoreCacheProviderImpl;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProviderImpl;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanCardManagerTest {

    @Test
    public void aRefusedLicenceEndsTheSetUpWithItsReason() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        ScanCardManager manager = new ScanCardFeatureModule().providesScanCardManager(
                new ScanCardResultMapper(),
                new SettingsPreferenceProvider(null, null, null),
                new KeystoreProviderImpl(activity.getSharedPreferences("keys", Context.MODE_PRIVATE),
                        new KeystoreCacheProviderImpl()));
        String[] failure = {null};
        boolean[] ready = {false};

        manager.initScanCardSdk(activity, new ScanCardSdkInitCallBack() {
            @Override
            public void onScanCardSdkInitSuccess() {
                ready[0] = true;
            }

            @Override
            public void onScanCardSdkInitFailed(String error) {
                failure[0] = error;
            }
        });

        assertFalse(ready[0]);
        assertEquals("BlinkCard is not supported! Reason: Licence key refused: the card recognition engine is not available",
                failure[0]);
    }
}
