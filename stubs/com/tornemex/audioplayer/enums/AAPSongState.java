/*
 * Stand-in for the maker's audio player library (not in the tree, served by no registry): the
 * player states the e-library SDK reacts to.
 */
package com.tornemex.audioplayer.enums;

public enum AAPSongState {
    PLAYING, PAUSED, STOPPED
}
