/*
 * Contract for one vendor backend of the in-flight entertainment system; IFEInterfacesProvider
 * collects these implementations and hands out one at a time. The methods largely mirror the
 * connection manager's contract, but the detail lookups take no language value. Metadata access
 * returns Panasonic SDK MediaItem objects and may throw that SDK's checked
 * Metadata.MetadataException. Messages back to the app go through an IFECommunicationInterface
 * given to each backend with setIfeCommunicationInterface.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import java.util.List;

public interface IFEInterface {
    /**
     * Distinct codes for the playlist direction, add as 1 and remove as 2; neither is 0, so an
     * unset int cannot be mistaken for either action.
     */
    int ADD_TO_IFE_PLAYLIST = 1;
    int REMOVE_FROM_IFE_PLAYLIST = 2;

    /**
     * IFEInterfacesProvider.setIfeCommunicationInterface passes one shared instance to every
     * backend in its list.
     */
    void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface);

    void getMovieList(final KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, final DisposableManager disposableManager);

    void getTvList(final KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, final DisposableManager disposableManager);

    void getMusicList(final KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, final DisposableManager disposableManager);

    void getFeaturedCategories(DisposableManager disposableManager,
                               List<Category> categories, int langVal, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler);

    void getFilteredCategories(DisposableManager disposableManager,
                               List<Category> categories, int langVal, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

    void mergeBookMarks(final KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager);

    /**
     * A single call covers both creating and removing a bookmark for the item, and it returns
     * nothing to say which happened.
     */
    void createOrRemoveBookMark(final Item item);

    void launchMedia(final Item selectedItem, final List<Item> list, final String title, final String accesstoken, final boolean loadPlaylist);

    void getMediaItemDetails(final Item selectedItem, MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, final DisposableManager disposableManager);

    void getMediaItemDetailsFromMediaListingForAddToPlaylist(Item item, KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, final DisposableManager disposableManager);

    void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(Item item, KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, final DisposableManager disposableManager);

    /**
     * IFEInterfacesProvider.initializeIfe calls this on every registered backend, not only the
     * current one.
     */
    void initialize();

    /**
     * Both pairing calls return an IFEInterface, which allows the call to be chained on the
     * returned object.
     */
    IFEInterface pairWithSeatNumberAsync(final SeatPairRequestInfo seatPairRequestInfo);

    IFEInterface pairWithPassCodeAsync(final SeatPairRequestInfo seatPairRequestInfo);

    /**
     * Seat-number pairing has its own check, separate from the general isIfePaired below.
     */
    boolean isSeatNumberPaired();


    boolean isIfePaired();

    void overrideIfePlayList(PlayListSyncListener playListSyncListener);

    void mergePlayList(PlayListSyncListener playListSyncListener);

    void unPairFromSeat();

    void playOrPauseMedia();

    void stopMedia();

    void playPreviousMedia();

    void playNextMedia();

    void skipForward();

    void skipBackward();

    void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponse);

    void toggleShuffleState();

    void toggleRepeatState();

    /**
     * The checked SDK exception must be handled or declared by every caller.
     */
    MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    /**
     * Returns the child items under a media URI as a list, under the same exception contract as
     * the single-item lookup.
     */
    List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    void setVolume(int volume);

    void setMediaProgress(String mediaId, int duration);
}
