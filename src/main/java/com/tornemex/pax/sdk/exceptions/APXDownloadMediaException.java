/*
 * Checked exception that holds the APXDownloadableItem involved; the two-argument form wraps a
 * cause, and Exception then builds the message from the cause's toString.
 */
package com.tornemex.pax.sdk.exceptions;

import com.tornemex.pax.sdk.APXDownloadableItem;

public class APXDownloadMediaException extends Exception {
    private final APXDownloadableItem item;

    public APXDownloadMediaException(APXDownloadableItem item) {
        this.item = item;
    }

    public APXDownloadMediaException(Throwable cause, APXDownloadableItem item) {
        super(cause);
        this.item = item;
    }
}
