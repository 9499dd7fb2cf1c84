/*
 * Coordinates a media browsing screen: it relays user actions on the movie, music, TV, see-all,
 * filter and spotlight views to a repository and a media-player command interface, then routes the
 * repository's callbacks back to whichever of those views is still attached. Views and the
 * repository arrive through the take methods after construction, and each callback checks its own
 * view for null so that late results after a view is dropped go nowhere. Startup runs as a chain:
 * initialiseContentBrowsing leads to onContentBrowsingInitialisedSuccess, which runs
 * fetchAllContent, which on first launch polls once a second until all data is fetched. Clearing
 * isLaunch at that point unblocks cookie pairing resumes and the remote-control setup in onResume.
 * Every Rx subscription is added to one composite that onViewDestroy disposes.
 */
package com.quavalor.krisworld.thales.medialist.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterContract;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListContract;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListContract;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllContract;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightContract;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * One instance per activity scope, acting both as the presenter the views call and as the response
 * handler the repository calls back, which is why repository requests pass this.
 */
@ActivityScoped
public class ThalesMediaListPresenter implements ThalesMediaListContract.Presenter,
        ThalesMediaListContract.ResponseHandler {

    /**
     * Holds every Rx subscription made here, including the callback stream from takeView, so one
     * dispose in onViewDestroy ends them all.
     */
    private final CompositeDisposableManager mDisposable;
    private final ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    private ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    private ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    private ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    private ThalesMediaListContract.View view;
    private ThalesMovieListContract.MovieView movieView;
    private ThalesMusicListContract.MusicView musicView;
    private ThalesTvListContract.TvView tvView;
    private ThalesMediaListSeeAllContract.SeeAllView seeAllView;
    private ThalesMediaListFilterContract.FilterView filterView;
    private ThalesSpotlightContract.SpotlightView spotlightView;
    /**
     * Set only through takeRepository, so any method that reads it before that call fails with a
     * NullPointerException.
     */
    private MediaListRepository mediaListRepository;

    /**
     * Ticks counted by the one-second polling in unpairRedirectBackHome. It is reset to 0 once the
     * delay ends, and setCountDownTime can preset it to shorten the wait.
     */
    private int countDownTime = 0;

    /**
     * Set by unpair and read through isUnpairing. Nothing in this class clears it.
     */
    private boolean isUnpair = false;
    /**
     * True until the first checkDataFetched poll completes. While it is true,
     * resumePairingWithCookie does nothing, the onResume wait keeps polling, and fetchAllContent
     * starts the data-fetched check.
     */
    private boolean isLaunch = true;
    /**
     * Set on a successful content browsing initialisation or through the setter. The
     * remote-control setup in onResume waits for it.
     */
    private boolean isContentBrowsingInitialised = false;

    /**
     * Receives only the long-lived collaborators. The views and the repository are attached later,
     * so they are all null right after construction.
     */
    @Inject
    public ThalesMediaListPresenter(CompositeDisposableManager mDisposable,
                                    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface,
                                    ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
                                    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory,
                                    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface,
                                    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.mDisposable = mDisposable;
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
        this.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
        this.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
        this.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }

    private void increaseCountDownTimer() {
        countDownTime++;
    }

    private int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    private void resetCountDownTime() {
        this.countDownTime = 0;
    }


    /**
     * Stores the main view and subscribes to the callback handler's stream, handling each code on
     * the main thread. Each known code maps to one action, and codes not listed in the switch are
     * ignored.
     */
    @Override
    public void takeView(ThalesMediaListContract.View view) {
        this.view = view;
        this.mDisposable.add(
                thalesCallbackHandlerInterface.callbackPublishSubject()
                        .observeOn(thalesSchedulerProviderInterface.mainThread())
                        .subscribe(command -> {
                            // callback codes emitted by the callback handler
                            switch (command) {
                                case 9229:
                                    view.setLoadingIndicator(true);
                                    break;
                                case 2992:
                                    view.setLoadingIndicator(false);
                                    view.setUpOnlineUi();
                                    break;
                                case 2299:
                                    unpairRedirectBackHome();
                                    break;
                                case 2929:
                                    onSeatLoggedInStatusChanged();
                                    break;
                                // The stored pairing cookie is resumed only while the view reports
                                // Wi-Fi, and resumePairingWithCookie itself also does nothing
                                // during launch.
                                case 9292:
                                    if (view.isWifiConnected()) {
                                        resumePairingWithCookie();
                                    }
                                    break;
                                case 9922:
                                    view.displayPromptRequestDialog();
                                    break;
                            }
                        }));
    }

    @Override
    public void takeMovieView(ThalesMovieListContract.MovieView movieView) {
        this.movieView = movieView;
    }

    @Override
    public void takeMusicView(ThalesMusicListContract.MusicView musicView) {
        this.musicView = musicView;
    }

    @Override
    public void takeTVView(ThalesTvListContract.TvView tvView) {
        this.tvView = tvView;
    }

    @Override
    public void takeSeeAllView(ThalesMediaListSeeAllContract.SeeAllView seeAllView) {
        this.seeAllView = seeAllView;
    }

    @Override
    public void takeFilterView(ThalesMediaListFilterContract.FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void takeSpotlightView(ThalesSpotlightContract.SpotlightView spotlightView) {
        this.spotlightView = spotlightView;
    }

    @Override
    public void takeRepository(MediaListRepository mediaListRepository) {
        this.mediaListRepository = mediaListRepository;
    }

    /**
     * Nulls every view first, so repository callbacks arriving afterwards hit the null checks and
     * return. It then pauses both remote interfaces, lets the repository release its resources,
     * and disposes all subscriptions, including the callback stream.
     */
    @Override
    public void onViewDestroy() {
        view = null;
        movieView = null;
        musicView = null;
        tvView = null;
        seeAllView = null;
        filterView = null;
        spotlightView = null;

        thalesCallbackHandlerInterface.onPause();
        thalesMediaPlayerRemoteCommandInterface.onPause();

        mediaListRepository.onViewDestroy();
        mDisposable.dispose();
    }

    /**
     * Shows the see-all loading indicator before the request. onGetSeeAllListForCategorySuccess
     * hides it again when the list arrives.
     */
    @Override
    public void getSeeAllListForCategory(String type, String category) {
        seeAllView.setLoadingIndicator(true);
        mediaListRepository.getSeeAllListForCategory(this, type, category);
    }

    @Override
    public void unpair() {
        mediaListRepository.unpair();
        isUnpair = true;
    }

    /**
     * Waits about two seconds and then sends the user home if the device is no longer paired. It
     * shows the loading indicator first, then polls once a second through repeatWhen, and the
     * filter counts ticks until the count reaches 3.
     */
    private void unpairRedirectBackHome() {
        this.mDisposable.add(
                Observable.just(getCountDownTime() >= 3)
                        .doOnSubscribe(disposable -> showLoadingIndicator())
                        .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                        .filter(aBoolean -> {
                            // Worked example from a count of 0: the first pass makes it 1 and is
                            // rejected, one second later it becomes 2, and a second later it
                            // becomes 3 and passes. firstElement then takes that item and ends the
                            // polling.
                            TLog.wtf("count down before unpair : " + getCountDownTime());
                            increaseCountDownTimer();
                            return getCountDownTime() >= 3;
                        })
                        .subscribeOn(thalesSchedulerProviderInterface.computation())
                        .observeOn(thalesSchedulerProviderInterface.mainThread())
                        .firstElement()
                        .subscribe(aBoolean -> {
                            // Resets the count so the next unpair wait starts from 0. Redirecting
                            // only when the repository no longer reports a paired device skips the
                            // redirect if pairing was restored during the wait.
                            resetCountDownTime();
                            if (!mediaListRepository.isPedPaired()) {
                                if (view != null) {
                                    view.redirectBackHome();
                                }
                            }
                        }));
    }

    @Override
    public void getFilterGenre(String type) {
        mediaListRepository.getUserPreferenceFilterGenre(this, type);
    }

    @Override
    public void getFilterAudio() {

    }

    @Override
    public void getFilterSubtitle() {

    }

    /**
     * The selected genres, the media type and the already-fetched flag are handed straight to the
     * repository. No view state changes here.
     */
    @Override
    public void updateUserPreferenceFilter(List<ThalesGenreResponse> selectedList, String mediaType, boolean isAlreadyFetched) {
        mediaListRepository.updateUserPreferenceFilterGenre(selectedList, mediaType, isAlreadyFetched);
    }

    @Override
    public void dropFilterView() {
        filterView = null;
    }

    @Override
    public void dropSeeAllView() {
        seeAllView = null;
    }

    /**
     * Picks a loading indicator by media type: the music or TV list if attached, otherwise the
     * see-all view. Other media types show no indicator, but the favourite request is still sent
     * to the repository for every type.
     */
    @Override
    public void setFavourite(String mediaType, String mediaId, boolean isFavourite, String source) {
        switch (mediaType) {
            case "Music":
                if (musicView != null) {
                    musicView.setLoadingIndicator(true);
                } else if (seeAllView != null) {
                    seeAllView.setLoadingIndicator(true);
                }
                break;
            case "TV":
                if (tvView != null) {
                    tvView.setLoadingIndicator(true);
                } else if (seeAllView != null) {
                    seeAllView.setLoadingIndicator(true);
                }
                break;
        }
        mediaListRepository.setFavourite(mediaType, mediaId, isFavourite, source);
    }

    /**
     * Starts the startup chain. The repository reports back through
     * onContentBrowsingInitialisedSuccess or onContentBrowsingInitialiseFailed.
     */
    @Override
    public void initialiseContentBrowsing() {
        mediaListRepository.initialiseContentBrowsing(this);
    }

    @Override
    public boolean isPaired() {
        return mediaListRepository.isPedPaired();
    }

    /**
     * Does nothing without an attached spotlight view, so no request is made whose results could
     * not be shown. The continue-watching callback hides the indicator.
     */
    @Override
    public void getSpotlightMediaData() {
        if (spotlightView != null) {
            spotlightView.setLoadingIndicator(true);
            mediaListRepository.getSpotlightMediaData(this);
        }
    }

    /**
     * Resumes both remote interfaces. If media is playing while the main view is attached, it
     * polls once a second until launch has finished and content browsing is initialised, then
     * builds the remote-control bar from the playing type, the audio/video state and the metadata.
     */
    @Override
    public void onResume() {
        thalesMediaPlayerRemoteCommandInterface.onResume();
        thalesCallbackHandlerInterface.onResume();
        if (view != null) {
            if (isMediaPlaying()) {
                this.mDisposable.add(
                        Observable.just(!isLaunch)
                                .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                                .filter(aBoolean -> !isLaunch && isContentBrowsingInitialised)
                                .subscribeOn(thalesSchedulerProviderInterface.computation())
                                .observeOn(thalesSchedulerProviderInterface.mainThread())
                                .firstElement()
                                .subscribe(aBoolean -> {
                                    // aBoolean holds the value of !isLaunch captured when onResume
                                    // ran, not the value at the moment the filter passed.
                                    TLog.wtf("onResume : when playing media need fetch item, content browsing initialise and complete"
                                            + " isLaunch : " + aBoolean
                                            + "  timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
                                    view.setUpRemoteControlView(getPlayingMediaType(), mediaListRepository.isAudioVideoPlaying(), getPlayingMediaMetadata());
                                }));
            }
        }
    }

    /**
     * The see-all view sets up its remote control immediately, without the launch and
     * initialisation wait that onResume uses.
     */
    @Override
    public void onSeeAllResume() {
        if (seeAllView != null) {
            if (isMediaPlaying()) {
                seeAllView.setUpRemoteControlView(getPlayingMediaType(), mediaListRepository.isAudioVideoPlaying(), getPlayingMediaMetadata());
            }
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return mediaListRepository.getRemoteCommandStatusPublishSubject();
    }


    @Override
    public void playMedia(String mediaType, String url, String mediaId, String duration, List<Item> thalesContinueWatchingItemsResponseList) {
        thalesMediaPlayerRemoteCommandInterface.playMedia(mediaType, url, mediaId, duration, thalesContinueWatchingItemsResponseList);
    }

    @Override
    public void playMusic(String mediaId, String parentId, boolean isPlaylist) {
        // parentId is parsed as a decimal integer, so a null or non-numeric value throws
        // NumberFormatException before any command is sent.
        thalesMediaPlayerRemoteCommandInterface.playMusic(mediaId, Integer.valueOf(parentId), isPlaylist);
    }

    @Override
    public void sendPromptActionOk() {
        mediaListRepository.sendPromptAction(true);
    }

    @Override
    public void sendPromptActionNOk() {
        mediaListRepository.sendPromptAction(false);
    }

    /**
     * Syncs local preferences only while paired, showing the loading indicator during the sync.
     * checkDataFetched calls it once, on first launch.
     */
    private void getPrefAndSyncWithLocal() {
        if (mediaListRepository.isPedPaired()) {
            showLoadingIndicator();
            thalesPreferenceDataManagerInterface.syncLocalOnGroundPreferenceIntoJsonAndSendOver();
        }
    }

    /**
     * Ignored until the first data-fetched check has cleared isLaunch, so callback code 9292 has
     * no effect during startup.
     */
    @Override
    public void resumePairingWithCookie() {
        if (!isLaunch) {
            TLog.wtf("resumePairingWithCookie");
            showLoadingIndicator();
            mediaListRepository.resumePairingWithCookie();
        }
    }

    /**
     * Filters the repository's test movie list by title and rebuilds the movie view models. The
     * whole chain has no scheduler, so it runs synchronously on the calling thread.
     */
    @Override
    public void onMovieSearchKeywordChanged(String query) {
        Observable<List<ThalesCategoryResponse>> movieCategory = Observable.just(mediaListRepository.getMovieCategoryTest());

        Observable<ThalesMovieResponse> movieListObservable = Observable.fromIterable(mediaListRepository.getMovieListTest());

        // An empty query keeps every movie. Otherwise titles are matched case-insensitively
        // against the trimmed query, so " Star " matches "Lone Star". A query of only spaces
        // passes the length check, trims to an empty string and so matches every title.
        if (query.length() > 0) {
            Observable<ThalesMovieResponse> movieResponseStream = movieListObservable
                    .filter(movieResponse -> movieResponse.getTitle().toLowerCase().contains(query.trim().toLowerCase()));
            movieListObservable = movieResponseStream;
        }

        // Zip pairs the single category list with the filtered movies collected into one list. The
        // factory turns the pair into view models, and an empty result leaves the movie view
        // unchanged.
        Disposable movieSearchView = Observable.zip(movieCategory, movieListObservable.toList().toObservable(),
                thalesMediaListViewModelFactory::generateCatalogViewModelMovie)
                .subscribe(thalesMediaListViewModels -> {
                    if (!thalesMediaListViewModels.isEmpty()) {
                        movieView.displayMovieViewModel(thalesMediaListViewModels);
                    }
                });

        this.mDisposable.add(movieSearchView);
    }

    /**
     * Of the spotlight callbacks, only this one hides the spotlight loading indicator that
     * getSpotlightMediaData showed.
     */
    @Override
    public void onSpotlightContinueWatchingSuccess(List<Item> continueWatchingList) {
        if (spotlightView == null) {
            return;
        }
        spotlightView.displayContinueWatching(continueWatchingList);
        spotlightView.setLoadingIndicator(false);
    }

    @Override
    public void onSpotlightExclusiveSuccess(List<Item> exclusiveList) {
        if (spotlightView == null) {
            return;
        }
        spotlightView.displayExclusive(exclusiveList);
    }

    @Override
    public void onSpotlightPopularSuccess(List<Item> popularList) {
        if (spotlightView == null) {
            return;
        }
        spotlightView.displayPopular(popularList);
    }

    @Override
    public void onSpotlightRecommendedSuccess(List<Item> recommendedList) {
        if (spotlightView == null) {
            return;
        }
        spotlightView.displayRecommended(recommendedList);
    }

    @Override
    public void onSpotlightTrendingSuccess(List<Item> trendingList) {
        if (spotlightView == null) {
            return;
        }
        spotlightView.displayTrending(trendingList);
    }

    @Override
    public void onSpotlightFlightDataSuccess(ThalesSpotlight thalesSpotlight) {
        if (spotlightView != null) {
            spotlightView.displaySpotlight(thalesSpotlight);
        }
    }

    /**
     * Displays the lists, hides the movie loading indicator and asks the main view to refresh its
     * playlist fragment for the "Movie" type. Music and TV below follow the same pattern with
     * their own type strings.
     */
    @Override
    public void onMovieResponseSuccess(List<ThalesCategoryResponse> movieCategoryRawResponseList, List<ThalesMovieResponse> movieRawResponseList) {
        if (movieView == null) {
            return;
        }
        movieView.displayMovieList(movieCategoryRawResponseList, movieRawResponseList);
        movieView.setLoadingIndicator(false);
        view.triggerUpdatePlaylistFragment("Movie");
    }

    /**
     * The failure is passed to the movie view, which handles its own state. The loading indicator
     * is not changed here.
     */
    @Override
    public void onMovieResponseFail() {
        if (movieView == null) {
            return;
        }
        movieView.onMovieResponseFail();
    }

    @Override
    public void onGetSeeAllListForCategorySuccess(List<ThalesMediaListSeeAllViewModel> eamsWsItemsResponse) {
        if (seeAllView == null) {
            return;
        }
        seeAllView.setLoadingIndicator(false);
        seeAllView.displaySeeAll(eamsWsItemsResponse);
    }

    @Override
    public void onMusicResponseSuccess(List<ThalesCategoryResponse> musicCategoryRawResponseList, List<ThalesMusicResponse> musicRawResponseList) {
        if (musicView == null) {
            return;
        }
        musicView.displayMusicList(musicCategoryRawResponseList, musicRawResponseList);
        musicView.setLoadingIndicator(false);
        view.triggerUpdatePlaylistFragment("Music");
    }

    @Override
    public void onMusicResponseFail() {
        if (musicView == null) {
            return;
        }
        musicView.onMusicResponseFail();
    }

    @Override
    public void onTvResponseSuccess(List<ThalesCategoryResponse> tvCategoryRawResponseList, List<ThalesTvResponse> tvRawResponseList) {
        if (tvView == null) {
            return;
        }
        tvView.displayTvList(tvCategoryRawResponseList, tvRawResponseList);
        tvView.setLoadingIndicator(false);
        view.triggerUpdatePlaylistFragment("TV");
    }

    @Override
    public void onTvResponseFail() {
        if (tvView == null) {
            return;
        }
        tvView.onTvResponseFail();
    }

    @Override
    public void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> filterViewModel, boolean isAlreadyFetched) {
        if (filterView == null) {
            return;
        }
        filterView.onUserPreferenceFilterGenreSuccess(filterViewModel, isAlreadyFetched);
    }

    /**
     * Marks initialisation done before fetching, so the onResume wait can pass once launch also
     * finishes.
     */
    @Override
    public void onContentBrowsingInitialisedSuccess() {
        isContentBrowsingInitialised = true;
        fetchAllContent();
    }

    /**
     * Shows the repository's error text and then tells the view the service dropped. Nothing
     * happens if the main view is already gone.
     */
    @Override
    public void onContentBrowsingInitialiseFailed(String e) {
        if (view == null) {
            return;
        }
        view.showMessage(e);
        view.onServiceDrop();
    }

    /**
     * Polls the repository once a second until it reports all data fetched, then handles the first
     * pass. It loads spotlight media if that view is attached, refreshes the "Continue Watching"
     * playlist, syncs preferences on launch, and clears isLaunch.
     */
    private void checkDataFetched() {
        TLog.wtf("checkDataFetched timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
        // The emitted string is only a tick. The filter re-checks the repository on every
        // repetition, and firstElement stops the polling at the first pass.
        Disposable subscribe = Observable.just("interval")
                .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                .filter(aBoolean -> mediaListRepository.isAllDataFetched())
                .subscribeOn(thalesSchedulerProviderInterface.computation())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .firstElement()
                .subscribe(aBoolean -> {
                    TLog.wtf("repeatWhen mediaListRepository isAllDataFetched : " + mediaListRepository.isAllDataFetched()
                            + " timestamp : " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
                    if (spotlightView != null) {
                        getSpotlightMediaData();
                    }
                    view.triggerUpdatePlaylistFragment("Continue Watching");
                    if (isLaunch) {
                        getPrefAndSyncWithLocal();
                    }
                    // Clearing this flag ends the launch phase. Later fetchAllContent calls skip
                    // this check, and resumePairingWithCookie and the onResume wait stop being
                    // blocked.
                    isLaunch = false;
                });
        mDisposable.add(subscribe);
    }

    @Override
    public void attachRemoteControlToTheEndOfView() {
        if (view != null) {
            view.attachRemoteControlToTheEndOfView();
        }
    }

    @Override
    public void removeRemoteControlFromTheEndOfView() {
        if (view != null) {
            view.removeRemoteControlFromTheEndOfView();
        }
    }

    /**
     * Refreshes trending data only while paired, and only for the type whose view is attached.
     * "Movie", "Music" and "TV" are recognised, and any other type is ignored.
     */
    @Override
    public void refreshTrendingFetchData(String type) {
        if (mediaListRepository.isPedPaired()) {
            switch (type) {
                case "Movie":
                    if (movieView != null) {
                        movieView.setLoadingIndicator(true);
                        mediaListRepository.refreshTrendingFetchDataMovie(this);
                    }
                    break;
                case "Music":
                    if (musicView != null) {
                        musicView.setLoadingIndicator(true);
                        mediaListRepository.refreshTrendingFetchDataMusic(this);
                    }
                    break;
                case "TV":
                    if (tvView != null) {
                        tvView.setLoadingIndicator(true);
                        mediaListRepository.refreshTrendingFetchDataTv(this);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isUnpairing() {
        return isUnpair;
    }

    /**
     * Unlike the other loaders, this one has no null check on the view, so fetchAllContent checks
     * that the view is attached before calling it. getMusicList and getTvList below rely on the
     * same check.
     */
    public void getMovieList() {
        movieView.setLoadingIndicator(true);
        mediaListRepository.getMovieCategory(this);
    }

    public void getMusicList() {
        musicView.setLoadingIndicator(true);
        mediaListRepository.getMusicCategory(this);
    }

    public void getTvList() {
        tvView.setLoadingIndicator(true);
        mediaListRepository.getTvCategory(this);
    }

    public void setContentBrowsingInitialised(boolean contentBrowsingInitialised) {
        isContentBrowsingInitialised = contentBrowsingInitialised;
    }

    public void setIsLaunch(boolean isLaunch) {
        this.isLaunch = isLaunch;
    }

    private boolean isMediaPlaying() {
        return mediaListRepository.isMediaPlaying();
    }

    private String getPlayingMediaType() {
        return thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
    }

    /**
     * The player returns the metadata as a raw string, and the same interface parses it into the
     * command object that the remote-control views take.
     */
    private ThalesRemoteCommand getPlayingMediaMetadata() {
        String rawResponse = thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata();
        return thalesMediaPlayerRemoteCommandInterface.processPlayingMediaMetadata(rawResponse);
    }

    /**
     * Prefers the main view and falls back to the see-all view. With neither view attached it
     * shows nothing.
     */
    private void showLoadingIndicator() {
        if (view != null) {
            view.setLoadingIndicator(true);
        } else if (seeAllView != null) {
            seeAllView.setLoadingIndicator(true);
        }
    }

    /**
     * Runs on callback code 2929. It notifies the repository and reloads all content only when
     * paired and not in business class, and otherwise does nothing.
     */
    private void onSeatLoggedInStatusChanged() {
        if (mediaListRepository.isPedPaired()) {
            if (!mediaListRepository.isBusinessClass()) {
                mediaListRepository.onSeatLoggedInStatusChanged(this);
                fetchAllContent();
            }
        }
    }

    /**
     * Requests flight data for the spotlight header, which is separate from the spotlight media
     * lists loaded by getSpotlightMediaData.
     */
    private void getSpotlightData() {
        if (mediaListRepository.isPedPaired() && spotlightView != null) {
            mediaListRepository.getSpotlightFlightData(this);
        }
    }

    /**
     * Loads each content type whose view is attached, but only while the main view exists. On
     * launch it also starts the once-a-second data-fetched check.
     * onContentBrowsingInitialisedSuccess and onSeatLoggedInStatusChanged both call it.
     */
    private void fetchAllContent() {
        if (view == null) {
            return;
        }

        if (musicView != null) {
            getMusicList();
        }
        if (tvView != null) {
            getTvList();
        }
        if (movieView != null) {
            getMovieList();
        }
        if (spotlightView != null) {
            getSpotlightData();
        }
        if (isLaunch) {
            checkDataFetched();
        }
    }

}
