/*
 * Turns trip-detail results from MyTripsRepository into TripDetailsState values. The cached lookup
 * by booking reference yields only TripDetailsSuccess, when details exist, or TripDetailsEmpty.
 * The lookup by booking reference and last name maps Failure to TripDetailsCancelled, Details to
 * TripDetailsLoading for an arrived trip or TripDetailsSuccess otherwise, any other result to
 * TripDetailsIdle, and errors to TripDetailsFailure.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.mytrips.repository.TripDetailsResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyTripSource {

    /**
     * Compared with equals, so the match is exact and case-sensitive.
     */
    private final String arrivedStatus = "ARRIVED";
    private final com.quavalor.mytrips.repository.MyTripsRepository authenticationCache;

    @Inject
    public MyTripsContextualJourneyTripSource(com.quavalor.mytrips.repository.MyTripsRepository authenticationCache) {
        this.authenticationCache = authenticationCache;
    }

    public Observable<TripDetailsState> fetchTripByBookingReference(String bookingReference) {
        return authenticationCache.getCachedTripDetails(bookingReference)
                .flatMap(MyTripsContextualJourneyTripSource::mapTripResult);
    }

    private static ObservableSource mapTripResult(TripDetailsHolder tripDetailsHolder) throws Exception {
        // A holder without details counts as empty, not as a failure.
        if (tripDetailsHolder.getDetails() != null) {
            return Observable.just(new TripDetailsState.TripDetailsSuccess(tripDetailsHolder));
        } else {
            return Observable.just(new TripDetailsState.TripDetailsEmpty());
        }
    }

    public Observable<TripDetailsState> fetchTripByNameAndReference(String bookingReference, String lastName) {
        return authenticationCache.loadTripDetails(bookingReference, lastName)
                .flatMap(this::toTripDetailsState)
                .onErrorReturn(throwable -> new TripDetailsState.TripDetailsFailure((Throwable) throwable));
    }

    private ObservableSource toTripDetailsState(TripDetailsResult tripDetailsResult) throws Exception {
        if (tripDetailsResult instanceof TripDetailsResult.Failure) {
            return Observable.just(new TripDetailsState.TripDetailsCancelled());
        } else if (tripDetailsResult instanceof TripDetailsResult.Details) {
            TripDetailsHolder tripDetailsHolder = ((TripDetailsResult.Details) tripDetailsResult).getTripDetailsWrapper();
            // An arrived trip maps to TripDetailsLoading rather than success, and the repository
            // answers that with a full forced refresh.
            return isTripArrived(tripDetailsHolder)
                    ? Observable.just(new TripDetailsState.TripDetailsLoading())
                    : Observable.just(new TripDetailsState.TripDetailsSuccess(tripDetailsHolder));
        } else {
            return Observable.just(new TripDetailsState.TripDetailsIdle());
        }
    }

    // A trip counts as arrived when its last segment has the arrived status
    private boolean isTripArrived(TripDetailsHolder tripDetailsHolder) {
        final List<FlightSegmentEntity> segments = tripDetailsHolder.getDetails().getSegments();
        // Example: three segments give index 2; an empty segment list gives -1, and get then
        // throws.
        final int lastSegment = segments.size() - 1;
        final String status = segments.get(lastSegment).getFlightStatus();
        return arrivedStatus.equals(status);
    }
}
