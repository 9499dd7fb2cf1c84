/*
 * Serves a media-list presenter with continue-watching and favorites lists read from a local
 * store, and passes playback commands straight to ifeConnectionManagerInterface. When neither an
 * IFE pairing nor the onboard wifi is active, doOnGroundCwDataSync posts each list's media URIs to
 * krisworldService, copies the returned identifiers into the stored items, and reports the
 * refreshed lists to the two presenter handlers. Those handlers are fields set by
 * doOnGroundCwDataSync and read later by asynchronous callbacks. Every callback first checks
 * continueWatchingDataResponseHandler, so clearPresenterReferences silences both syncs. Each
 * request's subscription is added to disposableManager.
 */
package com.quavalor.krisworld.medialist.view.playlist.model;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.msl.krisworld.ContinueWatchingListData;
import com.quavalor.msl.krisworld.KrisworldService;
import com.quavalor.msl.krisworld.msl.networkapi.PlaylistAndCWRequestBodyProvider;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * One instance per activity scope, so the handler fields are shared by every sync started from
 * that activity.
 */
@ActivityScoped
public class KrisWorldPlaylistRepository implements KrisWorldMediaListContract.PlaylistRepository {


    /**
     * KEY_THALES and KEY_PAC are sent as the request's first field and read back through
     * getIfeType to choose how a response updates playlist items.
     */
    private static final String KEY_THALES = "thales";
    private static final String KEY_PAC = "pac";
    private static final String VALUE_MOVIE = "movie";
    private static final String VALUE_TV = "tv";
    private static final String VALUE_MUSIC = "music";
    /**
     * Request timeout in seconds, applied in postPlaylistAndContinueWatchingList.
     */
    private static final long API_TIMEOUT_INTERVAL = 60;



    private final BaseSchedulerProvider baseSchedulerProvider;
    private final KrisWorldPlayListAndContinueWatchingManagerInterface
            krisWorldPlayListAndContinueWatchingManagerInterface;
    private final KrisworldService krisworldService;
    private final KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider;
    private final DisposableManager disposableManager;
    private final IFEConnectionManagerInterface ifeConnectionManagerInterface;
    /**
     * Set only by doOnGroundCwDataSync. Null until then, and null again after
     * clearPresenterReferences, which stops all sync callbacks.
     */
    private KrisWorldMediaListContract.ContinueWatchingDataResponseHandler
            continueWatchingDataResponseHandler;
    /**
     * Receives playlist sync results, but only while continueWatchingDataResponseHandler is
     * non-null, because that field gates both callbacks.
     */
    private KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler playListMediaResponseHandler;

    @Inject
    public KrisWorldPlaylistRepository(BaseSchedulerProvider baseSchedulerProvider,
                                       KrisWorldPlayListAndContinueWatchingManagerInterface
                                               krisWorldPlayListAndContinueWatchingManagerInterface,
                                       DisposableManager disposableManager,
                                       IFEConnectionManagerInterface ifeConnectionManagerInterface,
                                       KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider,
                                       KrisworldService krisworldService) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterface =
                krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
        this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
        this.krisworldService = krisworldService;
    }

    @Override
    public void clearPresenterReferences() {
        // Only this handler is cleared, yet it is enough: success and error callbacks both test it
        // before calling either handler.
        continueWatchingDataResponseHandler = null;

    }

    @Override
    public void getContinueWatchingList(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler
                                                continueWatchingDataResponseHandler) {
        // When paired, the connection manager gets the handler and is responsible for calling it;
        // the local store is not read here.
        if (ifeConnectionManagerInterface.isIfePaired()) {
            ifeConnectionManagerInterface.mergeBookMarks(continueWatchingDataResponseHandler, disposableManager);
        }
        else {
            List<Item> continueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();

            // A null or empty store list is reported as an error with an empty message rather than
            // as an empty success.
            if (continueWatchingItems != null && continueWatchingItems.size() > 0) {
                continueWatchingDataResponseHandler.onContinueWatchingDataResponseSuccess(continueWatchingItems);
            }
            else {
                continueWatchingDataResponseHandler
                        .onContinueWatchingDataResponseError("");
            }
        }
    }

    @Override
    public void getContinueWatchingListCache(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler responseHandler) {
        // No null or empty check: whatever the store returns, including null, is passed to the
        // success callback.
        responseHandler.onContinueWatchingDataResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
    }

    @Override
    public void getPlaylistSeeAllItems(KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler responseHandler, int indexOfList) {
        // 1 selects movies, 2 TV and 3 music. Any other index returns without calling the handler.
        switch (indexOfList) {
            case 1:
                responseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                break;
            case 2:
                responseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems());
                break;
            case 3:
                responseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                break;
            default:
                break;
        }
    }

    @Override
    public void doOnGroundCwDataSync(
            KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler,
            KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler playListMediaResponseHandler) {
        // The handlers are stored before the early return, so a later sync started elsewhere still
        // reports to the latest ones.
        this.continueWatchingDataResponseHandler = continueWatchingDataResponseHandler;
        this.playListMediaResponseHandler = playListMediaResponseHandler;
        // While paired or on the onboard wifi, no ground sync runs and neither handler is called.
        if (ifeConnectionManagerInterface.isIfePaired() || krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi()) {
            return;
        }
        // The store getter is called twice here and again inside getContinueWatchingSyncOnGround,
        // which relies on this check and does not test for null itself.
        if (krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems() != null &&
                krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems().size() > 0) {
            getContinueWatchingSyncOnGround();
        }
        else {
            this.continueWatchingDataResponseHandler
                    .onContinueWatchingDataResponseError("");
        }
        // Since && binds tighter than ||, the playlist sync runs when any one of the three
        // favorites lists is non-empty. It runs independently of the continue-watching result
        // above, so both handlers can be called.
        if ((krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems() != null &&
                krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems().size() > 0) ||
                krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems() != null &&
                        krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems().size() > 0 ||
                krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems() != null &&
                        krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems().size() > 0) {
            getPlaylistMediaSyncOnGround();
        }
        else {
            playListMediaResponseHandler.onPlaylistSeeAllResponseError("");
        }
    }

    /**
     * Each category keeps only items whose media code matches it: 1 for movies, 2 for TV, 3 for
     * music. Each non-empty URI list is posted twice, once under KEY_PAC and once under
     * KEY_THALES. For example, three stored movies with two of code 1 give a two-URI list and two
     * requests.
     */
    private void getPlaylistMediaSyncOnGround() {
        List<Item> mMovies = krisWorldPlayListAndContinueWatchingManagerInterface.
                getMovieFavoriteItems();
        List<Item> mTvContents = krisWorldPlayListAndContinueWatchingManagerInterface.
                getTvFavoriteItems();
        List<Item> mMusicContents = krisWorldPlayListAndContinueWatchingManagerInterface.
                getMusicFavoriteItems();

        List<String> movieUri = new ArrayList<>();
        List<String> seriesUri = new ArrayList<>();
        List<String> musicUri = new ArrayList<>();

        // A null list is iterated as an empty one, so that category sends nothing.
        for (Item mediaItem : mMovies != null ? mMovies : new ArrayList<Item>()) {
            if (mediaItem.getMediaCode() == 1) {
                movieUri.add(mediaItem.getMediaUri());
            }
        }
        if (movieUri.size() > 0) {
            // The full stored list is passed along with the filtered URIs. The callback matches
            // items to URIs by equality, so items with other codes are not updated.
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_PAC,
                            VALUE_MOVIE,
                            movieUri),
                    mMovies,
                    movieUri,
                    1, "PlaylistSync");
        }

        if (movieUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_THALES,
                            VALUE_MOVIE,
                            movieUri),
                    mMovies,
                    movieUri,
                    1, "PlaylistSync");
        }
        for (Item tvMediaItem : mTvContents != null ? mTvContents : new ArrayList<Item>()) {
            if (tvMediaItem.getMediaCode() == 2) {
                seriesUri.add(tvMediaItem.getMediaUri());
            }
        }
        if (seriesUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_PAC,
                            VALUE_TV,
                            seriesUri),
                    mTvContents,
                    seriesUri,
                    2, "PlaylistSync");
        }
        if (seriesUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_THALES,
                            VALUE_TV,
                            seriesUri),
                    mTvContents,
                    seriesUri,
                    2, "PlaylistSync");
        }
        for (Item musicMediaItem : mMusicContents != null ? mMusicContents : new ArrayList<Item>()) {
            if (musicMediaItem.getMediaCode() == 3) {
                musicUri.add(musicMediaItem.getMediaUri());
            }
        }
        if (musicUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_PAC,
                            VALUE_MUSIC,
                            musicUri),
                    mMusicContents,
                    musicUri,
                    3, "PlaylistSync");
        }
        if (musicUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_THALES,
                            VALUE_MUSIC,
                            musicUri),
                    mMusicContents,
                    musicUri,
                    3, "PlaylistSync");
        }
    }

    /**
     * Continue-watching items are split by media code, 1 into movie URIs and 2 into TV URIs; other
     * codes are not sent. Only KEY_PAC requests are made, and the list index 0 is unused by the
     * CWSync branch.
     */
    private void getContinueWatchingSyncOnGround() {
        List<Item> mContinueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface.
                getContinueWatchingItems();

        List<String> mTvUri = new ArrayList<>();
        List<String> mMovieUri = new ArrayList<>();

        // Iterated without a null check; doOnGroundCwDataSync calls this only after confirming the
        // list is non-empty.
        for (Item tvMediaItem : mContinueWatchingItems) {
            if (tvMediaItem.getMediaCode() == 1) {
                mMovieUri.add(tvMediaItem.getMediaUri());
            }
        }

        for (Item tvMediaItem : mContinueWatchingItems) {
            if (tvMediaItem.getMediaCode() == 2) {
                mTvUri.add(tvMediaItem.getMediaUri());
            }
        }

        if (mMovieUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_PAC,
                            VALUE_MOVIE,
                            mMovieUri),
                    mContinueWatchingItems,
                    mMovieUri,
                    0, "CWSync");
        }

        if (mTvUri.size() > 0) {
            postPlaylistAndContinueWatchingList(
                    new PlaylistAndCWRequestBodyProvider(
                            KEY_PAC,
                            VALUE_TV,
                            mTvUri),
                    mContinueWatchingItems,
                    mTvUri,
                    0, "CWSync");
        }
    }

    /**
     * Runs one request and writes its results back into the store. syncType selects the update
     * rules and which handler is told. Work runs on the io scheduler and callbacks on the ui
     * scheduler, so item updates and handler calls happen on the UI thread. After
     * API_TIMEOUT_INTERVAL seconds without a response, the timeout operator routes to the error
     * callback.
     */
    private void postPlaylistAndContinueWatchingList(
            PlaylistAndCWRequestBodyProvider requestBody,
            List<Item> items,
            List<String> uriList,
            int indexOfList,
            String syncType) {
        // Adding the subscription to disposableManager lets that manager dispose of pending
        // requests.
        disposableManager.add(krisworldService.getContinueWatchingList(requestBody).timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(
                        response -> {
                            if (continueWatchingDataResponseHandler != null) {
                                // Null or empty response data skips all store writes, but the
                                // handler below is still given the current store contents.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    List<ContinueWatchingListData> mMsData = response.getData();

                                    if (syncType.equalsIgnoreCase("CWSync")) {
                                        for (int i = 0; i < items.size(); i++) {
                                            for (int j = 0; j < uriList.size(); j++) {
                                                // Entries are read by index j, so the response must
                                                // hold at least as many entries as uriList, or
                                                // get(j) throws inside the callback.
                                                if (items.get(i).getMediaUri().equals(uriList.get(j))) {
                                                    // Response entries are picked by the URI position
                                                    // j, matching the order of the URIs sent.
                                                    items.get(i).setThalesCmi(mMsData.get(j).getThalesCmi());
                                                    // Both identifiers are overwritten for every
                                                    // continue-watching match, unlike the playlist
                                                    // branch below, which guards each field.
                                                    items.get(i).setPacMediaUri(mMsData.get(j).getPacMediaUri());
                                                    krisWorldPlayListAndContinueWatchingManagerInterface.
                                                            updateContinueWatchingItems(items.get(i));
                                                }
                                            }
                                        }
                                    }
                                    else if (syncType.equalsIgnoreCase("PlaylistSync")) {
                                        for (int i = 0; i < items.size(); i++) {
                                            for (int j = 0; j < uriList.size(); j++) {
                                                // For a KEY_PAC response, thalesCmi is filled only
                                                // where it is still null, so an existing value is
                                                // not replaced.
                                                if (requestBody.getIfeType().equalsIgnoreCase("pac")) {
                                                    if (items.get(i).getMediaUri().equals(uriList.get(j))) {
                                                        if (items.get(i).getThalesCmi() == null) {
                                                            items.get(i).setThalesCmi(mMsData.get(j).getThalesCmi());
                                                            krisWorldPlayListAndContinueWatchingManagerInterface.
                                                                    updatePlaylistMediaItems(items.get(i));
                                                        }
                                                    }
                                                }
                                                else if (requestBody.getIfeType().equalsIgnoreCase("thales")) {
                                                    if (items.get(i).getMediaUri().equals(uriList.get(j))
                                                            && items.get(i).getPacMediaUri().contains("thales://")) {
                                                        items.get(i).setPacMediaUri(mMsData.get(j).getPacMediaUri());
                                                        krisWorldPlayListAndContinueWatchingManagerInterface.
                                                                updatePlaylistMediaItems(items.get(i));
                                                    }
                                                }
                                                // This sits inside the inner loop and runs once per
                                                // item and URI pair with the whole list. For
                                                // example, three items and two URIs make six calls
                                                // with the same indexOfList.
                                                krisWorldPlayListAndContinueWatchingManagerInterface
                                                        .updateTheSequenceInDb(items, indexOfList);
                                            }
                                        }
                                    }
                                }

                                // Reported with whatever the store now holds, whether or not
                                // anything was updated.
                                if (syncType.equalsIgnoreCase("CWSync")) {
                                    continueWatchingDataResponseHandler.
                                            onContinueWatchingDataResponseSuccess
                                                    (krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
                                }
                                else if (syncType.equalsIgnoreCase("PlaylistSync")) {
                                    // The three favorites lists are delivered one after another to
                                    // the same handler, whichever category this request synced.
                                    // With up to six playlist requests, the handler may get up to
                                    // eighteen calls.
                                    playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess
                                            (krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                                    playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess
                                            (krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems());
                                    playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess
                                            (krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                                }

                            }
                        },
                        error -> {
                            // Each failure is reported to the handler of the sync that failed,
                            // while continueWatchingDataResponseHandler is set.
                            if (continueWatchingDataResponseHandler != null) {
                                // Errors from CWSync requests and any other syncType go to the
                                // continue-watching handler.
                                if (syncType.equalsIgnoreCase("PlaylistSync")) {
                                    playListMediaResponseHandler
                                            .onPlaylistSeeAllResponseError(error.getMessage());
                                }
                                else {
                                    continueWatchingDataResponseHandler
                                            .onContinueWatchingDataResponseError
                                                    (error.getMessage());
                                }
                            }
                            // Logged even when no handler is set.
                            KWLog.i(" onError  " + error.getMessage());
                        }));
    }

    /**
     * This and the playback methods below add no logic; each forwards its call and arguments
     * unchanged to the connection manager.
     */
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
    public void launchMedia(Item item, List<Item> itemList, String key, String
            appid, boolean isStartWithResume) {
        // All five arguments go through as given, including the resume flag.
        ifeConnectionManagerInterface.launchMedia(item, itemList, key, appid, isStartWithResume);
    }

    @Override
    public void playOrPause() {
        ifeConnectionManagerInterface.playOrPauseMedia();
    }

    @Override
    public void setMediaProgress(String mediaId, int mPosition) {
        ifeConnectionManagerInterface.setMediaProgress(mediaId, mPosition);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Being a BehaviorSubject, it replays the latest remote-command status to each new
        // subscriber.
        return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }
}
