/*
 * Groups the interfaces that connect the Thales media list screen, its per-tab sub-views, its
 * presenter and its data layer. The presenter is handed a main View, per-media views and a
 * MediaListRepository through its take methods. Its drop methods let go of the filter and see-all
 * views again. Outcomes come back through ResponseHandler callbacks, and the remaining listener
 * interfaces carry clicks from item lists and playlists outward. None of the interfaces holds
 * state, and call order is left to implementers.
 */
package com.quavalor.krisworld.thales.medialist;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterContract;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListContract;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListContract;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllContract;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightContract;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListContract;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ThalesMediaListContract {

    /**
     * Screen-level operations the presenter drives. isWifiConnected is the only method here that
     * returns a value, so it is how the presenter queries connectivity from the view.
     */
    public interface View {

        void setUpOnlineUi();

        void setLoadingIndicator(boolean active);

        void triggerUpdatePlaylistFragment(String parentId);

        void showMessage(String message);

        void displayPromptRequestDialog();

        void attachRemoteControlToTheEndOfView();

        void removeRemoteControlFromTheEndOfView();

        /**
         * The current tab, whether the remote bar is shown and the latest remote command all
         * arrive in a single call.
         */
        void setUpRemoteControlView(String currentTab, boolean showRemoteBar, ThalesRemoteCommand remoteCommand);

        void redirectBackHome();

        void onServiceDrop();

        boolean isWifiConnected();

    }

    /**
     * Methods fall into view attachment (take and drop), lifecycle (onPause, onResume,
     * onSeeAllResume, onViewDestroy), data requests, and playback or pairing actions. Only
     * isPaired, isUnpairing and getRemoteCommandStatusPublishSubject return values.
     */
    public interface Presenter {

        void initialiseContentBrowsing();

        void takeView(View view);

        void takeMovieView(ThalesMovieListContract.MovieView movieView);

        void takeTVView(ThalesTvListContract.TvView tvView);

        void takeMusicView(ThalesMusicListContract.MusicView musicView);

        void takeSpotlightView(ThalesSpotlightContract.SpotlightView spotlightView);

        void takeSeeAllView(ThalesMediaListSeeAllContract.SeeAllView seeAllView);

        void takeFilterView(ThalesMediaListFilterContract.FilterView filterView);

        void takeRepository(MediaListRepository repository);

        void getFilterGenre(String mediaType);

        void getFilterAudio();

        void getFilterSubtitle();

        void onMovieSearchKeywordChanged(String searchKeyword);

        void onPause();

        void onResume();

        void onSeeAllResume();

        void getSpotlightMediaData();

        void refreshTrendingFetchData(String mediaType);

        void playMedia(String itemId, String category, String itemType, String title, List<Item> mediaList);

        void playMusic(String itemId, String category, boolean refreshTimeElapsed);

        /**
         * Parameter order differs from ChildItemListClickListener.setFavourite, where the category
         * comes first and itemId comes last. Code forwarding from one to the other must map
         * arguments by meaning, not by position.
         */
        void setFavourite(String tabCategory, String itemId, boolean favorite, String mediaType);

        void getSeeAllListForCategory(String parentId, String contentType);

        void updateUserPreferenceFilter(List<ThalesGenreResponse> thalesGenreDataList, String itemId, boolean isSelected);

        void resumePairingWithCookie();

        void sendPromptActionOk();

        void sendPromptActionNOk();

        void dropFilterView();

        void dropSeeAllView();

        void onViewDestroy();

        void unpair();

        boolean isPaired();

        boolean isUnpairing();

        void attachRemoteControlToTheEndOfView();

        void removeRemoteControlFromTheEndOfView();

        /**
         * A PublishSubject delivers only the commands emitted after a subscriber attaches, so a
         * subscriber that joins late misses earlier remote commands.
         */
        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();
    }

    /**
     * Callbacks through which the data side reports outcomes. Music, TV and movie each have a
     * success and a failure method. The spotlight sections, the genre filter and see-all report
     * success only, so a failed request there produces no callback from this interface.
     */
    public interface ResponseHandler {

        void onContentBrowsingInitialisedSuccess();

        void onContentBrowsingInitialiseFailed(String errorMessage);

        void onMusicResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesMusicResponse> filterAudio);

        void onMusicResponseFail();

        void onTvResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesTvResponse> filterAudio);

        void onTvResponseFail();

        void onMovieResponseSuccess(List<ThalesCategoryResponse> categories, List<ThalesMovieResponse> filterAudio);

        void onMovieResponseFail();

        void onSpotlightFlightDataSuccess(ThalesSpotlight thalesSpotlight);

        void onSpotlightRecommendedSuccess(List<Item> recommendedList);

        void onSpotlightContinueWatchingSuccess(List<Item> continueWatchingList);

        void onSpotlightPopularSuccess(List<Item> popularList);

        void onSpotlightTrendingSuccess(List<Item> trendingList);

        void onSpotlightExclusiveSuccess(List<Item> exclusiveList);

        void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> thalesGenreDataList, boolean fromFetchData);

        void onGetSeeAllListForCategorySuccess(List<ThalesMediaListSeeAllViewModel> mediaListSeeAllViewModelList);

    }

    /**
     * Lets the playlist side ask for a switch to the tab of the given media type.
     */
    public interface TabsNavigationListener {

        void navigateToTabsFromPlaylist(String mediaType);

    }

    public interface ChildItemListClickListener {

        void displayItemDetails(String mediaType, String itemId);

        void displaySeeAll(String categoryId, String thalesItemCategory);

        void setFavourite(String thalesItemCategory, String categoryId, boolean favourite, String itemId);

    }

    /**
     * displayPlaylistSeeAll takes the item category as an int, while
     * ChildItemListClickListener.displaySeeAll takes it as a String. A single handler serving both
     * needs a conversion between the two forms.
     */
    public interface PlaylistViewClickListener {

        void displayPlaylistSeeAll(String categoryId, int thalesItemCategory);

        void playlistViewStartPlaying(List<Item> list, String itemId);

    }

    /**
     * Starts playback of one continue-watching entry, identified by its media type and item id.
     */
    public interface PlaylistContinueWatchingListener {

        void continueWatchingIndividualItemPlay(String mediaType, String itemId);

    }

}
