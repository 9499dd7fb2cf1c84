/*
 * Defines the contract for the seat remote-control router. It covers transport commands, shuffle
 * and repeat toggles, and launching an item with its list and parent. It also has setters that
 * wire in the seat-pairing objects and the status subject, plus metadata lookups that can throw
 * Metadata.MetadataException.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface PanasonicRemoteControlInterface {

    /**
     * Interface constants are implicitly public static final, so this skip length in seconds is
     * available to every implementing class without qualification.
     */
    int SKIP_TIME_SEC = 30;

    void playOrPause();

    void playNextMedia();

    void playPreviousMedia();

    void toggleShuffleState();

    void toggleRepeatState();

    void setVolume(int volume);

    void stopMedia();

    void skipForward();

    void skipBackward();

    /**
     * The final flag decides whether a launch may go to the queue controller;
     * PanasonicRemoteControl also keeps it to route later commands.
     */
    void launchMedia(Item item, List<Item> itemList,
                     String parentMediaUri,
                     String parentTitle,
                     final boolean isFromPlayList);

    void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControl);

    void setSeatMediaRemoteController(SeatMediaRemoteController mediaRemoteController);

    MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    /**
     * Implementations subscribe to this observable to receive each newly connected controller.
     */
    void seatMediaRemoteControllerConnectedObservable(final ConnectableObservable<SeatMediaRemoteController> mediaRemoteControl);

    void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject);

    void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue);

    void setPanasonicIfeProvider(IFEInterface ifeInterface);

    void setMediaProgress(String globalUri, int elapsedTime);
}
