/*
 * Checks that a signature matches the app's licensed features. The features are sorted and joined
 * with dashes into a message that includes the package name. An RSA public key read from a raw
 * resource verifies a SHA512withRSA signature over that message. The key is cached in a field
 * after its first successful load, so later checks reuse it.
 */
package com.tornemex.pax.sdk;

import android.app.Application;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class SDKFeaturesManager {

    private static final int publicKeyResourceId = R.raw.android_pax;
    private PublicKey publicKey;
    /**
     * Set only after the key parses, so a failed load is tried again on the next check.
     */
    private boolean keyLoaded = false;

    final boolean checkGivenAuthorizations(String signature, Application application, ArrayList<APXLicensedFeature> features) {

        // Get all authorized features
        Collections.sort(features);
        StringBuilder stringBuilder = new StringBuilder();
        for (final Iterator<APXLicensedFeature> iterator = features.iterator(); iterator.hasNext(); ) {
            stringBuilder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                stringBuilder.append("-");
            }
        }
        final String authorizedFeatures = stringBuilder.toString();

        boolean isValid = false;
        // For package com.example and features whose toString gives A and B, this yields
        // "com.example:android:A-B:android_pax_sdk_id".
        final String message = application.getPackageName() + ":android:" + authorizedFeatures + ":android_pax_sdk_id";
        final PublicKey publicKey = loadPublicKey(application);
        if (publicKey != null) {
            try {

                // The signature arrives as Base64 text. Any decode or verification exception is
                // logged and leaves isValid false.
                final byte[] signedBytes = message.getBytes("UTF8");
                byte[] data = Base64.decode(signature.getBytes("UTF8"), Base64.DEFAULT);

                Signature sig = Signature.getInstance("SHA512withRSA");
                sig.initVerify(publicKey);
                sig.update(signedBytes);
                isValid = sig.verify(data);

            } catch (Exception e) {
                e.printStackTrace();
                AcesLog.Singleton.get().error(SDKFeaturesManager.class, e.getMessage());
            }
        } else {
            AcesLog.Singleton.get().error(APXLicensedFeature.class, "Error: Public is not loaded");
        }
        return isValid;
    }

    private PublicKey loadPublicKey(Application application) {
        if (!keyLoaded) {
            // The resource is read line by line. On a read error the exception is logged and the
            // lines read so far are still used.
            InputStream inputStream = application.getResources().openRawResource(publicKeyResourceId);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            List<String> keyLines = new ArrayList<>();

            try {
                for (String line; (line = bufferedReader.readLine()) != null; ) {
                    keyLines.add(line);
                }
            } catch (IOException e) {
                AcesLog.Singleton.get().error(SDKFeaturesManager.class, e.getMessage());
            }

            // The first and last lines are dropped only when there are at least two lines and both
            // start with dashes. The remaining lines are concatenated into one Base64 body.
            if (keyLines.size() > 1 && keyLines.get(0).startsWith("-----") && keyLines.get(keyLines.size() - 1).startsWith("-----")) {
                keyLines.remove(0); // Remove the start
                keyLines.remove(keyLines.size() - 1); // Remove the end
            }
            StringBuilder builder = new StringBuilder();
            for (String str : keyLines) {
                builder.append(str);
            }

            String pubKeyPEM = builder.toString();

            try {
                // The body is parsed as an X.509 encoded RSA public key. On a parse failure,
                // keyLoaded stays false and publicKey keeps its previous value, which is null on
                // first use.
                byte[] encoded = Base64.decode(pubKeyPEM, Base64.DEFAULT);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encoded);
                KeyFactory factory = KeyFactory.getInstance("RSA");
                publicKey = factory.generatePublic(keySpec);

                keyLoaded = true;
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                AcesLog.Singleton.get().error(SDKFeaturesManager.class, e.getMessage());
            }
        }
        return publicKey;
    }
}
