/*
 * Coordinates a set of media-list screens: movie, TV and music tabs, a see-all screen, a search
 * screen and a base screen get their data and loading state from it. Playback, listing, playlist,
 * filter and seat requests are passed to a repository, which reports results back through this
 * object's response-handler methods. Views are registered through the take methods and the
 * repository through takeRepository, which must run before any forwarding method because those use
 * the repository field directly. Successful movie, TV and music responses are also searched for a
 * few named categories. Their leading items build up in one shared category list, which is pushed
 * to spotlight subscribers through a PublishSubject. Seat-unpairing results arrive from the
 * connection manager's seat-back stream once takeBaseView subscribes, and dropView clears view
 * references and disposes that subscription.
 */
package com.quavalor.krisworld.medialist.presenter;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per activity scope fills all seven contract roles, so the repository receives this
 * same object whichever response handler it needs.
 */
@ActivityScoped
public class MediaListPresenter implements KrisWorldMediaListContract.MovieResponseHandler,
        KrisWorldMediaListContract.MusicResponseHandler,
        KrisWorldMediaListContract.PlayListResponseHandler,
        KrisWorldMediaListContract.Presenter,
        KrisWorldMediaListContract.SearchItemResponseHandler,
        KrisWorldMediaListContract.SeeAllDataResponseHandler,
        KrisWorldMediaListContract.TvResponseHandler {
    /**
     * Spotlight categories built up across the movie, TV and music responses, in the order each
     * name was first met; nothing here clears it, so later responses add new entries or extend
     * existing ones.
     */
    private List<Category> categoryList;
    /**
     * Maps a category name, spelled as in the response, to its entry in categoryList, so a
     * repeated name extends that entry instead of adding a second one. Keys are compared exactly
     * while matching uses equalsIgnoreCase, so names that differ only in case get separate
     * entries.
     */
    private HashMap<String, Category> categoryHashMap;
    /**
     * Each tab view is held weakly; the field is null until its take method runs and again after
     * dropView.
     */
    private WeakReference<KrisWorldMediaListContract.MediaView> movieView;
    private WeakReference<KrisWorldMediaListContract.MediaView> tvView;
    private WeakReference<KrisWorldMediaListContract.MediaView> musicView;
    private WeakReference<KrisWorldMediaListContract.SeeAllView> seeAllDetailsView;
    /**
     * Held as a direct reference: takeBaseView unwraps the WeakReference at once and keeps only
     * the view.
     */
    private KrisWorldMediaListContract.BaseView baseView;
    private WeakReference<KrisWorldMediaListContract.SearchView> searchView;
    /**
     * Holds the seat-back subscription; dropView disposes it and sets it to null, and takeBaseView
     * builds a new one when it is null.
     */
    private CompositeDisposable compositeDisposable;
    private BaseSchedulerProvider baseSchedulerProvider;
    private KrisWorldMediaListContract.Repository repository;
    private IFEConnectionManagerInterface ifeConnectionManagerInterface;
    /**
     * A PublishSubject replays nothing, so a subscriber only gets category lists pushed after it
     * subscribes. takeSpotlightView swaps in a fresh subject, and subscribers of the old one then
     * get no further lists.
     */
    private PublishSubject<List<Category>> listPublishSubject = PublishSubject.create();
    /**
     * Supplies the full category list per media type; when it returns non-null, that list is used
     * for spotlight extraction instead of the response list.
     */
    private final KrisWorldMediaDataManager krisworldMediaDataManager;

    /**
     * One observer shared by every takeBaseView call; each subscription's Disposable goes into
     * compositeDisposable so that dropView can end it.
     */
    private Observer<SeatPairStatusInfo> seatPairStatusInfoObserver = new Observer<SeatPairStatusInfo>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            // takeBaseView rebuilds compositeDisposable before subscribing, so this add still has
            // a holder after an earlier dropView.
            compositeDisposable.add(disposable);
        }

        @Override
        public void onNext(SeatPairStatusInfo seatPairStatusInfo) {
            // 5: seat unpairing succeeded, 6: seat unpairing failed
            if (seatPairStatusInfo.getResponseCode() == 5) {
                // Any response code other than the two handled here is ignored.
                MediaListPresenter.this.baseView.onSeatUnPairingCompleted();
            } else if (seatPairStatusInfo.getResponseCode() == 6) {
                MediaListPresenter.this.baseView.onSeatUnPairingFailed(seatPairStatusInfo.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A stream error is reported as an unpairing failure with an empty message; no text
            // from the Throwable is passed on.
            MediaListPresenter.this.baseView.onSeatUnPairingFailed("");
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Only collaborators, the disposable holder and empty spotlight collections are set here.
     * takeRepository and the view take methods must follow before the presenter is used.
     */
    @Inject
    public MediaListPresenter(BaseSchedulerProvider baseSchedulerProvider,
                              IFEConnectionManagerInterface ifeConnectionManagerInterface,
                              KrisWorldMediaDataManager krisWorldMediaDataManager) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
        this.krisworldMediaDataManager = krisWorldMediaDataManager;
        compositeDisposable = new CompositeDisposable();
        categoryList = new ArrayList<>();
        categoryHashMap = new HashMap<>();
    }

    /**
     * Each playback control is a direct pass-through to the repository and needs takeRepository to
     * have run first.
     */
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
    public void setVolume(int progress) {
        repository.setVolume(progress);
    }

    /**
     * The category name, subcategory id and showMsg flag are passed on unchanged for the
     * repository to act on.
     */
    @Override
    public void launchMedia(Item item, List<Item> contentItemList, String categoryName, String subCategoryId, boolean showMsg) {
        repository.launchMedia(item, contentItemList, categoryName, subCategoryId, showMsg);
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        repository.playOrPause();
    }

    /**
     * Shows the loading indicator before the request. The repository calls back on this presenter
     * as the movie handler, and onMovieResponseSuccess turns the indicator off.
     */
    @Override
    public void getMovieList() {
        movieView.get().setLoadingIndicator(true);
        repository.getMovieList(this);
    }

    /**
     * Same pattern as getMovieList; onTvResponseSuccess turns the indicator off.
     */
    @Override
    public void getTvList() {
        tvView.get().setLoadingIndicator(true);
        repository.getTvList(this);
    }

    /**
     * Same pattern as getMovieList; onMusicResponseSuccess turns the indicator off.
     */
    @Override
    public void getMusicList() {
        musicView.get().setLoadingIndicator(true);
        repository.getMusicList(this);
    }

    /**
     * No loading indicator is shown for search; results come back through
     * onSearchItemResponseSuccess.
     */
    @Override
    public void getSearchItemList(int requiredTabid) {
        repository.getSearchItemList(this, requiredTabid);
    }

    @Override
    public void setMediaProgress(String mediaId, int maxValue) {

    }

    /**
     * Returns the repository's subject itself; as a BehaviorSubject it gives a new subscriber the
     * latest remote command status first.
     */
    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return repository.getRemoteCommandStatusPublishSubject();
    }

    /**
     * Replaces the spotlight stream with a fresh subject. A screen must subscribe through
     * getCategoryListPublisher after this call to receive category lists.
     */
    @Override
    public void takeSpotlightView(KrisWorldMediaListContract.MediaView view) {
        listPublishSubject = PublishSubject.create();
    }


    @Override
    public void takeMovieView(KrisWorldMediaListContract.MediaView view) {
        this.movieView = new WeakReference<>(view);
    }

    @Override
    public void takeTvView(KrisWorldMediaListContract.MediaView view) {
        this.tvView = new WeakReference<>(view);
    }

    @Override
    public void takeSeeAllDetailsView(KrisWorldMediaListContract.SeeAllView view) {
        this.seeAllDetailsView = new WeakReference<>(view);
    }

    @Override
    public void takeMusicView(KrisWorldMediaListContract.MediaView view) {
        this.musicView = new WeakReference<>(view);
    }

    /**
     * Also starts listening for seat-pairing results. The stream is subscribed on the io scheduler
     * and observed on the ui scheduler, so seatPairStatusInfoObserver calls the base view on the
     * UI thread.
     */
    @Override
    public void takeBaseView(KrisWorldMediaListContract.BaseView view) {
        this.baseView = new WeakReference<>(view).get();
        // dropView sets the holder to null, so it is rebuilt here; without it, the observer's
        // onSubscribe would have no holder for its disposable.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Each call adds another subscription to the same stream with the same observer.
        ifeConnectionManagerInterface.getSeatBackPublisher().observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(seatPairStatusInfoObserver);
    }


    @Override
    public void takeSearchView(KrisWorldMediaListContract.SearchView view) {
        this.searchView = new WeakReference<>(view);
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.Repository repository) {
        this.repository = repository;
    }

    /**
     * Order of steps: the repository first releases its references to this presenter, then all
     * view references are cleared, then the seat-back subscription is disposed. The spotlight list
     * and name index are kept.
     */
    @Override
    public void dropView() {
        if (repository != null) {
            repository.clearPresenterReferences();
        }

        movieView = null;
        tvView = null;
        musicView = null;
        seeAllDetailsView = null;
        baseView = null;
        searchView = null;

        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so the holder is
            // set to null and a later takeBaseView builds a new one.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * A null list is shown as unavailable with an empty message. A non-null list is shown and then
     * passed to spotlight extraction, using the data manager's full movie categories when present.
     * In both cases the loading indicator is then turned off.
     */
    @Override
    public void onMovieResponseSuccess(List<Category> contentList) {
        // A response that arrives before takeMovieView or after dropView is dropped.
        if (movieView == null) {
            return;
        }

        if (contentList == null) {
            movieView.get().onContentListNotAvailable("");
        } else {
            movieView.get().onContentListAvailable(contentList);
            // When the data manager has a list, contentList only decides what the tab shows, and
            // the spotlight items come from the manager's list.
            if (null != krisworldMediaDataManager.getActualMovieCategories()) {
                getSpecialCategoryMovieData(krisworldMediaDataManager.getActualMovieCategories());
            } else {
                getSpecialCategoryMovieData(contentList);
            }
        }
        movieView.get().setLoadingIndicator(false);
    }

    @Override
    public void onMovieResponseError(String message) {
        movieView.get().onContentListNotAvailable(message);
    }

    @Override
    public void onMovieShowEmptyScreen() {
        movieView.get().showEmptyScreen();
    }

    /**
     * Same flow as onMovieResponseSuccess, using the TV view and the data manager's TV categories.
     */
    @Override
    public void onTvResponseSuccess(List<Category> contentList) {
        if (tvView == null) {
            return;
        }

        if (contentList == null) {
            tvView.get().onContentListNotAvailable("");
        } else {
            tvView.get().onContentListAvailable(contentList);
            if (null != krisworldMediaDataManager.getActualTvCategories()) {
                getSpecialCategoryTvData(krisworldMediaDataManager.getActualTvCategories());
            } else {
                getSpecialCategoryTvData(contentList);
            }
        }
        tvView.get().setLoadingIndicator(false);
    }

    @Override
    public void onTvResponseError(String message) {
        tvView.get().onContentListNotAvailable(message);
    }

    @Override
    public void onTvShowEmptyScreen() {
        tvView.get().showEmptyScreen();
    }

    /**
     * Same flow as onMovieResponseSuccess, using the music view and the data manager's music
     * categories.
     */
    @Override
    public void onMusicResponseSuccess(List<Category> contentList) {
        if (musicView == null) {
            return;
        }

        if (contentList == null) {
            musicView.get().onContentListNotAvailable("");
        } else {
            musicView.get().onContentListAvailable(contentList);
            if (null != krisworldMediaDataManager.getActualMusicCategories()) {
                getSpecialCategoryMusicData(krisworldMediaDataManager.getActualMusicCategories());
            } else {
                getSpecialCategoryMusicData(contentList);
            }
        }
        musicView.get().setLoadingIndicator(false);
    }

    @Override
    public void onMusicResponseError(String message) {
        musicView.get().onContentListNotAvailable(message);
    }

    @Override
    public void onMusicShowEmptyScreen() {
        musicView.get().showEmptyScreen();
    }


    /**
     * Only TV and music items turn on a loading indicator. It goes to the tab view if one was
     * taken, otherwise to the see-all view. For other media codes the request is still sent, with
     * no indicator. onEpisodeAddToPlayListCompleted turns the indicator off on the view chosen the
     * same way.
     */
    @Override
    public void addToPlayListSeries(Item item) {
        // media code 2: TV, 3: music
        if (item.getMediaCode() == 2) {
            if (tvView != null) {
                tvView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        } else if (item.getMediaCode() == 3) {
            if (musicView != null) {
                musicView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        }
        repository.addToPlayListSeries(this, item);
    }

    /**
     * Picks the indicator view the same way as addToPlayListSeries; the repository gets this
     * presenter for the result callback.
     */
    @Override
    public void removeFromPlayListSeries(Item item) {
        if (item.getMediaCode() == 2) {
            if (tvView != null) {
                tvView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        } else if (item.getMediaCode() == 3) {
            if (musicView != null) {
                musicView.get().setLoadingIndicator(true);
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(true);
            }
        }
        repository.removeFromPlayListSeries(this, item);
    }

    /**
     * The indicator is cleared in onSeeAllCategoryDataResponseSuccess after the details are shown.
     */
    @Override
    public void getSeeAllDetails(int categoryId) {
        seeAllDetailsView.get().setLoadingIndicator(true);
        repository.getSeeAllCategoryDetails(this, categoryId);
    }

    @Override
    public void onSeeAllCategoryDataResponseSuccess(List<Category> categoryList) {
        seeAllDetailsView.get().onSeeAllDetailsAvailable(categoryList);
        seeAllDetailsView.get().setLoadingIndicator(false);
    }

    /**
     * For TV and music items, the indicator is turned off on the view chosen as in
     * addToPlayListSeries. A failure message appears only for the failing sync statuses; any other
     * status just ends loading. Example: a music item with status 4 and no music tab taken clears
     * the see-all indicator and shows msg there.
     */
    @Override
    public void onEpisodeAddToPlayListCompleted(Item playListItem, int syncStatus, String msg) {
        int mediaCode = playListItem.getMediaCode();
        // sync status 2 or 4 means adding to the playlist failed
        if (mediaCode == 2) {
            if (tvView != null) {
                tvView.get().setLoadingIndicator(false);
                if (syncStatus == 2 || syncStatus == 4) {
                    tvView.get().onAddToPlayListFailure(msg);
                }
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(false);
                if (syncStatus == 2 || syncStatus == 4) {
                    seeAllDetailsView.get().onAddToPlayListFailure(msg);
                }
            }
        } else if (mediaCode == 3) {
            if (musicView != null) {
                musicView.get().setLoadingIndicator(false);
                if (syncStatus == 2 || syncStatus == 4) {
                    musicView.get().onAddToPlayListFailure(msg);
                }
            } else if (seeAllDetailsView != null) {
                seeAllDetailsView.get().setLoadingIndicator(false);
                if (syncStatus == 2 || syncStatus == 4) {
                    seeAllDetailsView.get().onAddToPlayListFailure(msg);
                }
            }
        }
    }

    @Override
    public void initiatePlayListSync() {
        // Only the case that needs user action is handled: the base view is asked for a
        // confirmation dialog. The completion and failure callbacks do nothing.
        repository.initiatePlayListSync(new SyncPlayListResponseListener() {
            @Override
            public void onPlayListSyncCompleted() {
            }

            @Override
            public void onPlayListSyncFailed() {
            }

            @Override
            public void actionNeededForPlayListSyncCompletion() {
                // baseView is null after dropView, so a late callback then does nothing.
                if (baseView != null) {
                    baseView.displayDialogForPlaylistSyncConfirmation();
                }
            }
        });
    }

    @Override
    public void mergePlayList() {
        // The completion callback does nothing, so no view is told the result of the merge.
        repository.mergePlayList(() -> {
        });
    }

    @Override
    public void overrideIfePlayList() {
        // As with mergePlayList, completion is not reported to any view.
        repository.overrideIfePlayList(() -> {
        });
    }

    @Override
    public void checkSeatPairingLockedOutState() {
        // Does nothing when no base view is set. Otherwise the repository's lockout flag chooses
        // between the lockout message and the connect-to-seat flow.
        if (baseView != null) {
            if (repository.isSeatPairingLockedOut()) {
                baseView.onSeatPairLockout();
            } else {
                baseView.navigateConnectToSeatFlow();
            }
        }
    }

    @Override
    public void checkSortingMetaDataToProceed(DisposableManager manager) {
        // The subscription belongs to the caller's DisposableManager, not to compositeDisposable,
        // so dropView does not end it. Screens that were never taken or have been dropped are
        // skipped.
        manager.add(repository.checkSortingDataObservable()
                .subscribe(errorCode -> {
                    // The emitted error code is not examined, so any emission triggers the
                    // reloads. A tab whose view is active calls its listing API now; an inactive
                    // one is only marked to call it later.
                    if (movieView != null && movieView.get() != null) {
                        if (movieView.get().isActive()) {
                            movieView.get().invokeMediaListingApi();
                        } else {
                            movieView.get().setInvokeMediaListingApi();
                        }
                    }
                    if (tvView != null && tvView.get() != null) {
                        if (tvView.get().isActive()) {
                            tvView.get().invokeMediaListingApi();
                        } else {
                            tvView.get().setInvokeMediaListingApi();
                        }
                    }
                    if (musicView != null && musicView.get() != null) {
                        if (musicView.get().isActive()) {
                            musicView.get().invokeMediaListingApi();
                        } else {
                            musicView.get().setInvokeMediaListingApi();
                        }
                    }

                    // Runs after the tab reloads are triggered, and only while a base view is set.
                    if (baseView != null) {
                        baseView.invokeCwPlayListSync();
                    }
                }));
    }

    @Override
    public void getAirportDetails(DisposableManager disposableManager) {
        repository.getAirportDetails();
    }

    /**
     * Changes the connection manager used by the next takeBaseView; a seat-back subscription that
     * already exists stays on the previous one.
     */
    public void takeIfeInterface(IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    /**
     * Only schedulers used in later takeBaseView calls are affected.
     */
    public void setScheduler(BaseSchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Adds the first items of the popular, exclusive, trending and Recommended movie categories
     * to the spotlight category list.
     */
    private void getSpecialCategoryMovieData(List<Category> contentList) {
        // A new popular entry takes up to 5 items; a new exclusive, trending or Recommended entry
        // takes up to 3. A repeated popular name appends up to 3 more, a repeated exclusive or
        // Recommended name up to 2, and a repeated trending name adds nothing. Example: two
        // popular categories with 10 items each give one entry of 5 + 3 = 8 items. Because the
        // index persists, handling the same list again appends again, and popular grows to 14.
        for (Category item : contentList) {
            if (item.getCatName().equalsIgnoreCase("popular")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    // The cap counts items actually taken, so a shorter category gives all its
                    // items and an empty one gives an entry with an empty item list.
                    for (Item itemLowerLevel : item.getItem()) {
                        path.add(itemLowerLevel);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 5) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    // To avoid Duplicate Categories in Spotlight screen.
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    int counter = 0;
                    for (Item item2 : item.getItem()) {
                        existingCategory.getItem().add(item2);
                        // The subcategory ids are overwritten by each later category with the same
                        // name, so the last one handled wins.
                        existingCategory.setSubCatIds(item.getSubCatIds());
                        counter++;
                        if (counter == 3) {
                            break;
                        }
                    }
                }
            } else if (item.getCatName().equalsIgnoreCase("exclusive")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    for (Item itemLowerLevel : item.getItem()) {
                        path.add(itemLowerLevel);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 3) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    int count = 0;
                    for (Item item2 : item.getItem()) {
                        existingCategory.getItem().add(item2);
                        existingCategory.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 2) {
                            break;
                        }
                    }
                }
            } else if (item.getCatName().equalsIgnoreCase("trending")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    for (Item lowerLevelItem : item.getItem()) {
                        path.add(lowerLevelItem);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 3) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                }
            } else if (item.getCatName().equalsIgnoreCase("Recommended")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    for (Item itemLowerLevel : item.getItem()) {
                        path.add(itemLowerLevel);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 3) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    int counter = 0;
                    for (Item item2 : item.getItem()) {
                        existingCategory.getItem().add(item2);
                        existingCategory.setSubCatIds(item.getSubCatIds());
                        counter++;
                        if (counter == 2) {
                            break;
                        }
                    }
                }
            }
        }
        // The whole accumulated list, not only this call's additions, is pushed, so subscribers
        // get the current state after each tab's response.
        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after movie : " + categoryList.size());
    }

    /**
     * Adds the first items of the exclusive, trending and Recommended TV categories
     * to the spotlight category list.
     */
    private void getSpecialCategoryTvData(List<Category> contentList) {
        // Exclusive and trending share one branch: a new entry takes up to 2 items and a repeated
        // name appends up to 2. Movie and TV share categoryHashMap, so a TV category with exactly
        // the same name as a movie one extends the movie entry. Example: a movie exclusive entry
        // with 3 items plus a TV exclusive with 4 items gives 3 + 2 = 5.
        for (Category item : contentList) {
            if (item.getCatName().equalsIgnoreCase("exclusive") || item.getCatName().equalsIgnoreCase("trending")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    for (Item lowerLevelItem : item.getItem()) {
                        path.add(lowerLevelItem);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 2) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    int counter = 0;
                    for (Item item2 : item.getItem()) {
                        existingCategory.getItem().add(item2);
                        existingCategory.setSubCatIds(item.getSubCatIds());
                        counter++;
                        if (counter == 2) {
                            break;
                        }
                    }
                }
            }
            // This is a separate if rather than an else-if, but no name can match both checks, so
            // at most one branch runs for each category.
            if (item.getCatName().equalsIgnoreCase("Recommended")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    int count = 0;
                    List<Item> path = new ArrayList<>();
                    for (Item lowerLevelItem : item.getItem()) {
                        path.add(lowerLevelItem);
                        obj.setSubCatIds(item.getSubCatIds());
                        count++;
                        if (count == 2) {
                            break;
                        }
                    }
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    int counter = 0;
                    for (Item item2 : item.getItem()) {
                        existingCategory.getItem().add(item2);
                        existingCategory.setSubCatIds(item.getSubCatIds());
                        counter++;
                        if (counter == 2) {
                            break;
                        }
                    }
                }
            }
        }

        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after tv : " + categoryList.size());
    }

    /**
     * Adds the first item of the Recommended and trending music categories
     * to the spotlight category list.
     */
    private void getSpecialCategoryMusicData(List<Category> contentList) {
        // Only the first item of each matching category is used, whether it starts a new entry or
        // extends one.
        for (Category item : contentList) {
            if (item.getCatName().equalsIgnoreCase("Recommended") || item.getCatName().equalsIgnoreCase("trending")) {
                if (!categoryHashMap.containsKey(item.getCatName())) {
                    Category obj = new Category();
                    obj.setCatName(item.getCatName());
                    obj.setId(item.getId());
                    List<Item> path = new ArrayList<>();
                    // A matching music category with no items yields an entry with no items.
                    if (!item.getItem().isEmpty()) {
                        path.add(item.getItem().get(0));
                    }
                    obj.setSubCatIds(item.getSubCatIds());
                    obj.setItem(path);
                    categoryList.add(obj);
                    categoryHashMap.put(item.getCatName(), obj);
                } else {
                    Category existingCategory = categoryHashMap.get(item.getCatName());
                    // When the shared entry already holds more than 3 items and this category has
                    // an item to give, the item at index 2 is removed before the new one is
                    // appended, so the size stays the same. Example: a trending entry with 5 items
                    // from movies and TV drops index 2, leaving 4, then gains the music item,
                    // giving 5 again.
                    if (existingCategory.getItem().size() > 3 && !item.getItem().isEmpty()) {
                        existingCategory.getItem().remove(2);
                    }
                    if (!item.getItem().isEmpty()) {
                        existingCategory.getItem().add(item.getItem().get(0));
                    }
                    // Subcategory ids are replaced even when the category has no items.
                    existingCategory.setSubCatIds(item.getSubCatIds());
                }
            }
        }
        spotlightSpecialCategoryData(categoryList);
        KWLog.d("category list after music : " + categoryList.size());
    }

    @Override
    public PublishSubject<List<Category>> getCategoryListPublisher() {
        // Returns whichever subject is current; a caller that kept the subject from before
        // takeSpotlightView gets no further updates.
        return listPublishSubject;
    }

    private void spotlightSpecialCategoryData(List<Category> categoryList) {
        // Passes the live list object, so subscribers also see entries added to it by later
        // responses.
        listPublishSubject.onNext(categoryList);
    }

    @Override
    public void onSearchItemResponseSuccess(List<Category> categoryList) {
        // A null result is ignored and leaves the search view as it was; no empty-state call is
        // made.
        if (categoryList != null) {
            searchView.get().onContentListAvailable(categoryList);
        }

    }

    @Override
    public void getFilteredMovieList(KrisWorldAppliedFilters appliedfilter) {
        // This presenter is passed as the response handler; unlike getMovieList, no loading
        // indicator is set here.
        repository.getFilteredMovieList(this, appliedfilter);
    }

    @Override
    public void getFilteredTvList(KrisWorldAppliedFilters appliedfilter) {
        repository.getFilteredTvList(this, appliedfilter);
    }

    @Override
    public void getFilteredMusicList(KrisWorldAppliedFilters appliedfilter) {
        repository.getFilteredMusicList(this, appliedfilter);
    }

    @Override
    public void resetFilter() {
        // Unlike the other forwarding methods, this one does nothing when no repository has been
        // set.
        if (null != repository) {
            repository.resetFilter();
        }
    }

    @Override
    public Map<String, List<KrisWorldFilters>> getFilterListsMap(int mediaCode, List<Category> contentList) {
        // The string-keyed map is built entirely by the repository from the given media code and
        // list.
        return repository.getFilterListsMap(mediaCode, contentList);
    }

    @Override
    public void unPairFromSeat() {
        // Nothing is returned here; any unpairing result seen on the seat-back stream is handled
        // by seatPairStatusInfoObserver.
        repository.unPairFromSeat();
    }

}
