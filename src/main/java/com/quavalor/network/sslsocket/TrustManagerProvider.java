/*
 * Reads certificate resource paths from the API configuration at construction. On each provide()
 * call it builds a composite trust manager from them, and it yields null when no paths are set or
 * any step fails.
 */
package com.quavalor.network.sslsocket;

import androidx.annotation.Nullable;

import com.quavalor.network.configurations.MslApiConfiguration;

import javax.inject.Inject;
import javax.net.ssl.X509TrustManager;

public class TrustManagerProvider {
    private final String[] certPath;

    @Inject
    public TrustManagerProvider(MslApiConfiguration apiConfig) {
        certPath = apiConfig.getCertPath();
    }

    @Nullable
    public X509TrustManager provide() {
        // A null or empty path list means there are no custom certificates, so the caller gets
        // null.
        if (certPath == null || certPath.length == 0) {
            return null;
        }

        try {
            return new CompositeX509TrustManager(certPath).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
