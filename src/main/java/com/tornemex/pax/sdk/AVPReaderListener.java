/*
 * Forwards video player events to the app's avpListener on the shared APXReaderManager after
 * recording them in the SDK. Fatal issues are reported as reader errors with a fixed label when
 * READING_STATISTICS is enabled. Readiness and end of playback send opened and closed statistics
 * with no feature check. fromStart is fixed at construction and passed along when the video
 * becomes ready.
 */
package com.tornemex.pax.sdk;

import com.tornemex.videoreader.reader.AVPListener;

import java.util.HashMap;

final class AVPReaderListener implements AVPListener {
    final APXReaderManager manager;
    final APXVideoItem item;
    final boolean fromStart;

    AVPReaderListener(APXReaderManager manager, APXVideoItem item, boolean fromStart) {
        this.manager = manager;
        this.item = item;
        this.fromStart = fromStart;
    }

    @Override
    public final void onPlaybackIssue() {
        AcesLog.Singleton.get().error(APXManager.class, "Playback issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "Playback issue");
        if (this.manager.avpListener != null)
            this.manager.avpListener.onPlaybackIssue();
    }

    @Override
    public final void onUnknownFatalIssue() {
        AcesLog.Singleton.get().error(APXManager.class, "Unknown issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "Unknown fatal issue");
        if (this.manager.avpListener != null)
            this.manager.avpListener.onUnknownFatalIssue();
    }

    @Override
    public final void onDRMLicenseOutsideValidityWindowIssue() {
        // Logged at info level, unlike the other issues, which log as errors.
        AcesLog.Singleton.get().info(APXManager.class, "License issue for item " + this.item.getTitle());
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "DRM validity issue");
        if (this.manager.avpListener != null)
            this.manager.avpListener.onDRMLicenseOutsideValidityWindowIssue();
    }

    @Override
    public final void onReaderInternalIssue() {
        // Reports a reader error without writing a log entry first.
        if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
            APXManager.Singleton.get()._notifyItemReaderError(this.item, "DRM validity issue");
        if (this.manager.avpListener != null)
            this.manager.avpListener.onReaderInternalIssue();
    }

    @Override
    public final void onCurrentVideoIsReadyToPlay() {
        // Opened statistics are sent without checking READING_STATISTICS, unlike the error paths.
        // fromStart fills the flag that the audio path fills with isDownloaded().
        APXManager.Singleton.get()._notifyItemOpened(this.item, this.fromStart);
        if (this.manager.avpListener != null)
            this.manager.avpListener.onCurrentVideoIsReadyToPlay();
    }

    @Override
    public final void onCurrentVideoPlaybackDidEnd() {
        AcesLog.Singleton.get().info(APXManager.class, "Video reading ends for item " + this.item.getTitle());
        // Closed statistics carry an empty extra map and again skip the feature check. Unread
        // state is not touched here.
        APXManager.Singleton.get()._notifyItemClosed(this.item, new HashMap<>());
        if (this.manager.avpListener != null)
            this.manager.avpListener.onCurrentVideoPlaybackDidEnd();
    }
}
