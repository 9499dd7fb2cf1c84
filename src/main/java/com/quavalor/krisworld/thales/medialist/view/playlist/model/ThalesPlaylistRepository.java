/*
 * Reads and edits the playlist and continue-watching lists for four categories chosen by string:
 * Movie, Music, TV and Continue Watching. Load calls read a list from the local playlist store on
 * the io scheduler and pass each item through a media data manager sync method. They then collect
 * the items back in order and hand the list to a PlaylistResponseHandler callback on the main
 * thread. Every load subscription goes into the shared CompositeDisposableManager, which
 * onViewDestroy disposes. Deletes and reorders run synchronously, updating the playlist store and
 * then the preference store. Playback state, prompt answers and remote command status are
 * forwarded to the connection manager.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesPlaylistRepository implements PlaylistRepository {
  private final ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;
  /**
   * Holds every load subscription started here so onViewDestroy can dispose them together.
   */
  private final CompositeDisposableManager compositeDisposableManager;
  /**
   * Syncs each loaded item for its image URL and keeps the local favourite and continue-watching
   * flags that deletes clear.
   */
  private final ThalesMediaDataManager thalesMediaDataManager;
  /**
   * Local playlist and continue-watching store. It is the source for every load and lookup and the
   * first target of deletes and reorders.
   */
  private final KrisWorldPlaylistAndContinueWatchingManagerInterface
      krisworldPlaylistAndContinueWatchingManagerInterface;
  /**
   * Preference store, kept in step with the playlist store on delete and reorder.
   */
  private final ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
  /**
   * Supplies the io scheduler the loads run on and the main-thread scheduler their results are
   * delivered on.
   */
  private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

  @Inject
  public ThalesPlaylistRepository(ThalesIFEConnectionManagerInterface
                                          thalesIFEConnectionManagerInterface,
                                  CompositeDisposableManager compositeDisposableManager,
                                  ThalesMediaDataManager thalesMediaDataManager,
                                  KrisWorldPlaylistAndContinueWatchingManagerInterface
                                      krisworldPlaylistAndContinueWatchingManagerInterface,
                                  ThalesPreferenceDataManagerInterface
                                      thalesPreferenceDataManagerInterface,
                                  ThalesSchedulerProviderInterface
                                      thalesSchedulerProviderInterface) {
    this.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
    this.compositeDisposableManager = compositeDisposableManager;
    this.thalesMediaDataManager = thalesMediaDataManager;
    this.krisworldPlaylistAndContinueWatchingManagerInterface =
        krisworldPlaylistAndContinueWatchingManagerInterface;
    this.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
    this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }

  @Override
  public void getPlaylistForSeeAll(final String mediaCategory,
                                   final ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler) {
    // A category outside the four cases starts no load and never calls the handler. A null
    // category throws NullPointerException from the string switch.
    switch (mediaCategory) {
      case "Movie":
      case "Music":
      case "TV":
        // Movie, Music and TV share one pipeline. The read sits inside fromCallable so it happens
        // on the io scheduler at subscription. flatMapIterable splits the list, each item is
        // synced for its image URL, and toList gathers them in the same order. An empty list
        // reaches onGetPlaylistForSeeAllSuccess as an empty list; an error is only logged, and the
        // handler is not called.
        compositeDisposableManager.add(Observable.fromCallable(() -> getItemFromLocalDB
            (mediaCategory))
            .flatMapIterable(playLists -> playLists)
            .map(thalesMediaDataManager::syncLocalIndividualFavouriteItemToGetGlideUrl)
            .toList()
            .subscribeOn(thalesSchedulerProviderInterface.io())
            .observeOn(thalesSchedulerProviderInterface.mainThread())
            .subscribe(playlistResponseHandler::onGetPlaylistForSeeAllSuccess,
                error -> TLog.wtf(error.toString())));
        break;
      // Continue-watching items use a different sync method and a different success callback from
      // the other three categories.
      case "Continue Watching":
        compositeDisposableManager.add(Observable.fromCallable
            (() -> getItemFromLocalDB(mediaCategory))
            .flatMapIterable(playLists -> playLists)
            .map(thalesMediaDataManager
                ::syncLocalIndividualContinueWatchingItemToGetGlideUrl)
            .toList()
            .subscribeOn(thalesSchedulerProviderInterface.io())
            .observeOn(thalesSchedulerProviderInterface.mainThread())
            .subscribe(playlistResponseHandler::onGetPlaylistForContinueWatchingSeeAllSuccess,
                error -> TLog.wtf(error.toString())));
        break;
    }
  }

  @Override
  public void deleteItemsFromPlaylist(List<Item> modelItems, final String mediaType) {

    // Null or empty input does nothing at all, including the preference update at the end.
    if (modelItems != null && !modelItems.isEmpty()) {
      switch (mediaType) {
        case "Movie":
          for (Item item : modelItems) {
            // Each movie is removed from the playlist store and its local favourite flag is
            // cleared by passing false.
            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
            thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(item
                .getThalesCmi(), false);
          }
          break;
        case "Music":
          for (Item item : modelItems) {
            krisworldPlaylistAndContinueWatchingManagerInterface
                .removeFromMusicPlayList(item);
            thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(item
                .getThalesCmi(), false);
            // Music entries also clear their parent, found by getThalesParentCmi. The lookup and
            // removal run once per child, so two tracks sharing a parent CMI remove that parent
            // twice.
            Item parentItem = krisworldPlaylistAndContinueWatchingManagerInterface
                .getSeriesItem(item.getThalesParentCmi());
            if (parentItem != null) {
              thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(parentItem
                  .getThalesCmi(), false);
              krisworldPlaylistAndContinueWatchingManagerInterface
                  .removeFromMusicPlayList(parentItem);
            }
          }
          break;
        case "TV":
          for (Item item : modelItems) {
            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
            thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(item
                .getThalesCmi(), false);

            // TV follows Music but uses separate child and parent favourite calls. For each item
            // it removes from the playlist store before clearing the flag.
            Item parentItem = krisworldPlaylistAndContinueWatchingManagerInterface
                .getSeriesItem(item.getThalesParentCmi());
            if (parentItem != null) {
              krisworldPlaylistAndContinueWatchingManagerInterface
                  .removeFromTvPlayList(parentItem);
              thalesMediaDataManager
                  .addRemoveLocalParentItemInTvListFavourite(parentItem.getThalesCmi(), false);
            }

          }
          break;
        case "Continue Watching":
          // Continue-watching items are removed from the list store and from the media data
          // manager's local continue-watching data, with no parent handling.
          for (Item item : modelItems) {
            krisworldPlaylistAndContinueWatchingManagerInterface
                .removeFromContinueWatchingList(item);
            thalesMediaDataManager.removeLocalContinueWatching(item.getThalesCmi());
          }
          break;
      }
      // Runs for any mediaType once the list is non-empty, even one that matched no case.
      thalesPreferenceDataManagerInterface.removePlaylistPreference(mediaType, modelItems);
    }
  }

  @Override
  public void updateReorderPlaylistItems(final String mediaType,
                                         final List<Item> reorderedItemList) {
    // The playlist store is updated before the preference store, both with the same list and media
    // type. No null or empty check is made here.
    krisworldPlaylistAndContinueWatchingManagerInterface
        .updateReorderPlaylistItemsWithMediaType(mediaType, reorderedItemList);
    thalesPreferenceDataManagerInterface
        .updateReorderPlaylistItemsWithMediaType(mediaType, reorderedItemList);
  }

  @Override
  public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
    return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
  }

  @Override
  public Item getPlaylistItemForCmi(final String mediaType, final String thalesCmi) {
    // Starts as a blank Item, so a missing CMI or an unknown media type returns a non-null empty
    // Item rather than null.
    Item matchedItem = new Item();
    List<Item> modelItems = new ArrayList<>();

    switch (mediaType) {
      case "Movie":
        modelItems = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        break;
      case "Music":
        // Only the music list is synced for image URLs before matching; the other categories are
        // matched as read.
        modelItems = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(
            krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
        break;
      case "TV":
        modelItems = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
        break;
      case "Continue Watching":
        modelItems = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
        break;
    }

    // The loop does not stop at the first hit, so if several items share a CMI the last one wins.
    // Matching ignores case, so "ab12" finds an item whose CMI is "AB12".
    for (Item item : modelItems) {
      if (item.getThalesCmi().equalsIgnoreCase(thalesCmi)) {
        matchedItem = item;
      }
    }

    return matchedItem;
  }

  @Override
  public void getPlaylistItemForMovie(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler) {
    // Same pipeline as the see-all Movie case, but the result goes to onGetMoviePlaylistItem.
    compositeDisposableManager.add(Observable.fromCallable(() -> getItemFromLocalDB("Movie"))
        .flatMapIterable(playLists -> playLists)
        .map(thalesMediaDataManager::syncLocalIndividualFavouriteItemToGetGlideUrl)
        .toList()
        .subscribeOn(thalesSchedulerProviderInterface.io())
        .observeOn(thalesSchedulerProviderInterface.mainThread())
        .subscribe(playlistResponseHandler::onGetMoviePlaylistItem, error -> TLog
            .wtf(error.toString())));
  }

  @Override
  public void getPlaylistItemForMusic(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler) {
    // Same pipeline again, reading the Music list and reporting through onGetMusicPlaylistItem.
    compositeDisposableManager.add(Observable.fromCallable(() -> getItemFromLocalDB("Music"))
        .flatMapIterable(playLists -> playLists)
        .map(thalesMediaDataManager::syncLocalIndividualFavouriteItemToGetGlideUrl)
        .toList()
        .subscribeOn(thalesSchedulerProviderInterface.io())
        .observeOn(thalesSchedulerProviderInterface.mainThread())
        .subscribe(playlistResponseHandler::onGetMusicPlaylistItem, error -> TLog
            .wtf(error.toString())));
  }

  @Override
  public void getPlaylistItemForTv(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler) {
    // Same pipeline again, reading the TV list and reporting through onGetTvPlaylistItem.
    compositeDisposableManager.add(Observable.fromCallable(() -> getItemFromLocalDB("TV"))
        .flatMapIterable(playLists -> playLists)
        .map(thalesMediaDataManager::syncLocalIndividualFavouriteItemToGetGlideUrl)
        .toList()
        .subscribeOn(thalesSchedulerProviderInterface.io())
        .observeOn(thalesSchedulerProviderInterface.mainThread())
        .subscribe(playlistResponseHandler::onGetTvPlaylistItem, error -> TLog
            .wtf(error.toString())));
  }

  @Override
  public void getPlaylistItemForContinueWatching(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler) {
    // Uses the continue-watching sync, like the see-all Continue Watching case, and reports
    // through onGetContinueWatchingItem.
    compositeDisposableManager.add(Observable.fromCallable
        (() -> getItemFromLocalDB("Continue Watching"))
        .flatMapIterable(playLists -> playLists)
        .map(thalesMediaDataManager::syncLocalIndividualContinueWatchingItemToGetGlideUrl)
        .toList()
        .subscribeOn(thalesSchedulerProviderInterface.io())
        .observeOn(thalesSchedulerProviderInterface.mainThread())
        .subscribe(playlistResponseHandler::onGetContinueWatchingItem, error -> TLog
            .wtf(error.toString())));
  }

  @Override
  public void onViewDestroy() {
    // Disposing stops any load still in flight, so its result or error is no longer delivered to
    // the handler.
    compositeDisposableManager.dispose();
  }

  /**
   * Playback state and prompt answers are not stored here; each of these calls forwards to the
   * connection manager.
   */
  @Override
  public boolean isAudioVideoPlaying() {
    return thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
  }

  @Override
  public boolean isMediaPlaying() {
    return thalesIFEConnectionManagerInterface.isMediaPlaying();
  }

  @Override
  public void sendPromptAction(boolean isOk) {
    thalesIFEConnectionManagerInterface.sendPromptAction(isOk);
  }

  /**
   * Runs on the io scheduler when called from the load pipelines. An unrecognised category returns
   * a new empty list, which the pipelines deliver as an empty result.
   */
  private List<Item> getItemFromLocalDB(String itemsMediaCategory) {
    List<Item> modelItemList = new ArrayList<>();
    switch (itemsMediaCategory) {
      case "Movie":
        modelItemList = krisworldPlaylistAndContinueWatchingManagerInterface
            .getMovieFavoriteItems();
        break;
      case "Music":
        modelItemList = krisworldPlaylistAndContinueWatchingManagerInterface
            .getMusicFavoriteItems();
        break;
      case "TV":
        modelItemList = krisworldPlaylistAndContinueWatchingManagerInterface
            .getTvFavoriteItems();
        break;
      case "Continue Watching":
        modelItemList = krisworldPlaylistAndContinueWatchingManagerInterface
            .getContinueWatchingItems();
        break;
    }
    return modelItemList;
  }
}
