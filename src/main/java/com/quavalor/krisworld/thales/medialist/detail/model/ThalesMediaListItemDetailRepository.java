/*
 * Adapts the connection manager to the Repository contract, forwarding each call almost one to
 * one. The calls that start work (detail fetch, both favourite calls) also get one
 * CompositeDisposableManager injected at construction, which onViewDestroy disposes. The status
 * and prompt calls pass straight through without it.
 */
package com.quavalor.krisworld.thales.medialist.detail.model;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ThalesMediaListItemDetailRepository implements ThalesMediaListItemDetailContract.Repository {

    /**
     * One manager is shared by every call that starts work here; it is disposed only in
     * onViewDestroy.
     */
    private final CompositeDisposableManager mDisposable;
    private final ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;

    @Inject
    ThalesMediaListItemDetailRepository(CompositeDisposableManager disposable,
                                        ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
        mDisposable = disposable;
        this.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
    }
    @Override
    public void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler, String itemId, String apiUrl) {
        // The response handler goes to the connection manager unchanged, so the typed success
        // callback is invoked by that layer.
        thalesIFEConnectionManagerInterface.getContentItemInfo(responseHandler,itemId,apiUrl,mDisposable);
    }

    @Override
    public void onViewDestroy() {
        // Disposes the shared manager once, and with it the calls that were handed this manager.
        mDisposable.dispose();
    }

    @Override
    public void onFavouriteClick(String contentId, String fatId, boolean isFavorite, String status) {
        // The content id, fat id, favourite flag and status are passed through in order, with the
        // shared manager added last.
        thalesIFEConnectionManagerInterface.setFavourite(contentId,fatId,isFavorite,status,mDisposable);
    }

    @Override
    public void onFavouriteItemClick(String musicUnpId, String trackNumber, String favType,boolean isFavorite) {
        thalesIFEConnectionManagerInterface.onFavouriteItemClick(musicUnpId, trackNumber, favType,isFavorite,mDisposable);
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        // Returns the connection manager's subject unchanged, so every subscriber through this
        // repository shares that one stream.
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isMediaPlaying() {
        return thalesIFEConnectionManagerInterface.isMediaPlaying();
    }

    @Override
    public void sendPromptAction(boolean isOkClicked) {
        // The OK-or-not choice is passed on without any change or check here.
        thalesIFEConnectionManagerInterface.sendPromptAction(isOkClicked);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return  thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
    }

}
