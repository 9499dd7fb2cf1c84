/*
 * Fetches the card surcharge for a set of payment tokens and reduces the outcome to a
 * SurchargeState. With no tokens it answers Unavailable without calling the service. Otherwise it
 * sends one request and retries once on a 504 error. A non-zero card surcharge maps to Surcharge;
 * everything else, including any remaining error, maps to NoSurcharge.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;
import com.quavalor.msl.booking.payment.v2.BookingSurchargeTokenRequestV2;
import com.quavalor.msl.booking.payment.v2.Passenger;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.MslException;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class SurchargeService {

    private final BookingService bookingService;
    private final SurchargeMapper surchargeMapper;

    @Inject
    public SurchargeService(BookingService bookingService, SurchargeMapper surchargeMapper) {
        this.bookingService = bookingService;
        this.surchargeMapper = surchargeMapper;
    }

    public Single<SurchargeState> fetchSurcharge(CslSession cslSession,
            String currencyCode,
            List<String> tokens,
            List<Passenger> passengers) {

        if (tokens.isEmpty()) {
            return Single.just(new SurchargeState.Unavailable());
        }

        BookingSurchargeTokenRequestV2 requestBody = new BookingSurchargeTokenRequestV2(cslSession, currencyCode,
                tokens, passengers);

        Observable<BookingSurchargeTokenResponse> responseObservable = bookingService.getTokenSurcharge(requestBody);

        return toSurchargeSingle(responseObservable);
    }

    private Single<SurchargeState> toSurchargeSingle(Observable<BookingSurchargeTokenResponse> responseObservable) {
        // retry(1, ...) resubscribes at most once, and only when shouldRetry returns true.
        // onErrorReturnItem comes after map, so errors thrown while mapping also become
        // NoSurcharge. singleOrError then signals an error if the stream completes empty or emits
        // more than one item.
        return responseObservable.retry(1, throwable -> shouldRetry(throwable))
                .map(bookingSurchargeTokenResponse -> toResult(bookingSurchargeTokenResponse))
                .onErrorReturnItem(new SurchargeState.NoSurcharge())
                .singleOrError();
    }

    // Retries a single time when the service answers with a 504 error code.
    private boolean shouldRetry(Throwable throwable) throws Exception {
        // Errors other than MslException yield a null code and are not retried.
        if ("504".equals(getErrorCode(throwable))) {
            return true;
        }

        return false;
    }

    private SurchargeState toResult(BookingSurchargeTokenResponse response) throws Exception {
        if (hasSurcharge(response)) {
            return new SurchargeState.Surcharge(surchargeMapper.mapSurcharge(response));
        }

        return new SurchargeState.NoSurcharge();
    }

    private boolean hasSurcharge(BookingSurchargeTokenResponse response) {
        // The null check runs first, so this call never passes a null surcharge to isNonZero.
        return response.getCreditCardSurcharge() != null
                && isNonZero(response.getCreditCardSurcharge());
    }

    private boolean isNonZero(CreditCardSurcharge surcharge) {
        // compareTo ignores scale, so an amount of 0.00 counts as zero and gives NoSurcharge,
        // while 1.50 gives Surcharge.
        return surcharge != null
                && surcharge.getAmount().compareTo(BigDecimal.ZERO) != 0;
    }

    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        }

        return null;
    }
}
