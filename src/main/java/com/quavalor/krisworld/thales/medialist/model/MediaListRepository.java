/*
 * Declares the media-list data operations that a presenter calls, with most results delivered back
 * through a ThalesMediaListContract.ResponseHandler passed into each fetch rather than returned.
 * Remote command status arrives separately through an RxJava PublishSubject. The plain boolean
 * queries give pairing, playback and cabin state synchronously.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface MediaListRepository {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the commands emitted after it
     * subscribes.
     */
    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

    void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler);

    void getSpotlightFlightData(ThalesMediaListContract.ResponseHandler responseHandler);

    void getSpotlightMediaData(ThalesMediaListContract.ResponseHandler responseHandler);

    void getUserPreferenceFilterGenre(ThalesMediaListContract.ResponseHandler responseHandler, String sessionLabel);

    /**
     * Takes no handler and returns nothing, so callers get no result or failure back from this
     * update.
     */
    void updateUserPreferenceFilterGenre(List<ThalesGenreResponse> mediaResponseList, String mediaType, boolean filterByPreference);

    void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler);

    void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler);

    void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler);

    void getSeeAllListForCategory(ThalesMediaListContract.ResponseHandler responseHandler, String categoryId, String sessionLabel);

    /**
     * Returns nothing and takes no handler, so the caller gets no sign of whether the favourite
     * change took effect.
     */
    void setFavourite(String drmId, String contentId, boolean isFavourite, String deviceType);

    /**
     * Unlike the three per-type refresh methods below, this takes no handler, so it cannot deliver
     * fetched data to a caller.
     */
    void refreshTrendingData();

    void refreshTrendingFetchDataMovie(ThalesMediaListContract.ResponseHandler responseHandler);

    void refreshTrendingFetchDataTv(ThalesMediaListContract.ResponseHandler responseHandler);

    void refreshTrendingFetchDataMusic(ThalesMediaListContract.ResponseHandler responseHandler);

    void onSeatLoggedInStatusChanged(ThalesMediaListContract.ResponseHandler responseHandler);

    void sendPromptAction(boolean status);

    void onViewDestroy();

    void unpair();
    boolean isMediaPlaying();
    boolean isAudioVideoPlaying();
    boolean isPedPaired();
    boolean isBusinessClass();
    void resumePairingWithCookie();

    boolean isAllDataFetched();

    //TEST method
    List<ThalesCategoryResponse> getMovieCategoryTest();
    List<ThalesMovieResponse> getMovieListTest();

}
