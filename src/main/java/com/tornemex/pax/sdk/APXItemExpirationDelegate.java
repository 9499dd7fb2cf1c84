package com.tornemex.pax.sdk;

public interface APXItemExpirationDelegate {

    /**
     * An value equal or lesser to zero means no expiration
     * @param item the downloaded item
     * @return Delay in milliseconds.
     */
    long getExpirationDelayForItem(APXDownloadableItem item);

    /**
     * True makes setup overwrite a stored item's delay.
     */
    boolean forceReplaceExpirationForItem(APXDownloadableItem item);
}
