package com.quavalor.elibrary.catalogue.beans;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the user may download titles, and the frequent-flyer tier that decision was asked for.
 * Set by the catalogue sync (tier check, then the download condition from the server) and read by
 * the details page.
 */
@Singleton
public class UserDownloadPolicy {

    private static final String GUEST = "GUEST";

    private String kFTier = GUEST;
    private boolean downloadAvailable;

    @Inject
    public UserDownloadPolicy() {
    }

    public String getkFTier() {
        return kFTier;
    }

    public void setkFTier(String kFTier) {
        this.kFTier = kFTier;
    }

    public boolean isDownloadAvailable() {
        return downloadAvailable;
    }

    public void setDownloadAvailable(boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    /** Back to a guest who may not download, as before the first sync. */
    public void resetValues() {
        kFTier = GUEST;
        downloadAvailable = false;
    }
}
