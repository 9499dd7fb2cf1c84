/*
 * Callbacks an implementer receives for remote playback controls, covering transport, track
 * navigation, shuffle and repeat modes, seeking by media URI, skipping and volume.
 */
package com.quavalor.krisworld.common.interfaces;

public interface RemoteCommandClickListener {

    void onPlayPauseButtonClicked();

    void onStopButtonClicked();

    void toggleShuffleState();

    void toggleRepeatState();

    void setMediaProgress(String mediaUri, int progress);

    void playNextMedia();

    void playPreviousMedia();

    void skipForwardBy30();

    void skipBackwardBy30();

    void setVolume(int volume);
}
