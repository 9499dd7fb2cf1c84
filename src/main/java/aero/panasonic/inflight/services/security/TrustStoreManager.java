package aero.panasonic.inflight.services.security;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManagerFactory;

/**
 * Holds the trust managers for HTTPS connections to the aircraft's and the ground's servers. The
 * SDK's own certificate store is not part of this build, so both trust the certificate
 * authorities of the platform's store.
 */
final class TrustStoreManager {
    private static TrustStoreManager instance;
    private final TrustManagerFactory trustManagerFactory;

    private TrustStoreManager() {
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized TrustStoreManager getInstance() {
        if (instance == null) {
            instance = new TrustStoreManager();
        }
        return instance;
    }

    TrustManagerFactory getTrustManagerFactory() {
        return trustManagerFactory;
    }

    TrustManagerFactory getGroundTrustManagerFactory() {
        return trustManagerFactory;
    }
}
