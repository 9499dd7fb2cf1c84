/*
 * Serves the media list screens by fetching movie, TV and music category lists, building filter
 * options, applying filters, and managing series playlists, while passing playback commands
 * straight to the seat connection manager. Each list request first stores the caller's handler in
 * a field, then checks whether the seat is paired: paired requests go through the connection
 * manager, and unpaired ones go through the web service. Either path returns cached categories
 * from the data manager when they exist. On the onboard Wi-Fi without pairing, no network fetch is
 * made and the empty screen is shown instead. Filtering saves the unfiltered categories once as a
 * baseline so that filters never stack, and resetFilter restores that baseline.
 */
package com.quavalor.krisworld.medialist.model;

import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;
import com.quavalor.msl.krisworld.KrisworldService;
import com.quavalor.msl.krisworld.MediaListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldMediaListRepository implements KrisWorldMediaListContract.Repository {

  private final DisposableManager disposableManager;
  private final BaseSchedulerProvider baseSchedulerProvider;
  /**
   * Timeout in seconds for every krisworldService list, airport and sort fetch here; the playlist
   * series fetches have no timeout.
   */
  private static final long API_TIMEOUT_INTERVAL = 60;
  private final KrisworldService krisworldService;
  private final KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProviderInterface;
  private final KrisWorldPlayListAndContinueWatchingManagerInterface
      krisWorldPlayListAndContinueWatchingManagerInterface;
  /**
   * Holds the movie handler from the most recent movie list or filter request; async callbacks
   * read it at delivery time, so a later request redirects pending results to the newer handler.
   */
  private KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler;
  private KrisWorldMediaListContract.TvResponseHandler tvResponseHandler;
  private KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler;
  private final IFEConnectionManagerInterface ifeConnectionManagerInterface;
  private final KrisWorldMediaDataManager krisworldMediaDataManager;
  /**
   * Stored by getSeeAllCategoryDetails and set to null by clearPresenterReferences; no
   * asynchronous code here reads it.
   */
  private KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler;
  private KrisWorldMediaListDataFormatterInterface<MediaListResponse>
      krisWorldMediaListDataFormatterInterface;
  private Context context;
  /**
   * Scratch field that each filtered request overwrites with the category list it is about to
   * filter; it carries nothing between calls.
   */
  private List<Category> categoryList;
  /**
   * Shared across every getFilterListsMap call and returned directly, so filter lists built for
   * one media code stay in it after another code is built; a repeat call for the same code
   * replaces that code's three entries.
   */
  private Map<String, List<KrisWorldFilters>> map = new HashMap<>();

  @Inject
  public KrisWorldMediaListRepository(KrisWorldMediaDataManager krisworldMediaDataManager,
                                      DisposableManager disposableManager,
                                      BaseSchedulerProvider baseSchedulerProvider,
                                      IFEConnectionManagerInterface ifeConnectionManagerInterface,
                                      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProviderInterface,
                                      KrisWorldPlayListAndContinueWatchingManagerInterface
                                          krisWorldPlayListAndContinueWatchingManagerInterface,
                                      KrisworldService krisworldService, Context context) {
    this.krisworldMediaDataManager = krisworldMediaDataManager;
    this.disposableManager = disposableManager;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    this.krisWorldWifiUtilityProviderInterface = krisWorldWifiUtilityProviderInterface;
    this.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
    this.krisworldService = krisworldService;
    this.context = context;
    // The formatter comes from the factory rather than from injection, and it turns service
    // responses and filtered item lists into sorted category lists.
    this.krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

  }

  @Override
  public void playNextMedia() {
    ifeConnectionManagerInterface.playNextMedia();
  }

  @Override
  public void playPreviousMedia() {
    ifeConnectionManagerInterface.playPreviousMedia();
  }

  @Override
  public void toggleShuffleState() {
    ifeConnectionManagerInterface.toggleShuffleState();
  }

  @Override
  public void toggleRepeatState() {
    ifeConnectionManagerInterface.toggleRepeatState();
  }

  @Override
  public void setVolume(int volume_level) {
    ifeConnectionManagerInterface.setVolume(volume_level);
  }


  @Override
  public void stopMedia() {
    ifeConnectionManagerInterface.stopMedia();
  }

  @Override
  public void skipForward() {
    ifeConnectionManagerInterface.skipForward();
  }

  @Override
  public void skipBackward() {
    ifeConnectionManagerInterface.skipBackward();
  }

  @Override
  public void launchMedia(Item item, List<Item> nextToBePlayedItemsList,
                          String playlistHeading,
      String launchSourceScreenName, boolean isFromFloatingController) {
    ifeConnectionManagerInterface.launchMedia(item,nextToBePlayedItemsList,playlistHeading,launchSourceScreenName,isFromFloatingController);
  }

  @Override
  public void playOrPause() {
    ifeConnectionManagerInterface.playOrPauseMedia();
  }

  @Override
  public void setMediaProgress(String itemId, int mediaProgress) {
    ifeConnectionManagerInterface.setMediaProgress(itemId,mediaProgress);
  }

  @Override
  public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
    return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
  }

  // media types: 1 = movies, 2 = TV, 3 = music
  @Override
  public void getSearchItemList(KrisWorldMediaListContract.SearchItemResponseHandler
                                    searchItemResponseHandler, int mediaType) {
    // Each branch answers synchronously from the data manager's cache, which can be null if that
    // media type has not been loaded yet; any mediaType outside 1 to 3 falls through, and the
    // handler is never called.
    switch (mediaType) {
      case 1:
        searchItemResponseHandler.onSearchItemResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        break;


      case 2:
        searchItemResponseHandler.onSearchItemResponseSuccess(krisworldMediaDataManager.getTvCategories());
        break;


      case 3:
        searchItemResponseHandler.onSearchItemResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        break;


    }

  }

  @Override
  public void getSeeAllCategoryDetails(KrisWorldMediaListContract.SeeAllDataResponseHandler
                                           seeAllDataResponseHandler, int mediaType) {
    // The handler is kept in a field and is also called synchronously below; an unknown mediaType
    // stores it without calling it.
    this.seeAllDataResponseHandler = seeAllDataResponseHandler;
    switch (mediaType) {


      case 1:
        this.seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess
            (krisworldMediaDataManager.getMovieCategories());
        break;


      case 2:
        this.seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess
            (krisworldMediaDataManager.getTvCategories());
        break;


      case 3:
        this.seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess
            (krisworldMediaDataManager.getMusicCategories());
        break;
    }

  }

  @Override
  public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler) {
    // Set before dispatching, because getResponse and getResponseIfe read the handler from this
    // field and not from a parameter.
    this.movieResponseHandler = movieResponseHandler;
    // Pairing decides the source. A paired seat sends the request through the connection manager,
    // and an unpaired one uses the web service or the offline empty screen.
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(1);
    } else {
      getResponse(1);
    }
  }

  @Override
  public void getAirportDetails() {
    getAirportDetailsResponse();
  }


  @Override
  public Map<String, List<KrisWorldFilters>> getFilterListsMap(int mediaCode,
                                                               List<Category> categoryList) {
    // Walks every item of every category and builds three lists of filters (genre, audio track and
    // subtitle), each without duplicates and in first-seen order. A HashMap that maps each seen
    // name to itself does the de-duplication, and blank names are skipped. For example, items with
    // genres [Drama, Comedy] and [Comedy, ""] give a genre list of Drama, Comedy. Every category
    // must have a non-null item list, and every string in these lists must be non-null.
    List<KrisWorldFilters> genreList = new ArrayList<>();
    List<KrisWorldFilters> audioTrackList = new ArrayList<>();
    List<KrisWorldFilters> subTitleList = new ArrayList<>();

    Map<String, String> genreMap = new HashMap<>();
    Map<String, String> audioTrackMap = new HashMap<>();
    Map<String, String> subtitleMap = new HashMap<>();
    for (Category category : categoryList) {

      List<Item> itemList = category.getItem();
      for (Item item : itemList) {
        if (item.getGenre() != null) {
          List<String> genres = item.getGenre();
          for (String g : genres) {
            // The containsKey check keeps the first occurrence only, and the isEmpty check keeps
            // blank genre strings out of the filter list.
            if (!genreMap.containsKey(g) && !g.isEmpty()) {
              genreMap.put(g,g);
              KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
              krisWorldFilters.setItemName(g);
              genreList.add(krisWorldFilters);
            }
          }
        }

        // Pairing is checked per item. When paired, audio tracks come from the seat-specific list
        // of maps; otherwise they come from the plain string list.
        if(ifeConnectionManagerInterface.isIfePaired()){
          // ife paired
         if(item.getAudioTracksIfe()!=null){
           List<Map<String, String>> audioMapList = item.getAudioTracksIfe();
           for (Map<String, String> sMap : audioMapList) {
             for (Map.Entry<String, String> entry : sMap.entrySet()) {
               // Only the map values become filter names, and keys are ignored. For example, [{en:
               // English}, {fr: French}, {x: English}] gives English, French, because the third
               // value is already in audioTrackMap.
               if (!audioTrackMap.containsKey(entry.getValue()) && !entry.getValue().isEmpty()) {
                 audioTrackMap.put(entry.getValue(), entry.getValue());
                 KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                 krisWorldFilters.setItemName(entry.getValue());
                 audioTrackList.add(krisWorldFilters);
               }
             }
           }
         }
        }else {
          // not ife paired
          if (item.getAudioTrack() != null && !item.getAudioTrack().isEmpty()) {

            List<String> audioTracks = item.getAudioTrack();
            for (String aT : audioTracks) {
              if (!audioTrackMap.containsKey(aT) && !aT.isEmpty()) {
                audioTrackMap.put(aT,aT);
                KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                krisWorldFilters.setItemName(aT);
                audioTrackList.add(krisWorldFilters);
              }
            }

          }
        }

        // Subtitles follow the same split as audio tracks: map values when paired, plain strings
        // otherwise, with duplicates and blanks dropped.
        if(ifeConnectionManagerInterface.isIfePaired()){
          // ife paired
         if(item.getSubtitlesIfe()!=null&&!item.getSubtitlesIfe().isEmpty()){
           List<Map<String, String>> maps = item.getSubtitlesIfe();
           for(Map<String, String> maps2 : maps){
             for(Map.Entry<String, String> entry : maps2.entrySet()){
               if(!subtitleMap.containsKey(entry.getValue()) && !entry.getValue().isEmpty()){
                 subtitleMap.put(entry.getValue(), entry.getValue());
                 KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                 krisWorldFilters.setItemName(entry.getValue());
                 subTitleList.add(krisWorldFilters);
               }
             }
           }
         }
        }else {
          if(item.getSubtitle()!=null&&!item.getSubtitle().isEmpty()){
            List<String> subTitles = item.getSubtitle();
            for (String sT : subTitles) {
              if (!subtitleMap.containsKey(sT) && !sT.isEmpty()) {
                subtitleMap.put(sT,sT);
                KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                krisWorldFilters.setItemName(sT);
                subTitleList.add(krisWorldFilters);
              }
            }
          }

        }
      }

    }
    // Keys carry the media code as a suffix. For mediaCode 1 they are genreList1, audioTrackList1
    // and subTitleList1, so lists for different media codes can sit in the shared map side by
    // side.
    map.put("genreList" + mediaCode, genreList);
    map.put("audioTrackList" + mediaCode, audioTrackList);
    map.put("subTitleList" + mediaCode, subTitleList);
    return map;
  }

  private void getAirportDetailsResponse() {

    // On the onboard Wi-Fi without seat pairing, no request is made, and any airport details
    // already stored stay as they are.
    if (krisWorldWifiUtilityProviderInterface.isConnectedToKrisWorldWifi() &&
        !ifeConnectionManagerInterface.isIfePaired()) {
      return;
    }
    // Results are delivered on the UI scheduler and saved in the data manager under a fixed key.
    // Failures, including the 60-second timeout, are only logged, and nothing is stored.
    disposableManager.add(
        krisworldService.getDestinationAndOriginAirportDetails()
            .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(airportDetailsData -> krisworldMediaDataManager
                    .storeDestinationAndOriginAirportDetailsList("airpotDetails", airportDetailsData.getData()),
                throwable -> KWLog.i(" onError  " + throwable.getMessage())));
  }

  private void getResponse(int mediaType) {

    // Both flags are read once, before the switch, and the chosen branch uses these snapshots.
    boolean isWifiConnected =
        krisWorldWifiUtilityProviderInterface.isConnectedToKrisWorldWifi();
    boolean isIfePaired = ifeConnectionManagerInterface.isIfePaired();
    switch (mediaType) {
      case 1:
        // A cache hit answers synchronously with no network call. Only a null category list
        // triggers the offline check or a fetch, so an empty but non-null list still counts as
        // cached.
        if (krisworldMediaDataManager.getMovieCategories() != null) {
          movieResponseHandler
              .onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        } else {
          // Connected to the onboard Wi-Fi but not paired means no fetch is attempted; the handler
          // is told to show its empty screen instead.
          if (isWifiConnected && !isIfePaired) {
            if (movieResponseHandler != null) {
              movieResponseHandler.onMovieShowEmptyScreen();
            }
          } else {
            // The subscription goes to the disposable manager so that whoever owns that manager
            // can dispose of it. The fetch runs on the IO scheduler, and its result is handled on
            // the UI scheduler.
            disposableManager.add(
                krisworldService.getMovieList()
                    .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                    .subscribeOn(baseSchedulerProvider.io())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(mediaListResponse -> {
                          // The handler can be set to null by clearPresenterReferences while the
                          // request is in flight. In that case the response is dropped and is not
                          // cached either, so the next request fetches again.
                          if (movieResponseHandler != null) {
                            // The raw response is grouped into categories in the data manager's
                            // movie category sort order and cached. The handler then reads the
                            // cached list back, so later getMovieList calls hit the cache.
                            krisworldMediaDataManager.setMovieCategories(
                                krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                    krisWorldPlayListAndContinueWatchingManagerInterface,
                                    mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));
                            movieResponseHandler.onMovieResponseSuccess(
                                krisworldMediaDataManager.getMovieCategories());
                          }
                        },
                        throwable -> {
                          // Errors, including the timeout, reach the handler only if one is still
                          // attached, and the message is logged either way.
                          if (movieResponseHandler != null) {
                            movieResponseHandler.onMovieResponseError(throwable.getMessage());
                          }
                          KWLog.i(" onError  " + throwable.getMessage());
                        }));
          }

        }

        break;
      case 2:

        if (krisworldMediaDataManager.getTvCategories() != null) {
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
        } else {

          if (isWifiConnected && !isIfePaired) {
            if (tvResponseHandler != null) {
              tvResponseHandler.onTvShowEmptyScreen();
            }

          } else {
            // Same flow as the movie case, but for TV categories with the TV sort order. On error
            // the handler is notified, and nothing is logged.
            disposableManager.add(
                krisworldService.getTvList()
                    .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                    .subscribeOn(baseSchedulerProvider.io())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(mediaListResponse -> {
                          if (tvResponseHandler != null) {
                            krisworldMediaDataManager.setTvCategories(
                                krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context,
                                    krisWorldPlayListAndContinueWatchingManagerInterface,
                                    mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));
                            tvResponseHandler.onTvResponseSuccess(
                                krisworldMediaDataManager.getTvCategories());
                          }
                        },
                        throwable -> {
                          if (tvResponseHandler != null) {
                            tvResponseHandler.onTvResponseError(throwable.getMessage());
                          }
                        }));
          }

        }

        break;
      case 3:
        if (krisworldMediaDataManager.getMusicCategories() != null) {
          musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        } else {
          if (isWifiConnected && !isIfePaired) {

            if (musicResponseHandler != null) {
              musicResponseHandler.onMusicShowEmptyScreen();
            }
          } else {
            // Same flow as the movie case, but for music categories with the music sort order, and
            // errors are both sent to the handler and logged.
            disposableManager.add(
                krisworldService.getMusicList()
                    .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                    .subscribeOn(baseSchedulerProvider.io())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(mediaListResponse -> {

                          if (musicResponseHandler != null) {
                            krisworldMediaDataManager.setMusicCategories(
                                krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(
                                    context, krisWorldPlayListAndContinueWatchingManagerInterface,
                                    mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));
                            musicResponseHandler.onMusicResponseSuccess(
                                krisworldMediaDataManager.getMusicCategories());
                          }
                        },
                        throwable -> {
                          if (musicResponseHandler != null) {
                            musicResponseHandler.onMusicResponseError(throwable.getMessage());
                          }
                          KWLog.i(" onError  " + throwable.getMessage());
                        }));
          }

        }
        break;

    }

  }


  private void getResponseIfe(int mediaType) {

    switch (mediaType) {

      case 1:
        // Cached categories are shared with the unpaired path. Only on a cache miss is the request
        // handed to the connection manager, which receives the handler and the disposable manager
        // and takes care of delivery.
        if (krisworldMediaDataManager.getMovieCategories() != null) {
          movieResponseHandler
              .onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        } else {
          ifeConnectionManagerInterface
              .getMovieList(movieResponseHandler, disposableManager);
        }
        break;
      case 2:

        if (krisworldMediaDataManager.getTvCategories() != null) {
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
        } else {
          ifeConnectionManagerInterface.getTvList(tvResponseHandler, disposableManager);
        }
        break;
      case 3:
        if (krisworldMediaDataManager.getMusicCategories() != null) {
          musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        } else {
          ifeConnectionManagerInterface.getMusicList(musicResponseHandler, disposableManager);
        }
        break;

    }

  }

  @Override
  public void getTvList(KrisWorldMediaListContract.TvResponseHandler responseHandler) {
    // The handler must be stored before dispatch, because both response paths read
    // tvResponseHandler from the field.
    this.tvResponseHandler = responseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(2);
    } else {
      getResponse(2);
    }
  }


  @Override
  public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler responseHandler) {
    // Same ordering as getTvList: the field is stored first, and pairing then chooses the path.
    this.musicResponseHandler = responseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(3);
    } else {
      getResponse(3);
    }

  }

  @Override
  public void addToPlayListSeries(
      KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, Item item) {
    // A paired seat resolves the series episodes through the connection manager; otherwise they
    // are fetched from the web service and written to the local playlists.
    if (ifeConnectionManagerInterface.isIfePaired()) {
      addSeriesToPlaylistIfe(playListResponseHandler, item);

    } else {
      addSeriesToPlaylist(playListResponseHandler, item);

    }

  }

  @Override
  public void removeFromPlayListSeries(
      KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, Item item) {

    // Mirrors addToPlayListSeries, choosing the path by the pairing state at call time.
    if (ifeConnectionManagerInterface.isIfePaired()) {
      removeSeriesFromPlaylistIfe(playListResponseHandler, item);

    } else {
      removeSeriesFromPlaylist(playListResponseHandler, item);

    }
  }


  @Override
  public void unPairFromSeat() {
    ifeConnectionManagerInterface.unPairFromSeat();
  }

  @Override
  public void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener) {
    ifeConnectionManagerInterface.syncMediaPlayList(syncPlayListResponseListener);
  }

  @Override
  public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {
    ifeConnectionManagerInterface.overrideIfePlayList(playListSyncListener);
  }

  @Override
  public void mergePlayList(PlayListSyncListener playListSyncListener) {
    ifeConnectionManagerInterface.mergePlayList(playListSyncListener);
  }

  @Override
  public boolean isSeatPairingLockedOut() {
    return ifeConnectionManagerInterface.isSeatPairingLockedOut();
  }

  @Override
  public Observable<Integer> checkSortingDataObservable() {
    // A paired seat skips the sort fetch and emits 1 at once.
    if (ifeConnectionManagerInterface.isIfePaired()) {
      return Observable.just(1);
    } else {
      // On the onboard Wi-Fi without pairing, the sort fetch is skipped as well, and 1 is emitted.
      if (krisWorldWifiUtilityProviderInterface.isConnectedToKrisWorldWifi() &&
          !ifeConnectionManagerInterface.isIfePaired()) {
        return Observable.just(1);

      } else {
        // Observable.create delays the fetch until something subscribes. Each subscription starts
        // its own request, and that inner subscription is registered with the disposable manager
        // rather than linked to the outer subscriber.
        return Observable.create(subscriber -> disposableManager.add(
            krisworldService
                .getSortedCategoryList()
                .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(response -> {
                      KWLog.i("SORT DATA " + new Gson().toJson(response));
                      // The sort and filter response is stored in the data manager before the
                      // subscriber is signalled, so work chained after the emission can read it.
                      krisworldMediaDataManager.setSortFilterDataInfo(response);
                      subscriber.onNext(1);
                      subscriber.onComplete();
                    },
                    throwable -> {
                      // Failure also emits 1 and completes, so subscribers continue either way.
                      // The value 1 carries no success or failure information, and only the log
                      // shows the error.
                      subscriber.onNext(1);
                      subscriber.onComplete();
                      KWLog.i(" onError " + throwable.getMessage());
                    })));
      }
    }
  }

  @Override
  public void getFilteredMovieList(KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                                   KrisWorldAppliedFilters appliedFilters) {
    // Filtering reuses the same handler field as the unfiltered list, so results from either
    // request go to this handler.
    this.movieResponseHandler = movieResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(1, appliedFilters);
    } else {
      getFilteredResponse(1, appliedFilters);
    }
  }

  @Override
  public void getFilteredTvList(KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                                KrisWorldAppliedFilters appliedFilters) {
    this.tvResponseHandler = tvResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(2, appliedFilters);
    } else {
      getFilteredResponse(2, appliedFilters);
    }
  }

  @Override
  public void getFilteredMusicList(KrisWorldMediaListContract.MusicResponseHandler
                                       musicResponseHandler, KrisWorldAppliedFilters appliedFilters) {
    this.musicResponseHandler = musicResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(3, appliedFilters);
    } else {
      getFilteredResponse(3, appliedFilters);
    }
  }

  @Override
  public void resetFilter() {
    // Each media type is restored only if a filter call has saved a baseline. Types never filtered
    // keep their current list, and the baselines stay stored for the next filter.
    if (krisworldMediaDataManager.getActualMovieCategories() != null) {
      krisworldMediaDataManager.setMovieCategories(krisworldMediaDataManager.getActualMovieCategories());
    }

    if (krisworldMediaDataManager.getActualTvCategories() != null) {
      krisworldMediaDataManager.setTvCategories(krisworldMediaDataManager.getActualTvCategories());
    }

    if (krisworldMediaDataManager.getActualMusicCategories() != null) {
      krisworldMediaDataManager.setMusicCategories(krisworldMediaDataManager.getActualMusicCategories());
    }
  }

  private void getFilteredResponse(int mediaCode,
                                   KrisWorldAppliedFilters krisWorldAppliedFilters) {
    switch (mediaCode) {
      case 1:

        // The saved unfiltered baseline is preferred so that filters never stack. For example, if
        // 40 movies are cached and the first filter leaves 10, that first call saves the 40 as the
        // baseline, and a second filter starts from the 40 again rather than the 10.
        if (krisworldMediaDataManager.getActualMovieCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMovieCategories();

        } else {
          categoryList = krisworldMediaDataManager.getMovieCategories();
          // The baseline is saved from whatever the movie cache holds on the first filtered call.
          // If that cache is null, null is stored, and the next call tries again.
          krisworldMediaDataManager.setActualMovieCategories(categoryList);

        }
        if (categoryList != null) {

          // The categories are flattened into one item list, and every category's item list must
          // be non-null. The filter works on items, and the formatter regroups the survivors into
          // categories.
          ArrayList<Item> list = new ArrayList<>();
          for (Category category : categoryList) {
            List<Item> l = category.getItem();
            if (l.size() > 0) {
              list.addAll(l);
            }
          }

          // The pairing state is passed so that the filter can read seat-specific fields on each
          // item.
          List<Item> filteredList = krisWorldMediaListDataFormatterInterface.getFilteredList(list, krisWorldAppliedFilters,
              ifeConnectionManagerInterface.isIfePaired());
          // The filtered items are wrapped in a MediaListResponse so that the same formatter used
          // for service responses can group and sort them with the chosen sort type.
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(filteredList);
          // Only the movie branch checks the month type. A case-insensitive match on Next Month
          // clears isNextMonth on every item in the regrouped categories, and the month type must
          // be non-null here.
          if (krisWorldAppliedFilters.getMonthType().equalsIgnoreCase("Next Month")) {
            List<Category> categories = krisWorldMediaListDataFormatterInterface.
                getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                    mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(),
                    krisWorldAppliedFilters.getSortType());
            List<Category> list1 = new ArrayList<>();
            for (Category c : categories) {
              for (Item item : c.getItem()) {
                item.isNextMonth = false;
              }
              list1.add(c);
            }
            krisworldMediaDataManager.setMovieCategories(list1);
          } else {
            krisworldMediaDataManager.setMovieCategories(
                krisWorldMediaListDataFormatterInterface.getFilteredData(context,
                    krisWorldPlayListAndContinueWatchingManagerInterface,
                    mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(),
                    krisWorldAppliedFilters.getSortType()));
          }

          // The handler reads the just-stored filtered categories back from the data manager,
          // which now holds the filtered view until resetFilter or another fetch replaces it.
          movieResponseHandler.onMovieResponseSuccess(
              krisworldMediaDataManager.getMovieCategories());
        }
        break;

      case 2:
        // The TV branch uses the same baseline logic as movies, but it has no month type step.
        if (krisworldMediaDataManager.getActualTvCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualTvCategories();

        } else {
          categoryList = krisworldMediaDataManager.getTvCategories();
          krisworldMediaDataManager.setActualTvCategories(categoryList);
        }
        if (categoryList != null) {

          ArrayList<Item> list = new ArrayList<>();
          for (Category category : categoryList) {
            List<Item> l = category.getItem();
            if (l.size() > 0) {
              list.addAll(l);
            }
          }

          List<Item> filteredList = krisWorldMediaListDataFormatterInterface.getFilteredList(
              list, krisWorldAppliedFilters,
              ifeConnectionManagerInterface.isIfePaired());
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(filteredList);
          // Filtered TV categories replace the cached TV list, while the baseline stays untouched
          // for resetFilter.
          krisworldMediaDataManager.setTvCategories(krisWorldMediaListDataFormatterInterface.
              getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                  mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder(), krisWorldAppliedFilters.getSortType()));
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());

        }
        break;

      case 3:
        // The music branch uses the same baseline logic as movies, grouped in the music sort order
        // and with no month type step.
        if (krisworldMediaDataManager.getActualMusicCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMusicCategories();

        } else {
          categoryList = krisworldMediaDataManager.getMusicCategories();
          krisworldMediaDataManager.setActualMusicCategories(categoryList);

        }
        if (categoryList != null) {
          ArrayList<Item> list = new ArrayList<>();
          for (Category category : categoryList) {
            List<Item> l = category.getItem();
            if (l.size() > 0) {
              list.addAll(l);
            }
          }

          List<Item> filteredList = krisWorldMediaListDataFormatterInterface.getFilteredList(
              list, krisWorldAppliedFilters,
              ifeConnectionManagerInterface.isIfePaired());
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(filteredList);
          krisworldMediaDataManager.setMusicCategories(krisWorldMediaListDataFormatterInterface.
              getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                  mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder(),
                  krisWorldAppliedFilters.getSortType()));
          musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());

        }
        break;


    }
  }

  private void getFilteredResponseIfe(int mediaCode,
                                      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    switch (mediaCode) {
      case 1:

        // When paired, filtering itself happens in the connection manager, but the baseline is
        // saved and read here in the same way, so resetFilter works on both paths.
        if (krisworldMediaDataManager.getActualMovieCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMovieCategories();

        } else {
          categoryList = krisworldMediaDataManager.getMovieCategories();
          krisworldMediaDataManager.setActualMovieCategories(categoryList);

        }
        if (categoryList != null) {
          // The connection manager takes three handler slots in movie, TV and music order, and
          // only the slot that matches the media code is filled. If categoryList is null, no
          // handler is called.
          ifeConnectionManagerInterface.getFilteredCategories(
              disposableManager,
              categoryList, 1, movieResponseHandler, null, null,
              krisWorldAppliedFilters
          );

        }
        break;

      case 2:
        if (krisworldMediaDataManager.getActualTvCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualTvCategories();

        } else {
          categoryList = krisworldMediaDataManager.getTvCategories();
          krisworldMediaDataManager.setActualTvCategories(categoryList);

        }
        if (categoryList != null) {
          ifeConnectionManagerInterface.getFilteredCategories(
              disposableManager,
              categoryList, 2, null, tvResponseHandler, null,
              krisWorldAppliedFilters
          );


        }
        break;

      case 3:
        if (krisworldMediaDataManager.getActualMusicCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMusicCategories();

        } else {
          categoryList = krisworldMediaDataManager.getMusicCategories();
          krisworldMediaDataManager.setActualMusicCategories(categoryList);

        }
        if (categoryList != null) {
          ifeConnectionManagerInterface.getFilteredCategories(
              disposableManager,
              categoryList, 3, null, null, musicResponseHandler,
              krisWorldAppliedFilters
          );

        }
        break;


    }
  }

  @Override
  public void clearPresenterReferences() {
    // Nulls the handlers so that in-flight service callbacks find no receiver and drop their
    // results. Subscriptions are not disposed here, and cached categories and filter baselines are
    // kept.
    movieResponseHandler = null;
    tvResponseHandler = null;
    musicResponseHandler = null;
    seeAllDataResponseHandler = null;
  }

  private void addSeriesToPlaylist(KrisWorldMediaListContract.PlayListResponseHandler
                                       playListResponseHandler, Item item) {
    // Unlike the list fetches, this fetch uses the Rx schedulers directly and has no timeout. It
    // loads the series details to get its episodes.
    disposableManager.add(krisworldService.getMediaItemDetails(item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(mediaDetailsResponse -> {

          List<Item> episodes = mediaDetailsResponse.getSubItem();

          // The list is copied so the parent item can be appended without changing the response's
          // list. The episode objects themselves are shared, so the setters below change the
          // response's items.
          List<Item> itemCopy = new ArrayList<>(episodes);

          for (int i = 0; i < itemCopy.size(); i++) {
            itemCopy.get(i).setItemType(2);
            itemCopy.get(i).setParentMediaUri(item.getMediaUri());
            itemCopy.get(i).setBannerUrl(item.getBannerUrl());
            itemCopy.get(i).setSeriesTitle(item.getTitle());
            itemCopy.get(i).setMediaCode(item.getMediaCode());
            // Each episode is stamped with the series' URI, banner, title and media code, and the
            // sibling count excludes the parent. For example, 5 episodes each get a count of 5,
            // and 6 items are then added.
            itemCopy.get(i).setSiblingItemsCount(episodes.size());
          }
          itemCopy.add(item);

          for (Item item1 : itemCopy) {
            // The series' own media code picks the playlist: 2 adds to the TV playlist and 3 to
            // music, each with the series poster. Any other code adds nothing but still reports
            // completion.
            if (item.getMediaCode() == 2) {
              item1.setPosterUrl(item.getPosterUrl());
              krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item1);

            } else if (item.getMediaCode() == 3) {
              item1.setPosterUrl(item.getPosterUrl());
              krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item1);

            }
          }
          // Status 3 with an empty message reports success. Status 2 with the error message
          // reports failure.
          playListResponseHandler.onEpisodeAddToPlayListCompleted(item,
              3, "");


        }, throwable -> {
          playListResponseHandler.onEpisodeAddToPlayListCompleted(item,
              2, throwable.getMessage());
          KWLog.i(" onError  " + throwable.getMessage());
        }));
  }


  private void addSeriesToPlaylistIfe(KrisWorldMediaListContract.PlayListResponseHandler
                                          playListResponseHandler, Item item) {
    // When paired, the connection manager resolves and adds the episodes itself and reports
    // through the same handler, with the series' media code passed along.
    ifeConnectionManagerInterface.getMediaItemDetailsFromListingForAddingToPlaylist(item,
        playListResponseHandler, disposableManager, item.getMediaCode());
  }


  private void removeSeriesFromPlaylist(KrisWorldMediaListContract.PlayListResponseHandler
                                            playListResponseHandler, Item item) {
    disposableManager.add(krisworldService.getMediaItemDetails(item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(mediaDetailsResponse -> {

          List<Item> episodes = mediaDetailsResponse.getSubItem();

          // Episodes are stamped the same way as when adding, apart from the poster URL, before
          // being removed together with the parent from the TV or music playlist.
          List<Item> itemCopy = new ArrayList<>(episodes);

          for (int i = 0; i < itemCopy.size(); i++) {
            itemCopy.get(i).setItemType(2);
            itemCopy.get(i).setParentMediaUri(item.getMediaUri());
            itemCopy.get(i).setBannerUrl(item.getBannerUrl());
            itemCopy.get(i).setSeriesTitle(item.getTitle());
            itemCopy.get(i).setMediaCode(item.getMediaCode());
            itemCopy.get(i).setSiblingItemsCount(episodes.size());
          }
          itemCopy.add(item);

          for (Item item1 : itemCopy) {
            if (item.getMediaCode() == 2) {
              krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item1);

            } else if (item.getMediaCode() == 3) {
              krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item1);

            }
          }
          // Removal reports through the same callback as adding, with 3 for success and 2 with the
          // message for failure.
          playListResponseHandler.onEpisodeAddToPlayListCompleted(item,
              3, "");


        }, throwable -> {
          playListResponseHandler.onEpisodeAddToPlayListCompleted(item,
              2, throwable.getMessage());
          KWLog.i(" onError  " + throwable.getMessage());
        }));
  }

  private void removeSeriesFromPlaylistIfe(KrisWorldMediaListContract.PlayListResponseHandler
                                               playListResponseHandler, Item item) {
    // When paired, the connection manager resolves the episodes and removes them, and reports
    // through the same handler.
    ifeConnectionManagerInterface.getMediaItemDetailsFromListingForRemovingFromPlaylist(item,
        playListResponseHandler, disposableManager, item.getMediaCode());
  }
}
