/*
 * Submits the passenger list to the booking service and turns every outcome into a
 * BookingPassengerDetailsResult value instead of an error. When the booking feature flag allows it
 * and the teen checker finds a teen passenger, a fare request runs first. Its fare details are
 * mapped and saved to the booking session before the passenger details request is built and sent.
 * A response becomes Success, an MslException carrying a code becomes PnrCreationFailure, and any
 * other failure becomes Initial.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.getfare.GetFareRequest;
import com.quavalor.msl.booking.getfare.GetFareResponse;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequestV2;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;
import com.quavalor.network.MslException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsInteractor {

    private BookingPassengerDetailsRequestFactory requestFactory;
    private BookingService bookingService;
    private BookingSessionProvider bookingSession;
    private TeenPassengerChecker gbMinorChecker;
    private GetFareRequestBuilder getFareRequestFactory;
    private FareDetailMapper fareDetailMapper;
    private BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public PassengerDetailsInteractor(BookingPassengerDetailsRequestFactory requestFactory,
                                      BookingService bookingService,
                                      BookingSessionProvider bookingSession,
                                      TeenPassengerChecker gbMinorChecker,
                                      GetFareRequestBuilder getFareRequestFactory,
                                      FareDetailMapper fareDetailMapper,
                                      BookingFeatureFlag bookingFeatureFlag) {
        this.requestFactory = requestFactory;
        this.bookingService = bookingService;
        this.bookingSession = bookingSession;
        this.gbMinorChecker = gbMinorChecker;
        this.getFareRequestFactory = getFareRequestFactory;
        this.fareDetailMapper = fareDetailMapper;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    public Observable<BookingPassengerDetailsResult> fetchPassengerDetails(List<TravellingPassenger> passengers,
                                                                           List<Integer> segmentIdList) {
        // Both conditions must hold; because && short-circuits, the teen check runs only when the
        // flag is on.
        if (bookingFeatureFlag.enableGbMinor() && gbMinorChecker.anyTeenPassenger(passengers)) {
            GetFareRequest getFareRequest = getFareRequestFactory.createGetFareRequest(passengers, segmentIdList, bookingSession.getCslSession(), bookingSession.getRecommendationId());
            // onErrorReturnItem sits after flatMap, so several failures yield Initial and the
            // passenger details request is never sent. These are a failed fare call and an
            // exception thrown while mapping or saving the fare.
            return bookingService.getFare(getFareRequest)
                    .flatMap(response -> fetchPassengerDetailsAfterFare(passengers, response))
                    .onErrorReturnItem(new BookingPassengerDetailsResult.Initial());
        }

        return requestPassengerDetails(passengers);
    }

    private ObservableSource<BookingPassengerDetailsResult> fetchPassengerDetailsAfterFare(List<TravellingPassenger> passengers, GetFareResponse response) throws Exception {
        // When fare details are absent, the saved fare stays unchanged and the passenger details
        // request still goes out.
        if (response.getFareDetails() != null) {
            FareDetailModel fareDetail = fareDetailMapper.mapFareDetails(response.getFareDetails());
            bookingSession.saveFareDetail(fareDetail);
        }
        return requestPassengerDetails(passengers);
    }

    private Observable<BookingPassengerDetailsResult> requestPassengerDetails(List<TravellingPassenger> passengers) {
        // Reads the session when the request is built; on the fare path that happens only after
        // the fare response has arrived.
        BookingPassengerDetailsRequestV2 request = requestFactory.createRequest(bookingSession.getCslSession(), passengers);
        return bookingService.getPassengerDetails(request)
                .map(PassengerDetailsInteractor::toResult)
                .onErrorReturn(this::toErrorResult);
    }

    private static BookingPassengerDetailsResult toResult(BookingPassengerDetailsResponse response) throws Exception {
        return new BookingPassengerDetailsResult.Success(response);
    }

    /**
     * An MslException whose code is null also falls back to Initial, so a PnrCreationFailure built
     * here always carries a non-null code.
     */
    private BookingPassengerDetailsResult toErrorResult(Throwable error) throws Exception {
        String errorCode = extractErrorCode(error);
        if (errorCode != null) {
            return new BookingPassengerDetailsResult.PnrCreationFailure(errorCode);
        } else {
            return new BookingPassengerDetailsResult.Initial();
        }
    }

    private String extractErrorCode(Throwable error) {
        if (error instanceof MslException) {
            return ((MslException) error).getExceptionModel().getCode();
        }
        return null;
    }
}
