/*
 * Checks two parts of card scanning. Setting up the SDK through the feature module reports a
 * refused licence through the failure callback. The result mapper turns a recognizer result into a
 * Success holding the owner, a digits-only number and an MM/YY expiry. Mapper inputs are produced
 * by loading a hand-written JSON result into a recognizer through a RecognizerBundle intent.
 */
package com.quavalor.scancard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.microblink.blinkcard.entities.recognizers.RecognizerBundle;
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer;

import com.quavalor.keychain.KeystoreCacheProviderImpl;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProviderImpl;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.nio.charset.StandardCharsets;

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
        // One-element arrays let the anonymous callback record what it received, because an inner
        // class can only capture effectively final locals.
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

        // Both checks run right after initScanCardSdk returns, so the failure callback must
        // already have fired and success must not have.
        assertFalse(ready[0]);
        assertEquals("BlinkCard is not supported! Reason: Licence key refused: the card recognition engine is not available",
                failure[0]);
    }

    @Test
    public void aScannedCardKeepsTheDigitsOfItsNumberAndAFourDigitExpiry() {
        // The spaces and the hyphen are stripped from the number, and '12 / 29' loses its spaces
        // to become '12/29'.
        assertEquals(new ScanCardResult.Success("ALEX TAN", "4111111111111111", "12/29"),
                scanned("4111 1111-1111 1111", "12 / 29"));
        // A four-digit year such as '12/2029' does not come back as an expiry: the owner and
        // number are kept and the expiry is null.
        assertEquals(new ScanCardResult.Success("ALEX TAN", "4111111111111111", null),
                scanned("4111111111111111", "12/2029"));
        // A null recognizer result maps to a Failure with a null reason rather than throwing.
        assertEquals(new ScanCardResult.Failure(null), new ScanCardResultMapper().convert(null));
    }

    private static ScanCardResult scanned(String number, String expiry) {
        BlinkCardRecognizer recognizer = new BlinkCardRecognizer();
        // Builds the recognizer's result by hand with a Valid state and a fixed owner, so only the
        // number and expiry vary between cases.
        String result = "{\"resultState\":\"Valid\",\"owner\":\"ALEX TAN\",\"cardNumber\":\"" + number
                + "\",\"expiryDate\":\"" + expiry + "\"}";
        // The UTF-8 bytes go under the result key of index 0, which fills the single recognizer in
        // the bundle, the same recognizer whose result is converted below.
        new RecognizerBundle(recognizer).loadFromIntent(new Intent()
                .putExtra(RecognizerBundle.resultKey(0), result.getBytes(StandardCharsets.UTF_8)));
        return new ScanCardResultMapper().convert(recognizer.getResult());
    }
}
