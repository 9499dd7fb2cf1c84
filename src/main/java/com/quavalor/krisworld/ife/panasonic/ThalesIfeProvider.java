/*
 * IFEInterface implementation whose pairing is gated by a feature flag. initialize creates and
 * initializes a PedControllerFactory only when enableThalesPairing() is true.
 * pairWithPassCodeAsync and isIfePaired work through that controller, so until initialize has run
 * with the flag on they do nothing or report false. The media, listing, playlist and bookmark
 * methods have empty bodies, and the metadata lookups return null, so handlers passed to them are
 * never called.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;

import android.content.Context;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.thales.ife.thales.PedControllerFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, the controller created in initialize is shared by every injection site, and a
 * second initialize call with the flag on replaces it with a new instance.
 */
@Singleton
public class ThalesIfeProvider
  implements IFEInterface {

  private final KrisWorldFeatureFlag krisWorldFeatureFlag;
  /**
   * Null until initialize runs with the flag on. Both methods that use it check for null first.
   */
  private PedControllerFactory pedControllerFactory;
  private IFECommunicationInterface ifeCommunicationInterface;
  /**
   * Used to initialize the controller and to resolve the display name in toString.
   */
  private Context context;

  @Inject
  public ThalesIfeProvider(KrisWorldFeatureFlag krisWorldFeatureFlag, Context context) {

    this.krisWorldFeatureFlag = krisWorldFeatureFlag;
    this.context = context;
  }

  @Override
  public void initialize() {

    // With the flag off no controller exists, so passcode pairing has no effect and isIfePaired
    // returns false.
    if (krisWorldFeatureFlag.enableThalesPairing()) {

      pedControllerFactory = new PedControllerFactory();
      pedControllerFactory.initialize(context);
    }
  }

  @Override
  public IFEInterface pairWithPassCodeAsync(SeatPairRequestInfo seatPairRequestInfo) {

    if (pedControllerFactory != null) {

      // Only the pass code is read from the request.
      pedControllerFactory.pairWithCode(seatPairRequestInfo.getPassCode());
    }
    // Returns this whether or not a controller existed, so the return value cannot show that
    // pairing was skipped.
    return this;
  }

  @Override
  public IFEInterface pairWithSeatNumberAsync(SeatPairRequestInfo seatPairRequestInfo) {

    // Seat-number pairing takes no action: the request is ignored and this is returned.
    return this;
  }

  @Override
  public boolean isSeatNumberPaired() {

    // Reports the flag value alone without consulting the controller, so it can be true before
    // initialize or any pairing has run.
    return krisWorldFeatureFlag.enableThalesPairing();
  }

  @Override
  public boolean isIfePaired() {

    // Both the flag and a controller are required. If the flag turns off after initialize, this
    // returns false even though a controller exists.
    if (krisWorldFeatureFlag.enableThalesPairing()) {

      if (pedControllerFactory != null) {

        return pedControllerFactory.isPaired();
      }
    }
    return false;
  }

  @Override
  public void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface) {

    this.ifeCommunicationInterface = ifeCommunicationInterface;
  }

  /**
   * This method and the playback methods after it have empty bodies, so calls change nothing and
   * report nothing back.
   */
  @Override
  public void setMediaProgress(String mediaUri, int mediaProgressTime) {

  }

  @Override
  public void playOrPauseMedia() {

  }

  @Override
  public void skipForward() {

  }

  @Override
  public void skipBackward() {

  }

  @Override
  public void playNextMedia() {

  }

  @Override
  public void playPreviousMedia() {

  }

  @Override
  public void toggleShuffleState() {

  }

  @Override
  public void toggleRepeatState() {

  }

  @Override
  public void setVolume(int volume) {

  }

  @Override
  public void stopMedia() {

  }

  /**
   * The listing methods never call their response handlers, so a caller waiting on them receives
   * no result.
   */
  @Override
  public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, DisposableManager disposableManager) {

  }

  @Override
  public void getTvList(KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, DisposableManager disposableManager) {

  }

  @Override
  public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, DisposableManager disposableManager) {

  }

  @Override
  public void getFeaturedCategories(DisposableManager disposableManager,
    List<Category> roots,
    int tabPosition,
    KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
    KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
    KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler) {

  }

  @Override
  public void getFilteredCategories(DisposableManager disposableManager,
    List<Category> selectedRootCategories,
    int tabPosition,
    KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
    KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
    KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler,
    KrisWorldAppliedFilters krisWorldAppliedFilters) {

  }

  @Override
  public void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener) {

  }

  @Override
  public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {

  }

  @Override
  public void mergePlayList(PlayListSyncListener playListSyncListener) {

  }

  @Override
  public void getMediaItemDetails(Item currentItem,
    MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler,
    DisposableManager disposableManager) {

  }

  @Override
  public void getMediaItemDetailsFromMediaListingForAddToPlaylist(Item currentItem,
    KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler,
    DisposableManager disposableManager) {

  }

  @Override
  public void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(Item currentItem,
    KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler,
    DisposableManager disposableManager) {

  }

  @Override
  public void createOrRemoveBookMark(Item currentItem) {

  }

  @Override
  public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler,
    DisposableManager disposableManager) {

  }

  @Override
  public void launchMedia(Item newMediaItem, final List<Item> fullList, String uri, String title, boolean isShuffled) {

  }

  @Override
  public List<MediaItem> getChildMediaDataFromMediaUri(String uri) {

    // Returns null rather than an empty list, so callers need a null check.
    return null;
  }

  @Override
  public MediaItem getMetaDataFromMediaUri(String uri) {

    return null;
  }

  @Override
  public void unPairFromSeat() {

  }

  @Override
  public String toString() {

    // The display name comes from a string resource, read through the injected context.
    return context.getString(R.string.thales_ife);
  }

}
