/*
 * Implements the IFE connection manager interface with no device link. Pairing is decided by
 * comparing the entered text against string resources, media lists and details are parsed from
 * JSON files on the classpath, and flight and playback status are fixed values pushed through Rx
 * subjects. A list request loads a category file (1, 2 or 3) and gives every category the items
 * parsed from a matching item file (11, 22 or 33). It then flattens them into a MediaListResponse,
 * stores categories in krisworldMediaDataManager and hands a formatted result to the caller's
 * handler on the main thread. Pairing outcomes go through ifeCommunicationInterface, which is
 * built around the same seatBackPublishSubject that callers observe. Failed attempts are counted
 * in krisWorldSeatPairLockoutManager.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.MetadataV1;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.Schedule;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.msl.krisworld.MediaListResponse;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IFEConnectionManagerInterface implemented to connect with a Mock IFE.
 * Should be follow same singleton pattern.
 *
 */
@Singleton
public class IFEConnectionManagerMock implements IFEConnectionManagerInterface {

    /**
     * Used to resolve the seat number and pass code string resources and passed to the list
     * formatter.
     */
    private final Context context;

    /**
     * Receives the parsed or formatted categories from every list request and is reset whenever
     * the pair status changes.
     */
    private final KrisWorldMediaDataManager krisworldMediaDataManager;

    /**
     * Holds the failed pairing count; a success resets it and every failure increments it, which
     * can switch errors to the lock-out message.
     */
    private final KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager;

    /**
     * Switched to the dark theme when paired and to the light theme when unpaired.
     */
    private final KrisWorldThemeManager themeManager;

    private final KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

    /**
     * Passed to the list formatter together with each flattened MediaListResponse.
     */
    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * A PublishSubject does not replay, so a pair status reaches only observers subscribed before
     * it is emitted.
     */
    private PublishSubject<SeatPairStatusInfo> seatBackPublishSubject;

    /**
     * Not final because launchMedia completes this subject and swaps in a new one after each
     * launch.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject = BehaviorSubject.create();

    /**
     * A BehaviorSubject, so a late subscriber still receives the most recent flight information
     * pushed by getFlightInformationPublishSubject.
     */
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject = BehaviorSubject.create();

    /**
     * Receives every pairing success, failure and unpairing notification raised by this class.
     */
    private final IFECommunicationInterfaceImp ifeCommunicationInterface;

    /**
     * Turns flattened items into the categorised data returned to list handlers and stored for
     * see-all screens.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;

    /**
     * Written by setIfePaired and setIfePairedForTest; read by isIfePaired and by
     * publishPairStatusResponse.
     */
    private boolean isIfePaired = false;

    /**
     * Changed only by setIfePairedForTest; onPairStatusChanged updates the pair flag but leaves
     * this one as it was.
     */
    private boolean isPanasonicIFEConnected = false;

    /**
     * Shared id counter for every item parsed from any file, so ids keep increasing across loads.
     */
    private AtomicInteger rand;

    /**
     * All collaborators are injected except the communication helper, which is built here, and the
     * formatter, which comes from MediaListFormatDataFactory.
     */
    @Inject
    public IFEConnectionManagerMock(Context context,
                                    KrisWorldMediaDataManager krisworldMediaDataManager,
                                    KrisWorldThemeManager themeManager,
                                    KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider,
                                    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                    KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager) {
        this.context = context;
        this.krisworldMediaDataManager = krisworldMediaDataManager;
        this.themeManager = themeManager;
        this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.krisWorldSeatPairLockoutManager = krisWorldSeatPairLockoutManager;
        // The subject must exist before the next line, because the communication helper is handed
        // this same instance.
        this.seatBackPublishSubject = PublishSubject.create();
        // The helper gets the subject that getSeatBackPublisher exposes and a reference to this
        // manager.
        this.ifeCommunicationInterface = new IFECommunicationInterfaceImp(seatBackPublishSubject, this);
        this.krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();
        // Starts at zero, so the first item id handed out by getRandomNumber is 1.
        rand = new AtomicInteger();
    }

    @Override
    public void initializeIfeSdk() {
        //not intended for the mock implementation
    }

    @Override
    public boolean isPanasonicIFEConnected() {
        return isPanasonicIFEConnected;
    }

    @Override
    public boolean isIfePaired() {
        return this.isIfePaired;
    }

    private void setIfePaired(boolean ifePaired) {
        this.isIfePaired = ifePaired;
    }

    /**
     * This Method is implemented only to to fake isIfePaired.
     */
    @Override
    public void setIfePairedForTest(boolean isIfePairedForTest) {
        // Keeps the connected flag and the theme in step with the pair flag: true gives connected
        // with the dark theme, false gives disconnected with the light theme.
        this.isIfePaired = isIfePairedForTest;
        if (isIfePaired()) {
            isPanasonicIFEConnected = true;
            themeManager.setKrisWorldDarkTheme();
        } else {
            isPanasonicIFEConnected = false;
            themeManager.setKrisWorldLightTheme();
        }
    }

    @Override
    public void isIfePairedAsync(DisposableManager disposableManager) {
        // Emits at once on the calling thread, so observers must already be subscribed to
        // getSeatBackPublisher; the disposable manager is not used because nothing is subscribed
        // here.
        publishPairStatusResponse();
    }

    @Override
    public PublishSubject<SeatPairStatusInfo> getSeatBackPublisher() {
        return seatBackPublishSubject;
    }

    private void publishPairStatusResponse() {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(7);
        // Carries the current pair flag, so calling this after setIfePairedForTest(true) publishes
        // a paired status.
        seatPairStatusInfo.setIsPairedIfe(isIfePaired());
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void pairWithSeatNumber(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        // Each branch compares case-insensitively against a localized string resource, so the
        // accepted seat texts depend on the active resources.
        String seatNumber = seatPairRequestInfo.getSeatNumber();
        if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_11_a))) {
            // A successful pairing clears earlier failures, so they no longer count toward a
            // lock-out.
            krisWorldSeatPairLockoutManager.resetCounter();
            ifeCommunicationInterface.onSeatNumberPairingComplete();
        } else if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_22_a))) {
            increaseSeatPairFailureCount(context.getString(R.string.seat_not_found), true);
        } else if (seatNumber.equalsIgnoreCase(context.getString(R.string.seat_aa1))) {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_number), true);
        } else {
            increaseSeatPairFailureCount(context.getString(R.string.seat_not_found), true);
        }

    }

    @Override
    public void pairWithSeatPassCode(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager disposableManager) {
        String passCode = seatPairRequestInfo.getPassCode();
        // Only the seat_code_1111 resource pairs by pass code; seat_code_2222 and every other code
        // give the same invalid_seat_code error.
        if (passCode.equalsIgnoreCase(context.getString(R.string.seat_code_1111))) {
            // As with seat numbers, success resets the lock-out counter before completion is
            // reported.
            krisWorldSeatPairLockoutManager.resetCounter();
            ifeCommunicationInterface.onSeatCodePairingComplete();
        } else if (passCode.equalsIgnoreCase(context.getString(R.string.seat_code_2222))) {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_code), false);
        } else {
            increaseSeatPairFailureCount(context.getString(R.string.invalid_seat_code), false);
        }
    }

    /**
     * Routes a failure to the seat-number or pass-code error callback, chosen by
     * isSeatNumberPairCall, after counting it.
     */
    private void increaseSeatPairFailureCount(String errorMessage, boolean isSeatNumberPairCall) {
        // The counter is increased on every failed attempt, whichever way the user tried to pair.
        boolean seatCodeFailureCount = krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount();
        if (isSeatNumberPairCall) {
            // When the lock-out manager returns true, the literal "LOCKED_OUT_CASE" replaces the
            // resource message.
            if (seatCodeFailureCount) {
                ifeCommunicationInterface.onSeatNumberPairingError("LOCKED_OUT_CASE");
            } else {
                ifeCommunicationInterface.onSeatNumberPairingError(errorMessage);
            }
        } else {
            if (seatCodeFailureCount) {
                ifeCommunicationInterface.onSeatCodePairingError("LOCKED_OUT_CASE");
            } else {
                ifeCommunicationInterface.onSeatCodePairingError(errorMessage);
            }
        }
    }

    @Override
    public void unPairFromSeat() {
        // Only notifies the helper; neither pair flag is changed directly here.
        ifeCommunicationInterface.onSeatUnPairingComplete();
    }

    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        // Every call pushes a new FlightInformation, so existing subscribers receive another value
        // each time the getter is used.
        setFlightInformationMockData();
        return flightInformationPublishSubject;
    }

    /**
     * Ignored; launchMedia always reports a volume of 10.
     */
    @Override
    public void setVolume(int volume) {

    }


    @Override
    public void getMediaItemDetails(@NonNull final Item item, @NonNull final MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, @NonNull final DisposableManager disposableManager, final int mediaType) {
        // Only media types 1, 2 and 3 are handled; any other value returns without calling the
        // handler.
        switch (mediaType) {
            case 1:
                // The movie case runs on the calling thread: the item gets the fixed details and
                // is returned at once.
                setMediaDetailsMockData(item);
                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                break;
            case 2:
                // The TV sub-item file is parsed on an io thread when the chain is subscribed.
                Observable<List<Item>> tvSubitemListObservable = Observable.fromCallable(() -> getSubItems(222));
                // The list is split into items and gathered again so that a Single reaches the
                // SingleObserver on the main thread.
                tvSubitemListObservable.flatMap(Observable::fromIterable)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Item>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Registering the disposable lets the caller cancel the load; the
                                // handler is then never called.
                                disposableManager.add(disposable);
                            }

                            @Override
                            public void onSuccess(List<Item> listItems) {
                                List<Item> subItemList = new ArrayList<>();
                                // This loop variable hides the method parameter only inside the
                                // loop.
                                for (Item item : listItems) {
                                    // Every sub-item is tagged with the requested media type, so
                                    // all TV sub-items carry code 2.
                                    item.setMediaCode(mediaType);
                                    subItemList.add(item);
                                }
                                // After the loop, item names the method parameter again, so the
                                // fixed details and the sub-item list go onto the requested item.
                                setMediaDetailsMockData(item);
                                item.setSubItem(subItemList);
                                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                            }

                            @Override
                            public void onError(Throwable error) {
                                // The error is only printed; the response handler receives no
                                // callback.
                                error.printStackTrace();
                            }
                        });
                break;
            case 3:
                // The music case follows the TV chain but reads the music sub-item file.
                Observable<List<Item>> musicSubitemListObservable = Observable.fromCallable(() -> getSubItems(333));
                musicSubitemListObservable.flatMap(Observable::fromIterable)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Item>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposableManager.add(disposable);
                            }

                            @Override
                            public void onSuccess(List<Item> listItems) {
                                List<Item> subItemList = new ArrayList<>();
                                for (Item item : listItems) {
                                    item.setMediaCode(mediaType);
                                    subItemList.add(item);
                                }
                                // The music item keeps its own cast, runtime and description; only
                                // the sub-items are attached.
                                item.setSubItem(subItemList);
                                mediaDetailResponseHandler.onMediaDetailsResponseSuccess(item);
                            }

                            @Override
                            public void onError(Throwable error) {
                                error.printStackTrace();
                            }
                        });
                break;
        }
    }

    /**
     * Overwrites any values parsed from the listing, so every movie or TV detail shows the same
     * cast, runtime and description.
     */
    private void setMediaDetailsMockData(Item item) {
        item.setCast("Chadwick Boseman");
        item.setRuntime("03:10:10");
        item.setDescription("The story of a very, very long divorce. The show follows Frances and Robert as they grapple with the fallout from their failing marriage.");
    }

    @Override
    public void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull Item item, @NonNull final KrisWorldMediaListContract.PlayListResponseHandler handler, @NonNull final DisposableManager manager, final int mediaType) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull Item item, @NonNull final KrisWorldMediaListContract.PlayListResponseHandler handler, @NonNull final DisposableManager manager, final int mediaType) {
        // this implementation is not available for this mock implementation
    }


    @Override
    public void syncMediaPlayList(SyncPlayListResponseListener listener) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void mergePlayList(PlayListSyncListener mergeListener) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void overrideIfePlayList(PlayListSyncListener overrideListener) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public boolean isThalesIFEConnected() {
        // Always false in this class.
        return false;
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Returns whichever subject is current; after launchMedia runs, a subject fetched earlier
        // has completed, so callers need to call this again.
        return remoteCommandStatusPublishSubject;
    }

    /**
     * The playback controls from here on do nothing; the only playback status ever emitted comes
     * from launchMedia.
     */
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
    public void stopMedia() {

    }

    @Override
    public void toggleShuffleState() {

    }

    @Override
    public void toggleRepeatState() {

    }

    @Override
    public void playPreviousMedia() {

    }

    @Override
    public void playNextMedia() {

    }

    /**
     * Builds the movie tab from listing file 1 and item file 11.
     */
    @Override
    public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, DisposableManager disposableManager) {
        Observable<List<Category>> categoryListObservable = Observable.fromCallable(() -> getCategories(1));

        // The chain runs on an io thread; each inner callable runs synchronously on that thread,
        // so categories reach toList in listing order.
        categoryListObservable
                .flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryItems((Category) category, 11))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposableManager.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<Category> list) {
                        // Flattens every category's items into one list; e.g. 3 categories with 4
                        // items each give 12 items.
                        List combineAll = new ArrayList<>();
                        for (Category category : list) {
                            List<Item> items = category.getItem();
                            // Categories with no items add nothing; getItems always sets a list,
                            // so the size call has a value to check.
                            if (items.size() > 0) {
                                combineAll.addAll(items);
                            }
                        }
                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(combineAll);

                        // The raw parsed categories, with their items, are stored; the handler
                        // receives the formatted result instead.
                        krisworldMediaDataManager.setMovieCategories(list);

                        // The formatter uses the stored movie sort order, so changing that order
                        // changes the category order returned here.
                        movieListResponseHandler.onMovieResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures from parsing or formatting reach the handler as the exception
                        // message.
                        movieListResponseHandler.onMovieResponseError(e.getMessage());
                    }
                });

    }

    @Override
    public void getTvList(KrisWorldMediaListContract.TvResponseHandler tvListResponseHandler, DisposableManager disposableManager) {
        // Same flow as getMovieList, using listing file 2, item file 22 and the TV setters and
        // sort order.
        Observable<List<Category>> categoryObservable = Observable.fromCallable(() -> getCategories(2));

        categoryObservable
                .flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryItems((Category) category, 22))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposableManager.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<Category> list) {
                        List combineAll = new ArrayList<>();
                        for (Category category : list) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                combineAll.addAll(items);
                            }
                        }
                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(combineAll);

                        // The TV handler is called only after the raw categories are stored.
                        krisworldMediaDataManager.setTvCategories(list);

                        tvListResponseHandler.onTvResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        tvListResponseHandler.onTvResponseError(e.getMessage());
                    }
                });

    }

    @Override
    public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler musicListResponseHandler, DisposableManager disposableManager) {
        // Same flow as getMovieList, using listing file 3, item file 33 and the music setters and
        // sort order.
        Observable<List<Category>> categoryObservable = Observable.fromCallable(() -> getCategories(3));

        categoryObservable
                .flatMap(Observable::fromIterable)
                .flatMap(category -> getCategoryItems((Category) category, 33))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposableManager.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<Category> list) {
                        List combineAll = new ArrayList<>();
                        for (Category category : list) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                combineAll.addAll(items);
                            }
                        }
                        MediaListResponse mediaListResponse = new MediaListResponse();
                        mediaListResponse.setItem(combineAll);

                        // The music handler is called only after the raw categories are stored.
                        krisworldMediaDataManager.setMusicCategories(list);

                        musicListResponseHandler.onMusicResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        musicListResponseHandler.onMusicResponseError(e.getMessage());
                    }
                });

    }

    @Override
    public void getFeaturedCategories(DisposableManager disposableManager, List<Category> couchCategories, int currentTabMediaCode, KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvListResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicListResponseHandler) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void getFilteredCategories(DisposableManager disposableManager, List<Category> couchCategories, int currentTabMediaCode, KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvListResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicListResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void getSearchCategoryItemList(@NonNull KrisWorldMediaListContract.SearchItemResponseHandler searchItemResponseHandler, DisposableManager disposableManager, int searchTabMediaCode) {
        // this implementation is not available for this mock implementation
    }

    @Override
    public void getSeeAllList(@NonNull final KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, final DisposableManager disposableManager, final int currentTabMediaCode) {

        // Tab codes 1, 2 and 3 are handled; any other code returns without calling the handler.
        switch (currentTabMediaCode) {
            case 3:
                Observable<List<Category>> categoryObservable = Observable.fromCallable(() -> getCategories(3));
                categoryObservable
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems((Category) category, 33))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposableManager.add(disposable);
                            }

                            @Override
                            public void onSuccess(List<Category> list) {
                                List combineAll = new ArrayList<>();
                                for (Category category : list) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        combineAll.addAll(items);
                                    }
                                }
                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(combineAll);

                                // Unlike getMusicList, this stores the formatted see-all data
                                // rather than the raw parsed categories.
                                krisworldMediaDataManager.setMusicCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder()));

                                //only for testing
                                setDefaultSeeAllTestIdForMusic();
                                // The handler gets the list back from the data manager, so it sees
                                // the id set just above.
                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMusicCategories());

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are only printed; the see-all handler is not notified.
                                e.printStackTrace();
                            }
                        });

                break;
            case 2:
                // TV variant of the same chain, with files 2 and 22 and a first-category id of
                // 456.
                Observable<List<Category>> tvCategoryObservable = Observable.fromCallable(() -> getCategories(2));
                tvCategoryObservable
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems((Category) category, 22))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposableManager.add(disposable);
                            }

                            @Override
                            public void onSuccess(List<Category> list) {
                                List combineAll = new ArrayList<>();
                                for (Category category : list) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        combineAll.addAll(items);
                                    }
                                }
                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(combineAll);

                                // Stores the formatted data, replacing whatever getTvList stored
                                // before.
                                krisworldMediaDataManager.setTvCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder()));

                                //only for testing
                                setDefaultSeeAllTestIdForTv();

                                // Reads back the stored list after the first category's id has
                                // been changed.
                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getTvCategories());

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });

                break;
            case 1:
                // Movie variant, with files 1 and 11 and a first-category id of 123.
                Observable<List<Category>> movieCategoryObservable = Observable.fromCallable(() -> getCategories(1));

                movieCategoryObservable
                        .flatMap(Observable::fromIterable)
                        .flatMap(category -> getCategoryItems((Category) category, 11))
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Category>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposableManager.add(disposable);
                            }

                            @Override
                            public void onSuccess(List<Category> list) {
                                List combineAll = new ArrayList<>();
                                for (Category category : list) {
                                    List<Item> items = category.getItem();
                                    if (items.size() > 0) {
                                        combineAll.addAll(items);
                                    }
                                }
                                MediaListResponse mediaListResponse = new MediaListResponse();
                                mediaListResponse.setItem(combineAll);


                                // Stores the formatted data, replacing whatever getMovieList
                                // stored before.
                                krisworldMediaDataManager.setMovieCategories(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder()));

                                //only for testing
                                setDefaultSeeAllTestIdForMovie();

                                seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMovieCategories());

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });
                break;
        }
    }

    @Override
    public void mergeBookMarks(final KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {
        isIfePaired();
    }

    @Override
    public boolean isSeatPairingLockedOut() {
        // The lock-out decision belongs entirely to the lock-out manager, which is the same one
        // that counts failures in increaseSeatPairFailureCount.
        return krisWorldSeatPairLockoutManager.isSeatPairingLockedOut();
    }


    @Override
    public void setMediaProgress(String mediaUri, int elapsedTime) {
    }

    /**
     * The callable runs only when flatMap subscribes, so the item file is read once for each
     * category.
     */
    private Observable<Category> getCategoryItems(Category category, int filePath) {
        Observable<Category> categoryItem = Observable.fromCallable(() -> getItems(category, filePath));
        return categoryItem;
    }

    /**
     * Synchronized on this manager, so the parsing methods run one at a time even when several
     * list requests are on io threads.
     */
    private synchronized List<Category> getCategories(int fileType) throws MetadataV1.MetadataException {
        List<Category> categoryList = new ArrayList<>();
        JSONArray jsonArray = null;
        // Only types 1, 2 and 3 load a file; any other type leaves the array null and returns an
        // empty list rather than using the loader's default file.
        if (fileType == 1) {
            jsonArray = loadJSONArrayFromAsset(1);
        } else if (fileType == 2) {
            jsonArray = loadJSONArrayFromAsset(2);
        } else if (fileType == 3) {
            jsonArray = loadJSONArrayFromAsset(3);
        }
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Each element must be a JSON object; a different type throws
                    // ClassCastException, which the JSONException catch does not handle.
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                    // The id must be a JSON string holding a number, such as "42", which becomes
                    // 42; a numeric JSON value fails the cast.
                    Category category = new Category(Integer.valueOf((String) jsonObject.get("id")));

                    JSONObject catName = jsonObject.optJSONObject("title");
                    if (catName != null) {
                        // Only the "eng" title is used; a category without a title object keeps no
                        // name.
                        category.setCatName((String) catName.get("eng"));
                    }

                    // Sub-category ids are kept as strings in array order; a missing array leaves
                    // them unset.
                    JSONArray subCatArray = jsonObject.optJSONArray("subcategory_ids");
                    if (subCatArray != null) {
                        ArrayList<String> subCategory = new ArrayList<>();
                        for (int k = 0; k < subCatArray.length(); k++) {
                            subCategory.add((String) subCatArray.get(k));
                        }
                        category.setSubCatIds(subCategory);
                    }
                    categoryList.add(category);

                } catch (JSONException e) {
                    // A JSON error drops just this category; the loop goes on with the next entry.
                    e.printStackTrace();
                }
            }
        }
        return categoryList;
    }

    /**
     * Parses a sub-item file into items, each with a fresh id; a file that fails to load gives an
     * empty list.
     */
    private synchronized List<Item> getSubItems(int fileId) {
        JSONArray jsonArray = loadJSONArrayFromAsset(fileId);
        JSONObject jsonObject;
        List<Item> itemList = new ArrayList<>();
        if (jsonArray != null) {
            // Logs the whole parsed file.
            KWLog.i(jsonArray.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Item item = new Item();
                    // Ids come from the shared counter, so loading the same file twice gives
                    // different ids.
                    item.setId(getRandomNumber());
                    jsonObject = (JSONObject) jsonArray.get(i);

                    JSONObject objdescription = jsonObject.optJSONObject("description");
                    if (objdescription != null) {
                        item.setDescription(objdescription.optString("eng"));
                    }

                    JSONObject objdirector = jsonObject.optJSONObject("director");
                    if (objdirector != null) {
                        item.setDirector(objdirector.optString("eng"));
                    }

                    // The duration is stored as runtime; launchMedia later turns it into the
                    // playback duration.
                    item.setRuntime(jsonObject.optString("duration"));

                    JSONObject objgenre = jsonObject.optJSONObject("genre");
                    if (objgenre != null) {
                        String genre = objgenre.optString("eng");
                        List<String> finalGenre = new ArrayList<>();
                        // Genre becomes a one-element list only when the English text is not
                        // empty; without a genre object, setGenre is not called.
                        if (genre.length() > 0) {
                            finalGenre.add(genre);
                        }
                        item.setGenre(finalGenre);
                    }

                    String mediaUri = jsonObject.optString("media_uri");
                    if (mediaUri != null) {
                        item.setMediaUri(mediaUri);
                    }

                    JSONObject objimages = jsonObject.optJSONObject("images");
                    if (objimages != null) {
                        JSONObject url40 = objimages.optJSONObject("1_30");
                        if (url40 != null) {
                            // getString throws when src is absent, and the catch then drops the
                            // whole item, while the opt lookups around it only skip a field.
                            String url = url40.getString("src");
                            if (url.length() > 0) {
                                // Every occurrence of "https" in the string is replaced, so a src
                                // starting with https ends up starting with http.
                                item.setPosterUrl(url.replace("https", "http"));
                            }
                        }
                    }

                    JSONObject objtitle = jsonObject.optJSONObject("title");
                    if (objtitle != null) {
                        String title = objtitle.optString("eng");
                        if (title.length() > 0) {
                            item.setTitle(title);
                        }
                    }

                    JSONObject objoriginCountry = jsonObject.optJSONObject("countryorigin");
                    if (objoriginCountry != null) {
                        String country = objoriginCountry.optString("eng");
                        if (country.length() > 0) {
                            item.setCountry(country);
                        }
                    }

                    String rating = jsonObject.optString("rating_description");
                    if (rating != null) {
                        item.setRating(rating);
                    }

                    // Collects one language_iso per subtitle entry; with no subtitles array the
                    // item still gets an empty list.
                    JSONArray objsubtitle = jsonObject.optJSONArray("subtitles");
                    List<String> subtitle = new ArrayList<>();
                    if (objsubtitle != null) {
                        for (int k = 0; k < objsubtitle.length(); k++) {
                            JSONObject subTitleIso = (JSONObject) objsubtitle.get(k);
                            if (subTitleIso != null) {
                                subtitle.add(subTitleIso.optString("language_iso"));
                            }
                        }
                    }
                    item.setSubtitle(subtitle);

                    // Every sub-item is marked with isNextMonth set to true.
                    item.isNextMonth = true;

                    itemList.add(item);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return itemList;
    }

    /**
     * Fills the given category with every item in the item file, so all categories of a tab get
     * the same titles, each with its own ids.
     */
    private synchronized Category getItems(Category category, int filePath) {
        JSONArray jsonArray = loadJSONArrayFromAsset(filePath);
        JSONObject jsonObject;
        // A file that fails to load throws here, and the error ends the whole list stream through
        // the observer's onError.
        KWLog.i(jsonArray.toString());
        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                Item item = new Item();
                item.setId(getRandomNumber());
                jsonObject = (JSONObject) jsonArray.get(i);

                JSONObject objeCast = jsonObject.optJSONObject("cast");
                if (objeCast != null) {
                    item.setCast(objeCast.optString("eng"));
                }

                JSONObject objdescription = jsonObject.optJSONObject("description");
                if (objdescription != null) {
                    item.setDescription(objdescription.optString("eng"));
                }

                // An item is exclusive only when it has an attributes object containing an
                // exclusive_class key; every other case sets false.
                if (jsonObject != null && jsonObject.has("attributes")) {

                    JSONObject objAttribute = jsonObject.optJSONObject("attributes");

                    if (objAttribute != null && objAttribute.has("exclusive_class")) {
                        item.setExclusive(true);
                    } else {
                        item.setExclusive(false);
                    }
                } else {
                    item.setExclusive(false);
                }

                JSONObject objdirector = jsonObject.optJSONObject("director");
                if (objdirector != null) {
                    item.setDirector(objdirector.optString("eng"));
                }

                // Same field mapping as getSubItems, plus cast, exclusivity and a schedule.
                item.setRuntime(jsonObject.optString("duration"));

                JSONObject objgenre = jsonObject.optJSONObject("genre");
                if (objgenre != null) {
                    String genre = objgenre.optString("eng");
                    List<String> finalGenre = new ArrayList<>();
                    if (genre.length() > 0) {
                        finalGenre.add(genre);
                    }
                    item.setGenre(finalGenre);
                }

                String mediaUri = jsonObject.optString("media_uri");
                if (mediaUri != null) {
                    item.setMediaUri(mediaUri);
                }

                JSONObject objimages = jsonObject.optJSONObject("images");
                if (objimages != null) {
                    JSONObject url40 = objimages.optJSONObject("1_30");
                    if (url40 != null) {
                        // As in getSubItems, a missing src drops the item through the catch.
                        String url = url40.getString("src");
                        if (url.length() > 0) {
                            item.setPosterUrl(url.replace("https", "http"));
                        }
                    }
                }

                JSONObject objtitle = jsonObject.optJSONObject("title");
                if (objtitle != null) {
                    String title = objtitle.optString("eng");
                    if (title.length() > 0) {
                        item.setTitle(title);
                    }
                }

                JSONObject objoriginCountry = jsonObject.optJSONObject("countryorigin");
                if (objoriginCountry != null) {
                    String country = objoriginCountry.optString("eng");
                    if (country.length() > 0) {
                        item.setCountry(country);
                    }
                }

                String rating = jsonObject.optString("rating_description");
                if (rating != null) {
                    item.setRating(rating);
                }

                JSONArray objsubtitle = jsonObject.optJSONArray("subtitles");
                List<String> subtitle = new ArrayList<>();
                if (objsubtitle != null) {
                    for (int k = 0; k < objsubtitle.length(); k++) {
                        JSONObject subTitleIso = (JSONObject) objsubtitle.get(k);
                        if (subTitleIso != null) {
                            subtitle.add(subTitleIso.optString("language_iso"));
                        }
                    }
                }
                item.setSubtitle(subtitle);

                // The schedule records only this category's name, which ties an item copy to the
                // category it was parsed for.
                ArrayList<String> finalCategory = new ArrayList<>();
                finalCategory.add(category.getCatName());
                Schedule scheduleObj = new Schedule();
                scheduleObj.setCategory(finalCategory);
                // Every schedule built here has type 2.
                scheduleObj.type = 2;
                JSONObject objfeaturedUrl = jsonObject.optJSONObject("poster_url");
                if (objfeaturedUrl != null) {
                    // The featured image comes from poster_url size_40, rewritten from https to
                    // http like the poster URL.
                    String featuredUrl = objfeaturedUrl.optString("size_40");
                    if (featuredUrl.length() > 0) {
                        scheduleObj.setFeaturedUrl(featuredUrl.replace("https", "http"));
                    }
                }

                List<Schedule> data = new ArrayList<>();
                data.add(scheduleObj);

                item.setSchedule(data);

                itemList.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Replaces any items the category already had with the newly parsed list.
        category.setItem(itemList);
        return category;
    }

    private JSONArray loadJSONArrayFromAsset(int filePath) {
        try {
            InputStream inputStream = null;
            // Maps the file codes used in this class to classpath resources; an unknown code falls
            // back to the movie listing file.
            switch (filePath) {
                case 1:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_movies_api_resp.json");
                    break;
                case 2:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_tv_api_resp.json");
                    break;
                case 3:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_music_api_resp.json");
                    break;
                case 11:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_movie.json");
                    break;
                case 22:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_tv.json");
                    break;
                case 33:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_item_response_music.json");
                    break;
                case 333:
                    inputStream = getClass().getClassLoader().getResourceAsStream("mediadetails/music_subitemresponse_ife.json");
                    break;
                case 222:
                    inputStream = getClass().getClassLoader().getResourceAsStream("mediadetails/tv_subitemresponse_ife.json");
                    break;
                default:
                    inputStream = getClass().getClassLoader().getResourceAsStream("pac/pac_cat_listing_movies_api_resp.json");
                    break;
            }
            // The resource is read until available() bytes arrive or the stream ends, and decoded
            // as UTF-8. A missing resource leaves inputStream null, and that, like any parse
            // failure, makes the method return null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            int offset = 0;
            int count;
            while (offset < size && (count = inputStream.read(buffer, offset, size - offset)) > 0) {
                offset += count;
            }
            inputStream.close();
            // Decoding only up to offset keeps a short read from adding trailing zero bytes to the
            // JSON text.
            String jsonString = new String(buffer, 0, offset, "UTF-8");
            return new JSONArray(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the next value of the shared counter rather than a random number: 1, 2, 3 and so on.
     * AtomicInteger keeps ids distinct across threads, and the value wraps to negative after
     * Integer.MAX_VALUE.
     */
    private int getRandomNumber() {
        return rand.incrementAndGet();

    }

    @Override
    public void onPairStatusChanged(boolean isPaired) {
        // Cached media data is cleared before the flag and theme change, so screens reloading
        // after a pair change refetch their lists.
        krisworldMediaDataManager.resetValues();
        if (isPaired) {
            setIfePaired(true);
            themeManager.setKrisWorldDarkTheme();
        } else {
            setIfePaired(false);
            themeManager.setKrisWorldLightTheme();

        }
    }

    @Override
    public boolean isConnectedToKrisWorldNetwork() {
        // Network state comes from the wifi utility provider and does not depend on the pair
        // flags.
        return this.krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi();
    }

    /**
     * for testing
     */
    private void setDefaultSeeAllTestIdForMovie() {
        // Requires at least one stored movie category; on an empty list get(0) throws
        // IndexOutOfBoundsException.
        krisworldMediaDataManager.getMovieCategories().get(0).setId(123);
    }

    /**
     * for testing
     */
    private void setDefaultSeeAllTestIdForTv() {
        // Requires at least one stored TV category before the id is changed.
        krisworldMediaDataManager.getTvCategories().get(0).setId(456);
    }

    /**
     * for testing
     */
    private void setDefaultSeeAllTestIdForMusic() {
        // Requires at least one stored music category before the id is changed.
        krisworldMediaDataManager.getMusicCategories().get(0).setId(789);
    }

    private void setFlightInformationMockData() {
        FlightInformation flightInformation = new FlightInformation();
        // The remaining time is built from 60 minutes by Utils.convertMinToHourAndMin; the other
        // fields are fixed text.
        flightInformation.setTimeToDestination(Utils.convertMinToHourAndMin(60));
        flightInformation.setEstimatedArrivalTime("05:00");
        flightInformation.setLocalTimeAtOrigin("19:19");
        flightInformation.setLocalTimeAtDestination("02:19");
        flightInformation.setDestinationAirportName("Kuala Lumpur Intl");
        flightInformation.setDestinationCityName("Kuala Lumpur");
        flightInformation.setOriginAirportName("Changi Intl");
        flightInformation.setOriginCityName("Singapore");
        // Because the subject is a BehaviorSubject, this value is also replayed to anyone who
        // subscribes later.
        flightInformationPublishSubject.onNext(flightInformation);
    }

    @Override
    public void launchMedia(Item item, List<Item> playList, String accessToken, String mediaUrl, boolean autoPlay) {
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        // The status is built from the launched item; the playback status code, the next and
        // previous flags and the volume are fixed.
        remoteCommandStatus.setMediaPlayBackStatus(4);
        remoteCommandStatus.setHasNext(true);
        remoteCommandStatus.setHasPrev(true);
        remoteCommandStatus.setTitle(item.getTitle());
        remoteCommandStatus.setCurrentPlayingItem(item);
        remoteCommandStatus.setShuffled(false);
        remoteCommandStatus.setMediaCode(item.getMediaCode());
        remoteCommandStatus.setMediaUri(item.getMediaUri());
        // The item's runtime text is converted by Utils.getDuration and narrowed to int.
        remoteCommandStatus.setDuration((int) Utils.getDuration(item.getRuntime()));
        remoteCommandStatus.setVolume(10.0F);
        remoteCommandStatus.setMediaElapsedTime(item.getElapsedTime());
        remoteCommandStatus.setSoundTrack(item.getAudioTrackSelectedIsoCode());
        remoteCommandStatus.setParentMediaUri(item.getParentMediaUri());

        // Subscribers to the current subject receive this status and then completion, so each
        // subject reports exactly one launch.
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
        remoteCommandStatusPublishSubject.onComplete();
        //a completed subject cannot emit again, so a fresh one is created for later updates.
        remoteCommandStatusPublishSubject = BehaviorSubject.create();
    }

}
