/*
 * Serves the spotlight screen's continue-watching list from the playlist and continue-watching
 * manager, and relays media-control commands to the IFE connection manager. The two list methods
 * do not return a value. They report through the handler passed in, and they call it synchronously
 * on the caller's thread. Every playback method is a one-line delegation to the IFE manager. The
 * only state is the two injected managers, which are fixed at construction.
 */
package com.quavalor.krisworld.medialist.view.spotlight.model;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldSpotlightRepository implements KrisWorldMediaListContract.SpotlightRepository {

    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final IFEConnectionManagerInterface ifeConnectionManagerInterface;

    @Inject
    public  KrisWorldSpotlightRepository(KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                         IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    @Override
    public void getSpotlightContinueWatchingList(KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler responseHandler) {
        // The cache is read only when no IFE pairing exists. While paired, this method calls
        // neither handler method, so the caller gets no response from it.
        if(!ifeConnectionManagerInterface.isIfePaired()) {
            //Fetch continue watching cache and send it back to the presenter
            List<Item> continueWatchingList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
            // A null cache and an empty cache (0 items) both go to the error callback. Only a list
            // with at least one item is reported as success.
            if (continueWatchingList != null && continueWatchingList.size() > 0) {
                responseHandler.onSpotlightContinueWatchingResponseSuccess(continueWatchingList);
            } else {
                responseHandler.onSpotlightContinueWatchingResponseError("");
            }
        }
    }

    @Override
    public void getSpotlightContinueWatchingListCache(KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler responseHandler) {
        // Unlike the method above, this ignores the pairing state and passes the list through
        // unchecked. A null or empty list therefore reaches the success callback, and the
        // presenter maps it to the not-available view state.
        List<Item> continueWatchingList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        responseHandler.onSpotlightContinueWatchingResponseSuccess(continueWatchingList);
    }

    @Override
    public void playNextMedia() {
        ifeConnectionManagerInterface.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        ifeConnectionManagerInterface.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        ifeConnectionManagerInterface.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        ifeConnectionManagerInterface.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume) {
        ifeConnectionManagerInterface.setVolume(volume);
    }

    @Override
    public void stopMedia() {
        ifeConnectionManagerInterface.stopMedia();
    }

    @Override
    public void skipForward() {
        ifeConnectionManagerInterface.skipForward();
    }

    @Override
    public void skipBackward() {
        ifeConnectionManagerInterface.skipBackward();
    }

    @Override
    public void launchMedia(Item item, List<Item> playListItemList, String from, String language, boolean clickSource) {
        // All five arguments are forwarded unchanged, so their meaning and any validation belong
        // to the IFE connection manager.
        ifeConnectionManagerInterface.launchMedia(item, playListItemList, from, language, clickSource);
    }

    @Override
    public void playOrPause() {
        // The contract name playOrPause maps onto the manager's playOrPauseMedia.
        ifeConnectionManagerInterface.playOrPauseMedia();
    }

    @Override
    public void setMediaProgress(String mediaId, int progress) {
        ifeConnectionManagerInterface.setMediaProgress(mediaId, progress);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // This returns the manager's subject itself, not a wrapper. As a BehaviorSubject, it
        // replays the latest remote command status to each new subscriber.
        return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    /**
     * The repository stores no presenter reference, because handlers arrive as call arguments and
     * are not kept, so there is nothing to release here.
     */
    @Override
    public void clearPresenterReferences() {

    }

}
