/*
 * Defines the contract for the media listing screens: three repository and presenter pairs (media
 * lists, playlist and continue-watching, spotlight), the handler interfaces that repositories
 * report results through, and the view interfaces that presenters drive. A presenter is given its
 * repository with takeRepository and its views with the take...View methods. Most presenter
 * request methods, such as getMovieList, have a repository counterpart with the same name that
 * takes a response handler as well. dropView and clearPresenterReferences remove those links
 * again. Base is extended by all six repository and presenter interfaces, so its codes are shared
 * by them.
 */
package com.quavalor.krisworld.medialist;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.presenter.BasePresenter;
import com.quavalor.krisworld.common.repository.BaseRepository;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public interface KrisWorldMediaListContract {
    /**
     * Media list data source. Each list request reports through its own handler type, and each
     * filtered variant takes the applied filters in addition to the handler.
     */
    interface Repository extends BaseRepository, Base {

        /**
         * Interface constants are implicitly public static final; these three take the values 1 to
         * 3 for movie, TV and music listing.
         */
        int REQUEST_FOR_MOVIE_LISTING = 1;
        int REQUEST_FOR_TV_LISTING = 2;
        int REQUEST_FOR_MUSIC_LISTING = 3;

        void getMovieList(MovieResponseHandler movieResponseHandler);

        void getTvList(TvResponseHandler tvResponseHandler);

        void getMusicList(MusicResponseHandler musicResponseHandler);

        void getFilteredMovieList(MovieResponseHandler movieResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredTvList(TvResponseHandler tvResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredMusicList(MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        /**
         * Results come only through SeeAllDataResponseHandler, which has a success callback and no
         * error or empty callback.
         */
        void getSeeAllCategoryDetails(SeeAllDataResponseHandler seeAllDataResponseHandler, int categoryId);

        void getSearchItemList(SearchItemResponseHandler searchItemResponseHandler, int appVersion);

        void resetFilter();

        void addToPlayListSeries(PlayListResponseHandler playListResponseHandler, Item item);

        void removeFromPlayListSeries(PlayListResponseHandler playListResponseHandler, Item item);

        /**
         * Returns an observable to subscribe to, unlike the handler-based calls above.
         */
        Observable<Integer> checkSortingDataObservable();

        /**
         * Answers synchronously with filter lists grouped under string keys for the given media
         * type and categories.
         */
        Map<String, List<KrisWorldFilters>> getFilterListsMap(int mediaType, List<Category> categories);

        void overrideIfePlayList(PlayListSyncListener playListSyncListener);

        void mergePlayList(PlayListSyncListener playListSyncListener);

        void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener);

        void unPairFromSeat();

        /**
         * Synchronous check; the presenter's checkSeatPairingLockedOutState returns void, so its
         * outcome does not come back as a return value.
         */
        boolean isSeatPairingLockedOut();

        void clearPresenterReferences();

        /**
         * Has neither a handler nor a return value, so nothing from it reaches the caller through
         * this interface.
         */
        void getAirportDetails();
    }

    interface PlaylistRepository extends BaseRepository, Base {
        void getContinueWatchingList(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler);

        /**
         * Takes two handlers, so a single sync can report to both the continue-watching consumer
         * and the playlist see-all consumer.
         */
        void doOnGroundCwDataSync(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler,
                                  PlaylistSeeAllViewResponseHandler playlistSeeAllViewResponseHandler);

        void getPlaylistSeeAllItems(PlaylistSeeAllViewResponseHandler playlistSeeAllViewResponseHandler, int apiVersion);

        /**
         * Cached variant that reports through the same handler type as getContinueWatchingList, so
         * one handler can serve both.
         */
        void getContinueWatchingListCache(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler);

        void clearPresenterReferences();
    }

    interface SpotlightRepository extends BaseRepository, Base {
        void getSpotlightContinueWatchingList(SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler);

        void getSpotlightContinueWatchingListCache(SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler);

        void clearPresenterReferences();
    }

    /**
     * Presenter for the movie, TV, music, search and see-all screens, plus seat pairing and
     * playlist sync. It receives one view per screen through the take...View methods.
     */
    interface Presenter extends BasePresenter, Base {

        void takeBaseView(BaseView baseView);

        void takeMovieView(MediaView mediaView);

        void takeTvView(MediaView mediaView);

        void takeMusicView(MediaView mediaView);

        void getMovieList();

        void getTvList();

        void getMusicList();

        void getFilteredMovieList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredTvList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredMusicList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void resetFilter();

        void takeSearchView(SearchView searchView);

        void getSearchItemList(int appVersion);

        /**
         * A PublishSubject delivers only the values emitted after a subscriber attaches, so a late
         * subscriber misses any category list already emitted.
         */
        PublishSubject<List<Category>> getCategoryListPublisher();

        void getSeeAllDetails(int categoryId);

        void takeSeeAllDetailsView(SeeAllView seeAllView);

        void addToPlayListSeries(Item item);

        void removeFromPlayListSeries(Item item);

        /**
         * Like getAirportDetails, this takes a DisposableManager from the caller; none of the
         * other presenter methods do.
         */
        void checkSortingMetaDataToProceed(DisposableManager disposableManager);

        Map<String, List<KrisWorldFilters>> getFilterListsMap(int mediaType, List<Category> categoryList);

        void takeSpotlightView(MediaView mediaView);

        void overrideIfePlayList();

        void mergePlayList();

        void takeRepository(Repository repository);

        /**
         * Counterpart of the take...View methods; detaches the views the presenter was given.
         */
        void dropView();

        void initiatePlayListSync();

        void unPairFromSeat();

        void checkSeatPairingLockedOutState();

        void getAirportDetails(DisposableManager disposableManager);
    }

    interface PlaylistPresenter extends BasePresenter, Base {
        void takePlaylistView(PlaylistView playlistView);

        void takePlaylistSeeAllView(PlaylistSeeAllView playlistSeeAllView);

        void getContinueWatchingList();

        void doOnGroundCwDataSync();

        void getPlaylistSeeAllItems(int apiVersion);

        void getContinueWatchingListCache();

        void takeRepository(PlaylistRepository playlistRepository);

        void dropView();
    }

    interface SpotlightPresenter extends BasePresenter, Base {
        void takeSpotlightView(SpotlightView spotlightView);

        void getSpotlightContinueWatchingList();

        void getSpotlightContinueWatchingListCache();

        void takeRepository(SpotlightRepository spotlightRepository);

        void dropView();
    }

    /**
     * Three separate outcomes: categories on success, a message on error, or a signal to show the
     * empty screen. The TV and music handlers below follow the same pattern.
     */
    interface MovieResponseHandler {
        void onMovieResponseSuccess(List<Category> categoryList);

        void onMovieResponseError(String errorMessage);

        void onMovieShowEmptyScreen();
    }

    interface TvResponseHandler {
        void onTvResponseSuccess(List<Category> categoryList);

        void onTvResponseError(String errorMessage);

        void onTvShowEmptyScreen();
    }

    interface MusicResponseHandler {
        void onMusicResponseSuccess(List<Category> categoryList);

        void onMusicResponseError(String errorMessage);

        void onMusicShowEmptyScreen();
    }

    interface SeeAllDataResponseHandler {
        void onSeeAllCategoryDataResponseSuccess(List<Category> seeAllCategoryList);
    }

    interface SearchItemResponseHandler {
        void onSearchItemResponseSuccess(List<Category> searchItemList);
    }

    /**
     * One callback covers both success and failure, passing the item, an int code and an error
     * message together.
     */
    interface PlayListResponseHandler {
        void onEpisodeAddToPlayListCompleted(final Item item, int requestCode, String errorMessage);
    }

    interface ContinueWatchingDataResponseHandler {
        void onContinueWatchingDataResponseSuccess(List<Item> continueWatchingItemList);

        void onContinueWatchingDataResponseError(String errorMessage);
    }

    interface PlaylistSeeAllViewResponseHandler {
        void onPlaylistSeeAllResponseSuccess(List<Item> playlistItems);

        void onPlaylistSeeAllResponseError(String errorMessage);
    }

    interface SpotlightContinueWatchingResponseHandler {
        void onSpotlightContinueWatchingResponseSuccess(List<Item> spotlightContinueWatchingItemList);

        void onSpotlightContinueWatchingResponseError(String errorMessage);
    }

    /**
     * Codes 1 to 4 for episode add and remove results. They overlap numerically with Repository's
     * REQUEST_FOR_* values 1 to 3, so code 2 means TV listing in one set and add failure in the
     * other; an int alone does not say which set it belongs to.
     */
    interface Base {

        int TV_EPISODE_ADDED_SUCCESS = 1;
        int TV_EPISODE_ADDED_FAILURE = 2;
        int TV_EPISODE_REMOVED_SUCCESS = 3;
        int TV_EPISODE_REMOVED_FAILURE = 4;
    }

    /**
     * Every view interface here except BaseView declares isActive.
     */
    interface SeeAllView {
        void setLoadingIndicator(boolean active);

        void onSeeAllDetailsAvailable(List<Category> categories);

        boolean isActive();

        void onAddToPlayListFailure(String message);
    }

    /**
     * The view behind movie, TV, music and spotlight screens, since the presenter's takeMovieView,
     * takeTvView, takeMusicView and takeSpotlightView all accept this type.
     */
    interface MediaView {
        void onContentListAvailable(final List<Category> contentList);

        void setLoadingIndicator(final boolean active);

        void onContentListNotAvailable(final String message);

        void showEmptyScreen();

        boolean isActive();

        void onAddToPlayListFailure(String message);

        void invokeMediaListingApi();

        void setInvokeMediaListingApi();
    }

    /**
     * Besides continue-watching content, this view also has callbacks for flight information being
     * available or not.
     */
    interface SpotlightView {
        void setLoadingIndicator(final boolean active);

        void onContinueWatchingContentListAvailable(final List<Item> contentList);

        void onContinueWatchingContentListNotAvailable();

        void onContentListFlightDataAvailable(final FlightInformation flightInformation);

        void onContentListFlightDataNotAvailable();

        boolean isActive();
    }

    interface PlaylistView {
        void setLoadingIndicator(final boolean active);

        void onContinueWatchingListAvailable(final List<Item> continueWatchingList);

        void onContinueWatchingListNotAvailable();

        boolean isActive();
    }

    interface PlaylistSeeAllView {
        void setLoadingIndicator(final boolean active);

        void onPlaylistSeeAllDataAvailable(final List<Item> playlistItems);

        void onPlaylistNotAvailable();

        boolean isActive();
    }

    interface SearchView {
        void onContentListAvailable(final List<Category> categoryList);

        boolean isActive();
    }

    /**
     * Screen-level callbacks for playlist sync and seat pairing: a sync confirmation dialog,
     * navigation to the connect-to-seat flow, unpair success or failure, and pairing lockout.
     */
    interface BaseView {
        void invokeCwPlayListSync();

        void displayDialogForPlaylistSyncConfirmation();

        void navigateConnectToSeatFlow();

        void onSeatUnPairingCompleted();

        void onSeatUnPairingFailed(String errorMessage);

        void onSeatPairLockout();
    }
}
