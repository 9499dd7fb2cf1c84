/*
 * Stand-in for the maker's audio player library (not in the tree, served by no registry): the
 * callbacks of the player, as the e-library SDK implements them.
 */
package com.tornemex.audioplayer.player;

import com.tornemex.audioplayer.enums.AAPSongState;

public interface AAPListener {
    void onPlayListUpdated();

    void onCurrentSongStateDidChange(String trackId, AAPSongState state);

    void onCurrentSongProgressDidChange(String trackId, int playPositionInMS);

    void onCurrentSongPlaybackDidEnd(String trackId);

    void onCurrentSongIsReadyToPlay(String trackId);

    void onTrackChanged();

    void onPlayerEncounteredError(String trackId, Exception e);

    void onPlayerConnectionLost(String trackId);
}
