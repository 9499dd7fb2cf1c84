/*
 * Relays remote-control commands from this app to the seat's media player through injected SDK
 * controllers, and turns the player's state into RemoteCommandStatus objects published on a
 * BehaviorSubject. The setters for the controllers, media queue, subject and metadata source must
 * all run before commands or status updates, because those fields are used without null checks.
 * Two fields are shared by every path: the item thought to be playing and a cached list of its
 * sibling items. handleUpdatedRemoteControllerInfo either resolves the item from that cache and
 * publishes at once, or fetches metadata on the io scheduler and publishes later from the ui
 * scheduler. Next and previous flags, playlist state and continue-watching cleanup are all derived
 * while a status is built.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteControlAttribute;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance keeps the playing item and sibling cache, so every command and every
 * status update sees the same state.
 */
@Singleton
public class MediaRemoteControl {

    /**
     * Receives each built status; being a BehaviorSubject, a new subscriber first gets the latest
     * status. Stays null until its setter is called.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    /**
     * Sends the transport commands and supplies the player info snapshot; replaced on every
     * setSeatMediaRemoteController call.
     */
    private SeatMediaRemoteController seatMediaRemoteController;
    /**
     * Used only by launchMedia.
     */
    private SeatRemoteControlV1 seatRemoteControlV1;

    /**
     * Read for repeat and shuffle mode each time a status is published.
     */
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    /**
     * Used only by printStatus for log timing; -1 marks that no status has been logged yet.
     */
    private long commandUpdateTimeDiff = -1;
    private long lastCommandUpdateTime = -1;

    /**
     * Items sharing the playing item's parent, used for next/prev flags and to resolve a new URI
     * without a metadata fetch. Set by launchMedia, replaced after a fetch for items with a
     * parent, and set to null on a cache miss or after a fetch with no parent.
     */
    private List<Item> cacheSubItemsLink;
    /**
     * May be swapped for a cached sibling or for freshly fetched metadata while a status is built.
     */
    private Item currentPlayingItem;


    /**
     * Converts fetched MediaItem metadata into Item objects and builds a parent's sub items.
     */
    private final KrisWorldDataParser krisWorldDataParser;
    /**
     * Supplies the io scheduler for fetches and the ui scheduler for publishing.
     */
    private final BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Looked up for playlist membership and used to drop items from continue watching.
     */
    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Source of metadata and child items by media URI; set through its setter, not injected.
     */
    private PanasonicRemoteControl panasonicRemoteControlInterface;

    /**
     * Only stores the injected helpers; the remote-control objects arrive later through the
     * setters.
     */
    @Inject
    MediaRemoteControl(KrisWorldDataParser krisWorldDataParser, BaseSchedulerProvider baseSchedulerProvider, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {

        this.krisWorldDataParser = krisWorldDataParser;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

//***********************************************************************//
    /*                 <<Remote Controller Commands Methods >>
     *                 Methods to send the remote control commands
     *                 to the Inflight system.
  ************************************************************************/



    /**
     * commond to stop the current playing media item
     */
    public void stopMedia() {

        // The bookmark is made before the stop command so the position is saved first; a failure
        // is only printed and does not prevent the stop.
        try {
            seatMediaRemoteController.createBookmark();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both listener callbacks are empty, so the result of the command is neither logged nor
        // published.
        seatMediaRemoteController.sendStopMediaItemCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        });
    }

    /**
     * commond to skip forward the current playing media item
     */
    public void skipForward() {

        // Sent without any check of the current playback state; the listener ignores the outcome.
        seatMediaRemoteController.sendSkipForwardCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        });
    }

    /**
     * commond to skip backward the current playing media item
     */
    public void skipBackward() {
        // As with skip forward, the result of the command is ignored.
        seatMediaRemoteController.sendSkipBackwardCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        });
    }

    /**
     * play the next media item
     */
    public void playNextMedia() {

        // Moves within the seat player's own track order; this class does not update its cache or
        // current item here.
        seatMediaRemoteController.sendPlayNextTrackCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        });
    }

    /**
     * commond to play the previous media item
     */
    public void playPreviousMedia() {
        // Like playNextMedia, this leaves the cached item and sibling list unchanged.
        seatMediaRemoteController.sendPlayPreviousTrackCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        });
    }

    /**
     * commond to launch the requested media item with content type "movie"
     */
    public void launchMedia(Item currentPlayingItem, List<Item> cacheSubItems, String subTitleLang, String audioLang) {

        // Both are stored before launching so that the status built below matches against the new
        // item and its siblings.
        this.currentPlayingItem = currentPlayingItem;
        cacheSubItemsLink = cacheSubItems;
        SeatMediaRemoteControlAttribute media_attribute = new SeatMediaRemoteControlAttribute();
        media_attribute.setSubtitle(subTitleLang);
        media_attribute.setSoundTrack(audioLang);
        // The item's elapsed time becomes the start offset, so playback resumes where it was left.
        media_attribute.setStartOffset(currentPlayingItem.getElapsedTime());
        // The first argument is the full URI, the second is the same URI with every "media:"
        // substring removed; the content type is always "movie" whatever the item is.
        seatRemoteControlV1.launchMedia (currentPlayingItem.getMediaUri(), currentPlayingItem.getMediaUri().replace("media:",""), "movie",
                media_attribute, new SeatRemoteControlV1.SeatRemoteControlListener(){

                    @Override
                    public void onSeatRemoteControlCommandSendSuccess() {
                        // Only logged; the launch status has already been published by the time
                        // this callback runs.
                        KWLog.i("onSeatRemoteControlCommandSendSuccess");
                    }
                    @Override
                    public void onSeatRemoteControlCommandSendError(SeatRemoteControlV1.Error error) {
                        KWLog.i("PanasonicRemoteControl"+error.toString());
                    }
                });

        // Publishes playback status 4 right after sending, without waiting for the callback; the
        // item just stored is trusted, so no URI matching is done.
        handleUpdatedRemoteControllerInfo (seatMediaRemoteController,true);

    }

    /**
     * commond to pause or resume the current playing media item
     */
    public void playOrPause() {
        // The state comes from the controller's last player info snapshot. Paused sends play,
        // playing sends pause, and any other state sends nothing.
        SeatMediaRemoteController.MediaPlaybackState playbackState = seatMediaRemoteController.getSeatPlayerInfo().getMediaPlaybackState();


        if (playbackState == SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {// play

            seatMediaRemoteController.sendPlayMediaItemCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){

                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
                }
                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {


                }
            });

        } else if (playbackState == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {// pause
            seatMediaRemoteController.sendPauseMediaItemCmd( new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
                }

                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {

                }
            });
        }
    }

    /**
     * commond to set the volume of the current playing media item
     */
    public void setVolume(int level) {

        // The level is passed through unchanged, with no range check here.
        seatMediaRemoteController.sendSetVolumeCmd ( level, new SeatMediaRemoteController.SeatMediaRemoteControlListener(){

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
            }

            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }
        } );
    }

    /**
     * commond to set the progress of the current playing media item
     */
    public void setMediaProgress(String duration, int progress) {
        // Utils.getDuration turns the duration string into a number; when it is not positive no
        // seek is sent.
        long totalDuration = Utils.getDuration(duration);
        if (totalDuration > 0) {
            // Progress is a percentage of the total and the product is computed in long before the
            // cast. Example: progress 25 and total 600000 give 25 * 600000 / 100 = 150000.
            int destinationInMilliSec = (int) (progress * totalDuration / 100);

            seatMediaRemoteController.sendSeekToCmd( destinationInMilliSec, new SeatMediaRemoteController.SeatMediaRemoteControlListener(){
                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
                }

                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {

                }
            } );
        }
    }

//*******************************************************************************************************//
    /*                <<Remote Controller Initialization and Status Update Methods>>
  **********************************************************************************************************/

    /**
     * Sets the SeatMediaRemoteController and, if media is playing and the controller
     * is not yet connected, publishes its current status
     */

    public synchronized void setSeatMediaRemoteController(SeatMediaRemoteController seatMediaRemoteController,AtomicBoolean isControllerConnected) {
        // Stored before the checks, so later commands use the newest controller even when nothing
        // is playing.
        this.seatMediaRemoteController = seatMediaRemoteController;

        // A null or empty media URI means nothing to describe, so no status is published.
        if(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri()==null || seatMediaRemoteController.getSeatPlayerInfo().getMediaUri().length()==0)
            return;

        // The flag is only read here; it is never changed by this class.
        if (!isControllerConnected.get()){
            handleUpdatedRemoteControllerInfo(seatMediaRemoteController,false);
        }
    }

    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1) {
        this.seatRemoteControlV1 = seatRemoteControlV1;
    }


    /**
     * Must be set before the first status is published, because publishing calls onNext on it
     * directly.
     */
    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        this.remoteCommandStatusPublishSubject = remoteCommandStatusPublishSubject;
    }

    /**
     * A central method used to build a RemoteCommandStatus object
     * with new information regarding current playing media and publish it.
     */

    private void handleUpdatedRemoteControllerInfo(SeatMediaRemoteController seatMediaRemoteController, boolean isLaunchCmd){
         // One snapshot is read and handed on, so every field of the status comes from the same
         // player state.
         SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo = seatMediaRemoteController.getSeatPlayerInfo();

        // A new status is built for every update; a playback state other than the four handled
        // leaves the status field unset.
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();

        // 4 = launched, 1 = playing, 2 = paused, 3 = stopped
        if(isLaunchCmd){
            remoteCommandStatus.setMediaPlayBackStatus(4);
        }else if(seatMediaPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING){
            remoteCommandStatus.setMediaPlayBackStatus(1);
        }else if(seatMediaPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED){
            remoteCommandStatus.setMediaPlayBackStatus(2);

        }else if(seatMediaPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED){
            remoteCommandStatus.setMediaPlayBackStatus(3);

        }
        if(currentPlayingItem!=null) {
            // Computed before currentPlayingItem may be replaced: true when the player URI is null
            // or differs, ignoring case, from the stored item's URI.
            boolean isChanged = seatMediaPlayerInfo.getMediaUri() == null || !seatMediaPlayerInfo.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri());
            //If it is launch item then no need to matching substring. Current playing item obj already upto date
            if (isLaunchCmd == false && !seatMediaPlayerInfo.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri())) {
                //first try to get from cache( from parentSubItems)
                currentPlayingItem = getCurrentPlayingItemFromCache(seatMediaPlayerInfo.getMediaUri());
            }
            // Publishes at once only when the item is in the sibling cache or has media code 1. A
            // cache miss nulls both the item and the cache, which sends this call to the metadata
            // fetch instead.
            if(currentPlayingItem != null && (isCurrentPlayingItemPresentInCache()  || currentPlayingItem.getMediaCode()==1)  ) {
                checkHasNextHasPrev(remoteCommandStatus,currentPlayingItem);
                updateAdditionalInfoAndPublish(seatMediaPlayerInfo, remoteCommandStatus, isChanged);

            }else{
                // Fetches asynchronously; the status is published later from the ui scheduler, or
                // never if the fetch fails.
                getMetaDataFromMediaUri(seatMediaPlayerInfo,remoteCommandStatus);
            }
        }else{
             // With no known item there is nothing to match, so the fetch decides the item.
             getMetaDataFromMediaUri(seatMediaPlayerInfo, remoteCommandStatus);
        }

    }

    //Check for the media uri in parent Sub Items
    private int getIndexOfCurrentPlayingItemFromCache(@NonNull Item currentPlayingItem1) {
        // Returns the position of the item in the cache by case-insensitive URI. A null cache or
        // an unmatched URI yields -1.
        if(this.cacheSubItemsLink== null) return -1;
        // Scans from the start, so with duplicate URIs the first match wins.
        for(int i=0; i < this.cacheSubItemsLink.size(); i++)
            if(this.cacheSubItemsLink.get(i).getMediaUri().equalsIgnoreCase(currentPlayingItem1.getMediaUri())){
                return i;
            }
        return -1;
    }

    private boolean isCurrentPlayingItemPresentInCache(){//If yes Then no need to call PAC API
        // Matches the stored item against the cache by case-insensitive URI; a null cache or item
        // counts as absent.
        if(cacheSubItemsLink==null || currentPlayingItem ==null) return false;
        for(Item item  : cacheSubItemsLink) {
            if(item.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first cached item whose URI matches, ignoring case.
     */
    private Item getCurrentPlayingItemFromCache(@NonNull String mediaUri) {
        if(this.cacheSubItemsLink!= null) {
            for (Item item : cacheSubItemsLink) {
                if (item.getMediaUri().equalsIgnoreCase(mediaUri))
                    return item;
            }
        }
        // On a miss the cache is dropped, so next/prev flags stay false until a fetch fills it
        // again.
        cacheSubItemsLink = null;
        return null;
    }

    /**
     * Synchronized on the instance, the same monitor taken by setSeatMediaRemoteController,
     * getMetaDataFromMediaUri and the locked onNext block.
     */
    private synchronized void updateAdditionalInfoAndPublish(SeatMediaRemoteController.SeatMediaPlayerInfo seatPlayerInfo, RemoteCommandStatus remoteCommandStatus, boolean isChanged) {

        remoteCommandStatus.setTitle(currentPlayingItem.getTitle());
        if(isChanged){
            remoteCommandStatus.setPlayingItemChanged(true);
        }else{
            remoteCommandStatus.setPlayingItemChanged(false);
        }
        // Playlist membership is checked by URI on every publish. The playlist id is set to the
        // media code for codes 1, 2 and 3; any other code leaves the id unchanged.
        if(krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(currentPlayingItem.getMediaUri())) {
            currentPlayingItem.setIsAddedToPlayList(true);

            if(currentPlayingItem.getMediaCode()==1){
                currentPlayingItem.setPlayListId(1);
            }else if(currentPlayingItem.getMediaCode()==3){
                currentPlayingItem.setPlayListId(3);
            }else if(currentPlayingItem.getMediaCode()==2){
                currentPlayingItem.setPlayListId(2);
            }
        }else{
            currentPlayingItem.setIsAddedToPlayList(false);
        }
        remoteCommandStatus.setCurrentPlayingItem(currentPlayingItem);
        // With a parent, the parent's title and banner fill the parent title and banner, while the
        // title stays the item's own; without one, the item's own banner is used.
        if(currentPlayingItem.getParentItem()!=null) {
            remoteCommandStatus.setParentTitle(currentPlayingItem.getParentItem().getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getParentItem().getBannerUrl());
        }
        else {
            remoteCommandStatus.setTitle(currentPlayingItem.getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getBannerUrl());
        }
         boolean autoRepeatFlag=false;
        // Auto-repeat is on for every repeat mode except NONE and UNKNOWN.
        if(seatRemoteMediaQueue.getRepeatMode()==SeatRemoteMediaQueueV1.RepeatModeType.NONE ||seatRemoteMediaQueue.getRepeatMode()==SeatRemoteMediaQueueV1.RepeatModeType.UNKNOWN){
            autoRepeatFlag=false;
        }else{
            autoRepeatFlag=true;
        }
        remoteCommandStatus.setAutoRepeat(autoRepeatFlag);
        remoteCommandStatus.setShuffled(seatRemoteMediaQueue.getShuffleMode());
        remoteCommandStatus.setMediaCode(currentPlayingItem.getMediaCode());
        // From here on the fields come from the player snapshot, not from the stored item, so they
        // reflect what the seat is actually playing.
        remoteCommandStatus.setMediaUri(seatPlayerInfo.getMediaUri());
        remoteCommandStatus.setSubtitle(seatPlayerInfo.getSubtitle());
        if(currentPlayingItem.getRuntime() !=null) {
            // An absent runtime leaves the duration at its default of 0, and the
            // continue-watching check below then leaves the item alone.
            remoteCommandStatus.setDuration((int) Utils.getDuration(currentPlayingItem.getRuntime()));

        }
        remoteCommandStatus.setVolume(seatPlayerInfo.getVolume());
        remoteCommandStatus.setGlobalUri(seatPlayerInfo.getGlobalUri());
        remoteCommandStatus.setMediaElapsedTime(seatPlayerInfo.getMediaElapsedTime());
        remoteCommandStatus.setSoundTrack(seatPlayerInfo.getSoundTrack());
        remoteCommandStatus.setParentMediaUri(seatPlayerInfo.getParentMediaUri());



        // Logged before publishing, so the log line always comes before observers react.
        printStatus(remoteCommandStatus);
        // Observers receive the status before the continue-watching list is updated below.
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
        // Stopped close to the end: drop the item from continue watching
        if(remoteCommandStatus.getMediaPlayBackStatus() == 3
                && currentPlayingItem.getMediaCode()!=3
                && remoteCommandStatus.getDuration() > 0
                && (remoteCommandStatus.getDuration()- remoteCommandStatus.getMediaElapsedTime()) < 120){

            // Only status 3 (stopped) with a known duration and a media code other than 3
            // qualifies. For example, duration 3000 and elapsed 2900 leave 100, under 120, so the
            // item is removed. Both values are in seconds.
            currentPlayingItem.setContinueWatchingFlag(false);
            // The flag is cleared on the item itself before it is removed from the stored list.
            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(currentPlayingItem);
        }
    }



    /**
     * Next and previous are derived from the item's position in the sibling cache. Example: three
     * cached items with the item at index 1 give hasNext and hasPrev true, and the next title
     * taken from index 2.
     */
    private void checkHasNextHasPrev(RemoteCommandStatus remoteCommandStatus, Item currentPlayingItem1) {
        if(this.cacheSubItemsLink!=null && this.cacheSubItemsLink.size()> 0 ) {
            // A single sibling means there is nothing to move to in either direction.
            if (this.cacheSubItemsLink.size() == 1){
                remoteCommandStatus.setHasNext(false);
                remoteCommandStatus.setHasPrev(false);
            }else{
                int index =  getIndexOfCurrentPlayingItemFromCache(currentPlayingItem1);
                // An item not found in the cache gets no navigation.
                if(index == -1){
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(false);
                }else if(index ==0){
                    // At the first position only next is possible, and its title comes from index
                    // 1.
                    remoteCommandStatus.setNextItemTitle(this.cacheSubItemsLink.get(index+1).getTitle());
                    remoteCommandStatus.setHasNext (true);
                    remoteCommandStatus.setHasPrev (false);
                }else if(index == this.cacheSubItemsLink.size()-1) {
                    // At the last position only previous is possible, and no next title is set.
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(true);
                }else{
                    remoteCommandStatus.setNextItemTitle(this.cacheSubItemsLink.get(index+1).getTitle());
                    remoteCommandStatus.setHasNext (true);
                    remoteCommandStatus.setHasPrev (true);
                }
            }
        }
        else {
            // A null or empty cache turns off both directions.
            remoteCommandStatus.setHasNext (false);
            remoteCommandStatus.setHasPrev (false);
        }
    }

    /**
     * The lock covers only the setup; the fetch and onNext run later, outside this call.
     */
    private synchronized void getMetaDataFromMediaUri (SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo, RemoteCommandStatus remoteCommandStatus){


        KWLog.i("REMOTE_CONTROLgetMetaDataFromMediaUri MediaRemoteControl uri: "+ seatMediaPlayerInfo.getMediaUri());
        // Repeats the URI check because handleUpdatedRemoteControllerInfo also reaches here from
        // launchMedia, where it was not checked.
        if(seatMediaPlayerInfo.getMediaUri()==null || seatMediaPlayerInfo.getMediaUri().length()==0)
            return;
        // Movie and promo content, compared ignoring case, is fetched alone with no parent and no
        // siblings.
        if (seatMediaPlayerInfo.getContentType().equalsIgnoreCase("movie")||seatMediaPlayerInfo.getContentType().equalsIgnoreCase("promo") ) {

            // fromCallable runs the fetch on the io scheduler; the result is handled on the ui
            // scheduler.
            Observable.fromCallable(() ->
                    panasonicRemoteControlInterface.
                            getMetaDataFromMediaUri( seatMediaPlayerInfo.getMediaUri()))
                    .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Observer<MediaItem>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MediaItem mediaItem) {
                            // Clearing the cache leaves no siblings, so checkHasNextHasPrev below
                            // sets both flags to false.
                            cacheSubItemsLink = null;
                            currentPlayingItem = krisWorldDataParser.getItemFromPacMediaItem (mediaItem, 1);

                            checkHasNextHasPrev(remoteCommandStatus,currentPlayingItem);
                            // After a fetch the item is always reported as changed.
                            updateAdditionalInfoAndPublish(seatMediaPlayerInfo,remoteCommandStatus,true);
                            KWLog.i("REMOTE_CONTROLonNext");

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; no status is published for this update.
                            KWLog.i("REMOTE_CONTROLonError");
                        }

                        @Override
                        public void onComplete() {
                            KWLog.i("REMOTE_CONTROLonComplete");
                        }
                    });
        }else{  // item with a parent: fetch both and cache the parent's sub items

            // zip waits for both fetches, the item by its own URI and its parent by the parent
            // URI, then parses them with codes 2 and 1 and links child to parent.
            Observable.zip(
                    Observable.fromCallable(() -> panasonicRemoteControlInterface
                            .getMetaDataFromMediaUri(seatMediaPlayerInfo.getMediaUri())),
                    Observable.fromCallable(() -> panasonicRemoteControlInterface
                            .getMetaDataFromMediaUri(seatMediaPlayerInfo.getParentMediaUri())),
                    (tvEpisodeItem,tvSeasonItem)-> {
                        Item episodeItem1 = krisWorldDataParser.getItemFromPacMediaItem(tvEpisodeItem,2);
                        Item seasonItem1 = krisWorldDataParser.getItemFromPacMediaItem(tvSeasonItem,1);
                        episodeItem1.setParentItem(seasonItem1);
                        return episodeItem1;
                    })
                    .map(item ->{
                        // Runs on the io scheduler as well, because subscribeOn applies to
                        // everything upstream. Siblings are fetched with the parent's URI.
                        List<MediaItem> subitems = panasonicRemoteControlInterface.
                                getChildMediaDataFromMediaUri(item.getParentItem().getMediaUri()); // get parents subitem using parent media uri
                        if(subitems!=null && subitems.size()>0) {
                            // Sibling count is the fetched list size, or 1 when the list is null
                            // or empty.
                            item.setSiblingItemsCount(subitems.size());
                        } else {
                            item.setSiblingItemsCount(1);
                        }
                        // Fills the parent's sub items from the fetched list; onNext reads them
                        // back as the new cache.
                        krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item.getParentItem(), subitems);
                        return item;
                    })
                    .subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Observer<Item>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Item item) {
                            // Takes the instance monitor explicitly, so the cache and item are not
                            // swapped while a synchronized method is building a status.
                            synchronized (MediaRemoteControl.this) {
                                // The cache is replaced here on the ui thread, together with the
                                // current item.
                                cacheSubItemsLink = item.getParentItem().getSubItem();
                                currentPlayingItem = item;
                                checkHasNextHasPrev(remoteCommandStatus,currentPlayingItem);
                                updateAdditionalInfoAndPublish(seatMediaPlayerInfo,remoteCommandStatus,true);
                            }
                            KWLog.i("REMOTE_CONTROLonNext");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only logged; the cache and current item keep their earlier values.
                            KWLog.i("REMOTE_CONTROLonError" + e.getMessage());

                        }

                        @Override
                        public void onComplete() {
                            KWLog.i("REMOTE_CONTROLonComplete");
                        }
                    });

        }
    }

//*********************************************************************************************************//
    /*                <<I/O PAC Initialization Methods>>
  **********************************************************************************************************/

    /**
     * Sets the panasonicRemoteControl object which will be used to
     * fetch a particular media item metadata
     */
    public void setPanasonicRemoteControlInterface(PanasonicRemoteControl panasonicRemoteControl) {
        // Must be set before any metadata fetch runs, since the fetch callables use it directly.
        this.panasonicRemoteControlInterface = panasonicRemoteControl;
    }


    /*Helper methods to check the differences on the updates came from the system*/
    private void printStatus(RemoteCommandStatus remoteCommandStatus){
        // A null title is shown as an empty string in the log.
        String nextEpisodeFlag = remoteCommandStatus.getNextEpisodeTitle()==null?"":remoteCommandStatus.getNextEpisodeTitle();
        long now = System.currentTimeMillis();
        // The first call stores the raw current time; later calls store whole seconds since the
        // previous log. Example: two updates 5500 ms apart log 5.
        if(commandUpdateTimeDiff == -1){
            commandUpdateTimeDiff= now;
        }else {
            commandUpdateTimeDiff = (now - lastCommandUpdateTime) / 1000;
        }
        lastCommandUpdateTime = now;
        // Logging only; nothing in the status is changed here.
        KWLog.i("\n<<------------------------------------------>> " +
                "\nRemoteCommandStatus -->> " +
                "\n Time " + commandUpdateTimeDiff+
                "\n Media URI -->> " +remoteCommandStatus.getParentMediaUri()+
                "\n Tittle -->> " + remoteCommandStatus.getTitle()+
                "\n Parent Tittle -->> " + remoteCommandStatus.getParentTitle()+
                "\n Media Code  -->>" + remoteCommandStatus.getMediaCode()+
                "\n Duration  -->>" + remoteCommandStatus.getDuration() +
                "\n Elapsed Time  -->>" + remoteCommandStatus.getMediaElapsedTime() +
                "\n Volume  -->>" + remoteCommandStatus.getVolume() +
                "\n Next >  -->>" + remoteCommandStatus.isHasNext() +
                "\n Prev <  -->>" + remoteCommandStatus.isHasPrev()+
                "\n Banner Url -->> " +remoteCommandStatus.getBannerUrl()+
                "\n Next Episode  -->>" + nextEpisodeFlag+
                "\n isPlayingItemChanged -->>" + remoteCommandStatus.isPlayingItemChanged() +
                "\n PlayBack Status -->>" + remoteCommandStatus.getMediaPlayBackStatus() +
                "\n<<------------------------------------------>> ");
    }

    /**
     * Must be set before the first publish, because repeat and shuffle modes are read from it
     * without a null check.
     */
    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue) {
        this.seatRemoteMediaQueue = seatRemoteMediaQueue;
    }

}
