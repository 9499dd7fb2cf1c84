/*
 * Checked exception that keeps a reference to the APXItem involved, set once by either
 * constructor; the one-argument form leaves the message null.
 */
package com.tornemex.pax.sdk.exceptions;

import com.tornemex.pax.sdk.APXItem;

public class APXDownloadCoverException extends Exception {
    private final APXItem item;
    public APXDownloadCoverException(APXItem item) {
        this.item = item;
    }

    public APXDownloadCoverException(String message, APXItem item) {
        super(message);
        this.item = item;
    }
}
