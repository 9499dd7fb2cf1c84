/*
 * Holds the configuration: the selected server, its licensed features and the offline catalog id,
 * reached through a singleton created on the first get. Feature checks ask the current server, and
 * choosing a server also hands its alternative URLs to PathHelper.
 */
package com.tornemex.pax.sdk;

import java.util.ArrayList;

class APXConfigurationManager {
    String secretKey = "SECRET_KEY_PLACEHOLDER";
    String label;
    String offlineCatalogId;
    boolean available;
    String serverUrl;
    ArrayList<APXServer> servers;
    APXServer currentServer;

    private APXConfigurationManager() {
    }

    final boolean isAvailableOffline() {
        // True whenever an offline catalog id is set, whatever server is current.
        return offlineCatalogId != null;
    }

    final boolean isPaymentEnabled() {
        return currentServer.getEnabledFeatures().contains(APXLicensedFeature.ACES_PAY);
    }

    final ArrayList<APXLicensedFeature> getEnabledFeatures() {
        return (this.currentServer == null) ? new ArrayList<APXLicensedFeature>() : currentServer.getEnabledFeatures();
    }

    final void setCurrentServer(APXServer currentServer) {
        this.currentServer = currentServer;

        // Passing null clears currentServer but leaves PathHelper's base URLs as they were.
        if (this.currentServer != null) {
            PathHelper.Singleton.get().baseUrls = this.currentServer.getAlternativeURLs();
        }
    }

    final boolean isCurrentCatalogAvailableOffline() {
        // Stricter than isAvailableOffline: the current server's identifier must equal the offline
        // catalog id, and with no server the result is false.
        return (currentServer != null && currentServer.getIdentifier().equals(offlineCatalogId));
    }

    static final class Singleton extends APXConfigurationManager {
        private static Singleton instance;

        private Singleton() {
        }

        static Singleton get() {
            if (instance == null)
                instance = new Singleton();
            return instance;
        }

    }
}
