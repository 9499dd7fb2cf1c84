/*
 * Bridges the press reader's callbacks back into the SDK. Each issue callback logs an error. When
 * the READING_STATISTICS licensed feature is enabled, it also reports a reader error for the item
 * to APXManager. It then forwards the event to the app's adrListener, which is held on the shared
 * APXReaderManager. Open and close events send opened or closed statistics under the same feature
 * check and clear the item's unread flag, while page changes are only forwarded. The listener
 * reads manager.adrListener at each callback instead of keeping a copy, so setting or clearing it
 * on the manager affects every later event.
 */
package com.tornemex.pax.sdk;

import com.tornemex.adr.ADRListener;

import java.io.IOException;
import java.util.HashMap;

final class ADRReaderListener implements ADRListener {
    /**
     * Shared reader manager. Only its adrListener field is read, at each callback, and that field
     * may be null, so it is checked every time.
     */
    final APXReaderManager manager;
    final APXPressItem item;

    ADRReaderListener(APXReaderManager manager, APXPressItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public final void onPasswordIssue() {
        AcesLog.Singleton.get().error(APXManager.class, "Password issue for item " + this.item.getTitle());
        // Statistics are reported only when the licence enables READING_STATISTICS. The log line
        // above and the forward below happen either way.
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "Password issue");
        if (this.manager.adrListener != null)
            this.manager.adrListener.onPasswordIssue();
    }

    @Override
    public final void onEncryptionIssue() {
        AcesLog.Singleton.get().error(APXManager.class, "Encryption issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "Encryption issue");
        if (this.manager.adrListener != null)
            this.manager.adrListener.onEncryptionIssue();
    }

    @Override
    public final void onDocumentIssue(String s) {
        // The SDK statistics get only a fixed label. The detail string s reaches only the app
        // listener.
        AcesLog.Singleton.get().error(APXManager.class, "PDF issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "PDF issue");
        if (this.manager.adrListener != null)
            this.manager.adrListener.onDocumentIssue(s);
    }

    @Override
    public final void onIOIssue(String s) {
        AcesLog.Singleton.get().error(APXManager.class, "IO issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "IO issue");
        if (this.manager.adrListener != null)
            this.manager.adrListener.onIOIssue(s);
    }

    @Override
    public final void onUnknownDocumentIssue(String s) {
        AcesLog.Singleton.get().error(APXManager.class, "Unknown issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "Unknown issue");
        if (this.manager.adrListener != null)
            this.manager.adrListener.onUnknownDocumentIssue(s);
    }

    @Override
    public final void onPageDisplayed(int i) {
        // Page changes are neither logged nor counted; they are only forwarded.
        if (this.manager.adrListener != null)
            this.manager.adrListener.onPageDisplayed(i);
    }

    @Override
    public final void onDocumentOpened(int i) {
        AcesLog.Singleton.get().debug(APXManager.class, "PDF item correctly opened " + this.item.getTitle());
        // Passes false for the flag that the audio path fills with isDownloaded() and the video
        // path with fromStart.
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemOpened(this.item, false);
        // ensure unread is reset to false when item is opened
        try {
            // Unread is cleared even when statistics are disabled. An IOException is printed and
            // swallowed, so the app listener below is still notified.
            APXManager.Singleton.get().setItemUnread(this.item, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.manager.adrListener != null)
            this.manager.adrListener.onDocumentOpened(i);
    }

    @Override
    public final void onDocumentClosed() {
        AcesLog.Singleton.get().info(APXManager.class, "Closing PDF reader for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemClosed(this.item, new HashMap<>());
        try {
            // Unread is cleared on close as well as on open. A failure is printed and does not
            // stop the forward below.
            APXManager.Singleton.get().setItemUnread(this.item, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.manager.adrListener != null)
            this.manager.adrListener.onDocumentClosed();
    }
}
