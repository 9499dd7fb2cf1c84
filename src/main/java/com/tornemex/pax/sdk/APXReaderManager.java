/*
 * Tracks which reader libraries are present at runtime (press ADR, video AVP, audio AAP), which
 * item classes they handle, and the app-facing listeners their events are forwarded to.
 * detectAvailableReaders probes each library by class name, fills the readers list and returns a
 * text report. getManagedItemList and hasReaderForClass build on that list, adding APXWebItem when
 * webItemsEnabled is set. openAudio turns an open request into a queued track on the audio player.
 * It installs a lazily created proxy listener that records statistics and unread state before
 * forwarding to aapListener, and it picks the play mode and cover. The nested Singleton supplies
 * the shared instance.
 */
package com.tornemex.pax.sdk;

import android.app.Activity;

import com.tornemex.adr.ADRListener;
import com.tornemex.adr.ADRManager;
import com.tornemex.audioplayer.enums.AAPSongState;
import com.tornemex.audioplayer.player.AAPListener;
import com.tornemex.audioplayer.player.AAPManager;
import com.tornemex.audioplayer.player.AAPPlayerItem;
import com.tornemex.videoreader.reader.AVPListener;
import com.tornemex.videoreader.reader.AVPManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manage VideoReader, PressReader and AudioPlayer.
 *
 */
/* package */ class APXReaderManager {
    // Whether web items are managed
    /* package */ boolean webItemsEnabled = false;

    /* package */ WeakReference<Activity> activity;
    /* package */ AAPManager aapManager;

    // List of available readers (ADR, AVP, AAP)
    private List<APXReader> readers;

    // Listeners
    /* package */ ADRListener adrListener;
    /* package */ AVPListener avpListener;
    /* package */ AAPListener aapListener;
    /**
     * Created on the first openAudio and reused afterwards. It reads aapListener at each event, so
     * later changes to aapListener are seen.
     */
    private AAPListener aapListenerProxy;

    /* package */ APXReaderManager() {
    }

    /**
     * Rebuilds readers from scratch on each call and probes the libraries in the fixed order ADR,
     * AVP, AAP. Class.forName throws ClassNotFoundException when a library is absent, so that
     * reader is left out and the report says Not found. The version calls are reached only after a
     * successful probe. Example: with only the audio library present, readers becomes [AAP] and
     * the report has two Not found lines and one OK block.
     */
    final String detectAvailableReaders() {
        StringBuilder stringBuilder;

        readers = new ArrayList<>();
        stringBuilder = new StringBuilder();
        stringBuilder.append("Reader detection results:\n");
        try {
            Class.forName("com.tornemex.adr.ADRSetupParameter");
            readers.add(APXReader.APR);
            stringBuilder.append("ADR (Digital press reader): OK\n");
            stringBuilder.append("ADR Version: ");
            stringBuilder.append(ADRManager.getADRVersion());
            stringBuilder.append(" compiled for: 1.1.4\n");
        } catch (ClassNotFoundException e) {
            stringBuilder.append("ADR (Digital press reader): Not found\n");
        }
        try {
            Class.forName("com.tornemex.videoreader.reader.AVPSetupParameter");
            readers.add(APXReader.AVP);
            stringBuilder.append("AVP (Video player): OK\n");
            stringBuilder.append("AVP Version: ");
            stringBuilder.append(AVPManager.getAVPVersion());
            stringBuilder.append(" compiled for: 1.2.8\n");
            stringBuilder.append("\t");
            stringBuilder.append(AVPManager.getDependencyLog());
            stringBuilder.append("\n");
        } catch (ClassNotFoundException e) {
            stringBuilder.append("AVP (Video player): Not found\n");
        }
        try {
            Class.forName("com.tornemex.audioplayer.player.AAPManager");
            readers.add(APXReader.AAP);
            stringBuilder.append("AAP (Audio player): OK\n");
            stringBuilder.append("AAP Version: ");
            stringBuilder.append(AAPManager.getAAPVersion());
            stringBuilder.append(" compiled for: 1.2.9\n");
            stringBuilder.append("\t");
            stringBuilder.append(AAPManager.getDependencyLog());
            stringBuilder.append("\n");
        } catch (ClassNotFoundException e) {
            stringBuilder.append("AAP (Audio player): Not found\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Runs detection lazily if it has not happened yet. Builds a new list on each call: reader
     * classes in readers order, with APXWebItem appended last when enabled.
     */
    final List<Class> getManagedItemList() {
        List<Class> classes;

        classes = new ArrayList<>();
        if (readers == null) {
            detectAvailableReaders();
        }
        for (APXReader reader : readers)
            classes.addAll(reader.managedItemClasses);
        if (webItemsEnabled)
            classes.add(APXWebItem.class);
        return classes;
    }

    final boolean hasReaderForClass(Class c) {
        // List.contains compares Class objects by equality, so a subclass of a managed class does
        // not match.
        return getManagedItemList().contains(c);
    }

    final boolean hasReader(APXReader reader) {
        // Precondition: detectAvailableReaders or getManagedItemList must have run first, because
        // readers stays null until then and this method does not trigger detection.
        return readers.contains(reader);
    }

    /**
     * Extends APXReaderManager only to host the static accessor. get returns a plain
     * APXReaderManager, not a Singleton.
     */
    static /* package */ final class Singleton extends APXReaderManager {
        private static APXReaderManager instance;

        /**
         * Retrieve the current APXReaderManager instance
         *
         * @return Current APXReaderManager instance
         */
        /* package */ static APXReaderManager get() {
            // Created on the first call and kept in the static field for every later call.
            if (instance == null)
                instance = new APXReaderManager();
            return instance;
        }
    }

    /**
     * Returns the AAPManager singleton so the caller can control playback. url is the media
     * location to play. openInfo.item must be an APXAudioItem, or the cast throws
     * ClassCastException.
     */
    protected final Object openAudio(APXAudioItem.OpenInfo openInfo, String url) throws Exception {
        AAPManager.PlayTrackMode playTrackMode;
        APXAudioItem item;

        item = (APXAudioItem) openInfo.item;
        AcesLog.Singleton.get().info(APXManager.class, "Starting audio player for item " + item.getTitle());
        // Audio playback keeps no activity reference, so any previously stored one is dropped.
        activity = null;
        if (aapListenerProxy == null)
            aapListenerProxy = new AAPListener() {
                @Override
                public final void onPlayListUpdated() {
                    if (aapListener != null)
                        aapListener.onPlayListUpdated();
                }

                @Override
                public final void onCurrentSongStateDidChange(String trackId, AAPSongState state) {
                    APXDownloadableItem item;

                    // trackId is the uuid given to AAPPlayerItem below and is looked up back into
                    // an item. The cast assumes it resolves to a downloadable item.
                    item = (APXDownloadableItem) APXManager.Singleton.get().getItem(trackId);
                    switch (state) {
                        case PLAYING:
                            // PLAYING sends opened statistics flagged with whether the item is
                            // downloaded, then clears unread. States other than PLAYING and
                            // STOPPED are only forwarded.
                            if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
                                APXManager.Singleton.get()._notifyItemOpened(item, item.isDownloaded());
                            // ensure unread is reset to false when item is opened
                            try {
                                APXManager.Singleton.get().setItemUnread((APXDownloadableItem) APXManager.Singleton.get().getItem(trackId), false);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;

                        case STOPPED:
                            if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
                                APXManager.Singleton.get()._notifyItemClosed(APXManager.Singleton.get().getItem(trackId), new HashMap<>());
                            break;
                    }
                    if (aapListener != null)
                        aapListener.onCurrentSongStateDidChange(trackId, state);
                }

                @Override
                public final void onCurrentSongProgressDidChange(String trackId, int playPositionInMS) {
                    if (aapListener != null)
                        aapListener.onCurrentSongProgressDidChange(trackId, playPositionInMS);
                }

                @Override
                public void onCurrentSongPlaybackDidEnd(String trackId) {
                    APXDownloadableItem item;

                    item = (APXDownloadableItem) APXManager.Singleton.get().getItem(trackId);
                    // A natural end both closes the statistics and clears unread, then forwards
                    // the event.
                    if (APXConfigurationManager.Singleton.get().getEnabledFeatures().contains(APXLicensedFeature.READING_STATISTICS))
                        APXManager.Singleton.get()._notifyItemClosed(item, new HashMap<>());
                    try {
                        APXManager.Singleton.get().setItemUnread(item, false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (aapListener != null)
                        aapListener.onCurrentSongPlaybackDidEnd(trackId);
                }

                @Override
                public void onCurrentSongIsReadyToPlay(String trackId) {
                    if (aapListener != null)
                        aapListener.onCurrentSongIsReadyToPlay(trackId);
                }

                @Override
                public void onTrackChanged() {
                    if (aapListener != null)
                        aapListener.onTrackChanged();
                }

                @Override
                public final void onPlayerEncounteredError(String trackId, Exception e) {
                    if (aapListener != null)
                        aapListener.onPlayerEncounteredError(trackId, e);
                }

                @Override
                public final void onPlayerConnectionLost(String trackId) {
                    if (aapListener != null)
                        aapListener.onPlayerConnectionLost(trackId);
                }
            };
        // NOW and NEXT map to their matching player modes. Any other open mode queues the track at
        // the end.
        switch (openInfo.getOpenMode()) {
            case NOW:
                playTrackMode = AAPManager.PlayTrackMode.PLAY_NOW;
                break;
            case NEXT:
                playTrackMode = AAPManager.PlayTrackMode.PLAY_NEXT;
                break;
            default:
                playTrackMode = AAPManager.PlayTrackMode.PLAY_END;
                break;
        }
        String coverUrl;

        // Prefers the local cover file. When its path is null or no file exists there, the remote
        // cover URL is used instead.
        coverUrl = item.getCoverMediaFile(false).getPath();
        if (coverUrl == null || !new File(coverUrl).exists()) // fallback to the remote cover
            coverUrl = item.getCover().getUrl().toString();
        // The proxy is registered before playSong, so it is already attached when this track's
        // events start.
        AAPManager.Singleton.get().addListener(this.aapListenerProxy);
        // Queues a single-track array. openInfo.uuid becomes the track id that the proxy later
        // maps back to the item.
        AAPManager.Singleton.get().playSong(playTrackMode, new AAPPlayerItem[]{new AAPPlayerItem(openInfo.uuid, openInfo.getReaderTitle(), item.getAuthor(), url, coverUrl)});
        return AAPManager.Singleton.get();
    }
}
