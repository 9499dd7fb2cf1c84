/*
 * Declares the contract that screens use to reach the in-flight entertainment system. It covers
 * catalogue queries whose results come back through the handler objects passed in, with a
 * DisposableManager supplied so the asynchronous work can be tracked. It also covers seat pairing,
 * playlist and bookmark sync, and remote playback controls. State changes reach callers through
 * three RxJava subjects rather than return values: remote command status, flight information and
 * seat pairing status. The poll limits below bound how many times pairing status, seat number and
 * seat code are re-requested after an asynchronous request.
 */
package com.quavalor.krisworld.ife.panasonic;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface IFEConnectionManagerInterface {

    /**
     * The maximum number of times to poll for Pair Status from Async Request.
     */
    public static final int MAX_POLL_IFE_PAIRED_STATUS_ASYNC = 4;

    /**
     * The maximum number of times to poll for Seat Number from Async Request.
     */
    public static final int MAX_POLL_COUNT_SEAT_NUMBER = 11;

    /**
     * The maximum number of times to poll for Seat Code from Async Request.
     */
    public static final int MAX_POLL_COUNT_SEAT_CODE = 7;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * attaches late still gets the current remote command status at once.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    void unPairFromSeat();

    /**
     * Being void, this call cannot hand back the pairing state itself; isIfePaired and the seat
     * pairing subject are the query and push routes this contract offers for it.
     */
    void isIfePairedAsync(DisposableManager disposableManager);

    void getMovieList(@NonNull final KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, @NonNull final DisposableManager disposableManager);

    void getTvList(@NonNull final KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, @NonNull final DisposableManager disposableManager);

    void getMusicList(@NonNull final KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, @NonNull final DisposableManager disposableManager);

    /**
     * Both category calls take all three handlers so one request can feed movie, TV and music
     * results together; the filtered variant adds the applied filter set, and langVal is an int
     * language selector.
     */
    void getFeaturedCategories(DisposableManager disposableManager,
                               List<Category> categories, int langVal,  KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler);

    void getFilteredCategories(DisposableManager disposableManager,
                               List<Category> categories, int langVal, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

    void getSeeAllList(@NonNull final KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, DisposableManager disposableManager, int lanVal);

    void getSearchCategoryItemList(@NonNull final KrisWorldMediaListContract.SearchItemResponseHandler searchItemResponseHandler, DisposableManager disposableManager, int langVal);

    void mergeBookMarks(final KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager);

    /**
     * Takes the filtered list along with the chosen item, so playback can be started in the
     * context of that list; isPlaylist marks whether the list is a playlist.
     */
    void launchMedia(Item item, List<Item> filteredItems, String mediaId, String issrcurl, boolean isPlaylist);

    void getMediaItemDetails(@NonNull Item selectedItem, @NonNull MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, @NonNull DisposableManager disposableManager, int langVal);

    boolean isConnectedToKrisWorldNetwork();

    /**
     * The add and remove lookups share one signature and one handler type, so the handler alone
     * cannot tell which direction was requested; the method called decides it.
     */
    void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull Item selectedItem, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int langVal);

    void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull Item selectedItem, @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull DisposableManager disposableManager, int langVal);

    void setMediaProgress(final String mediaId, int durationInPercent);

    boolean isIfePaired();

    void overrideIfePlayList(PlayListSyncListener playListSyncListener);

    void mergePlayList(PlayListSyncListener playListSyncListener);

    void stopMedia();

    void playPreviousMedia();

    void playNextMedia();

    void skipForward();

    void skipBackward();

    void initializeIfeSdk();

    void toggleShuffleState();

    void toggleRepeatState();

    void pairWithSeatPassCode(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager);

    void pairWithSeatNumber(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager);

    /**
     * Also a BehaviorSubject, so a screen opened mid-flight receives the most recent flight
     * information without waiting for the next update.
     */
    BehaviorSubject<FlightInformation> getFlightInformationPublishSubject();

    /**
     * A PublishSubject emits only events that occur after subscription, so a subscriber attached
     * after a pairing result misses it and must use isIfePaired instead.
     */
    PublishSubject<SeatPairStatusInfo> getSeatBackPublisher();

    boolean isSeatPairingLockedOut();

    /**
     * Inbound notification of a pairing change, as opposed to isIfePaired, which is a query.
     */
    void onPairStatusChanged(boolean pairStatus);

    /**
     * The two vendor checks are separate booleans rather than one value.
     */
    boolean isPanasonicIFEConnected();

    boolean isThalesIFEConnected();

    void playOrPauseMedia();

    void setVolume(int volume);

    /**
     * Lets tests force the paired state without a real seat.
     */
    void setIfePairedForTest(boolean isIfePairedForTest);

    void syncMediaPlayList(SyncPlayListResponseListener syncPlayListResponse);
}
