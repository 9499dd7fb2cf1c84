/*
 * Declares the commands a media player control accepts: starting music or a media item, transport,
 * volume, repeat, shuffle and seeking. It also declares lifecycle hooks, metadata queries and a
 * PublishSubject through which command status is reported as ThalesRemoteCommand values.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface ThalesMediaPlayerRemoteCommandInterface {
    void playMusic(String culture, int topIndex, boolean shuffleMusic);

    void playMedia(String title, String subtitle, String playbackId, String mimeType, List<Item> transformedContents);

    void playPause();

    void stopMedia();

    void forward();

    void rewind();

    void previousItem();

    void nextItem();

    void volumeUp();

    void volumeDown();

    void setRepeat();

    void setShuffle();

    void onMediaSeekTo(int ms);

    void setVolumeLevel(double level);

    void onPause();

    void onResume();

    String getPlayingMediaType();

    String getPlayingMediaMetadata();

    /**
     * Turns a playback id into a ThalesRemoteCommand.
     */
    ThalesRemoteCommand processPlayingMediaMetadata(String playbackId);

    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

}
