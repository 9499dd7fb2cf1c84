/*
 * Routes seat-remote media commands to one of two controllers. The queue controller,
 * MediaQueueRemoteControl, handles a command when playback is marked as from a playlist and the
 * relevant media URI is in the seat's remote media queue; otherwise the single-item
 * MediaRemoteControl handles it. The shared state is the isFromPlayList flag, the seat media queue
 * and the latest SeatMediaRemoteController, all supplied through the setters. Both controllers are
 * given the same flag object, so they see each update to it. setMediaProgress always reads the
 * current controller's player info, and the transport commands read it whenever the flag is true,
 * so a controller must be set before they run.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;

import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PanasonicRemoteControl implements PanasonicRemoteControlInterface {

    private final MediaRemoteControl mediaRemoteControl;
    private final MediaQueueRemoteControl mediaQueueRemoteControl;
    private SeatMediaRemoteController seatMediaRemoteController;
    private IFEInterface ifeInterface;
    private Disposable mediaRemoteControlDisposable;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    /**
     * Starts false, so commands go to the single-item controller until a playlist launch or queue
     * playback sets it true.
     */
    private AtomicBoolean isFromPlayList = new AtomicBoolean(false);

    @Inject
    public PanasonicRemoteControl(
            MediaRemoteControl mediaRemoteControl,
            MediaQueueRemoteControl mediaQueueRemoteControl){

        this.mediaRemoteControl = mediaRemoteControl;
        this.mediaQueueRemoteControl = mediaQueueRemoteControl;
    }

    @Override
    public void playOrPause() {

        // The flag is checked first, so the player info is read only when playback was marked as
        // from a playlist. Both conditions must hold to pick the queue controller. For example, if
        // the flag is true but the playing URI is not in the queue, the single-item controller
        // still handles the command.
        if(isFromPlayList.get() && isPresentInMediaQueue(
                seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
            mediaQueueRemoteControl.playOrPause();
        }else {
            mediaRemoteControl.playOrPause();
        }
    }

    @Override
    public void playNextMedia() {
        if(isFromPlayList.get() && isPresentInMediaQueue(
                seatMediaRemoteController.getSeatPlayerInfo().getMediaUri()))
            mediaQueueRemoteControl.playNextMedia();
        else
            mediaRemoteControl.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        if(isFromPlayList.get() && isPresentInMediaQueue(
                seatMediaRemoteController.getSeatPlayerInfo().getMediaUri()))
            mediaQueueRemoteControl.playPreviousMedia();
        else
            mediaRemoteControl.playPreviousMedia();
    }

    /**
     * Shuffle and repeat always go to the queue controller whatever the flag says. Volume, stop
     * and the skips below always go to the single-item controller.
     */
    @Override
    public void toggleShuffleState() {
        mediaQueueRemoteControl.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        mediaQueueRemoteControl.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume){
        mediaRemoteControl.setVolume(volume);
    }

    @Override
    public void stopMedia() {
        mediaRemoteControl.stopMedia();
    }

    @Override
    public void skipForward() {
        mediaRemoteControl.skipForward();
    }

    @Override
    public void skipBackward() {
        mediaRemoteControl.skipBackward();
    }

    @Override
    public void launchMedia(final Item item, final List<Item> mediaItemList,
                            final String contentUri,
                            final String title,
                            final boolean isFromPlayList) {

        // The flag is stored before routing so that later transport commands follow the same
        // choice. This routing checks the launched item's URI, not the URI of what the player is
        // currently playing.
        this.isFromPlayList.set(isFromPlayList);
        if(isFromPlayList && isPresentInMediaQueue(item.getMediaUri())) {
            mediaQueueRemoteControl.launchMedia(item, mediaItemList,
                    contentUri, title);
        }else {
            mediaRemoteControl.launchMedia(item, mediaItemList,
                    contentUri, title);
        }
    }

    @Override
    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControl) {
        mediaRemoteControl.setSeatRemoteControlV1(seatRemoteControl);
        mediaQueueRemoteControl.setSeatRemoteControlV1(seatRemoteControl);
    }

    @Override
    public void setSeatMediaRemoteController(SeatMediaRemoteController mediaRemoteController) {
        this.seatMediaRemoteController = mediaRemoteController;

        // If the URI is not in the queue, the flag becomes false. If it is in the queue and the
        // player is playing, the flag copies whether the queue itself reports PLAYING. If it is in
        // the queue but the player is not playing, the flag keeps its old value. The queue is only
        // read here after isPresentInMediaQueue has found items in it, so it is not null at that
        // point.
        if(isPresentInMediaQueue(mediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
            if(mediaRemoteController.getSeatPlayerInfo().getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
                if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING) {
                    isFromPlayList.set(true);
                } else {
                    isFromPlayList.set(false);
                }
            }
        }else {
            isFromPlayList.set(false);
        }
        // Both controllers receive the same AtomicBoolean instance, not a snapshot of its value,
        // so later set calls here are visible to them.
        mediaRemoteControl.setSeatMediaRemoteController(mediaRemoteController, isFromPlayList);
        mediaQueueRemoteControl.setSeatMediaRemoteController(mediaRemoteController, isFromPlayList);
    }


    /**
     * Returns false when no queue has been set yet or when its item list is null or empty.
     * Otherwise it returns true if any queue item's URI equals the given one ignoring case, so
     * "abc" matches "ABC". A null argument never matches.
     */
    private boolean isPresentInMediaQueue(final String parentMediaUri) {

        if(seatRemoteMediaQueue == null)
            return false;
        ArrayList<MediaQueueItem> mediaQueueItems = seatRemoteMediaQueue.getItems();
        if (mediaQueueItems == null || mediaQueueItems.size() <= 0)
            return false;

        return mediaQueueItems.stream().anyMatch(mediaQueueItem -> mediaQueueItem.getMediaUri().equalsIgnoreCase(parentMediaUri));
    }

    @Override
    public synchronized MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata
            .MetadataException {
        return ifeInterface.getMetaDataFromMediaUri(mediaUri);
    }

    @Override
    public List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata
            .MetadataException {
        return ifeInterface.getChildMediaDataFromMediaUri(mediaUri);
    }

    @Override
    public void seatMediaRemoteControllerConnectedObservable(ConnectableObservable<SeatMediaRemoteController> mediaRemoteControl) {

        // Disposes any earlier subscription, so only the latest observable drives
        // setSeatMediaRemoteController. Subscribing to a ConnectableObservable does not start
        // emissions; they begin only once connect is called on it.
        if(mediaRemoteControlDisposable != null && !mediaRemoteControlDisposable.isDisposed())
            mediaRemoteControlDisposable.dispose();

        mediaRemoteControlDisposable = mediaRemoteControl.subscribe(this::setSeatMediaRemoteController);
    }

    @Override
    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        mediaRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
        mediaQueueRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
    }

    @Override
    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue) {
        this.seatRemoteMediaQueue = seatRemoteMediaQueue;
        mediaRemoteControl.setSeatRemoteMediaQueue(seatRemoteMediaQueue);
        mediaQueueRemoteControl.setSeatRemoteMediaQueue(seatRemoteMediaQueue);
    }

    @Override
    public void setPanasonicIfeProvider(IFEInterface ifeInterface) {
        this.ifeInterface = ifeInterface;
        // Hands this router to both controllers, so they can call back through
        // PanasonicRemoteControlInterface.
        mediaRemoteControl.setPanasonicRemoteControlInterface(this);
        mediaQueueRemoteControl.setPanasonicRemoteControlInterface(this);
    }

    @Override
    public void setMediaProgress(String globalUri, int elapsedTime) {
        // Unlike the transport commands, this checks the parent media URI and ignores the
        // isFromPlayList flag. Progress therefore goes to the queue controller whenever the parent
        // is queued.
        if(isPresentInMediaQueue(seatMediaRemoteController.getSeatPlayerInfo().getParentMediaUri()))
            mediaQueueRemoteControl.setMediaProgress(globalUri, elapsedTime);
        else
            mediaRemoteControl.setMediaProgress(globalUri, elapsedTime);
    }
}
