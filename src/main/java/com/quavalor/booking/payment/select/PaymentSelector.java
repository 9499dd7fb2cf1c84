/*
 * Turns fetched payment details into a TokenPaymentState, either straight away (loadPaymentResult)
 * or after asking SurchargeService for a surcharge on the details' tokens (payWithMiles). Both
 * paths first call getPaymentDetails. A timeout becomes TokenTimeoutFailure with its error code, a
 * mismatch becomes TokenPaymentUnknown, and any other result becomes a list of details, which is
 * empty unless the result was a success. The miles path then collects the tokens and decides
 * whether a surcharge lookup is needed. It sends the resulting SurchargeState to
 * TokenPaymentProcessor or SurchargePaymentProcessor, or ends in an idle state. Calls share no
 * state beyond the injected collaborators.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.TokenPaymentState;
import com.quavalor.booking.payment.TokenPaymentState.TokenPaymentIdle;
import com.quavalor.booking.payment.TokenPaymentState.TokenPaymentUnknown;
import com.quavalor.booking.payment.TokenPaymentState.TokenTimeoutFailure;
import com.quavalor.booking.payment.details.PassengerMapper2;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.surcharge.SurchargeService;
import com.quavalor.booking.surcharge.SurchargeState;
import com.quavalor.booking.surcharge.SurchargeState.NoSurcharge;
import com.quavalor.booking.surcharge.SurchargeState.Surcharge;
import com.quavalor.booking.surcharge.SurchargeState.Unavailable;
import com.quavalor.krisflyer.payment.PaymentDetailsFetcher;
import com.quavalor.krisflyer.payment.PaymentDetailsResult.TimeoutFailure;
import com.quavalor.krisflyer.payment.PaymentDetailsResult.MismatchFailure;
import com.quavalor.krisflyer.payment.PaymentDetailsResult.PaymentDetailsSuccess;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentSelector {

    private final PaymentDetailsFetcher krisFlyerPayments;
    private final SurchargeService allocationService;
    private final BookingSessionProvider bookingSession;
    private final TokenPaymentProcessor tokenProcessor;
    private final SurchargePaymentProcessor surchargeProcessor;
    private final PassengerMapper2 detailsBuilder;

    @Inject
    PaymentSelector(PaymentDetailsFetcher krisFlyerPayments, SurchargeService allocationService, BookingSessionProvider bookingSession, TokenPaymentProcessor tokenProcessor, SurchargePaymentProcessor surchargeProcessor, PassengerMapper2 detailsBuilder) {
        this.krisFlyerPayments = krisFlyerPayments;
        this.allocationService = allocationService;
        this.bookingSession = bookingSession;
        this.tokenProcessor = tokenProcessor;
        this.surchargeProcessor = surchargeProcessor;
        this.detailsBuilder = detailsBuilder;
    }

    /**
     * Gives the details converted without any surcharge. A result of an unrecognised type turns
     * into an empty list, so the caller gets TokensWithoutSurcharge with no entries rather than an
     * error.
     */
    Single<TokenPaymentState> loadPaymentResult() {
        return krisFlyerPayments.getPaymentDetails()
                .flatMap(result -> {
                    if (result instanceof TimeoutFailure) {
                        return Single.just(new TokenTimeoutFailure(((TimeoutFailure) result).getErrorCode()));

                    } else if (result instanceof MismatchFailure) {
                        return Single.just(new TokenPaymentUnknown());

                    } else {
                        // Only a success carries details. A result that is neither a success nor
                        // one of the two failures lands here as an empty list.
                        List<PaymentDetail> details = result instanceof PaymentDetailsSuccess
                                ? ((PaymentDetailsSuccess) result).getPaymentDetails()
                                : Collections.emptyList();

                        return tokenProcessor.convertTokens(details);
                    }
                });
    }

    /**
     * Handles the fetch result the same way as loadPaymentResult, but the details go through
     * allocateFromTokens together with the miles details, which may be null.
     */
    Single<TokenPaymentState> payWithMiles(AllocateMilesDetails details) {
        return krisFlyerPayments.getPaymentDetails()
                .flatMap(result -> {
                    if (result instanceof TimeoutFailure) {
                        return Single.just(new TokenTimeoutFailure(((TimeoutFailure) result).getErrorCode()));

                    } else if (result instanceof MismatchFailure) {
                        return Single.just(new TokenPaymentUnknown());

                    } else {
                        List<PaymentDetail> paymentDetails = result instanceof PaymentDetailsSuccess
                                ? ((PaymentDetailsSuccess) result).getPaymentDetails()
                                : Collections.emptyList();

                        return allocateFromTokens(paymentDetails, details);
                    }
                });
    }

    /**
     * Collects each detail's token in list order, asks for an allocation, then maps that
     * allocation back against the same details list. An empty details list still produces an empty
     * token list and still reaches allocateTokens.
     */
    private Single<TokenPaymentState> allocateFromTokens(List<PaymentDetail> details, AllocateMilesDetails allocateMilesDetails) {
        return Observable.fromIterable(details)
                .map(PaymentDetail::getToken)
                .toList()
                .flatMap(tokens -> allocateTokens(allocateMilesDetails, tokens))
                .flatMap(allocation -> handleAllocation(details, allocation));
    }

    /**
     * A lookup runs when milesDetails is null or when the remaining amount is above zero. For
     * example, a remaining amount of 0.00 or -5 returns NoSurcharge without calling the service.
     * compareTo ignores scale, so 0.00 counts as equal to zero.
     */
    private Single<SurchargeState> allocateTokens(AllocateMilesDetails milesDetails, List<String> tokens) {
        // Nothing left to pay after miles: no surcharge lookup needed
        return milesDetails == null || milesDetails.getRemainingAmount().compareTo(BigDecimal.ZERO) > 0
                ? requestAllocation(tokens, milesDetails)
                : Single.just(new NoSurcharge());
    }

    /**
     * Unavailable and any unrecognised state both end in TokenPaymentIdle. NoSurcharge converts
     * the details plainly, and Surcharge converts them with the surcharge attached.
     */
    private SingleSource<? extends TokenPaymentState> handleAllocation(List<PaymentDetail> details, SurchargeState allocation) {
        if (allocation instanceof Unavailable) {
            return Single.just(new TokenPaymentIdle());

        } else if (allocation instanceof NoSurcharge) {
            return tokenProcessor.convertTokens(details);

        } else if (allocation instanceof Surcharge) {
            return surchargeProcessor.calculateSurcharges(details, (Surcharge) allocation);

        } else {
            return Single.just(new TokenPaymentIdle());
        }
    }

    /**
     * Runs inside the flatMap, so the booking session and first flight are read when the token
     * list is emitted, not when payWithMiles is called. Null miles details send an empty passenger
     * list.
     */
    private Single<SurchargeState> requestAllocation(List<String> tokens, AllocateMilesDetails milesDetails) {
        List passengers = milesDetails != null
                ? detailsBuilder.toPassengers(milesDetails)
                : Collections.emptyList();

        return allocationService.fetchSurcharge(
                bookingSession.getCslSession(),
                bookingSession.getFirstFlight().getDepartureAirportCode(),
                tokens,
                passengers);
    }
}
