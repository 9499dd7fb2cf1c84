/*
 * Creates a TLS SSLSocketFactory whose only trust manager is the one passed in, and returns null
 * when the TLS context cannot be created or initialized.
 */
package com.quavalor.network.sslsocket;

import androidx.annotation.Nullable;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryProvider {
    @Inject
    public SslSocketFactoryProvider() {
    }

    @Nullable
    public SSLSocketFactory provide(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers and a null random source leaves both to the platform
            // defaults.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }
}
