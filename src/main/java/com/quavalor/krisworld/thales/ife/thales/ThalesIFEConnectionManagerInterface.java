/*
 * Declares the connection-manager operations the UI calls: content browsing and category requests,
 * item detail, favourites, pairing with the seat, remote commands and playback state queries. The
 * fetch methods return nothing directly; their results go to the response handler passed in.
 */
package com.quavalor.krisworld.thales.ife.thales;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;

import io.reactivex.subjects.PublishSubject;

public interface ThalesIFEConnectionManagerInterface {
    /**
     * Takes only a handler with no CompositeDisposableManager, unlike the category fetches below.
     */
    void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler);

    void sendPromptAction(boolean status);

    void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    /**
     * categoryId and creditId pick the item, and its detail arrives through the detail contract's
     * handler.
     */
    void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler, String categoryId, String creditId, CompositeDisposableManager compositeDisposableManager);

    void refreshTrendingData();

    /**
     * Takes the same inputs as onFavouriteItemClick, in a different order.
     */
    void setFavourite(String categoryId, String categoryTitle, boolean isAdd, String itemId, CompositeDisposableManager compositeDisposableManager);

    void setKfNumber(String kfNumber);

    boolean isPedPaired();

    void resumePairingWithCookie();

    /**
     * Callers subscribe to this PublishSubject for remote commands; a PublishSubject delivers only
     * items emitted after the subscription starts.
     */
    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

    void unpair();

    boolean isBusinessClass();

    void onFavouriteItemClick(String categoryId, String categoryTitle, String itemId, boolean addToFavourite, final CompositeDisposableManager compositeDisposableManager);

    ThalesSpotlight getSpotlightFlightData();

    boolean isMediaPlaying();

    boolean isAudioVideoPlaying();

    boolean shouldShowExclusiveContent();

    boolean isFetchingData();
}
