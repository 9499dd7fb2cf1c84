/*
 * Stand-in for the maker's audio player library (not in the tree, served by no registry). It keeps
 * the play list it is given and tells its listeners; it plays no sound.
 */
package com.tornemex.audioplayer.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AAPManager {

    public enum PlayTrackMode {
        PLAY_NOW, PLAY_NEXT, PLAY_END
    }

    private final List<AAPListener> listeners = new ArrayList<>();
    private final List<AAPPlayerItem> playList = new ArrayList<>();

    public static String getAAPVersion() {
        return "stand-in";
    }

    public static String getDependencyLog() {
        return "no audio engine";
    }

    public void setup(AAPSetupParameter parameter) {
    }

    public void addListener(AAPListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void playSong(PlayTrackMode mode, AAPPlayerItem[] items) {
        if (mode == PlayTrackMode.PLAY_END) {
            playList.addAll(Arrays.asList(items));
        } else {
            playList.addAll(0, Arrays.asList(items));
        }
        for (AAPListener listener : listeners) {
            listener.onPlayListUpdated();
        }
    }

    public void pause() {
    }

    public static class Singleton {
        private static final AAPManager instance = new AAPManager();

        public static AAPManager get() {
            return instance;
        }
    }
}
