/*
 * Turns trip-listing and trip-detail results into TripListState values for the presenter. Only the
 * first trip of a listing gets its details loaded, using its booking reference (and last name when
 * refreshing). loadTrips works from the cached listing and cached details; loadTripsWithRefresh
 * loads the listing when the stored update time is stale and decides separately whether the
 * details are fetched again. forceRefreshTrips sets the force-refresh flag and then takes that
 * same path, and lookupTrip deletes a booking before a forced refresh. On the refresh path, any
 * error becomes a TripListFailure item instead of an error signal.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.TripSummary;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.MslErrorClassifier;
import com.quavalor.mytrips.MyTripsRefreshChecker;
import com.quavalor.mytrips.repository.CalendarSyncManager;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.mytrips.repository.TripListResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class MyTripsContextualJourneyRepository {

    /**
     * Despite its name, this repository serves listings, trip details, update times, the
     * force-refresh flag and booking deletion.
     */
    private final MyTripsRepository authenticationCache;
    private final MyTripsRefreshChecker tripCacheRepository;
    private final MyTripsContextualJourneyTripSource tripStatusSource;
    private final MslErrorClassifier tripErrorHandler;
    private final CalendarSyncManager calendarSyncManager;
    private final CheckInFeatureFlag checkInFeatureFlag;

    @Inject
    public MyTripsContextualJourneyRepository(MyTripsRepository authenticationCache,
                                              MyTripsRefreshChecker tripCacheRepository,
                                              MyTripsContextualJourneyTripSource tripStatusSource,
                                              MslErrorClassifier tripErrorHandler,
                                              CalendarSyncManager calendarSyncManager,
                                              CheckInFeatureFlag checkInFeatureFlag) {
        this.authenticationCache = authenticationCache;
        this.tripCacheRepository = tripCacheRepository;
        this.tripStatusSource = tripStatusSource;
        this.tripErrorHandler = tripErrorHandler;
        this.calendarSyncManager = calendarSyncManager;
        this.checkInFeatureFlag = checkInFeatureFlag;
    }

    /**
     * Has no onErrorReturn, so errors reach the subscriber as error signals; the presenter maps
     * those to the generic error.
     */
    public Observable<TripListState> loadTrips() {
        return authenticationCache.getCachedTripListing()
                .flatMap(this::mapTripListResult);
    }

    private ObservableSource mapTripListResult(TripListResult result) throws Exception {
        Observable<TripListState> observable;
        // TripList with trips leads to the first trip's cached details, an empty TripList to
        // NoTrips, Failure to TripListEmpty, and any other result to TripListLoading.
        if (result instanceof TripListResult.TripList) {

            TripListWrapper tripList = ((TripListResult.TripList) result).getTripListWrapper();

            if (tripList.getTripList().isEmpty()) {
                observable = emptyTripsResult();
            } else {
                // The first trip's booking reference keys the cached details, so only that trip's
                // details can be shown next to the list.
                String segmentReference = tripList.getTripList().get(0).getBookingReference();
                observable = tripStatusSource.fetchTripByBookingReference(segmentReference)
                        .flatMap(myTripsTripDetailsState -> mapTripDetailsFromList(tripList, myTripsTripDetailsState));
            }
        } else if (result instanceof TripListResult.Failure) {
            observable = Observable.just(new TripListState.TripListEmpty());
        } else {
            observable = Observable.just(new TripListState.TripListLoading());
        }
        return observable;
    }

    private ObservableSource mapTripDetailsFromList(TripListWrapper listWrapper,
                                              TripDetailsState tripDetailsState) throws Exception {
        return toTripListState(listWrapper, tripDetailsState);
    }

    public Observable<TripListState> loadTripsWithRefresh() {

        // Read once and passed down, so the listing staleness check and the details refresh
        // decision use the same timestamp.
        MyTripsUpdatedTime lastUpdated = authenticationCache.getMyTripsLastUpdatedTime();
        // A stale cache loads the listing through loadTripListing; otherwise the cached listing is
        // reused.
        Observable<TripListResult> previous = isCacheStale(lastUpdated)
                ? authenticationCache.loadTripListing() : authenticationCache.getCachedTripListing();

        return previous.flatMap(result -> mapTripListResultWithRefresh(lastUpdated, result))
                .onErrorReturn(throwable -> toErrorResult((Throwable) throwable));
    }

    private ObservableSource mapTripListResultWithRefresh(MyTripsUpdatedTime lastUpdated,
                                                    TripListResult tripListResult) throws Exception {
        Observable<TripListState> observable;

        if (tripListResult instanceof TripListResult.TripList) {

            TripListWrapper tripListWrapper = ((TripListResult.TripList) tripListResult).getTripListWrapper();

            if (tripListWrapper.getTripList().isEmpty()) {
                observable = emptyTripsResult();
            } else {
                TripSummary tripSummary = tripListWrapper.getTripList().get(0);
                String lastName = tripSummary.getLastName();
                String bookingReference = tripSummary.getBookingReference();
                // The refresh checker decides, from the same timestamp and this booking reference,
                // whether the details are loaded again or read from the cache.
                observable = tripCacheRepository.shouldRefreshTripDetails(lastUpdated, bookingReference)
                        .flatMap(refreshDetails -> resolveTripDetails(bookingReference, lastName, tripListWrapper, refreshDetails));
            }
        } else if (tripListResult instanceof TripListResult.Failure) {
            observable = Observable.just(new TripListState.TripListEmpty());
        } else {
            observable = Observable.just(new TripListState.TripListLoading());
        }
        return observable;
    }

    private ObservableSource resolveTripDetails(String bookingReference,
                                          String lastName,
                                          TripListWrapper listWrapper,
                                          Boolean refreshDetails) throws Exception {
        Observable<TripListState> observable;

        // true loads the details by booking reference and last name; false reuses the cached
        // details for the booking.
        if (refreshDetails) {
            observable = tripStatusSource.fetchTripByNameAndReference(bookingReference, lastName)
                    .flatMap(myTripsTripDetailsState -> handleTripDetailsState(bookingReference, listWrapper, myTripsTripDetailsState));
        } else {
            observable = tripStatusSource.fetchTripByBookingReference(bookingReference)
                    .flatMap(myTripsTripDetailsState -> mapTripDetailsFromSegments(listWrapper, myTripsTripDetailsState));
        }
        return observable;
    }

    private ObservableSource handleTripDetailsState(String bookingReference,
                                              TripListWrapper listWrapper,
                                              TripDetailsState tripDetailsState) throws Exception {
        Observable<TripListState> observable;
        // Cancelled gives TripListEmpty, which makes the presenter log out; Loading, which the
        // trip source emits for an arrived trip, restarts the whole flow through
        // forceRefreshTrips; Failure falls back to the cache; any other state goes to
        // toTripListState.
        if (tripDetailsState instanceof TripDetailsState.TripDetailsCancelled) {
            observable = Observable.just(new TripListState.TripListEmpty());
        } else if (tripDetailsState instanceof TripDetailsState.TripDetailsLoading) {
            observable = forceRefreshTrips();
        } else if (tripDetailsState instanceof TripDetailsState.TripDetailsFailure) {
            observable = handleTripDetailsFailure(bookingReference, listWrapper,
                    (TripDetailsState.TripDetailsFailure) tripDetailsState);
        } else {
            observable = toTripListState(listWrapper, tripDetailsState);
        }
        return observable;
    }

    // Falls back to the cached trip details, keeping the original error
    private Observable<TripListState> handleTripDetailsFailure(String bookingReference,
                                                TripListWrapper listWrapper,
                                                TripDetailsState.TripDetailsFailure failure) {
        Throwable throwable = failure.getThrowable();
        // Reads from the cache, which yields only TripDetailsSuccess or TripDetailsEmpty, as
        // handleErrorState expects.
        Observable<TripDetailsState> cachedDetailState = tripStatusSource.fetchTripByBookingReference(bookingReference);
        return cachedDetailState.flatMap(myTripsTripDetailsState ->
                handleErrorState(listWrapper, throwable, myTripsTripDetailsState));
    }

    private ObservableSource mapTripDetailsFromSegments(TripListWrapper listWrapper,
                                                  TripDetailsState tripDetailsState) throws Exception {
        return toTripListState(listWrapper, tripDetailsState);
    }

    private TripListState toErrorResult(Throwable throwable) throws Exception {
        // Example: with a stored last-update time, a network error becomes TripListFailure(true,
        // error), and the presenter hides it if it is a gateway timeout.
        return new TripListState.TripListFailure(hasCachedTrips(), throwable);
    }

    private boolean isCacheStale(MyTripsUpdatedTime lastUpdated) {
        return tripCacheRepository.shouldRefreshList(lastUpdated);
    }

    public Observable<TripFetchResult> lookupTrip(String bookingReference, String lastName, String firstName) {
        // deleteTrip emits whether anything was removed; true clears calendar sync when enabled
        // and force-refreshes, false gives EmptyTripResult, and any error also gives
        // EmptyTripResult.
        return authenticationCache.deleteTrip(bookingReference, lastName, firstName)
                .flatMap(refresh -> refreshAfterLookup(bookingReference, refresh))
                .onErrorReturn(throwable -> toLookupErrorResult((Throwable) throwable));
    }

    private ObservableSource refreshAfterLookup(String bookingReference, Boolean refresh) throws Exception {
        if (refresh) {
            if (checkInFeatureFlag.enableCalendarSync()) {
                calendarSyncManager.clearSyncForBooking(bookingReference);
            }
            // Each refreshed TripListState is wrapped in its own Success, so the presenter handles
            // it with handleListState.
            return forceRefreshTrips().flatMap(MyTripsContextualJourneyRepository::wrapLookupResult);
        } else {
            return Observable.just(new TripFetchResult.EmptyTripResult());
        }
    }

    private static ObservableSource wrapLookupResult(TripListState tripListState) throws Exception {
        return Observable.just(new TripFetchResult.Success(tripListState));
    }

    private static TripFetchResult toLookupErrorResult(Throwable throwable) throws Exception {
        return new TripFetchResult.EmptyTripResult();
    }

    public Observable<TripListState> forceRefreshTrips() {
        // The flag is set before the refresh path runs, and then the path is the same as
        // loadTripsWithRefresh.
        authenticationCache.setForceRefreshFlag(true);
        return loadTripsWithRefresh();
    }

    private Observable<TripListState> emptyTripsResult() {
        // Carries the stored last-update time, which the presenter shows in its refresh status.
        return Observable.just(new TripListState.NoTrips(authenticationCache.getMyTripsLastUpdatedTime()));
    }

    private ObservableSource handleErrorState(TripListWrapper listWrapper,
                                        Throwable throwable,
                                        TripDetailsState tripDetailsState) throws Exception {
        Observable<TripListState> observable;

        // Empty cache: list plus the original error. Cached details with a gateway timeout: list
        // and details with no error. Any other error: list, details and the error.
        if (tripDetailsState instanceof TripDetailsState.TripDetailsEmpty) {
            observable = showTripListWithError(listWrapper, throwable);
        } else {
            // The cast holds because the cached lookup only ever emits TripDetailsEmpty or
            // TripDetailsSuccess.
            TripDetailsState.TripDetailsSuccess tripDetailsSuccess = (TripDetailsState.TripDetailsSuccess) tripDetailsState;
            if (tripErrorHandler.isGatewayTimeout(throwable)) {
                observable = showTripListAndDetails(listWrapper, tripDetailsSuccess.getTripDetailsWrapper());
            } else {
                observable = showTripListAndDetailsWithError(listWrapper,
                        tripDetailsSuccess.getTripDetailsWrapper(), throwable);
            }
        }
        return observable;
    }

    private Observable<TripListState> toTripListState(TripListWrapper listWrapper,
                                                      TripDetailsState tripDetailsState) {
        // A non-success state becomes ShowTripList with a bare Throwable, which is not an
        // MslException and so shows as the generic error.
        return tripDetailsState instanceof TripDetailsState.TripDetailsSuccess
                ? showTripListAndDetails(listWrapper, ((TripDetailsState.TripDetailsSuccess) tripDetailsState).getTripDetailsWrapper())
                : showTripListWithError(listWrapper, new Throwable());
    }

    private boolean hasCachedTrips() {
        // Cached trips count as present exactly when a last-update time is stored.
        return authenticationCache.getMyTripsLastUpdatedTime() != null;
    }

    private Observable<TripListState> showTripListWithError(TripListWrapper tripListWrapper, Throwable throwable) {
        return Observable.just(new TripListState.ShowTripList(tripListWrapper, throwable));
    }

    private Observable<TripListState> showTripListAndDetails(TripListWrapper tripListWrapper, TripDetailsHolder j) {
        return Observable.just(new TripListState.ShowTripListAndTripDetails(tripListWrapper, j));
    }

    private Observable<TripListState> showTripListAndDetailsWithError(TripListWrapper tripListWrapper, TripDetailsHolder j, Throwable throwable) {
        return Observable.just(new TripListState.ShowTripListAndTripDetailsWithError(tripListWrapper, j, throwable));
    }
}
