/*
 * Connects the playlist overview view and the see-all view to a PlaylistRepository. The views call
 * request methods, and the presenter shows a loading indicator and asks the repository, passing
 * itself as the PlaylistResponseHandler. The repository answers through the on* callbacks, which
 * push the lists into whichever view is still attached. Views and repository arrive after
 * construction through the take* methods, and the repository must be supplied before any request,
 * because those methods use it without a null check. Play commands skip the repository and go
 * straight to the media player remote command interface.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * ThalesPlaylistPresenter
 */

@ActivityScoped
public class ThalesPlaylistPresenter implements ThalesPlaylistContract.PlaylistPresenter,
                                           ThalesPlaylistContract.PlaylistResponseHandler {

    //view
    private ThalesPlaylistContract.PlaylistSeeAllView seeAllView;
    /**
     * Both views may be null: seeAllView is cleared by onViewDestroy, and playlistView is only
     * ever replaced by takePlaylistView, so each callback checks its view before touching it.
     */
    private ThalesPlaylistContract.PlaylistView playlistView;

    /**
     * Not final: it stays null until takePlaylistRepository runs, and any request method called
     * before then throws NullPointerException.
     */
    private PlaylistRepository repository;
    private final ThalesFormatDataInterface thalesFormatDataInterface;
    private final ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    @Inject
    public ThalesPlaylistPresenter(ThalesFormatDataInterface thalesFormatDataInterface, ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
        this.thalesFormatDataInterface = thalesFormatDataInterface;
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
    }

    @Override
    public void takePlaylistView(ThalesPlaylistContract.PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public void takePlaylistSeeAllView(ThalesPlaylistContract.PlaylistSeeAllView seeAllView) {
        this.seeAllView = seeAllView;
    }

    @Override
    public void takePlaylistRepository(PlaylistRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void getPlaylistForSeeAll(String mediaType) {
        // Only the spinner depends on the view; the repository request below is made even when no
        // see-all view is attached.
        if (null != seeAllView) {
            seeAllView.setLoadingIndicator(true);
        }
        // The presenter passes itself as the handler, so the repository's answer comes back
        // through this class's on* callback methods.
        repository.getPlaylistForSeeAll(mediaType, this);
    }

    @Override
    public void deleteItemsFromPlaylist(List<Item> itemsToDelete, String type) {
        repository.deleteItemsFromPlaylist(itemsToDelete, type);
    }

    @Override
    public void onViewDestroy() {
        // The view is dropped before the repository is told, so callbacks that arrive late find
        // seeAllView null and leave the UI alone.
        seeAllView = null;
        repository.onViewDestroy();
    }

    @Override
    public void updateReorderPlaylistItems(String mediaType, List<Item> reorderedItems) {
        repository.updateReorderPlaylistItems(mediaType, reorderedItems);
    }

    @Override
    public void onResume() {
        // The remote control is set up only when a see-all view is attached and media is playing.
        // It is built from the playing type, the audio/video flag and the processed metadata.
        if (null != seeAllView && isMediaPlaying()) {
            seeAllView.setUpRemoteControlView(getPlayingMediaType(), repository.isAudioVideoPlaying(), getPlayingMediaMetadata());
        }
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
    public Item getPlaylistItemForCmi(String cmi, String mediaType) {
        return repository.getPlaylistItemForCmi(cmi, mediaType);
    }

    @Override
    public void playMedia(String cmi, String mediaType, String seriesCmi, String episodeNumber) {
        thalesMediaPlayerRemoteCommandInterface.playMedia(cmi, mediaType, seriesCmi, episodeNumber, null);
    }

    @Override
    public void playMusic(String musicAlbumCmi, String trackNumber) {
        // Integer.valueOf parses the track number, so a null or non-numeric trackNumber throws
        // NumberFormatException before any command is sent.
        thalesMediaPlayerRemoteCommandInterface.playMusic(musicAlbumCmi, Integer.valueOf(trackNumber), false);
    }

    @Override
    public void sendPromptActionOk() {
        // OK and not-OK map to true and false on the same repository call.
        repository.sendPromptAction(true);
    }

    @Override
    public void sendPromptActionNOk() {
        repository.sendPromptAction(false);
    }

    private String getPlayingMediaType() {
        return thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
    }

    @Override
    public void onGetPlaylistForSeeAllSuccess(List<Item> itemList) {
        if (null != seeAllView) {
            // An empty list skips the content-set check entirely. For example, a list of three
            // items where none is in the current content set also takes the else branch.
            if (!itemList.isEmpty() && !thalesFormatDataInterface.itemExistInCurrentContentSet(itemList).isEmpty()) {
                seeAllView.displayMediaSeeAll(itemList);
                seeAllView.setLoadingIndicator(false);
            } else {
                // A null list tells the view there is nothing to show.
                seeAllView.displayMediaSeeAll(null);
            }
        }
    }

    @Override
    public void onGetPlaylistForContinueWatchingSeeAllSuccess(List<Item> itemList) {
        if (null != seeAllView) {
            // Unlike the regular see-all result, this list is shown without the
            // current-content-set filter.
            seeAllView.displayContinueWatchingSeeAll(itemList);
            seeAllView.setLoadingIndicator(false);
        }
    }

    @Override
    public void getPlaylistItemMovie() {
        // With no view attached, no repository request is made at all, which differs from
        // getPlaylistForSeeAll.
        if (null != playlistView) {
            playlistView.setLoadingIndicator(true);
            repository.getPlaylistItemForMovie(this);
        }
    }

    @Override
    public void getPlaylistItemMusic() {
        if (null != playlistView) {
            playlistView.setLoadingIndicator(true);
            repository.getPlaylistItemForMusic(this);
        }
    }

    @Override
    public void onGetMoviePlaylistItem(List<Item> itemList) {
        if (null != playlistView) {
            playlistView.displayMoviePlaylist(itemList);
            playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onGetMusicPlaylistItem(List<Item> itemList) {
        if (null != playlistView) {
            playlistView.displayMusicPlaylist(itemList);
            playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void getPlaylistItemTv() {
        if (null != playlistView) {
            playlistView.setLoadingIndicator(true);
            repository.getPlaylistItemForTv(this);
        }
    }

    @Override
    public void onGetTvPlaylistItem(List<Item> itemList) {
        if (null != playlistView) {
            playlistView.displayTvPlaylist(itemList);
            playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void getPlaylistItemContinueWatching() {
        if (null != playlistView) {
            playlistView.setLoadingIndicator(true);
            repository.getPlaylistItemForContinueWatching(this);
        }
    }

    @Override
    public void onGetContinueWatchingItem(List<Item> itemList) {
        if (null != playlistView) {
            // A null list leaves the current continue-watching display unchanged, but the spinner
            // below is still stopped.
            if (null != itemList) {
                playlistView.displayContinueWatching(itemList);
            }
            playlistView.setLoadingIndicator(false);
        }
    }

    private ThalesRemoteCommand getPlayingMediaMetadata() {
        // The player returns a raw string, and processPlayingMediaMetadata turns it into the
        // ThalesRemoteCommand that setUpRemoteControlView expects.
        String encryptedMetadata = thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata();
        return thalesMediaPlayerRemoteCommandInterface.processPlayingMediaMetadata(encryptedMetadata);
    }
}
