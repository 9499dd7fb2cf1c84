/*
 * Drives the item detail screen: it shows the loading state, asks the repository for the item, and
 * gets back the typed result through its own ResponseHandler methods, which fill the View. View
 * and repository are set through takeView and takeRepository and are cleared on onViewDestroy.
 * Playback commands go to the injected remote-command interface. Status checks and prompt answers
 * go through the repository. onResume rebuilds the remote-control panel when media is already
 * playing.
 */
package com.quavalor.krisworld.thales.medialist.detail.presenter;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ThalesMediaListItemDetailPresenter implements ThalesMediaListItemDetailContract.Presenter, ThalesMediaListItemDetailContract.ResponseHandler {

    /**
     * Nullable: every path that touches the View checks it first, so callbacks that arrive after
     * onViewDestroy are dropped.
     */
    private ThalesMediaListItemDetailContract.View view;
    /**
     * Used without a null check, so takeRepository must run before any method that reaches it.
     */
    private ThalesMediaListItemDetailContract.Repository repository;
    private final ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    @Inject
    public ThalesMediaListItemDetailPresenter(ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
    }

    @Override
    public void getItemDetails(String itemId, String apiUrl) {
        showLoadingIndicator();
        // The presenter hands itself in as the response handler, so the result comes back to one
        // of the three success methods below.
        repository.getContentItemInfo(this,itemId,apiUrl);
    }

    @Override
    public void takeView(ThalesMediaListItemDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void takeRepository(ThalesMediaListItemDetailContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void onViewDestroy() {
        // The repository is told first, because the next lines drop the only reference to it.
        repository.onViewDestroy();
        view = null;
        repository = null;
    }

    @Override
    public void onFavouriteClick(String contentId, String fatId, boolean isFavorite, String status) {
        showLoadingIndicator();
        repository.onFavouriteClick(contentId,fatId,isFavorite,status);
    }

    @Override
    public void onFavouriteItemClick(String musicUnpId, String trackNumber, String favType,boolean isFavorite) {
        showLoadingIndicator();
        repository.onFavouriteItemClick(musicUnpId, trackNumber, favType, isFavorite);
    }

    @Override
    public void onMovieItemDetailsResponseSuccess(ThalesMovieResponse movieListResponse) {
        // A null response or a missing View skips both steps, so the loading state set by
        // getItemDetails is cleared only when details are actually shown.
        if (view != null && movieListResponse != null) {
            view.setLoadingIndicator(false);
            view.setupMovieItemDetails(movieListResponse);
        }
    }

    @Override
    public void onMusicItemDetailsResponseSuccess(ThalesMusicResponse musicListResponse) {
        if (view != null && musicListResponse != null) {
            view.setLoadingIndicator(false);
            view.setUpMusicItemDetails(musicListResponse);
        }
    }

    @Override
    public void onTvItemDetailsResponseSuccess(ThalesTvResponse thalesTvResponse) {
        if (view != null && thalesTvResponse != null) {
            view.setLoadingIndicator(false);
            view.setUpTvItemDetails(thalesTvResponse);
        }
    }

    @Override
    public void stopMedia() {
        thalesMediaPlayerRemoteCommandInterface.stopMedia();
    }

    @Override
    public void playMedia(String mediaType, String mediaUrl, String mediaTitle, String mediaDescription) {
        // The remote-command interface takes a fifth argument, which is always null on this path.
        thalesMediaPlayerRemoteCommandInterface.playMedia(mediaType,mediaUrl,mediaTitle,mediaDescription,null);
    }

    @Override
    public void playMusic(String trackId, String trackNumber) {
        // Integer.valueOf parses the track number as a decimal, for example "7" becomes 7; a null
        // or non-numeric value throws NumberFormatException here. The third argument is always
        // false.
        thalesMediaPlayerRemoteCommandInterface.playMusic(trackId,Integer.valueOf(trackNumber),false);
    }

    @Override
    public void onResume() {
        // The View is redrawn only if it is still attached and the repository reports media
        // playing; otherwise nothing happens.
        if (view != null && isMediaPlaying()) {
            view.setUpRemoteControlView(getPlayingMediaType(), isAudioVideoPlaying(), getPlayingMediaMetadata());
        }
    }

    @Override
    public void onPause() {
        //  Do Nothing
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return repository.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isMediaPlaying() {
        return repository.isMediaPlaying();
    }

    @Override
    public void sendPromptActionNOk() {
        repository.sendPromptAction(false);
    }

    @Override
    public void sendPromptActionOk() {
        repository.sendPromptAction(true);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return repository.isAudioVideoPlaying();
    }

    private String getPlayingMediaType() {
        return thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
    }

    /**
     * Sets the loading state only while a View is attached, so requests made after destroy still
     * run without touching the UI.
     */
    private void showLoadingIndicator() {
        if (view != null) {
            view.setLoadingIndicator(true);
        }
    }

    private ThalesRemoteCommand getPlayingMediaMetadata() {
        // Raw metadata is fetched first and then parsed by the same interface into the command
        // object the View needs.
        String metaData = thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata();
        return thalesMediaPlayerRemoteCommandInterface.processPlayingMediaMetadata(metaData);
    }
}
