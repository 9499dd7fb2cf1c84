/*
 * Mirrors and drives media playback on a paired seat. Commands go out through the seat media queue
 * and the remote controller, and state coming back from the seat is turned into
 * RemoteCommandStatus objects pushed on a BehaviorSubject. The setters must supply the queue, the
 * controller, the subject and the metadata source before any command or update runs, and
 * setSeatRemoteMediaQueue also forces repeat-all on the seat. Seat updates arrive through
 * setSeatMediaRemoteController, which resolves the queue entry the seat is playing, compares it
 * with the locally known item, fetches any missing metadata on the io scheduler and publishes on
 * the ui scheduler. The app-launch path and the seat-update path share currentPlayingItem,
 * parentItem and currentQueueMediaItem.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * One injected instance holds all mutable playback state, so every caller reads and replaces the
 * same current item, parent item and status subject.
 */
@Singleton
public class MediaQueueRemoteControl {

    /**
     * Wall-clock millis of the previous printStatus call. The value -1 means no call has happened
     * yet, so the first logged time diff is 0.
     */
    private long commandUpdateTimeDiff = -1;
    private final KrisWorldDataParser krisWorldDataParser;
    private PanasonicRemoteControl panasonicRemoteControlInterface;
    /**
     * Queue entry matched to the seat player's media URI by handleUpdatedRemoteControllerInfo.
     * publishResponse takes the URI, subtitle, global URI, title, elapsed time, soundtrack and
     * parent URI from it, so it must be resolved before any seat-driven publish.
     */
    private MediaQueueItem currentQueueMediaItem;
    private final BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Receives every status this class builds. It must be set before launchMedia or any seat
     * update, because both publish paths call onNext on it directly.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    /**
     * The app-side view of what is playing. launchMedia sets it, and the seat-driven fetches in
     * Scenarios 4 and 6 replace it. Index lookups compare its media URI with queue URIs, ignoring
     * case.
     */
    private Item currentPlayingItem;
    private SeatMediaRemoteController seatMediaRemoteController;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private SeatRemoteControlV1 seatRemoteControlV1;
    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Parent built from fetched metadata for the current item. While it is null, the next seat
     * update for an already known non-movie item triggers the parent fetch in Scenario 2.
     */
    private Item parentItem;

    @Inject
    MediaQueueRemoteControl(KrisWorldDataParser krisWorldDataParser,
                            BaseSchedulerProvider baseSchedulerProvider,
                            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.krisWorldDataParser = krisWorldDataParser;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        this.remoteCommandStatusPublishSubject = remoteCommandStatusPublishSubject;
    }

    public void setPanasonicRemoteControlInterface(PanasonicRemoteControl panasonicRemoteControlInterface) {
        this.panasonicRemoteControlInterface = panasonicRemoteControlInterface;
    }

    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1) {
        this.seatRemoteControlV1 = seatRemoteControlV1;
    }

    /**
     * The controller is stored even when it reports no media URI, so seek commands keep working.
     * With a null or empty URI the method stops before any status is built. isUpdateAllowed lets
     * the caller keep the controller current while holding back status publishing. The method
     * shares its monitor with handleUpdatedRemoteControllerInfo, so the two do not interleave.
     */
    public synchronized void setSeatMediaRemoteController(SeatMediaRemoteController seatMediaRemoteController, AtomicBoolean isUpdateAllowed) {
        this.seatMediaRemoteController = seatMediaRemoteController;
        if (seatMediaRemoteController.getSeatPlayerInfo().getMediaUri() == null || seatMediaRemoteController.getSeatPlayerInfo().getMediaUri().length() == 0) {
            return;
        }
        if (isUpdateAllowed.get())
            handleUpdatedRemoteControllerInfo();
    }

    /**
     * Both listener callbacks are empty, so the result of the stop command is not observed here.
     * seatRemoteMediaQueue must already be set.
     */
    public void stopMedia() {
        seatRemoteMediaQueue.stop(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
            }
        });
    }

    /**
     * Locates currentPlayingItem in the raw queue, where the first URI match wins and duplicates
     * are kept, then jumps one entry forward. Example: with 3 entries and the current item at
     * index 1, the jump goes to 2, and at index 2 nothing is sent. If the item is not found, the
     * index -1 passes the bound check and becomes 0, so the jump goes to the first entry.
     */
    public void playNextMedia() {
        ArrayList<MediaQueueItem> queuedItems = seatRemoteMediaQueue.getItems();
        if (queuedItems.size() > 0) {
            int currentIndex = getCurrentItemIndexFromQueue(currentPlayingItem, queuedItems);
            if (currentIndex < queuedItems.size() - 1) {
                currentIndex++;
                navigateToIndex(currentIndex);
            }
        }
    }

    /**
     * Mirror of playNextMedia. Index 2 jumps to 1, while index 0 or a missing item (-1) fails the
     * check and sends nothing.
     */
    public void playPreviousMedia() {
        ArrayList<MediaQueueItem> queuedItems = seatRemoteMediaQueue.getItems();
        if (queuedItems.size() > 0) {
            int currentIndex = getCurrentItemIndexFromQueue(currentPlayingItem, queuedItems);
            if (currentIndex > 0) {
                currentIndex--;
                navigateToIndex(currentIndex);
            }
        }

    }

    /**
     * The index refers to the raw list from getItems, not to the media-code filtered,
     * de-duplicated list that checkHasNextHasPrev uses for its flags.
     */
    private void navigateToIndex(int currentIndex) {
        seatRemoteMediaQueue.jumpToIndex(currentIndex, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
            }
        });
    }


    /**
     * Queues a one-entry list built from the chosen item and publishes a status straight away,
     * without waiting for the seat to report the new media.
     */
    public void launchMedia(Item item, List<Item> episodes, String subtitleIsoCode, String audioLanguageCode) {
        // The passed item is mutated in place, so the caller's own object also carries the
        // selected subtitle and audio codes.
        currentPlayingItem = item;
        currentPlayingItem.setSubtitleSelectedIsoCode(subtitleIsoCode);
        currentPlayingItem.setAudioTrackSelectedIsoCode(audioLanguageCode);
        ArrayList<Item> queueItemList = new ArrayList<>();
        queueItemList.add(currentPlayingItem);
        // Utils converts the list into seat queue entries. The success and error callbacks are
        // empty, so the published status does not reflect whether the launch reached the seat.
        seatRemoteMediaQueue.launchMedia(Utils.convertItemsToMediaQueueItemsForIfeLaunch(queueItemList), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
            }
        });
        // This must follow the assignment of currentPlayingItem, because checkHasNextHasPrev
        // inside it looks up that field in the queue.
        updateAdditionalInfoAndPublish(currentPlayingItem);

    }

    /**
     * The toggle acts on the seat's last reported playback state. Any state other than PAUSED or
     * PLAYING, such as STOPPED, sends no command.
     */
    public void playOrPause() {
        if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PAUSED) {
            seatRemoteMediaQueue.play(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess() {
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                }
            });
        } else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING) {
            seatRemoteMediaQueue.pause(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess() {
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                }
            });
        }
    }

    /**
     * Sends the inverse of the shuffle mode the queue currently reports. The outcome is only
     * logged, and later statuses read the flag back from getShuffleMode instead of from this call.
     */
    public void toggleShuffleState() {
        seatRemoteMediaQueue.setShuffleMode(!seatRemoteMediaQueue.getShuffleMode(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
                KWLog.i(" SUCCESS - toggleShuffleState");
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                KWLog.i("ERROR - toggleShuffleState " + error);
            }
        });
    }

    /**
     * Repeat cycles between two values only: ALL becomes NONE, and every other mode, including
     * NONE and UNKNOWN, becomes ALL.
     */
    public void toggleRepeatState() {
        SeatRemoteMediaQueueV1.RepeatModeType repeatModeTypeState;
        if (seatRemoteMediaQueue.getRepeatMode() == SeatRemoteMediaQueueV1.RepeatModeType.ALL)
            repeatModeTypeState = SeatRemoteMediaQueueV1.RepeatModeType.NONE;
        else
            repeatModeTypeState = SeatRemoteMediaQueueV1.RepeatModeType.ALL;

        seatRemoteMediaQueue.setRepeatMode(repeatModeTypeState, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
                KWLog.i("SUCCESS - setRepeatMode");
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                KWLog.i("ERROR - setRepeatMode " + error);
            }
        });

    }

    /**
     * Converts a percentage into a seek position in seconds, using the local item's runtime
     * through Utils.getDuration. The seek goes through the remote controller, not the queue. A
     * duration of zero or less sends nothing. currentPlayingItem must be non-null.
     */
    public void setMediaProgress(String mediaUri, int progressInPercentage) {
        long totalDuration = Utils.getDuration(currentPlayingItem.getRuntime());
        if (totalDuration > 0) {
            // The product is computed in long because totalDuration is long, so it does not
            // overflow int before the division. Example: a duration of 3600 at 25 percent gives
            // 90000 / 100 = 900 seconds.
            int progressInSeconds = (int) ((progressInPercentage * totalDuration) / 100);
            KWLog.i("setMediaProgress " + progressInSeconds);
            seatMediaRemoteController.sendSeekToCmd(progressInSeconds, new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {
                }

                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {
                }
            });
        }
    }

    /**
     * Every newly supplied queue is switched to repeat-all, so the first toggleRepeatState
     * afterwards switches it to NONE. The listener ignores whether this setting was accepted.
     */
    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 mSeatRemoteMediaQueue) {
        seatRemoteMediaQueue = mSeatRemoteMediaQueue;
        seatRemoteMediaQueue.setRepeatMode(SeatRemoteMediaQueueV1.RepeatModeType.ALL, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
            }
        });
    }

    /**
     * Picks the queue's current entry, but if its URI differs from the one the seat player
     * reports, it scans the queue for the player's URI. If nothing matches, the queue's current
     * entry stays selected. It then flags whether the seat has moved away from the local item and
     * maps the playback state to a numeric code before handing off to the seat-driven publish.
     */
    private synchronized void handleUpdatedRemoteControllerInfo() {
        if (seatRemoteMediaQueue == null || seatRemoteMediaQueue.getCurrentQueueItem() == null) {
            return;
        }
        currentQueueMediaItem = seatRemoteMediaQueue.getCurrentQueueItem();
        // The seat player's URI is preferred over the queue's own current pointer whenever the two
        // disagree, for example after the seat changes track before the queue's current entry
        // catches up.
        if (!currentQueueMediaItem.getMediaUri().equalsIgnoreCase(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri()))
            for (MediaQueueItem item : seatRemoteMediaQueue.getItems())
                if (item.getMediaUri().equalsIgnoreCase(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
                    currentQueueMediaItem = item;
                    break;
                }
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        // The item counts as changed only when a local item exists and its URI differs from the
        // resolved entry, ignoring case. With no local item the flag stays false.
        if (currentPlayingItem != null && !currentQueueMediaItem.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri()))
            remoteCommandStatus.setPlayingItemChanged(true);
        else
            remoteCommandStatus.setPlayingItemChanged(false);

        SeatMediaRemoteController.SeatMediaPlayerInfo seatPlayerInfo = seatMediaRemoteController.getSeatPlayerInfo();

        // PLAYING maps to 1, PAUSED to 2 and STOPPED to 3. Any other state leaves the status
        // object's default playback value untouched.
        if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING)
            remoteCommandStatus.setMediaPlayBackStatus(1);
        else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PAUSED)
            remoteCommandStatus.setMediaPlayBackStatus(2);
        else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.STOPPED)
            remoteCommandStatus.setMediaPlayBackStatus(3);

        // The player info is passed along because the content type and volume in it decide the
        // lookup scenario and fill the status.
        updateAdditionalInfoAndPublish(seatPlayerInfo, remoteCommandStatus);
    }

    /**
     * Sets the next and previous flags from the de-duplicated queue entries that share the current
     * item's media code, and sets the next title when a next entry exists. Example: for filtered
     * entries A, B, C, D with the current item at C, index 2 gives hasNext with D's title and
     * hasPrev. At D only hasPrev is set and no next title is written. currentPlayingItem must be
     * non-null.
     */
    private synchronized void checkHasNextHasPrev(@NonNull RemoteCommandStatus remoteCommandStatus) {
        List<MediaQueueItem> currentQueuedItems = getMediaQueueFromMediaCode(currentPlayingItem.getMediaCode());
        // An empty list, a single entry, or an item missing from the list all end with both flags
        // false.
        if (currentQueuedItems.size() > 0)
            if (currentQueuedItems.size() == 1) {
                remoteCommandStatus.setHasNext(false);
                remoteCommandStatus.setHasPrev(false);
            } else {
                int currentIndex = getCurrentItemIndexFromQueue(currentPlayingItem, currentQueuedItems);
                if (currentIndex == -1) {
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(false);
                } else if (currentIndex == 0) {
                    remoteCommandStatus.setNextItemTitle(currentQueuedItems.get(currentIndex + 1).getTitle());
                    remoteCommandStatus.setHasNext(true);
                    remoteCommandStatus.setHasPrev(false);
                } else if (currentIndex == currentQueuedItems.size() - 1) {
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(true);
                } else {
                    remoteCommandStatus.setNextItemTitle(currentQueuedItems.get(currentIndex + 1).getTitle());
                    remoteCommandStatus.setHasNext(true);
                    remoteCommandStatus.setHasPrev(true);
                }
            }
        else {
            remoteCommandStatus.setHasNext(false);
            remoteCommandStatus.setHasPrev(false);
        }
    }

    /**
     * Returns the first index whose URI equals the item's URI ignoring case, or -1 when none does.
     * Both navigation and the flag computation rely on that -1.
     */
    private int getCurrentItemIndexFromQueue(Item currentPlayingItem, List<MediaQueueItem> currentQueuedItems) {
        for (int i = 0; i < currentQueuedItems.size(); i++) {
            if (currentQueuedItems.get(i).getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri()))
                return i;
        }
        return -1;
    }

    /**
     * Keeps only queue entries whose media code, as derived by Utils, equals the given code. It
     * drops later entries that repeat a URI. LinkedHashMap keeps queue order, so matching URIs A,
     * B, A, C come back as A, B, C.
     */
    private List<MediaQueueItem> getMediaQueueFromMediaCode(int mediaCode) {
        Map<String, MediaQueueItem> queueItems = new LinkedHashMap<>();
        ArrayList<MediaQueueItem> queueItemsList = seatRemoteMediaQueue.getItems();
        for (int i = 0; i < queueItemsList.size(); i++) {
            MediaQueueItem mediaQueueItem = queueItemsList.get(i);
            if (Utils.getMediaCodeFromFavouriteItem(mediaQueueItem) == mediaCode)
                if (queueItems.get(mediaQueueItem.getMediaUri()) == null)
                    queueItems.put(mediaQueueItem.getMediaUri(), mediaQueueItem);
        }
        return new ArrayList<>(queueItems.values());
    }

    //Item launched from the app
    private void updateAdditionalInfoAndPublish(@NonNull Item item) {
        // Builds the status from the app's own item rather than from seat player info. It
        // therefore carries no volume, elapsed time or duration, unlike publishResponse.
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        // launchMedia has just made this item currentPlayingItem, so the flags describe its
        // position in the queue.
        checkHasNextHasPrev(remoteCommandStatus);
        remoteCommandStatus.setCurrentPlayingItem(item);
        remoteCommandStatus.setMediaUri(item.getMediaUri());
        remoteCommandStatus.setMediaCode(item.getMediaCode());
        // When the item has a parent, the parent supplies the display title and banner. Otherwise
        // the item's own title and banner stand in for both.
        if (item.getParentItem() != null) {
            remoteCommandStatus.setParentTitle(item.getParentItem().getTitle());
            remoteCommandStatus.setBannerUrl(item.getParentItem().getBannerUrl());
        } else {
            remoteCommandStatus.setParentTitle(item.getTitle());
            remoteCommandStatus.setBannerUrl(item.getBannerUrl());
        }
        remoteCommandStatus.setTitle(item.getTitle());
        remoteCommandStatus.setParentMediaUri(item.getParentMediaUri());
        // autoRepeat is false for the NONE and UNKNOWN repeat modes and true for ALL.
        remoteCommandStatus.setAutoRepeat(seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.NONE && seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.UNKNOWN);
        remoteCommandStatus.setShuffled(seatRemoteMediaQueue.getShuffleMode());
        // Status code 4 marks an app-launched status. The seat-driven mapping only ever produces
        // 1, 2 or 3.
        remoteCommandStatus.setMediaPlayBackStatus(4);
        KWLog.i("tv /music parent API called  " + item.getMediaUri());
        // fromCallable defers each metadata request until subscription, so both run on the io
        // scheduler instead of the calling thread.
        Observable<MediaItem> parentResponse = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(item.getParentMediaUri()));
        Observable<List<MediaItem>> childItems = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(item
                .getParentMediaUri()));
        // Both fetches run on the io scheduler, and zip waits for both before attaching the parent
        // and sibling count to the launched item. The status below is published right away and
        // does not wait for this chain.
        Observable.zip(parentResponse, childItems, (mediaItem, mediaItems) -> {
            // The zip function runs on the io scheduler and writes the shared parentItem field and
            // the item's parent from there. The second argument to the parser is passed as given.
            parentItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, 1);
            item.setParentItem(parentItem);
            // An empty or null child list still records a sibling count of 1, so the count is
            // never zero after this step.
            if (mediaItems != null && mediaItems.size() > 0)
                item.setSiblingItemsCount(mediaItems.size());
            else
                item.setSiblingItemsCount(1);
            krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item.getParentItem(), mediaItems);
            return item;
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(new Observer<Item>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Item item) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        // The status is logged and published before the fetch above completes, so it reflects
        // whatever parent the item had at launch.
        printStatus(remoteCommandStatus);
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
    }

    //Scenario 1. currentPlayingItem Item item coming from panasonic foreground
    private void updateAdditionalInfoAndPublish(@NonNull SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo,
                                                @NonNull RemoteCommandStatus remoteCommandStatus) {
        // Content types other than movie and promo, compared ignoring case, take the parent-aware
        // branch, and the branch then depends on whether the local item matches. Movies and promos
        // never fetch parent or child data.
        if (!seatMediaPlayerInfo.getContentType().equalsIgnoreCase("movie") && !seatMediaPlayerInfo.getContentType().equalsIgnoreCase("promo")) {
            // A match means the seat is playing the item already held locally, compared by URI
            // ignoring case, so its own metadata does not need fetching.
            if (currentPlayingItem != null && currentPlayingItem.getMediaUri().equalsIgnoreCase(seatMediaPlayerInfo.getMediaUri())) {

                //Scenario 2.music item found in cache but parent item absent
                if (parentItem == null) {
                    // Only the parent and its child list are fetched. The local item is kept and
                    // gets the parent attached.
                    KWLog.i("tv /music parent API called  " + seatMediaPlayerInfo.getMediaUri());
                    Observable<MediaItem> parentResponse = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatMediaPlayerInfo.getParentMediaUri()));
                    Observable<List<MediaItem>> childItems = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(seatMediaPlayerInfo.getParentMediaUri()));
                    // The zip function runs on the io scheduler and writes parentItem and
                    // currentPlayingItem's parent and sibling count. After that, the next update
                    // for this item takes the cached branch.
                    Observable.zip(parentResponse, childItems, (foregroundData, mediaItems) -> {
                        parentItem = krisWorldDataParser.getItemFromPacMediaItem(foregroundData, 1);
                        currentPlayingItem.setParentItem(parentItem);
                        if (mediaItems != null && mediaItems.size() > 0)
                            currentPlayingItem.setSiblingItemsCount(mediaItems.size());
                        else
                            currentPlayingItem.setSiblingItemsCount(1);
                        krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(currentPlayingItem.getParentItem(), mediaItems);
                        return currentPlayingItem;
                    }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(new Observer<Item>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Item item) {
                            // The flags are recomputed only after the fetch, so they use the queue
                            // as it stands when the result arrives.
                            checkHasNextHasPrev(remoteCommandStatus);
                            publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the status is still published. The item then has no parent,
                            // so publishResponse falls back to the item's own title and banner.
                            KWLog.i("tv /music parent API error " + e);
                            checkHasNextHasPrev(remoteCommandStatus);
                            publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
                //Scenario 3.item and parent item found in cache
                else {
                    // Both the item and its parent are already known, so the status is built and
                    // published synchronously on the calling thread.
                    KWLog.i("tv /music item & parent info fetched from cache ");
                    checkHasNextHasPrev(remoteCommandStatus);
                    publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
                }
            }
            //Scenario 4.no item in cache
            else {
                // Item, parent and child list are fetched together, and zip emits only when all
                // three succeed.
                KWLog.i("tv /music media & parent details api called " + seatMediaPlayerInfo.getMediaUri());
                Observable<MediaItem> itemResponse = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatMediaPlayerInfo.getMediaUri()));
                Observable<MediaItem> parentResponse = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatMediaPlayerInfo.getParentMediaUri()));
                Observable<List<MediaItem>> childItems = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(seatMediaPlayerInfo.getParentMediaUri()));
                Observable.zip(itemResponse, parentResponse, childItems, (itemData, foregroundData, mediaItems) -> {
                    // This path builds a new item from the seat's metadata and attaches its parent;
                    // it replaces currentPlayingItem on the ui scheduler.
                    Item playingItem = krisWorldDataParser.getItemFromPacMediaItem(itemData, 2);
                    // The parser gets 2 for the playing item and 1 for its parent. The values are
                    // passed as given.
                    playingItem.setParentItem(krisWorldDataParser.getItemFromPacMediaItem(foregroundData, 1));
                    if (mediaItems != null && mediaItems.size() > 0)
                        playingItem.setSiblingItemsCount(mediaItems.size());
                    else
                        playingItem.setSiblingItemsCount(1);
                    krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(playingItem.getParentItem(), mediaItems);
                    return playingItem;
                }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(new Observer<Item>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Item item) {
                        // The shared fields are replaced only on the ui scheduler after a
                        // successful zip. On error nothing is published and the previous item
                        // stays current.
                        currentPlayingItem = item;
                        parentItem = item.getParentItem();
                        checkHasNextHasPrev(remoteCommandStatus);
                        publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        } else {
            //Scenario 5.Movie From Cache
            if (currentPlayingItem != null && currentPlayingItem.getMediaUri().equalsIgnoreCase(seatMediaPlayerInfo.getMediaUri())) {
                // The local movie matches the seat URI, so no request is made and the cached item
                // is published as is.
                KWLog.i("movie value fetched from cache ");
                checkHasNextHasPrev(remoteCommandStatus);
                publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
            }
            //Scenario 6.Movie Call from Panasonic
            else {
                // A single metadata request builds the movie item. It becomes currentPlayingItem
                // with its parent cleared, so the title and banner come from the movie itself.
                KWLog.i("movie getMetaDataFromMediaUri MediaQueueRemoteControl uri: " + seatMediaPlayerInfo.getMediaUri());
                Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatMediaPlayerInfo.getMediaUri()))
                        .subscribeOn(baseSchedulerProvider.io())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Observer<MediaItem>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(MediaItem mediaItem) {
                                currentPlayingItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, 1);
                                currentPlayingItem.setParentItem(null);
                                checkHasNextHasPrev(remoteCommandStatus);
                                publishResponse(remoteCommandStatus, seatMediaPlayerInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }


    /**
     * Merges two sources into the status. Titles, banner, duration, media code and playlist state
     * come from currentPlayingItem, while URI, subtitle, global URI, title, elapsed time,
     * soundtrack and parent URI come from currentQueueMediaItem. Both must be non-null, and on
     * this path handleUpdatedRemoteControllerInfo resolves the queue entry first.
     */
    private void publishResponse(RemoteCommandStatus remoteCommandStatus, SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo) {
        if (currentPlayingItem.getParentItem() != null) {
            remoteCommandStatus.setParentTitle(currentPlayingItem.getParentItem().getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getParentItem().getBannerUrl());
        } else {
            remoteCommandStatus.setParentTitle(currentPlayingItem.getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getBannerUrl());
        }
        // A playlisted item gets a playlist id equal to its media code for codes 1, 2 and 3. Any
        // other code leaves the id as it was. An item not in the playlist is only unflagged.
        if (krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(currentPlayingItem.getMediaUri())) {
            currentPlayingItem.setIsAddedToPlayList(true);
            if (currentPlayingItem.getMediaCode() == 1) {
                currentPlayingItem.setPlayListId(1);
            } else if (currentPlayingItem.getMediaCode() == 3) {
                currentPlayingItem.setPlayListId(3);
            } else if (currentPlayingItem.getMediaCode() == 2) {
                currentPlayingItem.setPlayListId(2);
            }
        } else {
            currentPlayingItem.setIsAddedToPlayList(false);
        }

        // Volume comes from the seat player info, the only value here read from it directly.
        remoteCommandStatus.setVolume(seatMediaPlayerInfo.getVolume());
        remoteCommandStatus.setCurrentPlayingItem(currentPlayingItem);
        remoteCommandStatus.setMediaUri(currentQueueMediaItem.getMediaUri());
        remoteCommandStatus.setSubtitle(currentQueueMediaItem.getSubtitle());
        // Duration comes from the local runtime, not from the queue entry, while elapsed time
        // below comes from the queue entry. The continue-watching check mixes both sources.
        remoteCommandStatus.setDuration((int) Utils.getDuration(currentPlayingItem.getRuntime()));
        remoteCommandStatus.setGlobalUri(currentQueueMediaItem.getGlobalUri());
        remoteCommandStatus.setMediaCode(currentPlayingItem.getMediaCode());
        remoteCommandStatus.setTitle(currentQueueMediaItem.title);
        remoteCommandStatus.setMediaElapsedTime(currentQueueMediaItem.getElapsedTime());
        remoteCommandStatus.setSoundTrack(currentQueueMediaItem.getSoundtrack());
        remoteCommandStatus.setParentMediaUri(currentQueueMediaItem.getParentMediaUri());
        printStatus(remoteCommandStatus);
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
        // Only a stopped status (code 3) for an item whose media code is not 3 can drop it from
        // continue watching, and only when a known duration has under 120 left. For example,
        // duration 3600 and elapsed 3490 leave 110, so the item is unflagged and removed, while
        // elapsed 3400 leaves 200 and it stays.
        if(remoteCommandStatus.getMediaPlayBackStatus() == 3 && currentPlayingItem.getMediaCode() != 3){
            if(remoteCommandStatus.getDuration() > 0 && remoteCommandStatus.getDuration()-remoteCommandStatus.getMediaElapsedTime()<120){
                currentPlayingItem.setContinueWatchingFlag(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(currentPlayingItem);
            }
        }
    }


    /**
     * Logs the status together with the live queue state. Each call also resets the timer, so the
     * time diff covers the gap between consecutive publishes, whichever path made them.
     */
    private void printStatus(RemoteCommandStatus remoteCommandStatus) {
        String nextItemTitle = remoteCommandStatus.getNextEpisodeTitle() == null ? "" : remoteCommandStatus.getNextEpisodeTitle();
        long now = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so gaps of 2500 ms and 2999 ms both log 2.
        long timeDiff = commandUpdateTimeDiff == -1 ? 0 : (now - commandUpdateTimeDiff) / 1000;
        commandUpdateTimeDiff = now;

        KWLog.i("\n<<------------------------------------------>> \n" +
                "RemoteCommandStatus -->> \n" +
                " time diff -->>" + timeDiff + "\n" +
                " Media URI -->> " + remoteCommandStatus.getParentMediaUri() + "\n" +
                " Tittle -->> " + remoteCommandStatus.getTitle() + "\n" +
                " Parent Tittle -->> " + remoteCommandStatus.getParentTitle() + "\n" +
                " Media Code  -->>" + remoteCommandStatus.getMediaCode() + "\n" +
                " Duration  -->>" + remoteCommandStatus.getDuration() + "\n" +
                " Elapsed Time  -->>" + remoteCommandStatus.getMediaElapsedTime() + "\n" +
                " Volume  -->>" + remoteCommandStatus.getVolume() + "\n" +
                " Next >  -->>" + remoteCommandStatus.isHasNext() + "\n" +
                " Prev <  -->>" + remoteCommandStatus.isHasPrev() + "\n" +
                " Banner Url -->> " + remoteCommandStatus.getBannerUrl() + "\n" +
                " Next Episode  -->>" + nextItemTitle + "\n" +
                " isPlayingItemChanged -->>" + remoteCommandStatus.isPlayingItemChanged() + "\n" +
                " Queue size -->>" + seatRemoteMediaQueue.getQueueItemCount() + "\n" +
                " PlayBack Status -->>" + seatRemoteMediaQueue.getPlaybackState() + "\n" +
                " Queue isactive -->>" + seatRemoteMediaQueue.isActive() + "\n" +
                "<<------------------------------------------>> ");
    }
}
