/*
 * Connects the playlist views to a playlist repository. Views attach through takePlaylistView and
 * takePlaylistSeeAllView and are held weakly. The repository is set with takeRepository and must
 * be set before any request or media call, because those methods dereference it directly. Requests
 * show the loading indicator and pass this presenter to the repository as the callback. The
 * success and error handlers then turn the returned item lists into view calls. Media controls
 * such as stop, skip, shuffle and volume are forwarded to the repository unchanged.
 */
package com.quavalor.krisworld.medialist.view.playlist.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldPlaylistPresenter implements KrisWorldMediaListContract.ContinueWatchingDataResponseHandler,
        KrisWorldMediaListContract.PlaylistPresenter, KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler {

    /**
     * Weak so the presenter does not keep the view alive; null before takePlaylistView and after
     * dropView, which is why the continue-watching callbacks check it first.
     */
    private WeakReference<KrisWorldMediaListContract.PlaylistView> playlistView;
    /**
     * Assigned only by takeRepository; every request and media method calls through it, so
     * takeRepository has to run before them.
     */
    private KrisWorldMediaListContract.PlaylistRepository playlistRepository;
    /**
     * Must be taken before getPlaylistSeeAllItems or the see-all callbacks run, since those
     * methods use it without a null check.
     */
    private WeakReference<KrisWorldMediaListContract.PlaylistSeeAllView> playlistSeeAllView;

    /**
     * Takes no arguments, so injection can build it; the views and repository are attached
     * afterwards through the take methods.
     */
    @Inject
    public KrisWorldPlaylistPresenter() {
    }

    @Override
    public void doOnGroundCwDataSync() {
        // This presenter is passed for both arguments because it implements each of the response
        // handler interfaces.
        playlistRepository.doOnGroundCwDataSync(this, this);
    }

    @Override
    public void onContinueWatchingDataResponseSuccess(List<Item> data) {
        // With no view attached the response is dropped; otherwise a null or empty list counts as
        // unavailable, and the indicator is turned off in both branches.
        if (playlistView != null) {
            if (data == null || data.size() == 0) {
                playlistView.get().onContinueWatchingListNotAvailable();
            } else {
                playlistView.get().onContinueWatchingListAvailable(data);
            }
            playlistView.get().setLoadingIndicator(false);
        }
    }

    @Override
    public void onContinueWatchingDataResponseError(String error) {
        // The error text is not shown; the view only gets the indicator turned off and the
        // unavailable state.
        if (playlistView != null) {
            playlistView.get().setLoadingIndicator(false);
            playlistView.get().onContinueWatchingListNotAvailable();
        }
    }

    @Override
    public void takePlaylistView(KrisWorldMediaListContract.PlaylistView playlistView) {
        this.playlistView = new WeakReference<>(playlistView);
    }

    @Override
    public void getPlaylistSeeAllItems(int currentOffSet) {
        playlistSeeAllView.get().setLoadingIndicator(true);
        playlistRepository.getPlaylistSeeAllItems(this, currentOffSet);
    }

    @Override
    public void takePlaylistSeeAllView(KrisWorldMediaListContract.PlaylistSeeAllView playlistSeeAllView) {
        this.playlistSeeAllView = new WeakReference<>(playlistSeeAllView);
    }

    @Override
    public void getContinueWatchingList() {
        // Without an attached view nothing happens: no indicator and no repository request.
        if (playlistView != null) {
            playlistView.get().setLoadingIndicator(true);
            playlistRepository.getContinueWatchingList(this);
        }
    }

    @Override
    public void getContinueWatchingListCache() {
        // Unlike getContinueWatchingList, this has no view check and needs a view to be attached.
        playlistView.get().setLoadingIndicator(true);
        playlistRepository.getContinueWatchingListCache(this);
    }

    @Override
    public void dropView() {
        // The repository, when one is set, clears its presenter references before the playlist
        // view is detached; the see-all view reference is left as it is.
        if (playlistRepository != null)
            playlistRepository.clearPresenterReferences();
        playlistView = null;
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.PlaylistRepository repository) {
        this.playlistRepository = repository;
    }

    @Override
    public void onPlaylistSeeAllResponseSuccess(List<Item> items) {
        // A null or empty page is reported as no playlist rather than as an empty list of data.
        if (items == null || items.size() == 0) {
            playlistSeeAllView.get().onPlaylistNotAvailable();
        } else {
            playlistSeeAllView.get().onPlaylistSeeAllDataAvailable(items);
        }
    }

    @Override
    public void onPlaylistSeeAllResponseError(String error) {

    }

    @Override
    public void stopMedia() {
        // From here down, media controls go straight to the repository and touch no view state.
        playlistRepository.stopMedia();
    }

    @Override
    public void skipForward() {
        playlistRepository.skipForward();
    }

    @Override
    public void skipBackward() {
        playlistRepository.skipBackward();
    }

    @Override
    public void playNextMedia() {
        playlistRepository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        playlistRepository.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        playlistRepository.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        playlistRepository.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume) {
        playlistRepository.setVolume(volume);
    }

    @Override
    public void launchMedia(Item item, List<Item> carouselList, String devicePin, String connectionStatus, boolean isIftaMovie) {
        playlistRepository.launchMedia(item, carouselList, devicePin, connectionStatus, isIftaMovie);
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        playlistRepository.playOrPause();
    }

    @Override
    public void setMediaProgress(String mediaUri, int progress) {
        playlistRepository.setMediaProgress(mediaUri, progress);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // A BehaviorSubject replays its latest status to each new subscriber and then delivers
        // later ones.
        return playlistRepository.getRemoteCommandStatusPublishSubject();
    }
}
