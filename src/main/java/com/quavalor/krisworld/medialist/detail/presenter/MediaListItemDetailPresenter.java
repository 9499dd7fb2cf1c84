/*
 * Connects a media-detail screen to a repository. Playback commands from the view go to the
 * repository unchanged. The detail lookup passes the presenter itself as the response handler, so
 * results come back to the view through the two callbacks. The view and repository are supplied
 * after construction through takeView and takeRepository. The repository must be set before any
 * command, detail request or dropView, because all of them dereference it.
 */
package com.quavalor.krisworld.medialist.detail.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class MediaListItemDetailPresenter
    implements MediaListItemDetailsContract.MediaDetailResponseHandler,
    MediaListItemDetailsContract.Presenter {

  /**
   * Null after dropView; the response callbacks check it because a lookup can finish after the
   * view is gone.
   */
  private MediaListItemDetailsContract.View mediaView;
  private MediaListItemDetailsContract.Repository repository;

  @Inject
  public MediaListItemDetailPresenter() {
  }

  @Override
  public void takeView(MediaListItemDetailsContract.View mediaView) {
    this.mediaView = mediaView;
  }

  @Override
  public void stopMedia() {
    repository.stopMedia();
  }

  @Override
  public void skipForward() {
    repository.skipForward();
  }

  @Override
  public void skipBackward() {
    repository.skipBackward();
  }

  @Override
  public void playNextMedia() {
    repository.playNextMedia();
  }

  @Override
  public void playPreviousMedia() {
    repository.playPreviousMedia();
  }

  @Override
  public void toggleShuffleState() {
    repository.toggleShuffleState();
  }

  @Override
  public void toggleRepeatState() {
    repository.toggleRepeatState();
  }

  @Override
  public void setVolume(int Volume) {
    repository.setVolume(Volume);
  }

  @Override
  public void launchMedia(Item mediaItem,
      List<Item> selectedItemList,
      String mediaId,
      String clickedMediaName,
      boolean isLaunchOrError) {
    repository.launchMedia(mediaItem, selectedItemList, mediaId, clickedMediaName,
        isLaunchOrError);
  }

  @Override
  public void playOrPauseMediaOnIfe() {
    repository.playOrPause();
  }

  @Override
  public void setMediaProgress(String mediaID, int mediaProgress) {
    repository.setMediaProgress(mediaID, mediaProgress);
  }

  @Override
  public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
    return repository.getRemoteCommandStatusPublishSubject();
  }

  @Override
  public void takeRepository(MediaListItemDetailsContract.Repository repository) {
    this.repository = repository;
  }

  @Override
  public void dropView() {
    // Lets the repository release its references to this presenter before the view is cleared.
    repository.clearPresenterReferences();
    this.mediaView = null;
  }

  @Override
  public void getMediaDetail(Item clickedItem, int MediaItemType) {
    // Needs takeView first, since the view is dereferenced here; the indicator turned on here is
    // turned off only by the success callback.
    mediaView.setLoadingIndicator(true);
    repository.getMediaDetail(this, clickedItem, MediaItemType);
  }

  @Override
  public void onMediaDetailsResponseSuccess(Item mediaItemResponse) {
    if (null != mediaView) {
      // A successful response with a null item is shown the same way as an error, as unavailable
      // content.
      if (mediaItemResponse == null) {
        mediaView.onContentListNotAvailable();
      } else {
        mediaView.onContentDetailAvailable(mediaItemResponse);
      }
      mediaView.setLoadingIndicator(false);
    }
  }

  @Override
  public void onMediaDetailsResponseError(String mediaItemResponse) {
    if (null != mediaView) {
      mediaView.onContentListNotAvailable();
    }
  }
}
