/*
 * Serves movie, TV and music catalogue data for the in-flight entertainment screens, answering
 * each request either from the lists cached in ThalesMediaDataManager or by handing the request to
 * the connection manager, which reports back through the same ResponseHandler. Category requests
 * check the cache first, while see-all lists, filter preferences and spotlight rows are built from
 * cached data only. A shared CompositeDisposableManager collects the profile subscription here and
 * is passed into the connection manager's fetch and favourite calls. The spotlight poll is held in
 * its own field instead. onViewDestroy clears the cache and disposes both, so it must run when the
 * view goes away.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * One instance per activity scope, so the cache reset and disposal in onViewDestroy affect only
 * the screens of that activity.
 */
@ActivityScoped
public class ThalesMediaListRepository implements MediaListRepository {

    private final ThalesMediaDataManager thalesMediaDataManager;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    private final ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;
    private final KrisFlyerProfileRepository krisFlyerProvider;
    private final CompositeDisposableManager compositeDisposableManager;
    /**
     * Holds the spotlight polling subscription. At most one poll runs at a time, because a new
     * request disposes the previous one before starting.
     */
    private Disposable spotlightUpdateSubscription;

    /**
     * The CompositeDisposableManager given here is later passed to the connection manager, so its
     * subscriptions and this class's profile subscription are all disposed together in
     * onViewDestroy.
     */
    @Inject
    public ThalesMediaListRepository(final ThalesMediaDataManager thalesMediaDataManager, final CompositeDisposableManager compositeDisposableManager,
                                     final KrisFlyerProfileRepository krisFlyerProvider, final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, final ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
        this.thalesMediaDataManager = thalesMediaDataManager;
        this.compositeDisposableManager = compositeDisposableManager;
        this.krisFlyerProvider = krisFlyerProvider;
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        this.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
    }


    /**
     * Answers from the cache when movies are already loaded. Otherwise the connection manager
     * fetches them and calls responseHandler itself, so the caller gets onMovieResponseSuccess
     * either way but at different times.
     */
    @Override
    public void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler) {

        // A null list and an empty list both count as not loaded, so an empty catalogue triggers a
        // fresh fetch on every call.
        if (thalesMediaDataManager.getMovieList() == null || thalesMediaDataManager.getMovieList().isEmpty()) {

            thalesIFEConnectionManagerInterface.getMovieCategory(responseHandler, compositeDisposableManager);

        } else {
            responseHandler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(), thalesMediaDataManager.getMovieList());
        }

    }

    /**
     * Builds the see-all rows for one genre of one media type from the filtered lists only and
     * never fetches. An unknown categoryName matches no case and delivers an empty list.
     */
    @Override
    public void getSeeAllListForCategory(ThalesMediaListContract.ResponseHandler responseHandler, String genreName, String categoryName) {
        List<ThalesMediaListSeeAllViewModel> thalesMediaListSeeAllViewModelList = new ArrayList<>();
        // Used only by the Exclusive and Popular branches to drop repeated ids. For example, two
        // exclusive movies both with cmi "A" produce one row, not two.
        HashSet<String> seeAllMovieIds = new HashSet<>();
        // categoryName must not be null, because a switch on a null String throws
        // NullPointerException; the case labels are matched exactly, so "movie" matches nothing.
        switch (categoryName) {
            case "Movie":
                if (thalesMediaDataManager.getFilteredMovieList() != null && !thalesMediaDataManager.getFilteredMovieList().isEmpty()) {
                    for (ThalesMovieResponse movieData : thalesMediaDataManager.getFilteredMovieList()) {
                        // "Exclusive" and "Popular" are matched ignoring case and select by flag
                        // rather than by genre, whereas any other genreName goes to the exact
                        // genre match below.
                        if (genreName.equalsIgnoreCase("Exclusive")) {
                            if (movieData.isExclusive()) {
                                if (!seeAllMovieIds.contains(movieData.getCmi())) {
                                    seeAllMovieIds.add(movieData.getCmi());
                                    // The movie Exclusive and Popular rows carry the fixed
                                    // lowercase labels "exclusive" and "popular" rather than the
                                    // caller's genreName.
                                    thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(movieData.getTitle(), movieData.getPed_thumbnail(), movieData.getVod_id(), movieData.isFavourite(), "exclusive", "Movie", movieData.getCmi(), movieData.getImageSource(), movieData.getElapsedTime(), movieData.getRuntime()));
                                }
                            }
                        } else if (genreName.equalsIgnoreCase("Popular")) {
                            if (movieData.isPopular()) {
                                if (!seeAllMovieIds.contains(movieData.getCmi())) {
                                    seeAllMovieIds.add(movieData.getCmi());
                                    thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(movieData.getTitle(), movieData.getPed_thumbnail(), movieData.getVod_id(), movieData.isFavourite(), "popular", "Movie", movieData.getCmi(), movieData.getImageSource(), movieData.getElapsedTime(), movieData.getRuntime()));
                                }
                            }
                        } else {
                            // Exact, case-sensitive comparison with no duplicate check, so a movie
                            // listed twice in the filtered list appears twice here.
                            if (movieData.getCategory().getGenre_name().equals(genreName)) {
                                thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(movieData.getTitle(), movieData.getPed_thumbnail(), movieData.getVod_id(), movieData.isFavourite(), genreName, "Movie", movieData.getCmi(), movieData.getImageSource(), movieData.getElapsedTime(), movieData.getRuntime()));
                            }
                        }
                    }
                }
                break;

            case "TV":
                if (thalesMediaDataManager.getFilteredTvList() != null && !thalesMediaDataManager.getFilteredTvList().isEmpty()) {
                    for (ThalesTvResponse tvData : thalesMediaDataManager.getFilteredTvList()) {
                        if (genreName.equalsIgnoreCase("Exclusive")) {
                            if (tvData.isExclusive()) {
                                if (!seeAllMovieIds.contains(tvData.getSeries_id())) {
                                    seeAllMovieIds.add(tvData.getSeries_id());
                                    // TV rows use the series id both as the media id and as the
                                    // content id, with zero elapsed time and an empty runtime,
                                    // because series carry no playback progress here.
                                    thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(tvData.getSeries_title(), tvData.getPed_series_thumbnail(), tvData.getSeries_id(), tvData.isFavourite(), genreName, "TV", tvData.getSeries_id(), tvData.getImageSource(), 0.0F, ""));
                                }
                            }
                        } else if (genreName.equalsIgnoreCase("Popular")) {
                            if (tvData.isPopular()) {
                                if (!seeAllMovieIds.contains(tvData.getSeries_id())) {
                                    seeAllMovieIds.add(tvData.getSeries_id());
                                    thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(tvData.getSeries_title(), tvData.getPed_series_thumbnail(), tvData.getSeries_id(), tvData.isFavourite(), genreName, "TV", tvData.getSeries_id(), tvData.getImageSource(), 0.0F, ""));
                                }
                            }
                        } else {
                            // Same exact genre match as movies; there is no Exclusive or Popular
                            // handling for music below, so those names simply match no music
                            // genre.
                            if (tvData.getCategory().getGenre_name().equals(genreName)) {
                                thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(tvData.getSeries_title(), tvData.getPed_series_thumbnail(), tvData.getSeries_id(), tvData.isFavourite(), genreName, "TV", tvData.getSeries_id(), tvData.getImageSource(), 0.0F, ""));
                            }
                        }
                    }
                }
                break;

            case "Music":
                if (thalesMediaDataManager.getFilteredMusicList() != null && !thalesMediaDataManager.getFilteredMusicList().isEmpty()) {
                    for (ThalesMusicResponse musicData : thalesMediaDataManager.getFilteredMusicList()) {
                        if (musicData.getCategory().getGenre_name().equals(genreName)) {
                            // Music rows use cms_id as the media id and cmi as the content id,
                            // unlike movies, which pass vod_id and cmi.
                            thalesMediaListSeeAllViewModelList.add(new ThalesMediaListSeeAllViewModel(musicData.getTitle(), musicData.getPed_thumbnail(), musicData.getCms_id(), musicData.isFavourite(), genreName, "Music", musicData.getCmi(), musicData.getImageSource(), 0.0F, ""));
                        }
                    }
                }
                break;
        }

        // Always called, also when the filtered list was null or empty, so the view can clear an
        // old list.
        responseHandler.onGetSeeAllListForCategorySuccess(thalesMediaListSeeAllViewModelList);
    }


    /**
     * Same cache-or-fetch rule as getMovieCategory, applied to the music list.
     */
    @Override
    public void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler) {
        if (thalesMediaDataManager.getMusicList() == null || thalesMediaDataManager.getMusicList().isEmpty()) {
            thalesIFEConnectionManagerInterface.getMusicCategory(responseHandler, compositeDisposableManager);
        } else {
            responseHandler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(), thalesMediaDataManager.getMusicList());
        }
    }

    /**
     * Same cache-or-fetch rule as getMovieCategory, applied to the TV list.
     */
    @Override
    public void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler) {

        if (thalesMediaDataManager.getTvList() == null || thalesMediaDataManager.getTvList().isEmpty()) {
            thalesIFEConnectionManagerInterface.getTvCategory(responseHandler, compositeDisposableManager);
        } else {
            responseHandler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(), thalesMediaDataManager.getTvList());
        }

    }

    /**
     * The handler is called only when a saved genre filter exists for this category. When the list
     * is empty, no callback follows, and the caller keeps its current filter state.
     */
    @Override
    public void getUserPreferenceFilterGenre(ThalesMediaListContract.ResponseHandler responseHandler, String category) {
        if (!thalesMediaDataManager.getUserPreferenceFilterGenre(category).isEmpty()) {
            responseHandler.onUserPreferenceFilterGenreSuccess(thalesMediaDataManager.getUserPreferenceFilterGenre(category), thalesMediaDataManager.getUserPreferenceFilterSortBy(category));
        }
    }

    @Override
    public void updateUserPreferenceFilterGenre(List<ThalesGenreResponse> thalesGenreResponseList, String category, boolean showUserPreference) {
        thalesMediaDataManager.setUserPreferenceFilterGenre(thalesGenreResponseList, category, showUserPreference);
    }

    /**
     * The connection manager performs the change and receives compositeDisposableManager, so an
     * unfinished request is disposed together with this view.
     */
    @Override
    public void setFavourite(String mediaId, String mediaType, boolean state, String thumbnailUrl) {
        thalesIFEConnectionManagerInterface.setFavourite(mediaId, mediaType, state, thumbnailUrl, compositeDisposableManager);
    }

    /**
     * Starts content browsing and, in parallel, reads the frequent-flyer profile so the membership
     * number can be passed to the connection manager.
     */
    @Override
    public void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler) {

        Disposable disposable = krisFlyerProvider.getProfile()
                .subscribe(

                        info -> {
                            KrisFlyerProfile krisFlyerProfile = info.getKrisFlyerProfile();
                            boolean isLoggedIn = info.isLoggedIn();

                            if (krisFlyerProfile != null) {
                                TLog.wtf("loggedIn " + isLoggedIn + " email " + krisFlyerProfile.getEmailAddress() + " FrequentFlyerNumber " + krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
                            } else {
                                TLog.wtf("kfnull");
                            }

                            // The number is pushed only for a logged-in profile. Because the
                            // profile arrives through a subscription, this may happen after
                            // initialiseContentBrowsing below has already started.
                            if (isLoggedIn) {
                                thalesIFEConnectionManagerInterface.setKfNumber(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
                            }

                        },
                        throwable -> TLog.wtf("getProfile error " + throwable.getMessage())

                );

        // Registered with the shared manager so onViewDestroy disposes it if the profile has not
        // arrived yet.
        compositeDisposableManager.add(disposable);
        thalesIFEConnectionManagerInterface.initialiseContentBrowsing(responseHandler);
    }

    @Override
    public void refreshTrendingData() {
        thalesIFEConnectionManagerInterface.refreshTrendingData();
    }

    /**
     * Clears the cached catalogue, so the next category request fetches again. It also disposes
     * the shared subscriptions and stops any spotlight poll still running.
     */
    @Override
    public void onViewDestroy() {
        thalesMediaDataManager.resetValues();
        compositeDisposableManager.dispose();
        if (spotlightUpdateSubscription != null) {
            spotlightUpdateSubscription.dispose();
            spotlightUpdateSubscription = null;
        }
    }

    /**
     * The subscription is kept in its own field rather than in compositeDisposableManager. It is
     * disposed by the tick below, by a later call to this method, and by onViewDestroy.
     */
    @Override
    public void getSpotlightMediaData(ThalesMediaListContract.ResponseHandler responseHandler) {

        // Polls every second until the data is no longer refreshing, then delivers the spotlight data once
        if (spotlightUpdateSubscription != null) {
            spotlightUpdateSubscription.dispose();
        }
        spotlightUpdateSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        second -> {
                            second += 1;
                            // While the data manager reports a refresh in progress, each tick does
                            // nothing, so the poll continues every second for as long as
                            // refreshing stays true.
                            if (thalesMediaDataManager.isDataRefreshing() == false) {

                                if (responseHandler != null) {
                                    // Continue-watching items come from local storage and are
                                    // passed through the data manager to match them with catalogue
                                    // entries before delivery.
                                    List<Item> continueWatchingLocalItemList = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
                                    responseHandler.onSpotlightContinueWatchingSuccess(thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(continueWatchingLocalItemList));
                                    responseHandler.onSpotlightExclusiveSuccess(thalesMediaDataManager.getAllExclusiveItem());
                                    responseHandler.onSpotlightPopularSuccess(thalesMediaDataManager.getAllPopularItem());
                                    responseHandler.onSpotlightTrendingSuccess(thalesMediaDataManager.getAllTrendingItem());
                                    responseHandler.onSpotlightRecommendedSuccess(thalesMediaDataManager.getAllRecommendedItem());
                                }

                                // Stops the poll after one delivery. The first tick comes one
                                // second after subscribe, by which time the field holds this
                                // subscription.
                                if (spotlightUpdateSubscription != null) {
                                    spotlightUpdateSubscription.dispose();
                                    spotlightUpdateSubscription = null;
                                }
                            }
                        });
    }


    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }


    /**
     * Returns the filtered movie list directly from the data manager, with no cache check or
     * fetch.
     */
    @Override
    public List<ThalesMovieResponse> getMovieListTest() {
        return thalesMediaDataManager.getFilteredMovieList();
    }

    @Override
    public List<ThalesCategoryResponse> getMovieCategoryTest() {
        return thalesMediaDataManager.getMovieCategories();
    }

    /**
     * True only when all six collections (movie, music and TV categories and lists) are non-null
     * and non-empty and the connection manager reports no fetch in progress.
     */
    @Override
    public boolean isAllDataFetched() {
        return ((thalesMediaDataManager.getMovieCategories() != null && !thalesMediaDataManager.getMovieCategories().isEmpty()))
                && (thalesMediaDataManager.getMusicCategories() != null && !thalesMediaDataManager.getMusicCategories().isEmpty()) &&
                (thalesMediaDataManager.getTvCategories() != null && !thalesMediaDataManager.getTvCategories().isEmpty()) &&
                (thalesMediaDataManager.getMovieList() != null && !thalesMediaDataManager.getMovieList().isEmpty()) &&
                (thalesMediaDataManager.getMusicList() != null && !thalesMediaDataManager.getMusicList().isEmpty()) &&
                (thalesMediaDataManager.getTvList() != null && !thalesMediaDataManager.getTvList().isEmpty()) && !thalesIFEConnectionManagerInterface.isFetchingData();


    }

    /**
     * Clearing the cache before calling getMovieCategory makes its empty-list check fail, so the
     * movie data is fetched again instead of being served from memory.
     */
    @Override
    public void refreshTrendingFetchDataMovie(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataMovie");
        refreshTrendingData();
        // Must come before getMovieCategory; with the order swapped, the old cached movies would
        // be returned.
        thalesMediaDataManager.clearMovieCategoriesAndMovieList();
        getMovieCategory(responseHandler);
    }

    /**
     * Same clear-then-fetch sequence as the movie refresh, for music.
     */
    @Override
    public void refreshTrendingFetchDataMusic(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataMusic");
        refreshTrendingData();
        thalesMediaDataManager.clearMusicCategoriesAndMusicList();
        getMusicCategory(responseHandler);
    }

    /**
     * Same clear-then-fetch sequence as the movie refresh, for TV.
     */
    @Override
    public void refreshTrendingFetchDataTv(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataTv");
        refreshTrendingData();
        thalesMediaDataManager.clearTvCategoriesAndTvList();
        getTvCategory(responseHandler);
    }

    /**
     * Only clears the cached data; responseHandler is unused, so new data arrives only when the
     * view requests categories again.
     */
    @Override
    public void onSeatLoggedInStatusChanged(ThalesMediaListContract.ResponseHandler responseHandler) {
        this.thalesMediaDataManager.resetValues();
    }

    @Override
    public void unpair() {
        thalesIFEConnectionManagerInterface.unpair();
    }

    /**
     * Returns false rather than throwing when no connection manager was injected.
     */
    @Override
    public boolean isPedPaired() {
        return thalesIFEConnectionManagerInterface != null && thalesIFEConnectionManagerInterface.isPedPaired();
    }

    @Override
    public void resumePairingWithCookie() {
        thalesIFEConnectionManagerInterface.resumePairingWithCookie();
    }

    @Override
    public boolean isMediaPlaying(){
        return thalesIFEConnectionManagerInterface.isMediaPlaying();
    }

    @Override
    public void sendPromptAction(boolean hideOSKband) {
        thalesIFEConnectionManagerInterface.sendPromptAction(hideOSKband);
    }

    @Override
    public boolean isBusinessClass(){
        return thalesIFEConnectionManagerInterface.isBusinessClass();
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
    }


    /**
     * Flight data is read synchronously from the connection manager and delivered at once on the
     * caller's thread.
     */
    @Override
    public void getSpotlightFlightData(ThalesMediaListContract.ResponseHandler responseHandler) {
        responseHandler.onSpotlightFlightDataSuccess(thalesIFEConnectionManagerInterface.getSpotlightFlightData());
    }

}
