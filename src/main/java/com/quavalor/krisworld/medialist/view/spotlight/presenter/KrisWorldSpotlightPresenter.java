/*
 * Mediates between the spotlight view and its repository. It shows a loading indicator, asks the
 * repository for the continue-watching list with itself as the response handler, and maps the
 * answer onto view calls. The view is held through a WeakReference so the presenter does not keep
 * it alive, while the repository is held strongly. Callers must call takeSpotlightView and
 * takeRepository before the list requests or any playback method, because those dereference the
 * fields without null checks. Playback controls pass straight through to the repository.
 */
package com.quavalor.krisworld.medialist.view.spotlight.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldSpotlightPresenter implements KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler, KrisWorldMediaListContract.SpotlightPresenter {

    /**
     * This is null until takeSpotlightView and null again after dropView, and its referent can
     * also be cleared by garbage collection.
     */
    private WeakReference<KrisWorldMediaListContract.SpotlightView> spotlightView;
    private KrisWorldMediaListContract.SpotlightRepository spotlightRepository;

    @Inject
    public  KrisWorldSpotlightPresenter() {
        //default constructor
    }

    @Override
    public void onSpotlightContinueWatchingResponseSuccess(List<Item> spotlightContinueWatchingEntityList) {
        // This checks whether a view was taken, not yet dropped and not yet collected; dropView
        // sets the field to null.
        KrisWorldMediaListContract.SpotlightView view = spotlightView != null ? spotlightView.get() : null;
        if (view != null) {
            // Null and empty lists both count as no content. A success callback with 0 items
            // therefore ends in the same view state as an error.
            if(spotlightContinueWatchingEntityList!= null && !spotlightContinueWatchingEntityList.isEmpty()) {
                view.onContinueWatchingContentListAvailable(spotlightContinueWatchingEntityList);
            } else {
                view.onContinueWatchingContentListNotAvailable();
            }
            // The indicator is cleared on both branches, after the content call.
            view.setLoadingIndicator(false);
        }
    }

    @Override
    public void onSpotlightContinueWatchingResponseError(String throwable) {
        KrisWorldMediaListContract.SpotlightView view = spotlightView != null ? spotlightView.get() : null;
        if (view != null) {
            // The message argument is not passed to the view, and the indicator is hidden before
            // the not-available call, the reverse of the success order.
            view.setLoadingIndicator(false);
            view.onContinueWatchingContentListNotAvailable();
        }
    }

    @Override
    public void getSpotlightContinueWatchingList() {
        // The indicator is shown first because the shown repository answers synchronously inside
        // the next call. Its handler callbacks then hide the indicator again.
        spotlightView.get().setLoadingIndicator(true);
        spotlightRepository.getSpotlightContinueWatchingList(this);
    }

    @Override
    public void getSpotlightContinueWatchingListCache() {
        spotlightView.get().setLoadingIndicator(true);
        // In the shown repository, the cache path always ends in
        // onSpotlightContinueWatchingResponseSuccess. That call hides the indicator if the view is
        // still present.
        spotlightRepository.getSpotlightContinueWatchingListCache(this);
    }

    @Override
    public void takeSpotlightView(KrisWorldMediaListContract.SpotlightView krisWorldSpotlightView) {
        // Each call replaces the previous reference, so only the most recent view receives
        // callbacks.
        this.spotlightView = new WeakReference<>(krisWorldSpotlightView);
    }

    @Override
    public void dropView() {
        if(spotlightRepository != null) {
            // The repository is told to release anything tied to this presenter before the view
            // reference is dropped.
            spotlightRepository.clearPresenterReferences();
        }
        this.spotlightView = null;
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.SpotlightRepository spotlightRepository) {
        this.spotlightRepository = spotlightRepository;
    }

    @Override
    public void stopMedia() {
        spotlightRepository.stopMedia();
    }

    @Override
    public void skipForward() {
        spotlightRepository.skipForward();
    }

    @Override
    public void skipBackward() {
        spotlightRepository.skipBackward();
    }

    @Override
    public void playNextMedia() {
        spotlightRepository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        spotlightRepository.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        spotlightRepository.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        spotlightRepository.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume) {
        spotlightRepository.setVolume(volume);
    }

    @Override
    public void launchMedia(Item item, List<Item> playListItemList, String from, String language, boolean clickSource) {
        spotlightRepository.launchMedia(item, playListItemList, from, language, clickSource);
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        // The contract name playOrPauseMediaOnIfe maps onto the repository's playOrPause.
        spotlightRepository.playOrPause();
    }

    @Override
    public void setMediaProgress(String mediaId, int progress) {
        spotlightRepository.setMediaProgress(mediaId, progress);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Returns the repository's subject. In the shown repository, that is the IFE manager's own
        // subject.
        return spotlightRepository.getRemoteCommandStatusPublishSubject();
    }

}
