/*
 * Loads the seat map and submits seat updates through the seat map service, turning each response
 * or error into a result value on the returned Observable, so callers see failures as values
 * rather than error signals. load builds a request from the booking session and checks the
 * response against the session's booking reference. It then maps the response and caches the first
 * segment's passengers, and any load error clears that cache. updateSeat merges the service's
 * confirmed segments into the caller's selection, and on an update failure it falls back to
 * fetching the seat status.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.review.seatstatus.SeatStatusInteractor;
import com.quavalor.booking.review.seatstatus.SeatStatusResult;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.seatmap.MslSeatMapRequestV3;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.SeatMapResponse;
import com.quavalor.msl.seatmap.update.UpdateSeatRequest;
import com.quavalor.msl.seatmap.update.UpdateSeatResponse;
import com.quavalor.network.MslException;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatMapResult;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SeatMapLoader {

    private final MslSeatMapService mslSeatMapService;
    private final SeatMapRequestBuilder requestBuilder;
    private final SeatMapModelMapper modelMapper;
    private final SeatSelectionRequestMapper updateRequestBuilder;
    private final SeatSelectionMerger merger;
    private final BookingSessionProvider bookingSessionProvider;
    private final SeatStatusChecker statusChecker;
    /**
     * Holds the passengers of the last loaded map; it is set on a successful load and set to null
     * on any load error.
     */
    private final SeatMapPassengerCacheProvider passengerCacheProvider;
    /**
     * Used only when the update call fails with UPDATE_SEAT_FAILURE.
     */
    private final SeatStatusInteractor fallback;

    @Inject
    SeatMapLoader(MslSeatMapService mslSeatMapService,
                  SeatMapRequestBuilder requestBuilder,
                  SeatMapModelMapper modelMapper,
                  SeatSelectionRequestMapper updateRequestBuilder,
                  SeatSelectionMerger merger,
                  BookingSessionProvider bookingSessionProvider,
                  SeatStatusChecker statusChecker,
                  SeatMapPassengerCacheProvider passengerCacheProvider,
                  SeatStatusInteractor fallback) {
        this.mslSeatMapService = mslSeatMapService;
        this.requestBuilder = requestBuilder;
        this.modelMapper = modelMapper;
        this.updateRequestBuilder = updateRequestBuilder;
        this.merger = merger;
        this.bookingSessionProvider = bookingSessionProvider;
        this.statusChecker = statusChecker;
        this.passengerCacheProvider = passengerCacheProvider;
        this.fallback = fallback;
    }

    /**
     * Load seat map.
     * <p>
     * Global errors produced here:
     * <ul>
     * <li>{@link SeatMapResult.UnavailableFailure } <em>(when the response does not contain any segments)</em></li>
     * <li>{@link SeatMapResult.MismatchFailure MismatchFailure} <em>(when booking reference returned by the service is different from one we have)</em></li>
     * <li>{@link SeatMapResult.GenericFailure }</li>
     * </ul>
     */
    public Observable<SeatMapResult> load() {
        // Because onErrorResumeNext comes after map, errors from the request and from mapping both
        // reach handleLoadError and become result values instead of error signals.
        return fetchSeatMap()
                .map(this::toSeatMapResult)
                .onErrorResumeNext(this::handleLoadError);
    }

    /**
     * The checks run in order: an empty segment list is reported before the booking reference is
     * compared, and mapping happens only when both checks pass.
     */
    private SeatMapResult toSeatMapResult(SeatMapResponse response) throws Exception {
        if (response.getSegments().size() == 0) {
            return new SeatMapResult.UnavailableFailure();
        }

        // A mismatch with the session's PNR gives MismatchFailure with false, unlike the
        // service-error case in handleLoadError, which passes true.
        if (!response.getBookingReference().equals(bookingSessionProvider.getPnrNumber())) {
            String errorMsg = String.format("PNR from getMap response not matching with the value in the request for SessionID: %s.", bookingSessionProvider.getCslSession().getSessionId());
            return new SeatMapResult.MismatchFailure(false, errorMsg);
        }

        SeatMapData seatMapData = modelMapper.mapFrom(response);
        // Only the passengers of the first mapped segment are cached.
        passengerCacheProvider.setPassengers(seatMapData.getSegments().get(0).getPassengers());
        return new SeatMapResult.Success(seatMapData);
    }

    private ObservableSource handleLoadError(Throwable throwable) throws Exception {
        // The cache is cleared before the error is classified, so a failed load never leaves
        // passengers from an earlier successful load.
        passengerCacheProvider.setPassengers(null);
        // An MslException whose model code equals ERMM2000 becomes MismatchFailure with true and
        // the exception message. Any other code, or a throwable that is not an MslException (code
        // null), gives GenericFailure.
        if ("ERMM2000".equals(extractErrorCode(throwable))) {
            return Observable.just(new SeatMapResult.MismatchFailure(true, throwable.getMessage()));
        }
        return Observable.just(new SeatMapResult.GenericFailure());
    }

    /**
     * Update seat.
     * <p>
     * Errors produced here:
     * <ul>
     * <li>{@link SeatSelectionState.Error Error} with specific CSL error code <em>(when we face SESSION_TIMEOUT)</em></li>
     * <li>{@link SeatSelectionState.Empty Empty}</li>
     * </ul>
     * When the service reports UPDATE_SEAT_FAILURE, the seat status is fetched instead and a
     * successful fetch is reported as {@link SeatSelectionState.Success Success}.
     */
    public Observable<SeatSelectionState> updateSeat(SeatSelectedData seatSelectedData) {
        // The request is built when updateSeat is called, not on subscription, using the session
        // as it is at that moment.
        UpdateSeatRequest updateSeatRequest = updateRequestBuilder.toUpdateSeatRequest(seatSelectedData, bookingSessionProvider.getCslSession());
        return callUpdateSeat(updateSeatRequest)
                .map((response) -> toSelectionResult(seatSelectedData, response))
                .onErrorResumeNext((Throwable throwable) -> handleUpdateError(seatSelectedData, throwable));
    }

    /**
     * The second Success argument is true when any returned segment still has a passenger whose
     * seat status is false. For example, two segments, one of them with an unseated passenger,
     * give true.
     */
    private SeatSelectionState toSelectionResult(SeatSelectedData seatSelectedData, UpdateSeatResponse response) throws Exception {
        SeatSelectedData mergedSeatSelectedData = merger.merge(seatSelectedData, response.getSegments());
        boolean areAllSegmentsSelected = statusChecker.allSegmentsSelected(response.getSegments());
        return new SeatSelectionState.Success(mergedSeatSelectedData, !areAllSegmentsSelected);
    }

    /**
     * Codes are checked in order. Any other code, or a throwable that is not an MslException and
     * so has a null code, yields Empty.
     */
    private ObservableSource handleUpdateError(SeatSelectedData seatSelectedData, Throwable throwable) throws Exception {
        String errorCode = extractErrorCode(throwable);
        if ("UPDATE_SEAT_FAILURE".equals(errorCode)) {
            return fallbackUpdate(seatSelectedData);
        }

        if ("SESSION_TIMEOUT_FAILURE".equals(errorCode)) {
            // Reaching this branch means the throwable is an MslException, so the CSL code comes
            // from its exception model.
            return Observable.just(new SeatSelectionState.Error(extractCslErrorCode(throwable)));
        }

        return Observable.just(new SeatSelectionState.Empty());
    }

    /**
     * Errors from the fallback are not caught here and pass on to the subscriber of updateSeat.
     */
    private Observable<SeatSelectionState> fallbackUpdate(SeatSelectedData seatSelectedData) {
        return fallback.fetchSeatStatus(seatSelectedData)
                .map(SeatMapLoader::toUpdateResult);
    }

    /**
     * Only SeatStatusResult.Success is converted, keeping its selection and popup flag; every
     * other result type becomes Empty.
     */
    private static SeatSelectionState toUpdateResult(SeatStatusResult result) throws Exception {
        if (result instanceof SeatStatusResult.Success) {
            SeatStatusResult.Success success = (SeatStatusResult.Success) result;
            return new SeatSelectionState.Success(success.getSeatSelectedData(), success.getShowErrorPopup());
        } else {
            return new SeatSelectionState.Empty();
        }
    }

    @NotNull
    private Observable<UpdateSeatResponse> callUpdateSeat(UpdateSeatRequest request) {
        return mslSeatMapService.updateSeatDetailV4(request);
    }

    @NotNull
    private Observable<SeatMapResponse> fetchSeatMap() {
        MslSeatMapRequestV3 mslSeatMapRequest = requestBuilder.buildRequest(bookingSessionProvider.getCslSession(),
                bookingSessionProvider.getPnrNumber(), bookingSessionProvider.getLastName());
        return mslSeatMapService.getSeatMapV3(mslSeatMapRequest);
    }

    /**
     * Returns the service error code for an MslException, else null, which the equals checks in
     * the callers treat as no match.
     */
    private String extractErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException exception = (MslException) throwable;
            return exception.getExceptionModel().getCode();
        }
        return null;
    }

    private String extractCslErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException exception = (MslException) throwable;
            return exception.getExceptionModel().getCslErrorCode();
        }
        return null;
    }
}
