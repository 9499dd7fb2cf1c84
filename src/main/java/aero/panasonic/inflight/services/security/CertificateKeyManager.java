package aero.panasonic.inflight.services.security;

import javax.net.ssl.TrustManagerFactory;

/**
 * FOR INTERNAL USE ONLY. Class to access trust manager factories.
 */
public class CertificateKeyManager {

  /**
   * Returns the ground trust manager factory object.
   * @return the ground trust manager factory.
   */
  public static TrustManagerFactory getGroundTrustManagerFactory() {
    // Both methods read from the single TrustStoreManager instance, and this class holds no state
    // of its own.
    return TrustStoreManager.getInstance().getGroundTrustManagerFactory();
  }

  /**
   * Returns the trust manager factory.
   * @return the trust manager factory.
   */
  public static TrustManagerFactory getTrustManagerFactory() {
    return TrustStoreManager.getInstance().getTrustManagerFactory();
  }

}
