/*
 * Connects the app to the seat-side library reached through PedController and PedContentBrowser,
 * answering pairing and seat-class queries, building flight spotlight data, loading movie, music
 * and TV catalogues, serving item details and toggling favourites. Catalogue loads run on the io
 * scheduler: categories are fetched, flattened, and each category's items are fetched, given image
 * URLs and flags, and pushed into ThalesMediaDataManager; on completion the main thread merges
 * favourite and continue-watching state and hands the lists to the handler. The single
 * additionalParamMap is shared by every fetch, and the synchronized helpers keep each write and
 * its use together. Favourite changes update the data manager lists, the preference store and the
 * persistent playlist, then publish a sync code. When no seat is paired, details come from bundled
 * JSON assets instead.
 */
package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistentDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSeason;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.solrania.commonapps.pedlib.android.cb.PedContentBrowser;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;
import com.solrania.commonapps.pedlib.android.exception.PedException;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;
import com.solrania.commonapps.pedlib.android.util.PedEnums;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ThalesIFEConnectionManager implements ThalesIFEConnectionManagerInterface {
    /**
     * Taken from the library singleton in the constructor; several queries below treat a null
     * controller as not paired.
     */
    private PedController pedController;
    private IPedContentBrowsing pedContentBrowser;
    /**
     * Bundled asset names read by the unpaired detail and favourite paths; each holds a JSON array
     * of items keyed by cmi.
     */
    private final String MUSIC_CONTENTITEMINFO = "music_contentiteminfo.json";
    private final String MOVIE_CONTENTITEMINFO = "movie_contentiteminfo.json";
    private final Context context;
    private final ThalesMediaDataManager thalesMediaDataManager;
    private final SharedPreferences sharedPreferences;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    private final ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface;
    private final ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    private final ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * Minimum gap, in milliseconds, between trending refreshes: 45000 ms is 45 seconds, added to
     * the current time when a refresh starts.
     */
    private final int REFRESH_TRENDING_INTERVAL =  45000;
    private final Gson gson;
    /**
     * Pattern of the seat-side local times; formatDateTime rewrites them into OUTPUT_FORMAT, so a
     * value with seconds becomes hours and minutes only.
     */
    private final String LOCAL_TIME_INPUT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private final String OUTPUT_FORMAT = "HH:mm";

    /**
     * One shared map reused by every content request; each fetch overwrites the
     * "show_exclusive_content" entry before passing the map to the library, and the fetch helpers
     * are synchronized on this instance so one fetch's value cannot be replaced mid-request by
     * another.
     */
    private HashMap<String, String> additionalParamMap = Maps.newHashMapWithExpectedSize(1);

    /**
     * Each flag starts true, so isFetchingData reports true until the matching catalogue load has
     * completed once; only the completion callbacks clear them, never the error callbacks.
     */
    private boolean isFetchingMovieData = true;
    private boolean isFetchingMusicData = true;
    private boolean isFetchingTvData = true;


    @Inject
    public ThalesIFEConnectionManager(Context context,
                                      @Named("thales_shared_pref") SharedPreferences sharedPreferences,
                                      ThalesMediaDataManager thalesMediaDataManager,
                                      KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                      ThalesPersistentDataManagerInterface thalesPersistentDataManagerInterface,
                                      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
                                      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface,
                                      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        // Both library objects are per-process singletons obtained from the context, so every
        // manager built here shares the same pairing and browsing state.
        pedController = PedController.getInstance(context);
        pedContentBrowser = PedContentBrowser.getInstance(context);
        gson = new Gson();

        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.thalesMediaDataManager = thalesMediaDataManager;
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        this.thalesPersistentDataManagerInterface = thalesPersistentDataManagerInterface;
        this.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;

    }

    @Override
    public boolean isPedPaired() {
        // A null controller counts as not paired, so this returns false instead of throwing.
        return pedController != null && pedController.isPaired();
    }

    @Override
    public void unpair() {
        pedController.unpair();
    }

    @Override
    public void resumePairingWithCookie() {
        // Pairing is resumed only when a cookie was saved earlier; with no stored cookie nothing
        // happens and the seat stays unpaired.
        Object cookie = PedActivityUtil.loadCookie(context);
        if(cookie != null)
            pedController.resumePairingWithCookie(cookie);
    }

    @Override
    public boolean isMediaPlaying() {
        // True only when paired and either the audio or the video player reports playing; an
        // unpaired controller always yields false even if a play state lingers.
        return pedController != null
                && (pedController.isAudioPlaying()
                || pedController.isVideoPlaying())
                && pedController.isPaired();
    }

    @Override
    public void sendPromptAction(boolean status) {
        // Maps the user's yes/no answer onto the library's OK or NOK prompt response.
        if (status)
            pedController.sendPromptAction(PedController.PromptResponseType.OK);
        else
            pedController.sendPromptAction(PedController.PromptResponseType.NOK);
    }

    @Override
    public boolean shouldShowExclusiveContent() {
        // Exclusive content is allowed for business or first class, or for any seat that is logged
        // in; for example an economy seat that is logged in returns true, while an economy seat
        // that is not logged in returns false.
        PedEnums.SeatClassType classType = pedController.getClassType();
        boolean isSeatLoggedIn = pedController.isSeatLoggedIn();
        TLog.wtf("Seat Class Type : " + classType);
        TLog.wtf("Seat Logged In : " + isSeatLoggedIn);
        return classType == PedEnums.SeatClassType.BUSINESS || classType == PedEnums.SeatClassType.FIRST || isSeatLoggedIn;
    }

    @Override
    public boolean isBusinessClass() {
        // Same class test as shouldShowExclusiveContent but without the login condition, and
        // guarded against a null controller.
        return pedController != null && (pedController.getClassType() == PedEnums.SeatClassType.BUSINESS
                || pedController.getClassType() == PedEnums.SeatClassType.FIRST);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        // A PedException from either status query is logged and the result stays false, so callers
        // see "not playing" rather than an exception.
        boolean isPlaying = false;
        try {
            isPlaying = pedController.getAudioPlayStatus() == PedEnums.AudioPlayStatus.PLAYING
                    || pedController.getVideoPlayStatus() == PedEnums.VideoPlayStatus.PLAYING;
        } catch (PedException e) {
            TLog.wtf(e.toString());
        }
        return isPlaying;
    }

    @Override
    public ThalesSpotlight getSpotlightFlightData() {
        // Raw strings from the controller: time to destination is converted to hours and minutes,
        // ETA and airports pass through unchanged, and the two local times are reformatted from
        // LOCAL_TIME_INPUT_FORMAT to OUTPUT_FORMAT.
        String ttd = pedController.getTimeToDestination();
        String eta = pedController.getEstimatedTimeOfArrival();
        String tao = pedController.getTimeAtOrigin();
        String tad = pedController.getTimeAtDestination();
        String departureAirport = pedController.getDepartureAirport();
        String arrivalAirport = pedController.getArrivalAirport();
        // The destination time is passed before the origin time, matching the order
        // ThalesSpotlight's constructor expects.
        return new ThalesSpotlight(
                ThalesUtils.convertStringToHourAndMin(ttd),
                eta,
                ThalesUtils.formatDateTime(tad,LOCAL_TIME_INPUT_FORMAT,OUTPUT_FORMAT),
                ThalesUtils.formatDateTime(tao,LOCAL_TIME_INPUT_FORMAT,OUTPUT_FORMAT),
                departureAirport,
                arrivalAirport);
    }

    @Override
    public void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // The flag is raised before the stream starts so isFetchingData reports true immediately;
        // the exclusive decision is read once here so every category in this load uses the same
        // value.
        isFetchingMovieData = true;
        final boolean isShowExclusive = shouldShowExclusiveContent();
        // getCategories runs on the io scheduler and flatMapIterable emits each category in turn;
        // doOnNext fetches that category's items on the same io thread, storing them in the data
        // manager, which is why onNext does nothing. A null category list makes fromCallable
        // signal an error and the fail callback runs.
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("Movie", isShowExclusive))
                .flatMapIterable(movieCategoryResponses -> movieCategoryResponses, (movieCategoryResponses, categoryResponses) -> (categoryResponses))
                .doOnNext(thalesMovieCategoryResponse -> {
                    // The session id is read for each category and baked into every image URL that
                    // category produces.
                    String sessionId = pedController.getSessionId();
                    getMovieItemForCategory(thalesMovieCategoryResponse, sessionId, isShowExclusive);
                })
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(
                        movieCategoryResponse -> {

                        },
                        throwable -> {
                            TLog.wtf(throwable.toString());
                            // On failure only the handler is told; isFetchingMovieData stays true,
                            // so isFetchingData keeps reporting a load in progress.
                            responseHandler.onMovieResponseFail();
                        },
                        () -> {
                            // Completion order matters: the genre filter is built from the stored
                            // movies, favourite and continue-watching flags are merged from the
                            // local database, and only then does the handler receive the
                            // categories and the filtered list, after which the flag is cleared.
                            thalesMediaDataManager.addMovieFilterGenre();
                            //checking from database
                            thalesMediaDataManager.checkFavouriteFromLocalDB(
                                    "Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItemsWithoutSequence());
                            thalesMediaDataManager.checkContinueWatchingFromLocalDB(
                                    "Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());

                            responseHandler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(), thalesMediaDataManager.getFilteredMovieList());
                            isFetchingMovieData = false;
                        }));
    }


    /**
     * Fetches one movie category's items by genre id, decorates each item and appends the list to
     * the data manager; a null category is skipped and a ContentBrowsingException is logged so the
     * remaining categories still load.
     */
    private synchronized void getMovieItemForCategory(ThalesCategoryResponse thalesMovieCategoryResponse, String
            sessionId, boolean isShowExclusive) {
        if (thalesMovieCategoryResponse != null) {
            // Writes the exclusive flag into the shared map immediately before the request that
            // reads it; the method's synchronized lock keeps another fetch from changing it in
            // between.
            additionalParamMap.put("show_exclusive_content", String.valueOf(isShowExclusive));
            try {
                final String movieGenreJson = pedContentBrowser.getItemsForCategoryAndType(MediaType.Movie, String.valueOf(thalesMovieCategoryResponse.getGenre_id()), additionalParamMap);
                final Type movieResponseListType = new TypeToken<List<ThalesMovieResponse>>() {
                }.getType();
                List<ThalesMovieResponse> movieResponseList = gson.fromJson(movieGenreJson, movieResponseListType);
                if (movieResponseList != null && !movieResponseList.isEmpty()) {
                    for (ThalesMovieResponse thalesMovieResponse : movieResponseList) {
                        thalesMovieResponse.setCategory(thalesMovieCategoryResponse);
                        // The raw thumbnail path is resolved through the image service, wrapped
                        // into a Glide URL carrying the session id, and only then overwritten with
                        // the resolved URL; the banner gets the same treatment.
                        String thumbnailUrl = pedContentBrowser.getImageServiceUrl(thalesMovieResponse.getPed_thumbnail());
                        thalesMovieResponse.setImageSource(ThalesUtils.generateGlideUrl(thumbnailUrl, sessionId));
                        thalesMovieResponse.setPed_thumbnail(thumbnailUrl);

                        String bannerUrl = pedContentBrowser.getImageServiceUrl(thalesMovieResponse.getPed_banner());
                        thalesMovieResponse.setPed_banner(bannerUrl);
                        thalesMovieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(bannerUrl, sessionId));

                        // Bookmark matching ignores case and the branches exclude each other, so
                        // an "exclusive" item is never also marked popular here; any other
                        // bookmark value sets neither flag.
                        if (thalesMovieResponse.getBookmark().equalsIgnoreCase("exclusive")) {
                            thalesMovieResponse.setExclusive(true);
                        } else if (thalesMovieResponse.getBookmark().equalsIgnoreCase("popular")) {
                            thalesMovieResponse.setPopular(true);
                        }

                        // The category name decides the trending or recommended flag, so the same
                        // movie listed under both categories is flagged differently in each copy.
                        if (thalesMovieCategoryResponse.getGenre_name().equalsIgnoreCase("Trending"))
                            thalesMovieResponse.setTrending(true);
                        else if (thalesMovieCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended"))
                            thalesMovieResponse.setRecommended(true);
                    }
                    // The whole decorated list is appended at once, and only when the parsed list
                    // is non-empty.
                    thalesMediaDataManager.addMovieList(movieResponseList);
                }
            } catch (ContentBrowsingException e) {
                TLog.wtf(e.toString());
            }
        }
    }


    @Override
    public void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // Same flow as getMovieCategory but for music: categories are fetched as the CD media type
        // and items go to the music list.
        isFetchingMusicData = true;
        final boolean isShowExclusive = shouldShowExclusiveContent();
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("Music", isShowExclusive))
                .flatMapIterable(musicCategoryResponses -> musicCategoryResponses, (musicCategoryResponses, thalesMusicCategoryResponse) -> thalesMusicCategoryResponse)
                .doOnNext(thalesMusicCategoryResponse -> {
                    final String sessionId = pedController.getSessionId();
                    getMusicItemForCategory(thalesMusicCategoryResponse, sessionId, isShowExclusive);
                })
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(
                        musicCategoryResponses -> {

                        },
                        throwable -> {
                            // As with movies, failure leaves isFetchingMusicData true and only
                            // notifies the handler.
                            TLog.wtf(throwable.toString());
                            responseHandler.onMusicResponseFail();
                        },
                        () -> {
                            //checking from database
                            thalesMediaDataManager.checkFavouriteFromLocalDB(
                                    "Music", krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItemsWithoutSequence());

                            // Music completion merges only favourites; there is no genre filter
                            // and no continue-watching merge, and the full music list is handed
                            // over.
                            responseHandler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(), thalesMediaDataManager.getMusicList());
                            isFetchingMusicData = false;
                        }));
    }

    /**
     * Fetches one music category as MediaType.CD, resolves thumbnail and banner URLs per item and
     * appends the list; unlike the movie version there is no null check on the category and no
     * bookmark or trending flags.
     */
    private synchronized void getMusicItemForCategory(ThalesCategoryResponse thalesMusicCategoryResponse, String sessionId, boolean isShowExclusive) {
        try {
            additionalParamMap.put("show_exclusive_content",String.valueOf(isShowExclusive));
            final String musicContentJson = pedContentBrowser.getItemsForCategoryAndType(MediaType.CD, String.valueOf(thalesMusicCategoryResponse.getGenre_id()), additionalParamMap);
            final Type musicType = new TypeToken<List<ThalesMusicResponse>>() {}.getType();
            final List<ThalesMusicResponse> musicResponseList = gson.fromJson(musicContentJson, musicType);
            if (musicResponseList != null && !musicResponseList.isEmpty()) {
                for (ThalesMusicResponse thalesMusicResponse : musicResponseList) {
                    thalesMusicResponse.setCategory(thalesMusicCategoryResponse);
                    String thumbnailUrl = pedContentBrowser.getImageServiceUrl(thalesMusicResponse.getPed_thumbnail());
                    thalesMusicResponse.setImageSource(ThalesUtils.generateGlideUrl(thumbnailUrl,sessionId));
                    thalesMusicResponse.setPed_thumbnail(thumbnailUrl);

                    String bannerUrl = pedContentBrowser.getImageServiceUrl(thalesMusicResponse.getPed_banner());
                    thalesMusicResponse.setPed_banner(bannerUrl);
                    thalesMusicResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(bannerUrl,sessionId));

                    // Only the "Recommended" category, matched ignoring case, sets a flag for
                    // music items.
                    if (thalesMusicCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended"))
                        thalesMusicResponse.setRecommended(true);
                }
                thalesMediaDataManager.addMusicList(musicResponseList);
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }
    }

    @Override
    public void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // Same flow as the movie load for TV series, including the continue-watching merge, but
        // without a genre filter step.
        isFetchingTvData = true;
        final boolean isShowExclusive = shouldShowExclusiveContent();
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("TV", isShowExclusive))
                .flatMapIterable(thalesTvCategoryResponse -> thalesTvCategoryResponse, (tvCategoryResponse, thalesTvCategory) -> (thalesTvCategory))
                .doOnNext(thalesTvCategoryResponse -> {
                    final String sessionId = pedController.getSessionId();
                    getTvItemForCategory(thalesTvCategoryResponse, sessionId, isShowExclusive);
                })
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(
                        tvCategoryResponse -> {

                        },
                        throwable -> {
                            // Failure leaves isFetchingTvData true and only reports to the
                            // handler.
                            TLog.wtf(throwable.toString());
                            responseHandler.onTvResponseFail();
                        },
                        () -> {
                            //checking from database
                            thalesMediaDataManager.checkFavouriteFromLocalDB(
                                    "TV", krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItemsWithoutSequence());
                            thalesMediaDataManager.checkContinueWatchingFromLocalDB(
                                    "TV", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());

                            responseHandler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(), thalesMediaDataManager.getTvList());
                            isFetchingTvData = false;
                        }));
    }

    /**
     * Paired seats fetch movie and music details from the library on the io scheduler; TV details
     * come straight from the already loaded TV data on the calling thread. Unpaired seats read
     * movie and music details from the bundled assets. In the paired branch errors are only logged
     * and the handler is not called.
     */
    @Override
    public void getContentItemInfo(final ThalesMediaListItemDetailContract.ResponseHandler thalesMovieActivityResponseHandler,
                                   final String mediaType, final String cmi, CompositeDisposableManager compositeDisposableManager) {

        if (pedController != null && pedController.isPaired()) {
            switch (mediaType) {
                case "Movie":
                    compositeDisposableManager.add(Observable.fromCallable(() -> getMovieContentItemInfo(cmi, pedController.getSessionId()))
                            .subscribeOn(thalesSchedulerProviderInterface.io())
                            .observeOn(thalesSchedulerProviderInterface.mainThread())
                            .subscribe(
                                    movieResponse -> {
                                        // The fetched item gets its favourite state from the
                                        // persistent store before the handler sees it.
                                        ThalesMovieResponse thalesMovieResponse = thalesPersistentDataManagerInterface.checkMovieContentItemDetailsFavourite(movieResponse);
                                        thalesMovieActivityResponseHandler.onMovieItemDetailsResponseSuccess(thalesMovieResponse);
                                    },
                                    throwable -> TLog.wtf(Arrays.toString(throwable.getStackTrace()))));
                    break;
                case "Music":
                    compositeDisposableManager.add(Observable.fromCallable(() -> getMusicContentItemInfo(cmi, pedController.getSessionId()))
                            .subscribeOn(thalesSchedulerProviderInterface.io())
                            .observeOn(thalesSchedulerProviderInterface.mainThread())
                            .subscribe(
                                    musicResponse -> {
                                        // The music detail is cached in the data manager first,
                                        // because onFavouriteItemClick later toggles tracks on
                                        // this cached object.
                                        thalesMediaDataManager.setCurrentMusicItemDetail(musicResponse);
                                        ThalesMusicResponse thalesMusicResponse = thalesPersistentDataManagerInterface.checkMusicContentItemDetailsFavourite(musicResponse);
                                        thalesMovieActivityResponseHandler.onMusicItemDetailsResponseSuccess(thalesMusicResponse);
                                    },
                                    throwable -> TLog.wtf(Arrays.toString(throwable.getStackTrace()))));
                    break;
                case "TV":
                    // TV details are never refetched; they are looked up by cmi in the data loaded
                    // by getTvCategory, in both the paired and unpaired branches.
                    ThalesTvResponse thalesTvResponse = thalesMediaDataManager.getCurrentTvItemDetail(cmi);
                    thalesTvResponse = thalesPersistentDataManagerInterface.checkTvContentItemDetailsFavourite(thalesTvResponse);
                    thalesMovieActivityResponseHandler.onTvItemDetailsResponseSuccess(thalesTvResponse);
                    break;
            }
        } else {
            switch (mediaType) {
                case "Movie":
                    // The whole asset array is parsed and scanned on each call; because the loop
                    // does not stop at a match, the last item with an equal cmi wins, and the
                    // comparison is case-sensitive.
                    Type movieType = new TypeToken<List<ThalesMovieResponse>>() {
                    }.getType();
                    String jsonMovieString = ThalesUtils.loadJSONFromAsset(context, MOVIE_CONTENTITEMINFO);
                    ThalesMovieResponse movieResponse = null;
                    List<ThalesMovieResponse> movieResponseList = gson.fromJson(jsonMovieString, movieType);
                    for (ThalesMovieResponse response : movieResponseList) {
                        if (response.getCmi().equals(cmi)) {
                            // Asset banners are used as plain Glide URLs without the session id,
                            // since they do not go through the image service.
                            response.setImageSource(new GlideUrl(response.getPed_banner()));
                            movieResponse = response;
                        }
                    }
                    // When no asset item matches, null is passed into the favourite check and on
                    // to the handler.
                    movieResponse = thalesPersistentDataManagerInterface.checkMovieContentItemDetailsFavourite(movieResponse);
                    thalesMovieActivityResponseHandler.onMovieItemDetailsResponseSuccess(movieResponse);
                    break;
                case "Music":
                    Type musicType = new TypeToken<List<ThalesMusicResponse>>() {
                    }.getType();
                    String jsonMusicString = ThalesUtils.loadJSONFromAsset(context, MUSIC_CONTENTITEMINFO);
                    ThalesMusicResponse musicDetailsReponse = null;
                    List<ThalesMusicResponse> musicResponseList = gson.fromJson(jsonMusicString, musicType);
                    for (ThalesMusicResponse response : musicResponseList) {
                        if (response.getCmi().equals(cmi)) {
                            response.setImageSource(new GlideUrl(response.getPed_banner()));
                            musicDetailsReponse = response;
                        }
                    }
                    // Here the handler is notified before the detail is cached, the reverse of the
                    // paired music path.
                    musicDetailsReponse = thalesPersistentDataManagerInterface.checkMusicContentItemDetailsFavourite(musicDetailsReponse);
                    thalesMovieActivityResponseHandler.onMusicItemDetailsResponseSuccess(musicDetailsReponse);
                    thalesMediaDataManager.setCurrentMusicItemDetail(musicDetailsReponse);
                    break;
                case "TV":
                    ThalesTvResponse thalesTvResponse = thalesMediaDataManager.getCurrentTvItemDetail(cmi);
                    thalesTvResponse = thalesPersistentDataManagerInterface.checkTvContentItemDetailsFavourite(thalesTvResponse);
                    thalesMovieActivityResponseHandler.onTvItemDetailsResponseSuccess(thalesTvResponse);
                    break;
            }
        }
    }

    /**
     * Starts content browsing for the "en_US" locale; the library reports the outcome through the
     * callback, and an exception thrown while starting is reported through the same failure
     * method.
     */
    @Override
    public void initialiseContentBrowsing(final ThalesMediaListContract.ResponseHandler thalesMediaListResponseHandler) {
        try {
            pedContentBrowser.initContentBrowsing((isInitialized, error) -> {
                if (isInitialized) {
                    // An already completed Completable observed on the main scheduler moves the
                    // success work onto the main thread, whatever thread the library calls back
                    // on.
                    Completable.complete().
                            observeOn(thalesSchedulerProviderInterface.mainThread()).
                            doOnComplete(() -> {
                                // resetValues runs before the handler hears of success, so
                                // anything the handler starts sees the reset data manager state.
                                thalesMediaDataManager.resetValues();
                                thalesMediaListResponseHandler.onContentBrowsingInitialisedSuccess();
                            }).subscribe();
                } else {
                    // The failure branch calls the handler directly on the library's callback
                    // thread, not on the main thread.
                    thalesMediaListResponseHandler.onContentBrowsingInitialiseFailed(error.toString());
                }
            }, "en_US");
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
            thalesMediaListResponseHandler.onContentBrowsingInitialiseFailed(e.toString());
        }
    }

    @Override
    public void refreshTrendingData() {
        // The next allowed refresh time is read on the calling thread; 0 means no refresh was ever
        // recorded.
        Long refreshTrendingTimer = sharedPreferences.getLong("refresh_trending_timer", 0);
        new Thread(() -> {
            try {
                // For example, a refresh run at time 100000 stores 145000; a call at 120000 is
                // skipped and a call at 150000 runs.
                if (refreshTrendingTimer == 0 || System.currentTimeMillis() > refreshTrendingTimer) {
                    TLog.wtf(" start refresh trending");
                    // The next allowed time is saved before calling the library, so a refresh that
                    // throws still blocks retries for the full interval.
                    resetRefreshTrendingTimer();
                    pedContentBrowser.refreshTrendingData();
                }
            } catch (Exception e) {
                TLog.wtf(e.toString());
            }
        }).start();
    }

    /**
     * apply writes the preference asynchronously, so a second call arriving immediately may still
     * read the previous timer value.
     */
    private void resetRefreshTrendingTimer() {
        sharedPreferences.edit().
                putLong("refresh_trending_timer", System.currentTimeMillis() + REFRESH_TRENDING_INTERVAL).apply();
    }

    /**
     * isFavourite is the item's current state, so true removes the favourite and false adds it.
     * Each branch resolves the item on the io scheduler, updates the data manager, preference and
     * playlist stores, and publishes a sync code on both completion and error: 1 for movies, 3 for
     * music, 2 for TV.
     */
    @Override
    public void setFavourite(final String mediaType, final String favouriteFlag, final
    boolean isFavourite, String cmi, CompositeDisposableManager compositeDisposableManager) {
        switch (mediaType) {
            case "Movie":
                // Movies are looked up in the already loaded movie list; if none matches,
                // fromCallable errors on the null result and only the sync code is published.
                compositeDisposableManager.add(Observable.fromCallable(() -> getMovieContentItemInfoForFavourite(cmi))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(
                                movieDetailsResponse -> {
                                    if (isFavourite) {
                                        thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(movieDetailsResponse.getCmi(), false);
                                        thalesPreferenceDataManagerInterface.addRemoveMoviePreference(movieDetailsResponse, false);
                                        thalesPersistentDataManagerInterface.addRemoveMovieToPlaylist(movieDetailsResponse, false);
                                    } else {
                                        thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(movieDetailsResponse.getCmi(), true);
                                        thalesPreferenceDataManagerInterface.addRemoveMoviePreference(movieDetailsResponse, true);
                                        thalesPersistentDataManagerInterface.addRemoveMovieToPlaylist(movieDetailsResponse, true);
                                    }
                                },
                                throwable -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1),
                                () -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1)
                        ));
                break;
            case "Music":
                compositeDisposableManager.add(Observable.fromCallable(() -> getMusicContentItemInfoForFavourite(cmi))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(
                                musicDetailsReponse -> {
                                    // Every track of the album is set to the new state and written
                                    // to the playlist one by one before the album itself and the
                                    // track preferences are updated.
                                    for (ThalesAudioTrack thalesAudioTrack : musicDetailsReponse.getAudioTrack()) {
                                        if (isFavourite) {
                                            thalesAudioTrack.setFavourite(false);
                                            thalesPersistentDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(thalesAudioTrack, musicDetailsReponse, false);
                                        } else {
                                            thalesAudioTrack.setFavourite(true);
                                            thalesPersistentDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(thalesAudioTrack, musicDetailsReponse, true);
                                        }
                                    }
                                    if (isFavourite) {
                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(musicDetailsReponse.getCmi(), false);
                                        thalesPersistentDataManagerInterface.addRemoveMusicParentToPlaylist(musicDetailsReponse, false);
                                        thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(musicDetailsReponse.getAudioTrack(), musicDetailsReponse, false);
                                    } else {
                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(musicDetailsReponse.getCmi(), true);
                                        thalesPersistentDataManagerInterface.addRemoveMusicParentToPlaylist(musicDetailsReponse, true);
                                        thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(musicDetailsReponse.getAudioTrack(), musicDetailsReponse, true);
                                    }
                                },
                                throwable -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3),
                                () -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3)
                        ));
                break;
            case "TV":
                // For TV the favouriteFlag argument is used as the series id passed to the current
                // TV detail lookup.
                compositeDisposableManager.add(Observable.fromCallable(() -> getTvContentItemInfoForFavourite(favouriteFlag))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(
                                tvDetailsResponse -> {
                                    // Only the first season is used; its episodes are copied and
                                    // reversed so the playlist receives them in reverse order,
                                    // while the preference call below gets the season's original
                                    // order.
                                    List<ThalesEpisode> thalesEpisodes = new ArrayList<>(tvDetailsResponse.getSeasons().get(0).getEpisodes());
                                    Collections.reverse(thalesEpisodes);
                                    for (ThalesEpisode episode : thalesEpisodes) {
                                        if (isFavourite) {
                                            episode.setFavourite(false);
                                            thalesPersistentDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tvDetailsResponse, false);
                                        } else {
                                            episode.setFavourite(true);
                                            thalesPersistentDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tvDetailsResponse, true);
                                        }
                                    }
                                    if (isFavourite) {
                                        thalesMediaDataManager.addRemoveLocalParentChildItemInTvListFavourite(tvDetailsResponse.getSeries_id(), false);
                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(tvDetailsResponse, false);
                                        thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(tvDetailsResponse.getSeasons().get(0).getEpisodes(), tvDetailsResponse, false);
                                    } else {
                                        thalesMediaDataManager.addRemoveLocalParentChildItemInTvListFavourite(tvDetailsResponse.getSeries_id(), true);
                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(tvDetailsResponse, true);
                                        thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(tvDetailsResponse.getSeasons().get(0).getEpisodes(), tvDetailsResponse, true);
                                    }
                                },
                                throwable -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2),
                                () -> krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2)
                        ));
        }
    }

    /**
     * Toggles a single child item, a music track or a TV episode, then recomputes the parent: the
     * parent is stored as favourite only when every child is favourite. For example, with three
     * tracks of which two are favourite, marking the third sets the album favourite; unmarking any
     * one clears it.
     */
    @Override
    public void onFavouriteItemClick(final String mediaType, final String episodeId, final String
            movieSeriesId, final
                                     boolean isFavourite, final CompositeDisposableManager compositeDisposableManager) {
        switch (mediaType) {
            case "Music":
                // Music works on the detail cached by getContentItemInfo, so that call must have
                // run first; movieSeriesId is matched against each track id.
                compositeDisposableManager.add(Observable.fromCallable(thalesMediaDataManager::getCurrentMusicItemDetail)
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(
                                musicItemDetail -> {
                                    // The list passed to the preference store holds only the
                                    // matched tracks, not the whole album.
                                    List<ThalesAudioTrack> favouriteObjectList = new ArrayList<>();
                                    for (ThalesAudioTrack thalesAudioTrack : musicItemDetail.getAudioTrack()) {
                                        if (thalesAudioTrack.getTrack_id().equals(movieSeriesId)) {
                                            if (isFavourite) {
                                                thalesAudioTrack.setFavourite(false);
                                                favouriteObjectList.add(thalesAudioTrack);
                                                thalesPersistentDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(thalesAudioTrack, musicItemDetail, false);
                                                thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(favouriteObjectList, musicItemDetail, false);
                                            } else {
                                                thalesAudioTrack.setFavourite(true);
                                                favouriteObjectList.add(thalesAudioTrack);
                                                thalesPersistentDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(thalesAudioTrack, musicItemDetail, true);
                                                thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(favouriteObjectList, musicItemDetail, true);
                                            }
                                        }
                                    }
                                    // An album with no tracks keeps isAll true and is stored as
                                    // favourite.
                                    boolean isAll = true;
                                    for (ThalesAudioTrack thalesAudioTrack : musicItemDetail.getAudioTrack()) {
                                        if (!thalesAudioTrack.isFavourite()) {
                                            isAll = false;
                                            break;
                                        }
                                    }
                                    if (isAll) {
                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(musicItemDetail.getCmi(), true);
                                        thalesPersistentDataManagerInterface.addRemoveMusicParentToPlaylist(musicItemDetail, true);
                                    } else {
                                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(musicItemDetail.getCmi(), false);
                                        thalesPersistentDataManagerInterface.addRemoveMusicParentToPlaylist(musicItemDetail, false);
                                    }
                                    // The music sync code 3 is published only after success;
                                    // errors are just logged here.
                                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                                },
                                throwable -> TLog.wtf(throwable.toString())
                        ));
                break;
            case "TV":
                // For TV, movieSeriesId selects the series and episodeId is matched against each
                // first-season episode's cmi.
                compositeDisposableManager.add(Observable.fromCallable(() -> thalesMediaDataManager.getCurrentTvItemDetail(movieSeriesId))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(
                                tvItemDetail -> {
                                    List<ThalesEpisode> favouriteObjectList = new ArrayList<>();
                                    for (ThalesEpisode episode : tvItemDetail.getSeasons().get(0).getEpisodes()) {
                                        if (episode.getCmi().equals(episodeId)) {
                                            if (isFavourite) {
                                                episode.setFavourite(false);
                                                favouriteObjectList.add(episode);
                                                //update in local episode list
                                                thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(episode.getCmi(), false);
                                                //update in local db
                                                thalesPersistentDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tvItemDetail, false);
                                                thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(favouriteObjectList, tvItemDetail, false);
                                            } else {
                                                episode.setFavourite(true);
                                                favouriteObjectList.add(episode);
                                                thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(episode.getCmi(), true);
                                                thalesPersistentDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tvItemDetail, true);
                                                thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(favouriteObjectList, tvItemDetail, true);
                                            }
                                        }
                                    }
                                    // Only the first season decides whether the series counts as
                                    // fully favourite; an empty episode list leaves isAll true.
                                    boolean isAll = true;
                                    for (ThalesEpisode episode : tvItemDetail.getSeasons().get(0).getEpisodes()) {
                                        if (!episode.isFavourite()) {
                                            isAll = false;
                                            break;
                                        }
                                    }
                                    if (isAll) {
                                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(tvItemDetail.getSeries_id(), true);
                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(tvItemDetail, true);
                                    } else {
                                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(tvItemDetail.getSeries_id(), false);
                                        thalesPersistentDataManagerInterface.addRemoveTvParentToPlaylist(tvItemDetail, false);
                                    }
                                    // The TV sync code 2 is published only after success.
                                    krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);
                                },
                                throwable -> TLog.wtf(throwable.toString())
                        ));
                break;
        }
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesMediaPlayerRemoteCommandInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isFetchingData() {
        // True while any of the three catalogue loads has not completed since it last started.
        return isFetchingMovieData || isFetchingMusicData || isFetchingTvData;
    }

    @Override
    public void setKfNumber(String kfNumber) {
        thalesPreferenceDataManagerInterface.setKfNumber(kfNumber);
    }

    /**
     * Fetches one TV category's series, resolves series and first-season episode image URLs with
     * the session id, flags the series and appends the list; exceptions from the library are
     * logged so other categories continue.
     */
    private synchronized void getTvItemForCategory(ThalesCategoryResponse thalesTvCategoryResponse, String sessionId, boolean isShowExclusive) {
        try {
            additionalParamMap.put("show_exclusive_content",String.valueOf(isShowExclusive));

            final String tvContentJson = pedContentBrowser.getItemsForCategoryAndType(MediaType.TV, String.valueOf(thalesTvCategoryResponse.getGenre_id()), additionalParamMap);
            final Type tvType = new TypeToken<List<ThalesTvResponse>>() {}.getType();
            final List<ThalesTvResponse> tvResponseList = gson.fromJson(tvContentJson, tvType);

            if (tvResponseList != null && !tvResponseList.isEmpty()) {
                String thumbnailUrl, bannerUrl;

                for (ThalesTvResponse thalesTvResponse : tvResponseList) {

                    thalesTvResponse.setCategory(thalesTvCategoryResponse);
                    thumbnailUrl = pedContentBrowser.getImageServiceUrl(thalesTvResponse.getPed_series_thumbnail());
                    thalesTvResponse.setImageSource(ThalesUtils.generateGlideUrl(thumbnailUrl,sessionId));
                    thalesTvResponse.setPed_series_thumbnail(thumbnailUrl);

                    bannerUrl = pedContentBrowser.getImageServiceUrl(thalesTvResponse.getPed_series_banner());
                    thalesTvResponse.setPed_series_banner(bannerUrl);
                    thalesTvResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(bannerUrl,sessionId));

                    // Only the season at index 0 gets its episode images resolved and is checked
                    // for exclusive bookmarks.
                    ThalesSeason season = thalesTvResponse.getSeasons().get(0);
                    for (ThalesEpisode episodeData : season.getEpisodes()) {
                        thumbnailUrl = pedContentBrowser.getImageServiceUrl(episodeData.getPed_episode_thumbnail());
                        episodeData.setImageSource(ThalesUtils.generateGlideUrl(thumbnailUrl,sessionId));
                        episodeData.setPed_episode_thumbnail(thumbnailUrl);

                        bannerUrl = pedContentBrowser.getImageServiceUrl(episodeData.getPed_episode_banner());
                        episodeData.setBannerImageSource(ThalesUtils.generateGlideUrl(bannerUrl,sessionId));
                        episodeData.setPed_episode_banner(bannerUrl);

                        // A single episode bookmarked "exclusive", ignoring case, marks the whole
                        // series exclusive; other bookmark values leave the flag untouched.
                        if (episodeData.getEpisode_bookmark().equalsIgnoreCase("exclusive")) {
                            thalesTvResponse.setExclusive(true);
                        }
                    }

                    // As for movies, the category name sets trending or recommended on the series.
                    if (thalesTvCategoryResponse.getGenre_name().equalsIgnoreCase("Trending"))
                        thalesTvResponse.setTrending(true);
                    else if (thalesTvCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended"))
                        thalesTvResponse.setRecommended(true);
                }
                thalesMediaDataManager.addTvList(tvResponseList);
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }
    }

    /**
     * Fetches and parses the category list for "Movie", "Music" or "TV", stores it in the data
     * manager and returns it. On a library exception the stored and returned value is null; an
     * unknown media type stores nothing and returns null.
     */
    private synchronized List<ThalesCategoryResponse> getCategories(String mediaType, boolean isShowExclusive) {
        List<ThalesCategoryResponse> thalesCategoryResponseList = null;
        String contentList = null;
        final Type categoryType = new TypeToken<List<ThalesCategoryResponse>>() {}.getType();
        // Written before the switch so all three branches send the current exclusive choice.
        additionalParamMap.put("show_exclusive_content", String.valueOf(isShowExclusive));

        switch (mediaType) {
            case "Movie":
                try {
                    contentList = pedContentBrowser.getCategoryByType(MediaType.Movie, additionalParamMap);
                    TLog.wtf("movie category json is not null : " + contentList);
                    thalesCategoryResponseList = gson.fromJson(contentList, categoryType);

                } catch (ContentBrowsingException e) {
                    TLog.wtf(e.toString());
                }
                // The data manager's category list is replaced even when parsing failed, so a
                // failed load stores null rather than keeping older categories.
                thalesMediaDataManager.setMovieCategories(thalesCategoryResponseList);
                break;
            case "Music":
                try {
                    contentList = pedContentBrowser.getCategoryByType(MediaType.CD, additionalParamMap);
                    TLog.wtf("music category json is not null : " + contentList);
                    thalesCategoryResponseList = gson.fromJson(contentList, categoryType);

                } catch (ContentBrowsingException e) {
                    TLog.wtf(e.toString());
                }
                thalesMediaDataManager.setMusicCategories(thalesCategoryResponseList);
                break;
            case "TV":
                try {
                    contentList = pedContentBrowser.getCategoryByType(MediaType.TV, additionalParamMap);
                    TLog.wtf("tv category json is not null : " + contentList);
                    thalesCategoryResponseList = gson.fromJson(contentList, categoryType);

                } catch (ContentBrowsingException e) {
                    TLog.wtf(e.toString());
                }
                thalesMediaDataManager.setTvCategories(thalesCategoryResponseList);
                break;
        }
        return thalesCategoryResponseList;
    }

    /**
     * Paired seats fetch the album detail from the library without resolving image URLs; unpaired
     * seats scan the music asset, last match winning. Returns null on a library exception or when
     * nothing matches, which makes the setFavourite stream error.
     */
    private ThalesMusicResponse getMusicContentItemInfoForFavourite(String cmi) {
        ThalesMusicResponse musicDetailsReponse = null;
        if (pedController != null && pedController.isPaired()) {
            Type musicType = new TypeToken<ThalesMusicResponse>() {
            }.getType();
            String mContent;
            try {
                mContent =  pedContentBrowser.getContentItemInfo(MediaType.CD, cmi);
                musicDetailsReponse = gson.fromJson(mContent, musicType);
            } catch (ContentBrowsingException e) {
                TLog.wtf(e.toString());
            }
        } else {
            Type musicType = new TypeToken<List<ThalesMusicResponse>>() {
            }.getType();
            String jsonString = ThalesUtils.loadJSONFromAsset(context, MUSIC_CONTENTITEMINFO);
            List<ThalesMusicResponse> musicResponseList = gson.fromJson(jsonString, musicType);
            for (ThalesMusicResponse response : musicResponseList) {
                if (response.getCmi().equals(cmi)) {
                    musicDetailsReponse = response;
                }
            }
        }

        return musicDetailsReponse;
    }

    /**
     * Scans the loaded movie list and returns the first item whose cmi matches ignoring case, or
     * null when the list holds no match.
     */
    private ThalesMovieResponse getMovieContentItemInfoForFavourite(String cmi) {
        List<ThalesMovieResponse> movieList = thalesMediaDataManager.getMovieList();
        for (ThalesMovieResponse thalesMovieResponse : movieList) {
            if (thalesMovieResponse.getCmi().equalsIgnoreCase(cmi))
                return thalesMovieResponse;
        }
        return null;
    }


    /**
     * Synchronized like the fetch helpers, so the lookup does not run while a category fetch holds
     * the lock.
     */
    private synchronized ThalesTvResponse getTvContentItemInfoForFavourite(String movieSeriesId) {
        return thalesMediaDataManager.getCurrentTvItemDetail(movieSeriesId);
    }

    /**
     * Fetches one movie's details; only the banner is resolved and it also becomes the image
     * source, unlike the list where the thumbnail is. On a library exception null is returned.
     */
    private synchronized ThalesMovieResponse getMovieContentItemInfo(String contentId, String sessionId) {
        ThalesMovieResponse movieDetailsResponse = null;
        try {
            String contentDetailsJson = pedContentBrowser.getContentItemInfo(MediaType.Movie, contentId);

            final Type movieDetailsType = new TypeToken<ThalesMovieResponse>() {}.getType();
            movieDetailsResponse = gson.fromJson(contentDetailsJson, movieDetailsType);

            String bannerUrl = pedContentBrowser.getImageServiceUrl(movieDetailsResponse.getPed_banner());
            movieDetailsResponse.setPed_banner(bannerUrl);
            movieDetailsResponse.setImageSource(ThalesUtils.generateGlideUrl(bannerUrl, sessionId));

            // Only the exclusive bookmark is applied to a detail; popular, trending and
            // recommended flags are not set here.
            if (movieDetailsResponse.getBookmark().equalsIgnoreCase("exclusive")) {
                movieDetailsResponse.setExclusive(true);
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }
        return movieDetailsResponse;
    }

    /**
     * Fetches one album's details and resolves the album banner and each track's banner with the
     * session id; returns null on a library exception.
     */
    private synchronized ThalesMusicResponse getMusicContentItemInfo(String contentId, String sessionId) {
        ThalesMusicResponse musicDetailsReponse = null;
        try {
            String contentDetailsJson = pedContentBrowser.getContentItemInfo(MediaType.CD, contentId);
            final Type musicDetailsType = new TypeToken<ThalesMusicResponse>() {}.getType();
            musicDetailsReponse = gson.fromJson(contentDetailsJson, musicDetailsType);
            String bannerUrl = pedContentBrowser.getImageServiceUrl(musicDetailsReponse.getPed_banner());
            musicDetailsReponse.setPed_banner(bannerUrl);
            musicDetailsReponse.setImageSource(ThalesUtils.generateGlideUrl(bannerUrl, sessionId));

            for (ThalesAudioTrack thalesAudioTrack : musicDetailsReponse.getAudioTrack()) {
                bannerUrl = pedContentBrowser.getImageServiceUrl(thalesAudioTrack.getPed_banner());
                thalesAudioTrack.setPed_banner(bannerUrl);
                thalesAudioTrack.setImageSource(ThalesUtils.generateGlideUrl(bannerUrl, sessionId));
            }
        } catch (ContentBrowsingException e) {
            TLog.wtf(e.toString());
        }
        return musicDetailsReponse;
    }


}
