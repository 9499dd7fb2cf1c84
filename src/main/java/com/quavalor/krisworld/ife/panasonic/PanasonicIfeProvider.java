/*
 * Connects the app's media listings, playlists and continue-watching list to the seat's in-flight
 * SDK services: seat pairing, remote control, remote media queue, bookmarks, metadata,
 * recommendations and flight data. initialize() starts each service asynchronously, and the init
 * callbacks store the service objects; only after seat pairing comes up does initializeObj create
 * the remote control, queue and bookmark objects and register their listeners. The flight data and
 * seat pairing callbacks use the communication interface and the subjects it supplies, so
 * setIfeCommunicationInterface has to run before they fire. Playlist sync runs both ways: local
 * playlist changes are pushed to the seat queue while paired, and debounced seat queue changes are
 * merged back into the local lists. Media listings come from RxJava chains that fetch root
 * categories, then each category's items, then flag recommended, trending and popular items before
 * formatting.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.flightdata.FlightDataV1;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.metadata.v2.RequestCategory;
import aero.panasonic.inflight.services.metadata.v2.RequestCategoryMedia;
import aero.panasonic.inflight.services.metadata.v2.RequestMediaAggregate;
import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.recommendation.v1.Recommendation.MediaRecommendationType;
import aero.panasonic.inflight.services.recommendation.v1.model.MediaRecommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationType;
import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControlInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.msl.krisworld.AirportDetails;
import com.quavalor.msl.krisworld.MediaListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per injection graph, so the SDK service objects, cached flight values and the sync
 * flag below are shared by every caller; several methods are synchronized on this instance because
 * SDK callbacks and Rx io threads reach them concurrently.
 */
@Singleton
public class PanasonicIfeProvider implements IFEInterface {

    /**
     * Registered on the InFlight object in the constructor; every service init call in
     * initialize() passes that same InFlight object.
     */
    private static final String APP_ID = "YOUR_PANASONIC_APP_ID";
    /**
     * Root keys for the ensemble recommendation request in getFeaturedCategories, chosen by media
     * type: 1 uses the movie key, 2 this key, 3 the album key.
     */
    private static final String KEY_TV_SERIES = "tvseries";
    private static final String KEY_MOVIE = "movie";
    private static final String KEY_ALBUM = "album";
    /**
     * Status codes handed to PlayListResponseHandler.onEpisodeAddToPlayListCompleted; the remove
     * path reports through the same callback with the removed codes 3 and 4.
     */
    private static final int TV_EPISODE_ADDED_SUCCESS = 1;
    private static final int TV_EPISODE_ADDED_FAILURE = 2;
    private static final int TV_EPISODE_REMOVED_SUCCESS = 3;
    private static final int TV_EPISODE_REMOVED_FAILURE = 4;
    /**
     * Key in the options JSON sent with a bookmark push; its value is the item's continue-watching
     * flag, true when a single bookmark is appended and false when the full remaining list is
     * pushed.
     */
    private static final String KEY_APPEND = "append";

    private final KrisWorldMediaDataManager krisworldMediaDataManager;
    private final BaseSchedulerProvider baseSchedulerProvider;
    final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final PanasonicRemoteControlInterface panasonicRemoteControl;
    final KrisFlyerProfileRepository krisFlyerProfileProvider;
    private final KrisWorldThemeManager krisWorldThemeManager;
    /**
     * Every flight data update from the subscribed fields ignores the callback arguments and
     * rereads all values from flightDataV1, then republishes a complete FlightInformation.
     */
    private final FlightDataV1.FlightDataListener flightDataListener = (flightData, flightDataV1Info) -> getDestinationAndOriginDetails();
    /**
     * Set by the seat pairing init callback and null until then; isIfePaired checks for null, but
     * most other methods dereference it directly and so need pairing initialization to have
     * completed.
     */
    SeatPairingV1 seatPairingV1;
    /**
     * Created once in the constructor and passed to every service init call.
     */
    private InFlight inFlight;
    private Metadata metadata;
    private SeatRemoteControlV1 seatRemoteControlV1;
    private SeatMediaRemoteController seatMediaRemoteController;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private SeatBookmarkV1 seatBookmarkV1;
    final KrisWorldDataParser krisWorldDataParser;
    private IFECommunicationInterface ifeCommunicationInterface;
    private Context context;
    /**
     * Both subjects are taken from the communication interface in setIfeCommunicationInterface;
     * the flight one receives every FlightInformation, and the remote command one is handed to the
     * remote control helper in initializeObj.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject;
    /**
     * Debounced stream of seat queue changes, built and connected in initializeObj and subscribed
     * to in setUpListener, which therefore has to run after it is assigned.
     */
    private ConnectableObservable<SeatRemoteMediaQueueV1> seatRemoteMediaQueueV1ConnectableObservable;
    private SyncPlayListResponseListener syncPlayListResponseListener;
    /**
     * When true, the next debounced queue change runs the full syncPlayList instead of the
     * seat-to-device merge; the setter also mirrors the value into shared preferences.
     */
    private AtomicBoolean isSyncRequired = new AtomicBoolean(false);
    private FlightDataV1 flightDataV1;
    private Recommendation recommendation;
    private SharedPreferences sharedPreferences;
    /**
     * False from the start of a seat number pairing attempt and on its error, true only after the
     * SDK reports that pairing complete; passcode pairing does not touch it.
     */
    private boolean isPairWithSeatNumber;
    /**
     * Cached flight values, all overwritten on every update in getDestinationAndOriginDetails
     * before publishFlightInformation copies them into a new FlightInformation.
     */
    private String originAirportName;
    private String originCityName;
    private String destinationAirportName;
    private String destinationCityName;
    private int timeToDestination;
    private String estimatedArrivalTime;
    private String localTimeAtOrigin;
    private String localTimeAtDestination;
    /**
     * Shared formatter that turns flat item lists into ordered categories for the listing and
     * filter paths.
     */
    private KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;

    /**
     * Stores the collaborators, registers the app id on a new InFlight object and subscribes to
     * local playlist and continue-watching changes at once, so changes made before initialize()
     * still reach this class, though only paired ones go on to the seat.
     */
    @Inject
    PanasonicIfeProvider(Context context,
                         @Named("kris_world_shared_pref") SharedPreferences sharedPreferences,
                         KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                         KrisFlyerProfileRepository krisFlyerProfileProvider,
                         KrisWorldMediaDataManager krisworldMediaDataManager,
                         KrisWorldDataParser krisWorldDataParser,
                         BaseSchedulerProvider baseSchedulerProvider,
                         PanasonicRemoteControlInterface panasonicRemoteControl,
                         KrisWorldThemeManager krisWorldThemeManager) {

        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.krisFlyerProfileProvider = krisFlyerProfileProvider;
        this.krisworldMediaDataManager = krisworldMediaDataManager;
        this.krisWorldDataParser = krisWorldDataParser;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.panasonicRemoteControl = panasonicRemoteControl;
        this.krisWorldThemeManager = krisWorldThemeManager;
        this.inFlight = new InFlight();
        this.inFlight.setAppId(context, APP_ID);
        krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

        // The two subscriptions made here are never disposed and live as long as the singleton, so
        // every local playlist and continue-watching emission for the app's lifetime passes
        // through this class.
        initializeIfePlayListSync();
    }

    /**
     * The transport controls delegate to the remote control helper, which receives the seat remote
     * control, controller and queue objects in initializeObj once seat pairing has initialized.
     */
    @Override
    public void stopMedia() {
        panasonicRemoteControl.stopMedia();
    }

    @Override
    public void skipForward() {
        panasonicRemoteControl.skipForward();
    }

    @Override
    public void skipBackward() {
        panasonicRemoteControl.skipBackward();
    }

    @Override
    public void playOrPauseMedia() {
        panasonicRemoteControl.playOrPause();
    }

    /**
     * Starts the four services; each init is asynchronous and the callbacks may finish in any
     * order, so the metadata, recommendation, flight data and pairing fields stay null until their
     * own callback stores them.
     */
    @Override
    public void initialize() {
        initializeSeatPairingSdk();
        initializeMetaDataDiscoverySdk();
        initializeRecommendationSdk();
        initializeFlightDataSdk();
    }

    /**
     * Flight data setup: on success the service object is stored and initializeFlightObj reads and
     * subscribes; a failure is only logged and leaves the flight fields unset.
     */
    private void initializeFlightDataSdk() {
        FlightDataV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(final Object serviceObj, final String serviceName) {
                // The service name is checked before the cast so only the flight data service
                // object is stored in flightDataV1.
                if (serviceName.equals(InFlightServices.FLIGHTDATA_V1_SERVICE.getServiceName())) {
                    flightDataV1 = (FlightDataV1) serviceObj;
                    if (flightDataV1 != null) {
                        initializeFlightObj();
                    }
                }
            }

            @Override
            public void onInitServiceFailed(final String serviceName, InFlight.Error error) {
                KWLog.i("onInitServiceFailed()" + serviceName);
            }
        }, inFlight);
    }

    /**
     * Reads and publishes the current flight values once, then subscribes to six fields, so the
     * first FlightInformation is available without waiting for a value to change.
     */
    private void initializeFlightObj() {
        getDestinationAndOriginDetails();

        ArrayList<FlightDataV1Info> flightDataInfos = new ArrayList<>();
        flightDataInfos.add(FlightDataV1Info.TIME_TO_DESTINATION);
        flightDataInfos.add(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME);
        flightDataInfos.add(FlightDataV1Info.TIME_AT_DESTINATION);
        flightDataInfos.add(FlightDataV1Info.TIME_AT_ORIGIN);
        flightDataInfos.add(FlightDataV1Info.DEPARTURE_IATA);
        flightDataInfos.add(FlightDataV1Info.DESTINATION_IATA);
        // Each later change of any listed field calls flightDataListener, which repeats the full
        // read and publish.
        flightDataV1.subscribe(flightDataInfos, flightDataListener);
    }

    /**
     * Reads the current time and airport codes from flightDataV1, resolves both codes to names
     * through the stored airport details list and publishes the result. The four names are reset
     * to empty first, so a code that matches no entry yields empty names rather than those from an
     * earlier update.
     */
    private void getDestinationAndOriginDetails() {
        timeToDestination = flightDataV1.getTimeToDestination();
        estimatedArrivalTime = flightDataV1.getEstimatedArrivalTime();
        localTimeAtOrigin = flightDataV1.getFlightdataTimeAtOrigin();
        localTimeAtDestination = flightDataV1.getFlightdataTimeAtDestination();
        String destinationAirport = flightDataV1.getDestinationIata();
        String originIata = flightDataV1.getOriginIata();
        destinationAirportName = "";
        destinationCityName = "";
        originAirportName = "";
        originCityName = "";
        // The key string is passed to the data manager as it stands; a null list skips the lookup
        // and publishes empty airport and city names.
        List<AirportDetails> airportDetails = krisworldMediaDataManager.getDestinationAndOriginAirportDetailsList("airpotDetails");
        if (airportDetails != null) {
            for (int i = 0; i < airportDetails.size(); i++) {
                // Codes are matched without regard to case, so a code of abc matches an entry with
                // ABC. The loop does not stop at a match, so when several entries share a code the
                // last one wins, and a null name or city in a matching entry leaves the earlier
                // value in place.
                if (destinationAirport.equalsIgnoreCase(airportDetails.get(i).getAirportCode())) {
                    if (airportDetails.get(i).getAirportName() != null) {
                        destinationAirportName = airportDetails.get(i).getAirportName();
                    }
                    if (airportDetails.get(i).getCityName() != null) {
                        destinationCityName = airportDetails.get(i).getCityName();
                    }
                }
                // Checked independently of the destination test, so one entry can fill both sides
                // when the origin and destination codes are the same.
                if (originIata.equalsIgnoreCase(airportDetails.get(i).getAirportCode())) {
                    if (airportDetails.get(i).getAirportName() != null) {
                        originAirportName = airportDetails.get(i).getAirportName();
                    }
                    if (airportDetails.get(i).getCityName() != null) {
                        originCityName = airportDetails.get(i).getCityName();
                    }
                }
            }
        }

        publishFlightInformation();
    }

    /**
     * Builds a new FlightInformation each time; the minutes to destination go through
     * Utils.convertMinToHourAndMin, and the other values are copied as read from the SDK or
     * resolved from the airport list.
     */
    private void publishFlightInformation() {
        FlightInformation flightInformation = new FlightInformation();
        flightInformation.setTimeToDestination(Utils.convertMinToHourAndMin(timeToDestination));
        flightInformation.setEstimatedArrivalTime(estimatedArrivalTime);
        flightInformation.setLocalTimeAtOrigin(localTimeAtOrigin);
        flightInformation.setLocalTimeAtDestination(localTimeAtDestination);
        flightInformation.setDestinationAirportName(destinationAirportName);
        flightInformation.setDestinationCityName(destinationCityName);
        flightInformation.setOriginAirportName(originAirportName);
        flightInformation.setOriginCityName(originCityName);
        // The subject is a BehaviorSubject, so a screen that subscribes later still receives the
        // latest flight information immediately.
        flightInformationPublishSubject.onNext(flightInformation);

    }

    /**
     * Stores the recommendation service object; a failed init is not reported and leaves the field
     * null for getFeaturedCategories.
     */
    private void initializeRecommendationSdk() {
        Recommendation.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(final Object serviceObj, final String serviceName) {
                recommendation = (Recommendation) serviceObj;
            }

            @Override
            public void onInitServiceFailed(final String serviceName, InFlight.Error error) {
            }
        }, inFlight);
    }

    /**
     * Routes each playlist emission by its sync identifier: 1 adds the item to the seat queue, 2
     * removes it, any other value is ignored. Emissions while not paired are dropped here rather
     * than queued, so only a later full list sync such as mergePlayList, overrideIfePlayList or
     * syncPlayList carries them to the seat.
     */
    private void initializeIfePlayListSync() {
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribe(item -> {
            if (isIfePaired()) {
                if (item.getPlayListIdentifierForIfeSync() == 1) {
                    addItemToIfe(item);
                } else if (item.getPlayListIdentifierForIfeSync() == 2) {
                    removeItemFromIfe(item);
                }
            }
        });

        // Every continue-watching emission goes to createOrRemoveBookMark, whose own flag decides
        // whether a bookmark push is sent.
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject().subscribe(this::createOrRemoveBookMark);
    }

    /**
     * Merges seat bookmarks into the local continue-watching list. Each seat bookmark is matched
     * by media URI, ignoring case, against the local items; unmatched bookmarks are resolved from
     * the cache or metadata and added locally, and matched ones with a different elapsed time get
     * their progress rewritten. Finally the local sequence is rewritten in seat bookmark order.
     * Synchronized with syncBookMarkDeviceToIfe so the two passes never interleave.
     */
    final synchronized void syncBookMarkIfeToDevice(List<SeatBookmarkV1.Bookmark> continueWatching, List<Item> daoBookMarkItems) {
        ArrayList<Item> updatedContinueWatching = new ArrayList<>();
        for (SeatBookmarkV1.Bookmark itemBookMark : continueWatching) {
            boolean removed = true;
            boolean progressUpdated = false;
            Item movieSync = null;
            if (daoBookMarkItems != null && !daoBookMarkItems.isEmpty()) {
                for (Item item : daoBookMarkItems) {
                    if (item.getMediaUri().equalsIgnoreCase(itemBookMark.getMediaUri())) {
                        removed = false;
                        movieSync = item;
                        // Exact float comparison: local 120.0 against seat 120.5 marks the item
                        // for a progress update, while equal values leave it untouched.
                        progressUpdated = (Float.compare(item.getElapsedTime(), itemBookMark.getElapsedTime()) != 0);
                        break;
                    }
                }
            }

            if (removed) {
                // Resolves the missing item with item type 2; a cached item is returned as it is,
                // otherwise the metadata lookup runs synchronously on the calling thread.
                movieSync = getItemFromCache(itemBookMark.getMediaUri(), 2);
                if (movieSync != null) {
                    try {
                        // Media code 2 marks an item with a parent series; the parent is looked up
                        // so the item can carry the parent, its banner and the number of sibling
                        // episodes.
                        if (movieSync.getMediaCode() == 2) {
                            Item series = getItemFromCache(movieSync.getParentMediaUri(), 2);
                            if (series != null && series.getBannerUrl() != null) {
                                // The sibling count needs a blocking child metadata request; a
                                // MetadataException from it is caught below and the item is still
                                // added, only without the parent details.
                                movieSync.setSiblingItemsCount(getChildMediaDataFromMediaUri(movieSync.getParentMediaUri()).size());
                                movieSync.setParentItem(series);
                                movieSync.setBannerUrl(series.getBannerUrl());
                            }
                        }

                    } catch (Metadata.MetadataException e) {
                        e.printStackTrace();
                    }
                }

                if (movieSync != null) {
                    movieSync.setContinueWatchingFlag(true);
                    movieSync.setElapsedTime(itemBookMark.getElapsedTime());
                    // Progress is the helper's result times 100, truncated to an int: if the
                    // helper returns 0.456, the stored progress is 45.
                    movieSync.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(movieSync.getRuntime(), itemBookMark.getElapsedTime()) * 100.0));
                    // Items without a sibling count, such as movies or episodes whose series
                    // lookup failed, get 1.
                    if (movieSync.getSiblingItemsCount() == null) {
                        movieSync.setSiblingItemsCount(1);
                    }
                    // Cleared before the add so that, if the add emits on the continue-watching
                    // subject, createOrRemoveBookMark skips the push and the seat's own bookmark
                    // is not sent back to it.
                    movieSync.setIfeBookMarkCreationNeed(false);
                    KWLog.i("BOOKMARK bookmark added in device in sync ..." + movieSync.getMediaUri() + " sibling " + movieSync.getSiblingItemsCount());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToContinueWatchingList(movieSync);
                }
            }

            // progressUpdated can only be true after a local match, so movieSync is the matched
            // local item here.
            if (progressUpdated) {
                movieSync.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(movieSync.getRuntime(), itemBookMark.getElapsedTime()) * 100.0));
                movieSync.setElapsedTime(itemBookMark.getElapsedTime());
                movieSync.setIfeBookMarkCreationNeed(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.updateElapsedTimeInDataBase(movieSync);
            }
            // Collected in seat bookmark order, so the sequence written below follows the seat's
            // ordering.
            updatedContinueWatching.add(movieSync);
        }
        krisWorldPlayListAndContinueWatchingManagerInterface.updateTheSequenceInDb(updatedContinueWatching, 4);
    }


    /**
     * Removes local continue-watching items that have no seat bookmark with the same media URI,
     * ignoring case; a null or empty seat list therefore removes every local item. In
     * mergeBookMarks this runs with the local list fetched before the first pass, so items that
     * pass just added are not in it and are not removed.
     */
    final synchronized void syncBookMarkDeviceToIfe(List<SeatBookmarkV1.Bookmark> continueWatching, List<Item> daoBookMarkItems) {
        for (Item item : daoBookMarkItems) {
            boolean removed = true;
            if (continueWatching != null && continueWatching.size() > 0) {
                for (SeatBookmarkV1.Bookmark itemBookMark : continueWatching) {
                    if (item.getMediaUri().equalsIgnoreCase(itemBookMark.getMediaUri())) {
                        removed = false;
                        break;
                    }
                }
            }
            if (removed) {
                KWLog.i("BOOKMARK bookmark removed from device in sync ..." + item.getMediaUri());
                item.setContinueWatchingFlag(false);
                // Cleared so the removal does not come back to the seat as a bookmark push through
                // createOrRemoveBookMark.
                item.setIfeBookMarkCreationNeed(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
            }
        }
    }

    /**
     * Returns the first queue index whose media URI equals the item's, ignoring case, or -1 when
     * absent; for a queue of a, b, c and an item URI of B the result is 1. It reads the queue list
     * held by the SDK object at call time.
     */
    private int getIndexMediaItems(Item item) {
        int indexMediaItems = -1;
        ArrayList<MediaQueueItem> mediaQueueItemArrayList = seatRemoteMediaQueue.getItems();

        for (int i = 0; i < mediaQueueItemArrayList.size(); i++) {
            if (mediaQueueItemArrayList.get(i).getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                indexMediaItems = i;
                break;
            }
        }
        return indexMediaItems;
    }

    /**
     * Same case-insensitive search by a bare media URI, used when the URI comes from a request
     * item's JSON rather than from an Item.
     */
    private int getIndexMediaItems(String mediaUri) {
        int indexMediaItems = -1;
        ArrayList<MediaQueueItem> mediaQueueItemArrayList = seatRemoteMediaQueue.getItems();

        for (int i = 0; i < mediaQueueItemArrayList.size(); i++) {
            if (mediaQueueItemArrayList.get(i).getMediaUri().equalsIgnoreCase(mediaUri)) {
                indexMediaItems = i;
                break;
            }
        }
        return indexMediaItems;
    }

    /**
     * Sends a remove command only when the item is in the seat queue; an item already absent is a
     * no-op, and the command's outcome is only logged.
     */
    private synchronized void removeItemFromIfe(Item item) {
        int indexMediaItems = getIndexMediaItems(item);
        if (indexMediaItems >= 0) {
            KWLog.i("BookMarkindexMediaItems" + indexMediaItems);
            seatRemoteMediaQueue.removeItemAtIndex(indexMediaItems, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                    KWLog.i("BookMarkJSONObject " + jsonObject.toString());

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {
                    KWLog.i("BookMarkJSONObject " + error.toString());
                }
            });
        }
    }

    /**
     * Only movies (media code 1) and items of item type 2 are sent, and an item already in the
     * queue is skipped, so repeated emissions do not create duplicates. New items go in at index
     * 0, the front of the seat queue; the command's outcome is only logged.
     */
    private synchronized void addItemToIfe(Item item) {
        KWLog.i("IFE_CHECKadd to ife" + item.getMediaUri());
        if ((item.getMediaCode() == 1 || item.getItemType() == 2) && !isItemPresentInMediaQueue(item.getMediaUri())) {
            List<Item> items = new ArrayList<>();
            items.add(item);
            seatRemoteMediaQueue.addItems(convertDevicePlayListToMediaList(items), 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                    KWLog.i("IFE_CHECKadd to ife" + jsonObject);
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {
                    KWLog.i("IFE_CHECKadd to ife" + error);
                }
            });
        }
    }

    /**
     * Case-insensitive URI membership test against the current seat queue.
     */
    private boolean isItemPresentInMediaQueue(@NonNull String mediaUri) {
        boolean isPresent = false;
        for (MediaQueueItem mediaQueueItem : seatRemoteMediaQueue.getItems()) {
            if (mediaQueueItem.getMediaUri().equalsIgnoreCase(mediaUri)) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Runs once seat pairing has initialized: hands this provider and the new remote control,
     * controller and queue objects to the remote control helper, pulls the queue and bookmark
     * objects from the pairing session, then builds the two debounced change streams. Each
     * connect() subscribes upstream at once, and that subscription is what registers the SDK
     * listener inside the create block, so no change is lost to a late subscriber. setUpListener
     * comes last because it needs the queue stream.
     */
    private void initializeObj() {
        panasonicRemoteControl.setPanasonicIfeProvider(this);
        seatRemoteControlV1 = new SeatRemoteControlV1(context);
        seatRemoteControlV1.setSeatPairingSessionObject(seatPairingV1);
        seatRemoteMediaQueue = seatPairingV1.getSeatRemoteMediaQueue();
        seatBookmarkV1 = seatPairingV1.getSeatBookmark();
        panasonicRemoteControl.setSeatRemoteControlV1(seatRemoteControlV1);
        panasonicRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
        seatMediaRemoteController = new SeatMediaRemoteController(seatPairingV1);
        ConnectableObservable<SeatMediaRemoteController> connectableObservable =
                Observable.<SeatMediaRemoteController>create(emitter ->
                        seatRemoteControlV1.setSeatRemoteControllerInfoChangedListener((seatMediaRemoteController, index, totalCount) -> {
                            // The field is replaced on every callback, even when the debounce
                            // below drops that emission, so it always holds the latest controller.
                            PanasonicIfeProvider.this.seatMediaRemoteController = seatMediaRemoteController;
                            emitter.onNext(seatMediaRemoteController);
                        })
                ).debounce(700, TimeUnit.MILLISECONDS)
                        .publish();

        connectableObservable.connect();
        // Each queue change emits the same queue object; with a 2000 ms debounce, five changes 300
        // ms apart produce one emission 2 s after the last, and the subscriber in setUpListener
        // reads the queue state at that moment.
        seatRemoteMediaQueueV1ConnectableObservable = Observable.<SeatRemoteMediaQueueV1>create(emitter ->
                seatRemoteMediaQueue.setSeatRemoteMediaQueueChangeListener(() ->
                        emitter.onNext(seatRemoteMediaQueue)))
                .debounce(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.io())
                .publish();
        seatRemoteMediaQueueV1ConnectableObservable.connect();

        // The helper receives the debounced controller stream and the current controller, so it
        // can follow controller changes made on the seat.
        panasonicRemoteControl.seatMediaRemoteControllerConnectedObservable(connectableObservable);
        panasonicRemoteControl.setSeatMediaRemoteController(seatMediaRemoteController);
        panasonicRemoteControl.setSeatRemoteMediaQueue(seatRemoteMediaQueue);

        setUpListener();

    }

    /**
     * Registers the pairing and queue listeners. Pairing status changes report an unpairing
     * through the communication interface only when the dark theme is active and the seat is no
     * longer paired. The reject and controller-change listeners do nothing, and the subtitle,
     * index, shuffle, repeat, navigation and playback listeners only log.
     */
    private void setUpListener() {
        seatPairingV1.setSeatPairingInitiatePairRejectedListener(seatPairingCancellationType -> {
        });

        seatPairingV1.setSeatPairingStatusChangedListener(() -> {
            if (krisWorldThemeManager.isDarkTheme() && !isIfePaired()) {
                ifeCommunicationInterface.onSeatUnPairingComplete();
            }
        });

        seatRemoteControlV1.setSeatMediaRemoteControllerChangedListener(seatMediaRemoteControllers -> {

        });
        seatRemoteMediaQueue.setRemoteMediaQueueSubtitleChangeListener(state ->
                KWLog.i("setRemoteMediaQueueSubtitleChangeListener " + state));
        seatRemoteMediaQueue.setSeatRemoteMediaQueueIndexChangeListener(index ->
                KWLog.i("setSeatRemoteMediaQueueIndexChangeListener " + index));
        seatRemoteMediaQueue.setRemoteMediaQueueShuffleModeChangeListener(shuffleState ->
                KWLog.i(" setRemoteMediaQueueShuffleModeChangeListener" + shuffleState));
        seatRemoteMediaQueue.setRemoteMediaQueueRepeatModeChangeListener(repeatState ->
                KWLog.i("setRemoteMediaQueueRepeatModeChangeListener " + String.valueOf(repeatState)));
        seatRemoteMediaQueue.setRemoteMediaQueueHasNextPrevChangeListener((hasNext, hasPrev) ->
                KWLog.i(hasNext + "++++" + hasPrev));
        seatRemoteMediaQueue.setSeatRemoteMediaQueuePlaybackStateChangeListener(playbackState ->
                KWLog.i("setSeatRemoteMediaQueuePlaybackStateChangeListener " + String.valueOf(playbackState)));


        // Each debounced queue change either runs the full playlist sync, when one was requested,
        // or merges the seat queue into the local lists. The flag is cleared before syncPlayList
        // runs, so the queue change caused by its own override takes the merge path instead of
        // starting another full sync.
        seatRemoteMediaQueueV1ConnectableObservable
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.io())
                .subscribe(seatRemoteMediaQueueV1 -> {
                    if (isSyncRequired.get()) {
                        setPlayListSyncRequired(false);
                        syncPlayList();
                    } else {
                        syncPlaylistIfeToDeviceData();
                    }
                });
    }

    /**
     * Sorts the seat queue into movies (movie or promo content), TV episodes and tracks using the
     * content type strings from resources; other types are ignored. Each bucket is then merged
     * into its local list with media types 1, 3 and 2, including empty buckets, so Utils decides
     * what an empty seat bucket means for the local list.
     */
    private void syncPlaylistIfeToDeviceData() {
        if (seatRemoteMediaQueue.getItems() != null) {
            KWLog.i("syncPlaylistIfeToDeviceData seatRemoteMediaQueue items present");
            List<MediaQueueItem> movieSync = new ArrayList<>();
            List<MediaQueueItem> tvSync = new ArrayList<>();
            List<MediaQueueItem> musicSync = new ArrayList<>();
            for (MediaQueueItem mediaQueueItem : seatRemoteMediaQueue.getItems()) {
                if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.movie)) || mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.promo))) {
                    movieSync.add(mediaQueueItem);
                } else if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.tv_episode))) {
                    tvSync.add(mediaQueueItem);
                } else if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.track))) {
                    musicSync.add(mediaQueueItem);
                }
            }

            syncDataToDevice(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems(), movieSync, 1);
            syncDataToDevice(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems(), musicSync, 3);
            syncDataToDevice(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems(), tvSync, 2);
        } else {
            // A null queue list leaves the local lists unchanged.
            KWLog.i(" syncPlaylistIfeToDeviceData seatRemoteMediaQueue items not present");
        }
    }

    /**
     * Pairing service setup: a non-null service object leads into initializeObj, and a failure is
     * reported to the communication interface as a disconnection for the named service.
     */
    private void initializeSeatPairingSdk() {
        SeatPairingV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(final Object serviceObj, final String serviceName) {
                seatPairingV1 = (SeatPairingV1) serviceObj;
                if (seatPairingV1 != null) {
                    initializeObj();
                }
            }

            @Override
            public void onInitServiceFailed(final String serviceName, InFlight.Error error) {
                ifeCommunicationInterface.setIfeDisconnected(PanasonicIfeProvider.this, serviceName);
            }
        }, inFlight);
    }

    /**
     * Stores the metadata service; a failed init is not reported and leaves the field null for the
     * listing and lookup methods.
     */
    private void initializeMetaDataDiscoverySdk() {
        Metadata.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(final Object serviceObj, final String serviceName) {
                metadata = (Metadata) serviceObj;
            }

            @Override
            public void onInitServiceFailed(final String serviceName, InFlight.Error error) {
            }
        }, inFlight);
    }


    /**
     * Clears the seat number flag, starts pairing and returns this at once, before any outcome.
     * Only the no-argument completion callback sets the flag; the variant with pairing modes
     * leaves it false. Errors go to Crashlytics as non-fatal and keep the flag false.
     */
    @Override
    public IFEInterface pairWithSeatNumberAsync(SeatPairRequestInfo seatPairRequestInfo) {
        String seatNumber = seatPairRequestInfo.getSeatNumber();
        String initMessage = seatPairRequestInfo.getInitMessage();
        String deviceName = seatPairRequestInfo.getDeviceName();
        setPairWithSeatNumber(false);
        seatPairingV1.initiatePairingWithSeatNumber(seatNumber, deviceName, initMessage, new SeatPairingV1.SeatInitiatePairingCompleteListener() {
            @Override
            public void onSeatInitiatePairingComplete(List<SeatPairingV1.PairingMode> list) {
            }

            @Override
            public void onSeatInitiatePairingComplete() {
                setPairWithSeatNumber(true);
            }

            @Override
            public void onSeatPairingError(SeatPairingV1.Error error) {
                sendCrashlyticsNonFatalError(error);
                setPairWithSeatNumber(false);
            }
        });
        return this;
    }

    /**
     * Starts passcode pairing and returns this at once. Success records a true boolean under the
     * pairing preference key; an error passes the SDK error name to the communication interface.
     */
    @Override
    public IFEInterface pairWithPassCodeAsync(SeatPairRequestInfo seatPairRequestInfo) {
        String passCode = seatPairRequestInfo.getPassCode();
        String seatNumber = seatPairRequestInfo.getSeatNumber();
        String initMessage = seatPairRequestInfo.getInitMessage();
        String deviceName = seatPairRequestInfo.getDeviceName();

        seatPairingV1.pairWithPasscode(passCode, seatNumber, initMessage, deviceName, new SeatPairingV1.SeatPairingCompleteListener() {
            @Override
            public void onSeatPairingComplete() {
                sharedPreferences.edit().putBoolean("IS_IFE_NOT_PAIRED_BY_SEAT_NUMBER", true).apply();
            }

            @Override
            public void onSeatPairingError(SeatPairingV1.Error error) {
                ifeCommunicationInterface.onSeatCodePairingError(error.name());
            }
        });

        return this;
    }

    /**
     * Both outcomes go to the communication interface; the error path passes an empty message
     * rather than the SDK error.
     */
    @Override
    public void unPairFromSeat() {
        seatPairingV1.unpairFromSeat(new SeatPairingV1.SeatUnPairingCompleteListener() {
            @Override
            public void onSeatUnpairError(final SeatPairingV1.Error error) {
                ifeCommunicationInterface.onSeatUnPairError("");
            }

            @Override
            public void onSeatUnPairingComplete() {
                ifeCommunicationInterface.onSeatUnPairingComplete();
            }
        });
    }

    /**
     * Captures both subjects at call time; a later call updates them for flight publishing, while
     * the remote control helper keeps whatever remote command subject it was given in
     * initializeObj.
     */
    @Override
    public void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface) {
        this.ifeCommunicationInterface = ifeCommunicationInterface;
        this.remoteCommandStatusPublishSubject = ifeCommunicationInterface.getRemoteCommandStatusPublishSubject();
        this.flightInformationPublishSubject = ifeCommunicationInterface.getFlightInformationPublishSubject();
    }

    /**
     * Movie listing chain: the create block requests the movie root categories, each category is
     * flattened out and its items fetched, and toList gathers them back once every per-category
     * request completes. Because flatMap merges the inner results as they arrive, the list follows
     * completion order rather than request order. The result goes to getFeaturedCategories on the
     * UI scheduler with only the movie handler set.
     */
    @Override
    public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieElResponseHandler, DisposableManager disposableManager) {

        disposableManager.add(Observable.create((ObservableOnSubscribe<List<Category>>) emitter ->
                getCategories(1, emitter)).flatMap(Observable::fromIterable).
                flatMap(category -> getCategoryListingItems(category)).
                toList().
                subscribeOn(baseSchedulerProvider.io()).
                observeOn(baseSchedulerProvider.ui()).
                subscribe(categories -> getFeaturedCategories(disposableManager, categories, 1, movieElResponseHandler, null, null), throwable ->
                {
                    throwable.printStackTrace();
                    // A failure of the root category request ends the chain here; per-category
                    // failures never arrive, since getCategoryListingItems emits the unchanged
                    // category instead.
                    movieElResponseHandler.onMovieResponseError(throwable.getMessage());
                }));
    }

    /**
     * Same chain for TV with media type 2; only the TV handler is passed on.
     */
    @Override
    public void getTvList(KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, DisposableManager disposableManager) {
        disposableManager.add(Observable.create((ObservableOnSubscribe<List<Category>>) emitter ->
                getCategories(2, emitter)).flatMap(Observable::fromIterable).
                flatMap(category -> getCategoryListingItems(category)).
                toList().
                subscribeOn(baseSchedulerProvider.io()).
                observeOn(baseSchedulerProvider.ui()).
                subscribe(categories -> getFeaturedCategories(disposableManager, categories, 2, null, tvResponseHandler, null), throwable ->
                {
                    throwable.printStackTrace();
                    tvResponseHandler.onTvResponseError(throwable.getMessage());

                }));
    }

    /**
     * Same chain for music with media type 3; only the music handler is passed on.
     */
    @Override
    public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, DisposableManager disposableManager) {
        disposableManager.add(Observable.create((ObservableOnSubscribe<List<Category>>) emitter ->
                getCategories(3, emitter)).flatMap(Observable::fromIterable).
                flatMap(category -> getCategoryListingItems(category)).
                toList().
                subscribeOn(baseSchedulerProvider.io()).
                observeOn(baseSchedulerProvider.ui()).
                subscribe(categories -> getFeaturedCategories(disposableManager, categories, 3, null, null, musicResponseHandler), throwable ->
                {
                    throwable.printStackTrace();
                    musicResponseHandler.onMusicResponseError(throwable.getMessage());

                }));
    }


    /**
     * Requests one category's media by id for the paired seat class and emits the parsed category.
     * On a metadata error the original category is emitted unchanged and the stream completes, so
     * one failing category leaves its items as they were instead of failing the whole listing.
     * Nothing is emitted once the downstream is disposed.
     */
    private Observable<Category> getCategoryListingItems(Category currentCategory) {
        return Observable.create(emitter -> {
            RequestCategoryMedia requestCategoryMedia = metadata.getCategoryMediaByCategoryId(String.valueOf(currentCategory.getId()),
                    seatPairingV1.getPairingStatusInfo().getSeatClass(),
                    krisWorldDataParser.getRequiredParamsForGetCategoryItemsPacApi(),
                    new Metadata.OnMediaItemListReceivedListener() {
                        @Override
                        public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                            Category cat = krisWorldDataParser.buildCategoryItemsFromGetItemPacApi(currentCategory, list);
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onNext(cat);
                            emitter.onComplete();
                        }

                        @Override
                        public void onMetadataError(Metadata.Error error) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onNext(currentCategory);
                            emitter.onComplete();
                        }
                    });
            // The seat class is applied again to the request object just before it is executed.
            requestCategoryMedia.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestCategoryMedia.executeAsync();
        });
    }

    /**
     * Flattens the items of all given categories, filters them through the formatter together with
     * the current pairing state, then rebuilds categories with the stored sort order and the
     * requested sort type. The result is stored in the data manager for the matching media type
     * and delivered from there; a null handler skips both the store and the delivery, and media
     * types other than 1 to 3 produce nothing.
     */
    @Override
    public synchronized void getFilteredCategories(DisposableManager disposable, List<Category> categories, int mediaType, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters filtersToApply) {
        disposable.add(Observable.create((ObservableOnSubscribe<List<Category>>) emitter -> emitter.onNext(categories)).subscribeOn(baseSchedulerProvider.ui()).observeOn(baseSchedulerProvider.ui()).
                subscribe(categoryList -> {
                    ArrayList<Item> allItems = new ArrayList<>();
                    for (Category category : categoryList) {
                        List<Item> items = category.getItem();
                        // Each category must have a non-null item list, since its size is read
                        // directly.
                        if (items.size() > 0) {
                            allItems.addAll(items);
                        }
                    }
                    ArrayList<Item> filteredItems = krisWorldMediaListDataFormatterInterface.getFilteredList(allItems, filtersToApply, isIfePaired());
                    MediaListResponse mediaListResponse = new MediaListResponse();
                    mediaListResponse.setItem(filteredItems);
                    if (mediaType == 1) {
                        if (movieResponseHandler != null) {
                            krisworldMediaDataManager.setMovieCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(), filtersToApply.getSortType()));
                            movieResponseHandler.onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
                        }
                    } else if (mediaType == 2) {
                        if (tvResponseHandler != null) {
                            krisworldMediaDataManager.setTvCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder(), filtersToApply.getSortType()));
                            tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
                        }
                    } else if (mediaType == 3) {
                        if (musicResponseHandler != null) {
                            krisworldMediaDataManager.setMusicCategories(krisWorldMediaListDataFormatterInterface.getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder(), filtersToApply.getSortType()));
                            musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
                        }
                    }


                }));


    }


    /**
     * Asks the recommendation service for ensemble media of the given type and flags items in the
     * given categories as recommended, trending or popular by media URI. A recommendation error is
     * turned into an empty list, so the listing is still delivered with every flag cleared. The
     * flagged items are flattened, grouped by the formatter for the see-all view with the stored
     * sort order, and handed to the matching handler.
     */
    @Override
    public synchronized void getFeaturedCategories(DisposableManager disposable, List<Category> categories, int mediaType, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler) {
        disposable.add(Observable.create((ObservableOnSubscribe<List<RecommendationByCategory>>) e -> {
            String mediaUri = null;
            if (mediaType == 1) {
                mediaUri = KEY_MOVIE;
            } else if (mediaType == 2) {
                mediaUri = KEY_TV_SERIES;
            } else if (mediaType == 3) {
                mediaUri = KEY_ALBUM;
            }
            // The second argument is passed as null; the result comes back through the listener,
            // which emits into the stream on the UI scheduler.
            recommendation.getEnsembleMedia(mediaUri, null, new Recommendation.OnMediaRecommendationReceivedListener() {
                @Override
                public void onMediaRecommendationReceived(List<RecommendationByCategory> recommendationByCategories) {
                    e.onNext(recommendationByCategories);
                }

                @Override
                public void onError(Recommendation.Error recommendationError) {
                    e.onNext(new ArrayList<>());
                }
            });
        }).
                subscribeOn(baseSchedulerProvider.ui()).
                observeOn(baseSchedulerProvider.ui()).subscribe(recommendationByCategories -> {
            // Flags are set per recommendation type; types missing from the response are cleared
            // below for every item.
            if (recommendationByCategories.size() > 0) {
                ArrayList<MediaRecommendationType> mediaRecommendationTypes = new ArrayList<>();
                List<RecommendationType> recommendationTypes = new ArrayList<>();
                for (RecommendationByCategory recommendationByCategory : recommendationByCategories) {
                    recommendationTypes.addAll(recommendationByCategory.getRecommendationType());
                }
                for (RecommendationType recommendationType : recommendationTypes) {

                    mediaRecommendationTypes.add(recommendationType.getRecommendationType());
                    // Every recommendation type in the response is processed, so two entries of
                    // the same type both mark their items.
                    if (recommendationType.getRecommendationType() == MediaRecommendationType.TYPE_RECOMMENDED_MEDIA) {
                        List<MediaRecommendation> mediaRecommendations = recommendationType.getMediaRecommendations();
                        List<String> recommendedMediaUriList = new ArrayList<>();
                        for (MediaRecommendation mediaRecommendation : mediaRecommendations) {
                            recommendedMediaUriList.add(mediaRecommendation.getMediaUri());
                        }
                        for (Category category : categories) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                for (Item item : items) {
                                    // List.contains compares with equals, so URI matching here is
                                    // case-sensitive, unlike the seat queue matching elsewhere:
                                    // ABC in the recommendation list does not mark an item with
                                    // abc.
                                    if (recommendedMediaUriList.contains(item.getMediaUri())) {
                                        item.setRecommended(true);
                                    }
                                }
                            }
                        }
                    } else if (recommendationType.getRecommendationType() == MediaRecommendationType.TYPE_TRENDING_MEDIA) {
                        List<MediaRecommendation> mediaRecommendations = recommendationType.getMediaRecommendations();
                        List<String> trendingMediaUriList = new ArrayList<>();
                        for (MediaRecommendation mediaRecommendation : mediaRecommendations) {
                            trendingMediaUriList.add(mediaRecommendation.getMediaUri());
                        }
                        for (Category category : categories) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                for (Item item : items) {
                                    if (trendingMediaUriList.contains(item.getMediaUri())) {
                                        item.setTrending(true);
                                    }
                                }
                            }
                        }
                    } else if (recommendationType.getRecommendationType() == MediaRecommendationType.TYPE_POPULAR_MEDIA) {
                        List<MediaRecommendation> mediaRecommendations = recommendationType.getMediaRecommendations();
                        List<String> popularMediaUriList = new ArrayList<>();
                        for (MediaRecommendation mediaRecommendation : mediaRecommendations) {
                            popularMediaUriList.add(mediaRecommendation.getMediaUri());
                        }
                        for (Category category : categories) {
                            List<Item> items = category.getItem();
                            if (items.size() > 0) {
                                for (Item item : items) {
                                    if (popularMediaUriList.contains(item.getMediaUri())) {
                                        item.setPopular(true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Flags of types missing from this response are cleared on every item, so values
                // left from an earlier call on the same Item objects do not persist. When a type
                // is present, items outside its list keep whatever value they already had; a
                // response with only trending media sets recommended and popular to false
                // everywhere and leaves trending untouched on unlisted items.
                boolean isRecommendationAvailable = mediaRecommendationTypes.contains(MediaRecommendationType.TYPE_RECOMMENDED_MEDIA);
                boolean isTrendingAvailable = mediaRecommendationTypes.contains(MediaRecommendationType.TYPE_TRENDING_MEDIA);
                boolean isPopularAvailable = mediaRecommendationTypes.contains(MediaRecommendationType.TYPE_POPULAR_MEDIA);
                for (Category category : categories) {
                    List<Item> items = category.getItem();
                    if (items.size() > 0) {
                        for (Item item : items) {
                            if (!isRecommendationAvailable) {
                                item.setRecommended(false);
                            }
                            if (!isTrendingAvailable) {
                                item.setTrending(false);
                            }
                            if (!isPopularAvailable) {
                                item.setPopular(false);
                            }
                        }
                    }
                }


            } else {
                // An empty response, including a recommendation error, clears all three flags on
                // every item.
                for (Category category : categories) {
                    List<Item> items = category.getItem();
                    if (items.size() > 0) {
                        for (Item item : items) {
                            item.setRecommended(false);
                            item.setTrending(false);
                            item.setPopular(false);
                        }
                    }
                }
            }


            // Items of all categories are flattened into one response so the formatter can regroup
            // them.
            List<Item> allItems = new ArrayList<>();
            for (Category category : categories) {
                List<Item> items = category.getItem();
                if (items.size() > 0) {
                    allItems.addAll(items);
                }
            }
            MediaListResponse mediaListResponse = new MediaListResponse();
            mediaListResponse.setItem(allItems);

            // Only the handler matching the media type is called; the list callers pass just that
            // one handler.
            if (mediaType == 1) {
                if (movieResponseHandler != null) {
                    List<Category> categories1 = krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder());
                    movieResponseHandler.onMovieResponseSuccess(categories1

                    );
                }
            } else if (mediaType == 2) {
                if (tvResponseHandler != null) {
                    tvResponseHandler.onTvResponseSuccess(krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder())
                    );
                }
            } else if (mediaType == 3) {
                if (musicResponseHandler != null) {
                    musicResponseHandler.onMusicResponseSuccess((krisWorldMediaListDataFormatterInterface.getUnFilteredDataForSeeAll(context, krisWorldPlayListAndContinueWatchingManagerInterface, mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder())
                    ));
                }
            }

        }, throwable -> {
            // On failure every non-null handler is told, which for the list callers is just the
            // one matching their media type.
            throwable.printStackTrace();
            if (movieResponseHandler != null) {
                movieResponseHandler.onMovieResponseError(throwable.getMessage());
            }
            if (tvResponseHandler != null) {
                tvResponseHandler.onTvResponseError(throwable.getMessage());
            }
            if (musicResponseHandler != null) {
                musicResponseHandler.onMusicResponseError(throwable.getMessage());
            }
        }));
    }

    /**
     * Requests the root categories for movies, TV or music by media type, in the language from
     * resources and for the paired seat class. The listener emits the parsed list and completes,
     * or emits an error carrying the SDK error name. The list returned here is the empty one
     * created above; callers receive the categories only through the emitter.
     */
    private synchronized List<Category> getCategories(int mediaType, ObservableEmitter<List<Category>> listObservableEmitter) {
        List<Category> categories = new ArrayList<>();
        String rootCategory = null;
        if (mediaType == 1) {
            rootCategory = "movies";
        } else if (mediaType == 2) {
            rootCategory = "tv";
        } else if (mediaType == 3) {
            rootCategory = "music";
        }

        // A media type other than 1 to 3 leaves the root category null, which is passed to the SDK
        // as is.
        RequestCategory requestCategory = metadata.getCategoriesWithRootCategory(rootCategory, context.getString(R.string.eng),
                new Metadata.OnCategoryListReceivedListener() {
                    @Override
                    public void onCategoryListReceived(List<aero.panasonic.inflight.services.metadata.v2.Category> list, Request request) {
                        List<Category> categories = krisWorldDataParser.buildCategoryFromMetaDataResponse(list);
                        listObservableEmitter.onNext(categories);
                        listObservableEmitter.onComplete();
                    }

                    @Override
                    public void onMetadataError(Metadata.Error error) {
                        listObservableEmitter.onError(new Exception(error.name()));
                    }
                });
        // The language is set on the request object as well as being given in the call above.
        requestCategory.setLanguage(context.getString(R.string.eng));
        requestCategory.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        requestCategory.setRequestedFields(krisWorldDataParser.getRequiredParamsForGetCategoryPacApi());
        requestCategory.executeAsync();
        return categories;
    }



    /**
     * Fetches the child media of an aggregate item such as a series or album, marks each child
     * with item type 2, the parent URI, banner, series title and sibling count, then adds the
     * children and finally the parent to the TV or music playlist by the parent's media code.
     * Success is reported with the parent built from the response; a metadata error reports
     * failure with the item that was passed in.
     */
    @Override
    public void getMediaItemDetailsFromMediaListingForAddToPlaylist(Item addItem, KrisWorldMediaListContract.PlayListResponseHandler playListResponse, DisposableManager disposableManager) {
        disposableManager.add(Observable.create((ObservableOnSubscribe<Item>) listObservableEmitter -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(addItem.getMediaUri(),
                    krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                        @Override
                        public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                            Item item = krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(addItem, list);
                            listObservableEmitter.onNext(item);
                        }

                        @Override
                        public void onMetadataError(Metadata.Error error) {
                            listObservableEmitter.onError(new Throwable(error.name()));
                        }
                    });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(item -> {
            List<Item> subItemsList = new ArrayList<>(item.getSubItem());
            for (int i = 0; i < subItemsList.size(); i++) {
                subItemsList.get(i).setItemType(2);
                subItemsList.get(i).setParentMediaUri(item.getMediaUri());
                subItemsList.get(i).setBannerUrl(item.getBannerUrl());
                subItemsList.get(i).setSeriesTitle(item.getTitle());
                // The count is taken before the parent is appended, so a series of 6 episodes
                // gives each episode a sibling count of 6 while 7 items are added.
                subItemsList.get(i).setSiblingItemsCount(subItemsList.size());
            }
            // The parent goes last, after all of its children.
            subItemsList.add(item);
            for (Item subItem : subItemsList) {

               if (item.getMediaCode() == 2) {
                    // Every added item, the parent included, carries the parent's poster.
                    subItem.setPosterUrl(item.getPosterUrl());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(subItem);
                } else if (item.getMediaCode() == 3) {
                    subItem.setPosterUrl(item.getPosterUrl());
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(subItem);
                }

            }
            // Reported as success even when the media code is neither 2 nor 3 and nothing was
            // added.
            playListResponse.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_ADDED_SUCCESS, "");
        }, throwable -> {
            playListResponse.onEpisodeAddToPlayListCompleted(addItem, TV_EPISODE_ADDED_FAILURE, "");
        }));
    }


    /**
     * Mirror of the add path: fetches the aggregate's children and removes each child and then the
     * parent from the TV or music playlist by the parent's media code. The outcome goes through
     * the same completion callback, with the removed success or failure code.
     */
    @Override
    public void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(Item removeItem, KrisWorldMediaListContract.PlayListResponseHandler playListResponse, DisposableManager disposableManager) {
        disposableManager.add(Observable.create((ObservableOnSubscribe<Item>) listObservableEmitter -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(removeItem.getMediaUri(),
                    krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                        @Override
                        public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                            Item item = krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(removeItem, list);
                            listObservableEmitter.onNext(item);
                        }

                        @Override
                        public void onMetadataError(Metadata.Error error) {
                            listObservableEmitter.onError(new Throwable(error.name()));
                        }
                    });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(item -> {
            List<Item> subItemsList = new ArrayList<>(item.getSubItem());
            subItemsList.add(item);
            for (Item subItem : subItemsList) {

                 if (item.getMediaCode() == 2) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(subItem);
                } else if (item.getMediaCode() == 3) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(subItem);
                }
            }
            playListResponse.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_REMOVED_SUCCESS, "");
        }, throwable -> {
            playListResponse.onEpisodeAddToPlayListCompleted(removeItem, TV_EPISODE_REMOVED_FAILURE, "");
        }));
    }

    /**
     * Retrieves all bookmarks from the seat, merges them into the local continue-watching list in
     * both directions and emits the refreshed local list. Both observeOn and subscribeOn use the
     * io scheduler, so the handler is called on an io thread, not the UI thread.
     */
    @Override
    public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {
        KWLog.i("BOOKMARK bookmark API called ...");
        disposableManager.add(Observable.create((ObservableOnSubscribe<List<Item>>) e1 -> {
            // Passing null as the first argument requests the seat's bookmarks without further
            // options; the result comes back through this listener.
            seatBookmarkV1.sendRetrieveBookmarksFromSeatCmd(null, new SeatBookmarkV1.OnBookmarksRetrieveListener() {
                @Override
                public void onBookmarksRetrieveSuccess(List<SeatBookmarkV1.Bookmark> list) {
                    // Read once and given to both passes, so the removal pass works on the list as
                    // it was before the additions.
                    List<Item> continueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
                    syncBookMarkIfeToDevice(list, continueWatchingItems);
                    syncBookMarkDeviceToIfe(list, continueWatchingItems);
                    // Read again after both passes, so the emitted list includes added items and
                    // excludes removed ones.
                    e1.onNext(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
                }

                @Override
                public void onSeatBookmarkCommandSendError(Error error) {
                    KWLog.i("BOOKMARK error ..." + error);
                    e1.onError(new Throwable(String.valueOf(error)));
                }
            });
        }).observeOn(baseSchedulerProvider.io()).subscribeOn(baseSchedulerProvider.io()).
                subscribe(items -> {
                            // An empty merged list is reported through the error callback, as is
                            // a seat error.
                            if (items.size() > 0)
                                continueWatchingDataResponseHandler.onContinueWatchingDataResponseSuccess(items);
                            else
                                continueWatchingDataResponseHandler.onContinueWatchingDataResponseError("");
                        }, throwable -> continueWatchingDataResponseHandler.onContinueWatchingDataResponseError(throwable.getMessage())

                ));
    }


    /**
     * Fetches the children of an aggregate item and copies each local continue-watching item's
     * progress onto the child with the same media URI, then delivers the parsed item. A metadata
     * error is reported with the throwable's string form.
     */
    @Override
    public void getMediaItemDetails(Item detailsItem, MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, DisposableManager disposableManager) {
        disposableManager.add(Observable.create((ObservableOnSubscribe<Item>) itemObservableEmitter -> {
            RequestMediaAggregate requestMediaAggregate = metadata.getChildMediaByAggregateMediaUri(detailsItem.getMediaUri(),
                    krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi(), new Metadata.OnMediaItemListReceivedListener() {
                        @Override
                        public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                            Item item = krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(detailsItem, list);
                            itemObservableEmitter.onNext(item);
                        }

                        @Override
                        public void onMetadataError(Metadata.Error error) {
                            itemObservableEmitter.onError(new Throwable(error.name()));
                        }
                    });
            requestMediaAggregate.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
            requestMediaAggregate.executeAsync();
        }).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(item1 -> {

            List<Item> items = new ArrayList<>(item1.getSubItem());
            List<Item> daoItems = new ArrayList<>(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());

            if (daoItems.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < daoItems.size(); j++) {
                        // URIs are compared with equals, so matching is case-sensitive here; when
                        // several local items share a URI the last one's progress wins.
                        if (items.get(i).getMediaUri().equals(daoItems.get(j).getMediaUri())) {
                            items.get(i).setMediaProgress(daoItems.get(j).getMediaProgress());
                        }
                    }
                }
            }

            Item updatedItem = item1;
            mediaDetailResponseHandler.onMediaDetailsResponseSuccess(updatedItem);
        }, throwable -> mediaDetailResponseHandler.onMediaDetailsResponseError(throwable.toString())));
    }

    /**
     * Only stores the listener; the sync itself runs on the next debounced queue change while the
     * sync flag is set, in syncPlayList.
     */
    @Override
    public void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener) {
        this.syncPlayListResponseListener = syncPlayListResponseListener;
    }

    /**
     * With a listener set, a non-empty seat queue that differs from the local lists is handed to
     * the listener to decide how to complete the sync; otherwise the local lists overwrite the
     * seat queue and the sync is reported complete. With no listener nothing happens, and since
     * the caller has already cleared the sync flag, no later change retries it.
     */
    private synchronized void syncPlayList() {
        ArrayList<MediaQueueItem> items = seatRemoteMediaQueue.getItems();
        if (items != null) {
            // The whole seat queue is serialized to JSON for the log on every sync.
            KWLog.i("SyncingItems from ife device" + new Gson().toJson(items));
        } else {
            KWLog.i("SyncingItems from ife device null");
        }
        if (syncPlayListResponseListener != null) {
            if (items != null && items.size() > 0 && isItemsAvailableForSync()) {
                KWLog.i("SyncingactionNeededForPlayListSyncCompletion isItemsAvailableForSync()" + isItemsAvailableForSync());
                syncPlayListResponseListener.actionNeededForPlayListSyncCompletion();
            } else {
                KWLog.i("Syncingoverride ife from device");
                overrideIfePlayList(null);
                syncPlayListResponseListener.onPlayListSyncCompleted();
            }

        }

    }

    /**
     * True when the seat queue and the local movie, music and TV lists differ: first by total
     * count, then by looking for each local item in the queue by media URI, ignoring case, with an
     * exactly equal elapsed time. Three local items against three queue items, where one pair has
     * elapsed times 10.0 and 12.0, return true. The queue list is read without a null check;
     * syncPlayList checks it first.
     */
    private synchronized boolean isItemsAvailableForSync() {

        List<Item> movieSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> musicSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvSync = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();

        ArrayList<MediaQueueItem> ifeList = seatRemoteMediaQueue.getItems();

        int dbItemsCount = 0;
        int ifeItemsCount = ifeList.size();

        if (movieSync != null) {
            dbItemsCount = dbItemsCount + movieSync.size();
        }
        if (musicSync != null) {
            dbItemsCount = dbItemsCount + musicSync.size();
        }
        if (tvSync != null) {
            dbItemsCount = dbItemsCount + tvSync.size();
        }

        // Differing counts settle it at once without comparing items.
        if (dbItemsCount != ifeItemsCount)
            return true;

        List<Item> combinedDbItemsList = new ArrayList<>();
        if (movieSync != null) {
            combinedDbItemsList.addAll(movieSync);
        }
        if (musicSync != null) {
            combinedDbItemsList.addAll(musicSync);
        }
        if (tvSync != null) {
            combinedDbItemsList.addAll(tvSync);
        }

        for (Item item : combinedDbItemsList) {
            boolean isExist = false;
            for (MediaQueueItem mediaQueueItem : ifeList) {
                if (mediaQueueItem.getMediaUri() != null &&
                        (mediaQueueItem.getMediaUri().equalsIgnoreCase(item.getMediaUri()) && Float.compare(mediaQueueItem.getElapsedTime(), item.getElapsedTime()) == 0)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist)
                return true;
        }
        return false;
    }

    /**
     * False until the pairing service is initialized; afterwards it reads the SDK's current pair
     * status each time rather than caching it.
     */
    @Override
    public boolean isIfePaired() {
        return seatPairingV1 != null && seatPairingV1.getPairingStatusInfo().getmPairStatus().equals(SeatPairingV1.PairStatus.PAIRED);
    }

    /**
     * Queue navigation, shuffle and repeat are passed straight to the remote control helper.
     */
    @Override
    public void playNextMedia() {
        panasonicRemoteControl.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        panasonicRemoteControl.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        panasonicRemoteControl.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        panasonicRemoteControl.toggleRepeatState();
    }

    /**
     * The helper receives the item before its selected audio and subtitle codes are written, so it
     * works from the arguments, not from those item fields.
     */
    @Override
    public void launchMedia(@NonNull Item item, List<Item> items, String subTitle, String audio, boolean shuffleAutoPlay) {
        panasonicRemoteControl.launchMedia(item, items, subTitle, audio, shuffleAutoPlay);
        item.setAudioTrackSelectedIsoCode(audio);
        item.setSubtitleSelectedIsoCode(subTitle);
    }

    /**
     * Two-way playlist merge: the seat queue is sorted into movies (movie or promo), TV episodes
     * and tracks; each non-empty local list is pushed to the seat, then each non-empty seat bucket
     * is pulled into its local list. The seat buckets are taken before the pushes are sent, so the
     * pull sees the queue as it was before this merge.
     */
    @Override
    public void mergePlayList(PlayListSyncListener syncIfeCallBackLis) {
        List<Item> movieSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> musicSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvSync = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();

        ArrayList<MediaQueueItem> movieSyncIfe = new ArrayList<>();
        ArrayList<MediaQueueItem> tvSyncIfe = new ArrayList<>();
        ArrayList<MediaQueueItem> musicSyncIfe = new ArrayList<>();

        for (MediaQueueItem mediaQueueItem : seatRemoteMediaQueue.getItems()) {
            if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.movie)) || mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.promo))) {
                movieSyncIfe.add(mediaQueueItem);
            } else if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.tv_episode))) {
                tvSyncIfe.add(mediaQueueItem);
            } else if (mediaQueueItem.getContentType().equalsIgnoreCase(context.getString(R.string.track))) {
                musicSyncIfe.add(mediaQueueItem);
            }
        }


        // Media types line up with the buckets: movies 1, music 3, TV 2.
        if (movieSync.size() > 0) {
            syncDataToIfe(movieSync, movieSyncIfe);
        }
        if (musicSync.size() > 0) {
            syncDataToIfe(musicSync, musicSyncIfe);
        }
        if (tvSync.size() > 0) {
            syncDataToIfe(tvSync, tvSyncIfe);
        }

        // Only non-empty seat buckets are pulled, so an empty seat bucket never removes local
        // items in this path.
        if (movieSyncIfe.size() > 0) {
            syncDataToDevice(movieSync, movieSyncIfe, 1);
        }
        if (musicSyncIfe.size() > 0) {
            syncDataToDevice(musicSync, musicSyncIfe, 3);
        }
        if (tvSyncIfe.size() > 0) {
            syncDataToDevice(tvSync, tvSyncIfe, 2);
        }


    }

    /**
     * Utils splits the local items into request items that are new to the seat and ones to update.
     * New ones are inserted at index 0. Each updated entry is found in the seat queue by the media
     * URI in its JSON and removed, then the whole updated list is added again at an index equal to
     * its own size, so two updated items go in at index 2. The commands are sent one after another
     * without waiting for earlier ones to be confirmed.
     */
    private void syncDataToIfe(@NonNull List<Item> daoItems, @NonNull ArrayList<MediaQueueItem> ifeItems) {
        HashMap<String, ArrayList<MediaQueueRequestItem>> itemsHashMap = Utils.getPlayListItemToSyncFromDevice(daoItems, ifeItems);
        ArrayList<MediaQueueRequestItem> newPlayListItems = itemsHashMap.get("NEW_PLAYLIST_DATA");
        ArrayList<MediaQueueRequestItem> updatePlayListItems = itemsHashMap.get("UPDATED_PLAYLIST_DATA");

        if (newPlayListItems.size() > 0) {
            KWLog.i("Syncing Device->ife" + new Gson().toJson(newPlayListItems));

            seatRemoteMediaQueue.addItems(newPlayListItems, 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {
                    KWLog.i("Syncingsync success " + jsonObject.toString());
                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {
                    KWLog.i("Syncingsync failed " + error.toString());
                }
            });
        }

        if (updatePlayListItems.size() > 0) {
            KWLog.i("Syncing ife -> Device" + new Gson().toJson(updatePlayListItems));
            ArrayList<MediaQueueRequestItem> removeList = new ArrayList<>();
            for (MediaQueueRequestItem daoItem : updatePlayListItems) {
                // remove the outdated entry before it is added again below
                try {
                    // The JSON key comes from string resources; a JSONException for one item is
                    // logged and the loop moves on to the next.
                    String daoMediaUri = daoItem.toJson().optString(context.getString(R.string.media_uri));
                    int index = getIndexMediaItems(daoMediaUri);

                    if (index >= 0) {
                        seatRemoteMediaQueue.removeItemAtIndex(index, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                            @Override
                            public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                            }

                            @Override
                            public void onSeatRemoteMediaQueueCommandSendError(final Error error) {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            KWLog.i("Syncing Device->ifeClear and add " + new Gson().toJson(removeList));
            seatRemoteMediaQueue.addItems(updatePlayListItems, updatePlayListItems.size(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {

                }
            });
        }
    }

    /**
     * Utils compares one local list with the seat items of the same type and returns new, deleted
     * and updated items; when all three are empty nothing changes, not even the order. New
     * episodes or tracks bring in their parent only when every child of that parent is among the
     * new items, while a deleted child always takes its parent out. Updated items get their
     * elapsed time stored, and finally the local order of the given media type is rewritten from
     * the seat order.
     */
    private void syncDataToDevice(@NonNull List<Item> daoItems, @NonNull List<MediaQueueItem> ifeItems, int mediaType) {

        HashMap<String, ArrayList<Item>> itemsHashMap = Utils.getPlayListItemToSyncFromIfe(daoItems, ifeItems);
        final ArrayList<Item> syncAddedItems = itemsHashMap.get("NEW_PLAYLIST_DATA");
        final ArrayList<Item> syncDeletedItems = itemsHashMap.get("DELETED_PLAYLIST_DATA");
        final ArrayList<Item> syncUpdateItems = itemsHashMap.get("UPDATED_PLAYLIST_DATA");

        if ((syncAddedItems != null && syncAddedItems.size() != 0)
                || (syncDeletedItems != null && syncDeletedItems.size() != 0)
                || (syncUpdateItems != null && syncUpdateItems.size() != 0)) {
            HashMap<String, Item> syncAddedParentItem = new HashMap<>();
            HashMap<String, Item> syncDeletedParentItem = new HashMap<>();
            ArrayList<String> syncAddedTvMediaUri = new ArrayList<>();
            ArrayList<String> syncDeletedTvMediaUri = new ArrayList<>();
            ArrayList<String> newAddedMediaUriList = new ArrayList<>();


            for (Item addedItem : syncAddedItems) {
                // Only children with a parent URI that are not movies (media code 1) lead to a
                // parent lookup; each parent URI is kept once.
                if (addedItem.getParentMediaUri() != null && addedItem.getParentMediaUri().length() > 0) {
                    if (addedItem.getMediaCode() != 1) {
                        if (!syncAddedTvMediaUri.contains(addedItem.getParentMediaUri())) {
                            syncAddedTvMediaUri.add(addedItem.getParentMediaUri());
                        }
                    }
                }
                newAddedMediaUriList.add(addedItem.getMediaUri());
            }

            for (String mediaUri : syncAddedTvMediaUri) {
                // Parents are looked up with item type 1, the type used for aggregate items.
                Item tvSeries = getItemFromCache(mediaUri, 1);
                if (tvSeries != null) {
                    try {
                        // The loop below reads the series' sub items after this call, which needs
                        // a blocking child metadata request; a MetadataException skips this
                        // parent.
                        krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(tvSeries, getChildMediaDataFromMediaUri(tvSeries.getMediaUri()));
                        // the parent is added only when all of its sub items were added
                        boolean postItem = true;
                        // For a series with episodes e1, e2 and e3, adding only e1 and e2 leaves
                        // the series out of the playlist; adding all three brings it in.
                        for (Item captureItemDetail : tvSeries.getSubItem()) {
                            if (!newAddedMediaUriList.contains(captureItemDetail.getMediaUri())) {
                                postItem = false;
                                break;
                            }
                        }
                        if (postItem)
                            syncAddedParentItem.put(mediaUri, tvSeries);
                    } catch (Metadata.MetadataException e) {
                        e.printStackTrace();
                    }

                }


            }

            Collection<Item> syncList = syncAddedParentItem.values();
            if (syncAddedItems != null && !syncList.isEmpty()) {
                syncAddedItems.addAll(syncList);
            }

            if (syncAddedItems != null && syncAddedItems.size() > 0) {
                KWLog.i("Syncing ife->Device Added items" + syncAddedItems.size());
                for (Item item : syncAddedItems) {

                    if (item.getMediaUri() != null) {
                        // Each added item is re-resolved from the cache or metadata, and the
                        // stored item is that resolved one; items that cannot be resolved are
                        // skipped without a log.
                        Item daoItem = getItemFromCache(item.getMediaUri(), item.getItemType());
                        if (daoItem == null) {
                            continue;
                        }
                        daoItem.setIsAddedToPlayList(true);
                        daoItem.setIfeAddToPlaylistCallNeed(false);
                        if (daoItem.getMediaCode() == 1) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(daoItem);
                        } else if (daoItem.getMediaCode() == 3) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(daoItem);
                        } else if (daoItem.getMediaCode() == 2) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(daoItem);
                        }
                    }
                }
            }

            // Deleted children collect their parents' URIs, and each parent found in the cache or
            // metadata is removed too, with no check on its remaining children: removing only e2
            // of a series also removes the series.
            if (syncDeletedItems != null) {
                for (Item deletedItem : syncDeletedItems) {
                    if (deletedItem.getParentMediaUri() != null && deletedItem.getParentMediaUri().length() > 0) {
                        if (deletedItem.getMediaCode() != 1) {
                            if (!syncDeletedTvMediaUri.contains(deletedItem.getParentMediaUri())) {
                                syncDeletedTvMediaUri.add(deletedItem.getParentMediaUri());
                            }
                        }
                    }
                }
            }

            for (String mediaUri : syncDeletedTvMediaUri) {
                Item tvSeries = getItemFromCache(mediaUri, 1);
                if (tvSeries != null) {
                    syncDeletedParentItem.put(mediaUri, tvSeries);
                }
            }
            if (syncDeletedItems != null && !syncDeletedParentItem.isEmpty()) {
                syncDeletedItems.addAll(syncDeletedParentItem.values());
            }


            if (syncDeletedItems != null && !syncDeletedItems.isEmpty()) {
                KWLog.i("Syncing ife->Device Deleted items" + syncDeletedItems.size());
                for (Item item : syncDeletedItems) {

                    if (item.getMediaUri() != null) {   // remove the episodes in series or album
                        item.setIsAddedToPlayList(false);
                        item.setIfeAddToPlaylistCallNeed(false);
                        if (item.getMediaCode() == 1) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                        } else if (item.getMediaCode() == 3) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                        } else if (item.getMediaCode() == 2) {
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
                        }
                    }
                }
            }

            if (syncUpdateItems.size() > 0) {
                KWLog.i("Syncing ife->Device Update items count " + syncUpdateItems.size());
                for (Item item : syncUpdateItems) {
                    // Cleared so the elapsed time update does not lead to a bookmark push if it
                    // reaches createOrRemoveBookMark.
                    item.setIfeBookMarkCreationNeed(false);
                    krisWorldPlayListAndContinueWatchingManagerInterface.updateElapsedTimeInDataBase(item);
                }
            }
            //Sort algorithm - Insert into DB from MediaQue Items.
            if (mediaType == 1) {
                // The sequence write takes the seat items of this one media type; other media type
                // values leave the local order as it was.
                krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItems, 1);
            } else if (mediaType == 3) {
                krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItems, 3);
            } else if (mediaType == 2) {
                krisWorldPlayListAndContinueWatchingManagerInterface.sortAndUpdateSequence(ifeItems, 2);
            }
        }
    }

    /**
     * Returns the data manager's cached item for the URI when present, whatever item type is asked
     * for. Otherwise it fetches the media metadata synchronously and parses it with the given item
     * type; a MetadataException is logged and gives null, which callers treat as an item they
     * cannot resolve.
     */
    private Item getItemFromCache(@NonNull String mediaUri, Integer itemType) {
        Item cacheItem = krisworldMediaDataManager.getItemFromMediaUri(mediaUri);
        if (cacheItem == null) {
            try {
                MediaItem mediaItem = getMetaDataFromMediaUri(mediaUri);
                Item daoItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, itemType);
                return daoItem;
            } catch (Metadata.MetadataException e) {
                e.printStackTrace();
            }
        } else {
            return cacheItem;
        }
        return null;
    }


    @Override
    public boolean isSeatNumberPaired() {
        return isPairWithSeatNumber;
    }

    @Override
    public void setVolume(final int progress) {
        panasonicRemoteControl.setVolume(progress);
    }

    /**
     * Pushes a bookmark change to the seat only when the item's flag asks for it. An item in
     * continue watching is pushed alone with append true; otherwise every other local
     * continue-watching item is pushed with append false, replacing the seat's list without this
     * item. With A, B and C in the list and C removed, the push carries A and B. The push outcome
     * is not handled.
     */
    @Override
    public void createOrRemoveBookMark(Item item) {
        if (item.isIfeBookMarkCreationNeed()) {
            KWLog.i(" BOOKMARK ADDED / REMOVED tittle" + item.getTitle() + " mediaUri " + item.getMediaUri());
            List<SeatBookmarkV1.Bookmark> bookmark = new ArrayList<>();
            if (item.getContinueWatchingFlag()) {
                bookmark.add(Utils.convertItemToBookMark(item));
            } else {
                List<Item> continueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
                if (continueWatchingItems != null) {
                    for (Item item1 : continueWatchingItems) {
                        // The removed item is filtered out by URI, ignoring case, whether or not
                        // the local list still contains it.
                        if (!item1.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                            bookmark.add(Utils.convertItemToBookMark(item1));
                        }
                    }
                }
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(KEY_APPEND, item.getContinueWatchingFlag());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The third argument is passed as true; both result callbacks are empty, so a failed
            // push is not retried.
            seatBookmarkV1.sendPushBookmarksToSeatCmd(bookmark, jsonObject,
                    true, new SeatBookmarkV1.OnBookmarksPushListener() {
                        @Override
                        public void onSeatBookmarkCommandSendSuccess() {
                        }

                        @Override
                        public void onSeatBookmarkCommandSendError(Error error) {
                        }
                    });
        }
        // The flag is reset to true on every call, so clearing it before an update suppresses
        // exactly one push.
        item.setIfeBookMarkCreationNeed(true);
    }

    @Override
    public void setMediaProgress(final String mediaUri, final int progress) {
        panasonicRemoteControl.setMediaProgress(mediaUri, progress);
    }

    /**
     * Public setter for the seat number pairing flag, also called from both seat number pairing
     * callbacks.
     */
    public void setPairWithSeatNumber(final boolean pairWithSeatNumber) {
        isPairWithSeatNumber = pairWithSeatNumber;
    }

    /**
     * Replaces the seat queue with the local movie, music and TV lists in that order. Two commands
     * are sent back to back: empty the queue, then add all items at index 0. When all local lists
     * are empty or null, the seat queue is left as it is rather than emptied.
     */
    @Override
    public void overrideIfePlayList(PlayListSyncListener syncIfeCallBackLis) {
        List<Item> movieSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> musicSync = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();
        List<Item> tvSync = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();

        List<Item> combinedItem = new ArrayList<>();
        if (movieSync != null && movieSync.size() > 0) {
            combinedItem.addAll(movieSync);
        }

        if (musicSync != null && musicSync.size() > 0) {
            combinedItem.addAll(musicSync);
        }

        if (tvSync != null && tvSync.size() > 0) {
            combinedItem.addAll(tvSync);
        }

        if (combinedItem.size() > 0) {
            KWLog.i("Syncing ife->DeviceOverride" + new Gson().toJson(combinedItem));
            seatRemoteMediaQueue.emptyQueue(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {

                }
            });
            seatRemoteMediaQueue.addItems(convertDevicePlayListToMediaList(combinedItem), 0, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject jsonObject) {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(final Error error) {

                }
            });
        }
    }

    /**
     * Each request item carries only the media URI; the item's other fields are not sent to the
     * seat.
     */
    private List<MediaQueueRequestItem> convertDevicePlayListToMediaList(List<Item> items) {
        ArrayList<MediaQueueRequestItem> mediaQueueRequestItemArrayList = new ArrayList<MediaQueueRequestItem>();
        for (Item item : items) {
            mediaQueueRequestItemArrayList.add(new MediaQueueRequestItem(item.getMediaUri()));
        }
        return mediaQueueRequestItemArrayList;
    }

    /**
     * Synchronous metadata lookup for one URI. The seat class and language are set on the shared
     * metadata object right before the request, and synchronized keeps other synchronized methods
     * of this instance from changing those settings in between.
     */
    @Override
    public synchronized MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        KWLog.i("REMOTE_CONTROL mediaUri" + mediaUri);
        metadata.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        metadata.setLanguage(context.getString(R.string.eng));
        return metadata.getMediaMetadataByMediaUri(mediaUri, null);
    }

    /**
     * Synchronous child lookup with the same seat class and language setup, requesting the fields
     * the parser needs for sub items; a failure is thrown as MetadataException to the caller.
     */
    @Override
    public synchronized List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        KWLog.i("REMOTE_CONTROL getChild" + mediaUri);
        metadata.setSeatClass(seatPairingV1.getPairingStatusInfo().getSeatClass());
        metadata.setLanguage(context.getString(R.string.eng));
        return metadata.getChildMediaByAggregateMediaUri(mediaUri, krisWorldDataParser.getRequiredParamsForGetSubItemsPacApi());
    }

    /**
     * Updates the in-memory flag at once and writes it to shared preferences with apply, which
     * saves in the background.
     */
    final void setPlayListSyncRequired(boolean required) {
        isSyncRequired.set(required);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_PLAYLIST_SYNC_REQUIRED", required);
        editor.apply();
    }

    /**
     * Logs a pairing failure to Crashlytics as a non-fatal error carrying the SDK error message
     * and error id.
     */
    final void sendCrashlyticsNonFatalError(final SeatPairingV1.Error error) {
        Crashlytics.logException(new Throwable("Pass Code Error Message: " + SeatPairingV1.Error.getErrorMessage(error) + "\n" + "Error Code: " + error.getErrorId()));
    }

    /**
     * A fixed identifier string rather than the object's state.
     */
    @Override
    public String toString() {
        return "PANASONIC_IFE";
    }

}
