/*
 * Declares the playback controls a media repository must offer: launching an item with its list,
 * URI, language and playlist flag, plus skip, play or pause, previous and next, stop, repeat,
 * shuffle, volume and seek. It also exposes a BehaviorSubject that replays the latest
 * RemoteCommandStatus to new subscribers.
 */
package com.quavalor.krisworld.common.repository;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface BaseRepository {
    void setVolume(int i);

    void launchMedia(Item item, List<Item> list, String mediaUri, String language, boolean isPlayListcall);

    void skipForward();

    void skipBackward();

    void playOrPause();

    void playPreviousMedia();

    void playNextMedia();

    void stopMedia();

    void toggleRepeatState();

    void toggleShuffleState();

    void setMediaProgress(String mediaUri, int offsetTime);

    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

}
