/*
 * Coordinates trip data between the remote trip and boarding-pass services and the local trip
 * store. Network loads first get a uid, and for listings and details an auth token zipped with it.
 * They then call a service, check the response's uid or PNR against the request, write the mapped
 * data through tripDao, and emit a result object. Cached getters read tripDao directly and wrap
 * what they find in an already-built Observable. A failed token refresh becomes a Failure result,
 * a non-success uid becomes a Loading, empty or false value, and a mismatch is logged and rethrown
 * into the stream.
 */
package com.quavalor.mytrips.repository;

import android.util.Log;

import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.BoardingPassEntity;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenResult;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.BoardingPassService;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassResponse;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequest;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanRequest;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanResponse;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequest;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.msl.mytrips.details.MyTripDetailsResponse;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.triplisting.MyTripsListingResponse;
import com.quavalor.network.MslException;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

/**
 * Every field is final and set once by injection, so all stored data lives behind tripDao rather
 * than in this object.
 */
public class MyTripsRepository {

    private final UidSharedRepository uidSharedRepository;
    private final MyTripsApi myTripsService;
    private final BoardingPassService boardingPassService;
    private final TripMapper tripMapper;
    private final AuthenticationRepository authenticationRepository;
    private final MyTripsDeleteTripRequestFactory deleteTripRequestFactory;
    private final MyTripsAddTripRequestFactory addTripRequestFactory;
    /**
     * Local store used for trip listings, trip details, boarding passes, segments and the refresh
     * flags.
     */
    private final TripRepository tripDao;
    private final DateTimeHelper dateTimeHelper;
    private final DateFormatter dateFormatter;

    /**
     * Sentinel that getAccessToken returns in place of a token when the refresh failed; callers
     * compare against it before using the token.
     */
    private final String refreshTokenErrorCode = "refreshTokenError";
    /**
     * Minute-precision pattern with no seconds or zone, handed to dateFormatter together with each
     * FlightStatus time zone.
     */
    private final String dateTimePattern = "yyyy-MM-dd'T'HH:mm";

    @Inject
    public MyTripsRepository(UidSharedRepository uidSharedRepository,
                             MyTripsApi myTripsService,
                             BoardingPassService boardingPassService,
                             TripMapper tripMapper,
                             AuthenticationRepository authenticationRepository,
                             MyTripsDeleteTripRequestFactory deleteTripRequestFactory,
                             MyTripsAddTripRequestFactory addTripRequestFactory,
                             DateTimeHelper dateTimeHelper,
                             TripRepository tripDao,
                             DateFormatter dateFormatter) {
        this.uidSharedRepository = uidSharedRepository;
        this.myTripsService = myTripsService;
        this.boardingPassService = boardingPassService;
        this.tripMapper = tripMapper;
        this.authenticationRepository = authenticationRepository;
        this.deleteTripRequestFactory = deleteTripRequestFactory;
        this.addTripRequestFactory = addTripRequestFactory;
        this.dateTimeHelper = dateTimeHelper;
        this.tripDao = tripDao;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Emits Failure when the token refresh failed, Loading when the uid lookup did not succeed,
     * and otherwise a TripList once the fetched listing has been stored.
     */
    public Observable<TripListResult> loadTripListing() {
        return getTokenAndUid().flatMap(this::fetchTripListing);
    }

    /**
     * The token is checked before the uid, so a refresh failure yields Failure even when the uid
     * result is also not a success.
     */
    private ObservableSource fetchTripListing(TokenUidResult tokenUidResult) throws Exception {
        String token = getAccessToken(tokenUidResult);
        if (refreshTokenErrorCode.equals(token)) {
            return Observable.just(new TripListResult.Failure());
        }
        UidResult uid = tokenUidResult.getUid();
        if (uid instanceof UidResult.UidSuccess) {
            return myTripsService.fetchUpcomingTrips(token)
                    .flatMap(myTripsListingResponse ->
                            storeTripListing(uid, myTripsListingResponse));
        }
        return Observable.just(new TripListResult.Loading());
    }

    /**
     * Precondition: uid must be UidSuccess, which the caller has checked before the cast. On a uid
     * mismatch nothing is written, and the thrown exception reaches subscribers as onError.
     */
    private ObservableSource storeTripListing(UidResult uid, MyTripsListingResponse myTripsListingResponse) throws Exception {
        String tripListingUid = ((UidResult.UidSuccess) uid).getUid();
        String mslResponseUid = myTripsListingResponse.getUid();
        if (!tripListingUid.equals(mslResponseUid)) {
            MismatchException exception = uidMismatchException(mslResponseUid, tripListingUid);
            logError(exception);
            throw exception;
        } else {
            TripListWrapper tripListing = tripMapper.toTripListing(myTripsListingResponse);
            // The last-updated time is stored before the trip rows; getCachedTripListing later
            // reads both back together.
            tripDao.insertOrUpdateLastUpdatedTime(tripListing.getLastUpdatedTime());
            tripDao.updateTrips(tripListing.getTripList());
            return Observable.just(new TripListResult.TripList(tripListing));
        }
    }

    /**
     * The store is read when this method is called, not when the result is subscribed to, because
     * Observable.just receives values that have already been read. A missing updated-time row
     * gives a null lastUpdatedTime rather than an error.
     */
    public Observable<TripListResult> getCachedTripListing() {
        MyTripsUpdatedTime myTripsLastUpdatedTime = tripDao.getMyTripsLastUpdatedTime();
        List<TripSummary> tripList = tripDao.getAllTrips();
        String lastUpdatedTime = myTripsLastUpdatedTime != null ? myTripsLastUpdatedTime.getLastUpdatedTime() : null;
        return Observable.just(new TripListResult.TripList(new TripListWrapper(tripList, lastUpdatedTime)));
    }

    /**
     * Emits false without any network call when the uid lookup fails; otherwise emits whether the
     * delete response was successful.
     */
    public Observable<Boolean> deleteTrip(String pnr, String familyName, String groupName) {
        return uidSharedRepository.getUid()
                .flatMap(uid -> deleteTripIfAuthorized(pnr, familyName, groupName, uid));
    }

    private ObservableSource deleteTripIfAuthorized(String pnr, String familyName, String groupName, UidResult uid) throws Exception {
        if (uid instanceof UidResult.UidSuccess) {
            MyTripsDeleteTripRequest request = deleteTripRequestFactory.createRequest(pnr, familyName, groupName);
            return myTripsService.deleteTrip(request)
                    .flatMap(response -> handleDeleteResponse(pnr, response));
        }
        return Observable.just(false);
    }

    private ObservableSource handleDeleteResponse(String pnr, Response response) throws Exception {
        // Only a 204 removes the local trip. For example, a 200 still emits true but keeps the
        // stored row, while a 204 deletes the row and emits true.
        if (response.code() == 204) {
            tripDao.deleteTrip(pnr);
        }
        return Observable.just(response.isSuccessful());
    }

    /**
     * onErrorReturnItem turns an error from either the uid lookup or the service into an empty
     * response, so subscribers never receive onError from this chain.
     */
    public Observable<TripsCleanResponse> cleanTrips() {
        return uidSharedRepository.getUid()
                .flatMap(this::cleanTripsIfAuthorized)
                .onErrorReturnItem(new TripsCleanResponse.EmptyTripsCleanResponse());
    }

    private ObservableSource cleanTripsIfAuthorized(UidResult uidResult) throws Exception {
        if (uidResult instanceof UidResult.UidSuccess) {
            TripsCleanRequest request = new TripsCleanRequest("TRIPSCLEAN");
            return myTripsService.cleanTrips(request);
        }
        return Observable.just(new TripsCleanResponse.EmptyTripsCleanResponse());
    }

    /**
     * Follows the same token-then-uid order as loadTripListing, with Failure, Loading or Details
     * as results.
     */
    public Observable<TripDetailsResult> loadTripDetails(String pnr, String lastName) {
        return getTokenAndUid().flatMap(tokenUidResult -> fetchTripDetails(pnr, lastName, tokenUidResult));
    }

    private ObservableSource fetchTripDetails(String pnr, String lastName, TokenUidResult tokenUidResult) throws Exception {
        String token = getAccessToken(tokenUidResult);
        if (refreshTokenErrorCode.equals(token)) {
            return Observable.just(new TripDetailsResult.Failure());
        } else {
            UidResult uid = tokenUidResult.getUid();
            if (uid instanceof UidResult.UidSuccess) {
                return myTripsService.fetchTripDetails(token, pnr, lastName)
                        .flatMap(myTripDetailsResponse -> storeTripDetails(pnr, myTripDetailsResponse))
                        .doOnError(this::handleCancelledPnr);
            } else {
                return Observable.just(new TripDetailsResult.Loading());
            }
        }
    }

    /**
     * The PNR check uses exact, case-sensitive String.equals. On a mismatch nothing is stored and
     * the exception is rethrown after logging.
     */
    private ObservableSource<TripDetailsResult> storeTripDetails(String pnr, MyTripDetailsResponse myTripDetailsResponse) throws Exception {
        String mslResponsePnr = myTripDetailsResponse.getBookingReference();
        if (!pnr.equals(mslResponsePnr)) {
            MismatchException exception = pnrMismatchException(pnr, mslResponsePnr);
            logError(exception);
            throw exception;
        } else {
            TripDetailsHolder tripDetailsHolder = tripMapper.toTripDetails(myTripDetailsResponse);
            tripDao.insertOrUpdateTripDetails(tripDetailsHolder.getDetails());
            return Observable.just(new TripDetailsResult.Details(tripDetailsHolder));
        }
    }

    /**
     * Only an MslException whose code is CANCELLED_PNR_FAILURE sets the flag; any other error
     * leaves it unchanged.
     */
    private void handleCancelledPnr(Throwable throwable) throws Exception {
        if ("CANCELLED_PNR_FAILURE".equals(getMslErrorCode(throwable))) {
            setForceRefreshFlag(true);
        }
    }

    /**
     * Segment check-in status is changed only on the in-memory copy and is not written back here.
     * A null details value is still wrapped in a holder instead of producing an empty Observable.
     */
    public Observable<TripDetailsHolder> getCachedTripDetails(String pnr) {
        TripDetails details = tripDao.getTripDetails(pnr);
        if (details != null) {
            for (FlightSegmentEntity segment : details.getSegments()) {
                updateIfeSegmentStatus(segment);
            }
        }
        return Observable.just(new TripDetailsHolder(details));
    }

    public String getTripDetailsLastUpdatedTime(String pnr) {
        return tripDao.getTripDetailsLastUpdatedTime(pnr);
    }

    public boolean getTripDetailsRefreshFlag(String pnr) {
        return tripDao.getTripDetailsRefreshFlag(pnr);
    }

    /**
     * Builds passengers from the store's checked-in passenger rows, whereas getCheckInPassengers
     * derives them from stored boarding passes.
     */
    public List<Passenger> getCheckInPassengerList(String pnr, int segmentIndex) {
        return tripMapper.toPassengersFromCheckedIn(tripDao.getCheckInPassengerList(pnr, segmentIndex));
    }

    /**
     * Any exception from mapping is logged and turned into an empty list, so callers never receive
     * null.
     */
    public List<Passenger> getCheckInPassengers(String pnr, int segmentIndex) {
        try {
            List<BoardingPassEntity> boardingPassEntities = getBoardingPassEntities(pnr, segmentIndex);
            return tripMapper.toPassengersFromBoardingPassEntities(boardingPassEntities);
        } catch (Exception e) {
            logError(e);
            return Collections.emptyList();
        }
    }

    /**
     * The PNR comes from the request's booking reference, and the passes are stored under it and
     * segmentIndex before being emitted.
     */
    public Observable<List<BoardingPass>> requestBoardingPasses(CheckInBoardingPassRequest checkInBoardingPassRequest, int segmentIndex) {
        String pnr = checkInBoardingPassRequest.getBookingRef();
        return boardingPassService.checkInBoardingPass(checkInBoardingPassRequest)
                .flatMap(checkInBoardingPassResponse ->
                        storeBoardingPasses(pnr, segmentIndex, checkInBoardingPassResponse));
    }

    private ObservableSource storeBoardingPasses(String pnr, int segmentIndex, CheckInBoardingPassResponse checkInBoardingPassResponse) throws Exception {
        List<BoardingPass> boardingPassList = checkInBoardingPassResponse.getBoardingPasses();
        // segmentIndex is passed both to the mapper and to the store, so entities and their insert
        // key refer to the same segment.
        tripDao.insertOrUpdateBoardingPass(pnr, tripMapper.toBoardingPassEntities(boardingPassList, segmentIndex), segmentIndex);
        return Observable.just(boardingPassList);
    }

    /**
     * A mapping failure is logged and yields an Observable of an empty list instead of an error.
     */
    public Observable<List<BoardingPass>> getBoardingPasses(String pnr, int segmentIndex) {
        try {
            List<BoardingPassEntity> boardingPassList = getBoardingPassEntities(pnr, segmentIndex);
            return Observable.just(tripMapper.toBoardingPasses(boardingPassList));
        } catch (Exception e) {
            logError(e);
            return Observable.just(Collections.emptyList());
        }
    }

    public Observable<Boolean> hasBoardingPasses(String pnr, int segmentIndex) {
        // getBoardingPassEntities never returns null, so isEmpty is always callable here.
        return Observable.just(!getBoardingPassEntities(pnr, segmentIndex).isEmpty());
    }

    /**
     * When the uid lookup fails, emits a default-constructed MyTripsAddTripResponse without
     * calling the service.
     */
    public Observable<MyTripsAddTripResponse> addTrip(String pnr, String groupName) {
        return uidSharedRepository.getUid()
                .flatMap(uid -> addTripIfAuthorized(pnr, groupName, uid));
    }

    private ObservableSource addTripIfAuthorized(String pnr, String groupName, UidResult uid) throws Exception {
        if (uid instanceof UidResult.UidSuccess) {
            MyTripsAddTripRequest request = addTripRequestFactory.createRequest(pnr, groupName);
            return myTripsService.addTrip(request);
        }
        return Observable.just(new MyTripsAddTripResponse());
    }

    public MyTripsUpdatedTime getMyTripsLastUpdatedTime() {
        return tripDao.getMyTripsLastUpdatedTime();
    }

    public void setForceRefreshFlag(boolean shouldRefresh) {
        tripDao.updateForceRefreshFlag(shouldRefresh);
    }

    public void setRefreshFlag(boolean shouldRefresh, String pnr) {
        tripDao.updateRefreshFlag(shouldRefresh, pnr);
    }

    /**
     * Takes the six characters after the first occurrence of two spaces followed by E. For
     * example, "AB 1234/X  E320XYZ" has the match at index 9, so substring(12, 18) gives "320XYZ".
     * A match at index 0, no match, or an input of 10 characters or fewer gives "".
     */
    public String parseEquipmentCode(String s) {
        String equipmentCode = "";
        int startIndex = s.indexOf("  E");
        if (startIndex > 0 && s.length() > 10) {
            equipmentCode = s.substring(startIndex + 3, startIndex + 9);
        }
        return equipmentCode;
    }

    /**
     * Skips the first two characters and trims the text up to the first slash. For example, "AB
     * 1234/X" has the slash at 7, so substring(2, 7) is " 1234", which trims to "1234". A missing
     * slash or a slash at index 0 gives "".
     */
    public String parseFlightNumber(String s) {
        int endIndex = s.indexOf("/");
        return endIndex > 0 ? s.substring(2, endIndex).trim() : "";
    }

    public FlightSegmentEntity getSegment(String pnr, int currentSegmentIndex) {
        return tripDao.getSegment(pnr, currentSegmentIndex);
    }

    public Observable<SegmentResult> loadSegmentPair(String pnr, Integer currentSegmentIndex) {
        return uidSharedRepository.getUid()
                .flatMap(uid -> loadSegmentPairIfAuthorized(pnr, currentSegmentIndex, uid));
    }

    /**
     * The previous segment is looked up at currentSegmentIndex - 1, so for index 0 the store is
     * queried with -1. The uid string is passed along inside the Success result.
     */
    private ObservableSource loadSegmentPairIfAuthorized(String pnr, Integer currentSegmentIndex, UidResult uid) throws Exception {
        if (uid instanceof UidResult.UidSuccess) {
            FlightSegmentEntity prevSegment = getSegment(pnr, currentSegmentIndex - 1);
            FlightSegmentEntity currentSegment = getSegment(pnr, currentSegmentIndex);
            return Observable.just(new SegmentResult.Success(prevSegment, currentSegment, ((UidResult.UidSuccess) uid).getUid()));
        }
        return Observable.just(new SegmentResult.Empty());
    }

    /**
     * Returns the stored list, or an empty list when the store returns null or throws; a thrown
     * exception is logged first.
     */
    private List<BoardingPassEntity> getBoardingPassEntities(String pnr, int segmentIndex) {
        try {
            List<BoardingPassEntity> boardingPassList = tripDao.getBoardingPasses(pnr, segmentIndex);
            if (boardingPassList != null) {
                return boardingPassList;
            }
        } catch (Exception e) {
            logError(e);
        }
        return Collections.emptyList();
    }

    /**
     * zip pairs the nth token emission with the nth uid emission, stops after the shorter source
     * completes, and errors if either source errors.
     */
    private Observable<TokenUidResult> getTokenAndUid() {
        return Observable.zip(authenticationRepository.getToken().toObservable(),
                uidSharedRepository.getUid(),
                TokenUidResult::new);
    }

    /**
     * Returns the access token on success, the sentinel on RefreshFailed, and null for any other
     * token result.
     */
    @Nullable
    private String getAccessToken(TokenUidResult tokenUidResult) {
        if (tokenUidResult.getTokenResult() instanceof TokenResult.Success) {
            return ((TokenResult.Success) tokenUidResult.getTokenResult()).getToken().getAccessToken();
        } else {
            return getRefreshError(tokenUidResult.getTokenResult());
        }
    }

    private String getRefreshError(TokenResult tokenResult) {
        return tokenResult instanceof TokenResult.RefreshFailed ? refreshTokenErrorCode : null;
    }

    /**
     * The connect-to-seat window runs from the origin time, with no hours added, to the
     * destination time plus two hours. The status is set only when dateTimeHelper accepts the
     * start with isAfterNow and the end with isBeforeNow.
     */
    private void updateIfeSegmentStatus(FlightSegmentEntity flightSegment) {
        if (flightSegment.isIfeEnabled()) {
            LocalDateTime ifeStartTime = getSegmentTime(flightSegment.getOrigin(), 0);
            LocalDateTime ifeEndTime = getSegmentTime(flightSegment.getDestination(), 2);

            if (dateTimeHelper.isAfterNow(ifeStartTime) && dateTimeHelper.isBeforeNow(ifeEndTime)) {
                flightSegment.setCheckInStatus("CONNECT_TO_SEAT");
            }
        }
    }

    /**
     * Uses the actual time first, then the estimated time, then the scheduled time. hoursToAdd is
     * applied only to the estimated or scheduled branch. For example, a destination with an
     * estimated time gets +2 hours, while one with an actual time gets none. The device-zone
     * result then has its zone dropped.
     */
    private LocalDateTime getSegmentTime(FlightStatus flightStatus, int hoursToAdd) {
        ZonedDateTime zonedDateTime;
        if (flightStatus.getActualTime() != null) {
            zonedDateTime = dateFormatter.convertToDeviceZonedDateTime(flightStatus.getActualTime(), flightStatus.getTimeZone(), dateTimePattern);
        } else if (flightStatus.getEstimatedTime() != null) {
            zonedDateTime = dateFormatter.convertToDeviceZonedDateTime(flightStatus.getEstimatedTime(), flightStatus.getTimeZone(), dateTimePattern).plusHours(hoursToAdd);
        } else {
            zonedDateTime = dateFormatter.convertToDeviceZonedDateTime(flightStatus.getScheduledTime(), flightStatus.getTimeZone(), dateTimePattern).plusHours(hoursToAdd);
        }
        return zonedDateTime.toLocalDateTime();
    }

    /**
     * The message prints the response value first and the request value second; the call sites
     * pass their arguments to match each parameter order.
     */
    private MismatchException pnrMismatchException(String requestValue, String responseValue) {
        return new MismatchException(String.format("PNR (%s) in trip details response is not matching with PNR (%s) in request.", responseValue, requestValue));
    }

    private MismatchException uidMismatchException(String responseValue, String requestValue) {
        return new MismatchException(String.format("Uid (%s) in trip list response is not matching with Uid (%s) in request.", responseValue, requestValue));
    }

    /**
     * Writes to logcat and to Crashlytics, and swallows any exception either call throws, so
     * logError never throws. String.valueOf prints "null" for an exception that has no message.
     */
    private void logError(Exception e) {
        try {
            Log.d("exception", String.valueOf(e.getMessage()));
            Crashlytics.logException(e);
        } catch (Exception e1) {

        }
    }

    /**
     * Returns null for anything that is not an MslException; handleCancelledPnr compares with the
     * literal first, so a null code simply does not match.
     */
    private String getMslErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        } else {
            return null;
        }
    }
}
