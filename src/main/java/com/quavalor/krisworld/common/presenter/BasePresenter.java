/*
 * Presenter contract for remote media playback: launching an item together with its surrounding
 * list, transport, seek, skip and volume commands, shuffle and repeat toggles, and a stream of
 * remote command status.
 */
package com.quavalor.krisworld.common.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface BasePresenter {

    void launchMedia(Item item,
                     List<Item> itemList,
                     String mediaUri,
                     String mimeType,
                     boolean isPlayAfterLaunch);

    void playOrPauseMediaOnIfe();

    void stopMedia();

    void setMediaProgress(String activePlayingMediaUri, int progress);

    void setVolume(int volumeLevel);

    void playNextMedia();

    void playPreviousMedia();

    void skipForward();

    void skipBackward();

    void toggleShuffleState();

    void toggleRepeatState();

    /**
     * A BehaviorSubject replays its latest status to each new subscriber, so an observer that
     * subscribes late still gets the current state at once.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();
}
