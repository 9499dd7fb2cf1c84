/*
 * Builds an X509TrustManager that trusts the X.509 certificates read from a list of classpath
 * resource paths. get() loads each certificate, stores them all in one in-memory KeyStore that is
 * created on first use, and builds platform trust managers from that store through
 * TrustManagerFactory. The checking methods of this class walk the trustManagers list, which only
 * get() creates, so get() must run before any check or getAcceptedIssuers call. The value get()
 * returns is a second trust manager built from the same KeyStore, not this object.
 */
package com.quavalor.network.sslsocket;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CompositeX509TrustManager implements X509TrustManager {
    private List<X509TrustManager> trustManagers;
    private KeyStore keyStore;
    private final String[] certPath;

    CompositeX509TrustManager(String[] certPath) {
        this.certPath = certPath;
    }

    public X509TrustManager get() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        // Each path gets the alias "ca" plus its index, so the paths {a, b} become entries ca0 and
        // ca1 and no alias repeats within one call.
        for (int i = 0; i < certPath.length; i++) {
            Certificate certificate = loadCertificate(certPath[i]);
            createKeyStore(certificate, "ca" + i);
        }

        trustManagers = new ArrayList<>();
        trustManagers.add(getTrustManager());

        return getTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // The first manager that accepts the chain ends the check. Rejections from earlier
        // managers are discarded, and a new exception is thrown only if every manager rejects or
        // the list is empty.
        for (X509TrustManager trustManager : trustManagers) {
            try {
                trustManager.checkClientTrusted(x509Certificates, s);
                return;
            } catch (CertificateException e) {
                // do nothing
            }
        }
        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // Uses the same first-accept rule as the client check.
        for (X509TrustManager trustManager : trustManagers) {
            try {
                trustManager.checkServerTrusted(x509Certificates, s);
                return;
            } catch (CertificateException e) {
                // do nothing
            }
        }
        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        List<X509Certificate> all = new ArrayList<>();
        // Issuers are joined in list order, and duplicates are not removed.
        for (X509TrustManager trustManager : trustManagers) {
            all.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
        }
        return all.toArray(new X509Certificate[0]);
    }

    private X509TrustManager getTrustManager() {
        return this.getTrustManager(TrustManagerFactory.getDefaultAlgorithm());
    }

    private X509TrustManager getTrustManager(String algorithm) {
        try {
            // If no certificate was added, keyStore is still null, and init(null) makes the
            // factory use the platform default trust store. The first manager the factory returns
            // is cast to X509TrustManager. Lookup or keystore failures are printed and yield null.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
            return null;
        }
    }

    private KeyStore createKeyStore(Certificate certificate, String certificateAlias) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        String keyStoreType = KeyStore.getDefaultType();
        // The store is created and loaded empty, with null stream and password, only for the first
        // certificate. Later calls reuse it, so all certificates end up in one store.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
        }
        keyStore.setCertificateEntry(certificateAlias, certificate);
        return keyStore;
    }

    private Certificate loadCertificate(String certPath) throws CertificateException, IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // getResourceAsStream resolves the path against this class's package unless the path
        // starts with "/". The stream is closed after parsing.
        try (InputStream caInput = getClass().getResourceAsStream(certPath)) {
            return certificateFactory.generateCertificate(caInput);
        }
    }
}
