/*
 * Checks whether a booking payment went through by fetching the PNR for a payment id and turning
 * the response into a PaymentResult. Each entry point builds a GetPnrRequestV2 with
 * PnrRequestBuilder, calls getPnr, maps a response whose PNR matches the request to Success and a
 * mismatch to Cancelled, and maps errors to Failure for an MSL code of 504 or Pending otherwise.
 * pollPaymentStatus re-polls non-final results after a delay, tracking attempts in the shared
 * count field; the card variant can also run a save-card request whose outcome sets the saved-card
 * state inside the Success.
 */
package com.quavalor.booking.payment.paymentstatus;

import androidx.annotation.NonNull;

import com.quavalor.baseui.TimerIntervalProviderV2;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.savecard.SaveCardResult;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.getpnr.v2.GetPnrRequestV2;
import com.quavalor.msl.booking.getpnr.v2.GetPnrResponseV2;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.network.MslException;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BookingPaymentStatusPoller {
    private final SchedulerConfiguration schedulerConfiguration;
    private final BookingPaymentService pnrMslService;
    private final PnrRequestBuilder requestBuilder;
    private final TimerIntervalProviderV2 timerIntervalProvider;
    private final SaveCardUseCase fdsAuthorizeService;
    /**
     * Retry counter shared by every pollPaymentStatus chain on this instance, and reset to 0
     * whenever one of them ends.
     */
    private int count = 0;

    @Inject
    public BookingPaymentStatusPoller(BookingPaymentService pnrMslService, PnrRequestBuilder requestBuilder,
                                      SchedulerConfiguration schedulerConfiguration,
                                      TimerIntervalProviderV2 timerIntervalProvider,
                                      SaveCardUseCase fdsAuthorizeService) {
        this.pnrMslService = pnrMslService;
        this.requestBuilder = requestBuilder;
        this.schedulerConfiguration = schedulerConfiguration;
        this.timerIntervalProvider = timerIntervalProvider;
        this.fdsAuthorizeService = fdsAuthorizeService;
    }

    /**
     * The request is rebuilt on every call, so each retry reads the session data in
     * PnrRequestBuilder afresh.
     */
    public Observable<PaymentResult> pollPaymentStatus(String paymentId, BigDecimal amount) {
        return fetchPnrForAmount(paymentId, amount).flatMap(retryPollAfterDelay(paymentId, amount));
    }

    // Polls again with a delay until a final result arrives; gives up after two retries.
    @NonNull
    private Function<PaymentResult, ObservableSource<PaymentResult>> retryPollAfterDelay(String paymentId, BigDecimal amount) {
        return pollResult -> {
            // Only Success and Cancelled end polling at once; Failure is retried just like
            // Pending.
            if (pollResult instanceof PaymentResult.Success || pollResult instanceof PaymentResult.Cancelled) {
                count = 0;
                return Observable.just(pollResult);
            }
            // Trace from count 0: first fetch Pending, count becomes 1, re-poll after the delay;
            // second Failure, count 2, re-poll; third Pending hits count == 2, resets it and emits
            // Pending, so one call makes at most three fetches.
            if (count == 2) {
                count = 0;
                return Observable.just(new PaymentResult.Pending());
            } else {
                count++;
                // delaySubscription postpones starting the retried fetch by getIntervalInSec() seconds
                // on the io scheduler.
                return pollPaymentStatus(paymentId, amount).delaySubscription(timerIntervalProvider.getIntervalInSec(), TimeUnit.SECONDS, schedulerConfiguration.ioScheduler());
            }
        };
    }

    /**
     * Unlike pollPaymentStatus this makes one fetch with no retry, and the request carries the
     * fare's own amount, currency and precision.
     */
    public Observable<PaymentResult> pollPaymentStatusWithCard(String paymentId, TotalFare totalFare,
                                                               BaseBookingPaymentFdsAuthorizeRequestForCard fdsRequestForCard) {
        final GetPnrRequestV2 pnrRequestV2 = requestBuilder.buildPnrRequestForFare(paymentId, totalFare);
        // onErrorResumeNext sits after flatMap, so errors from the save-card request and from the
        // PNR comparison are mapped too, not only getPnr failures.
        return pnrMslService.getPnr(pnrRequestV2)
                .flatMap(matchPnrWithCard(pnrRequestV2, fdsRequestForCard))
                .onErrorResumeNext((Throwable error) -> mapErrorWithCard(error));
    }

    @NonNull
    private Function<GetPnrResponseV2, ObservableSource<PaymentResult>> matchPnrWithCard(GetPnrRequestV2 pnrRequestV2, BaseBookingPaymentFdsAuthorizeRequestForCard fdsRequestForCard) {
        return pnrResponse -> {
            // A response for a different PNR than the one requested counts as Cancelled, not as an
            // error.
            if (!pnrRequestV2.getPnr().equals(pnrResponse.getPnr())) {
                return Observable.just(new PaymentResult.Cancelled());
            }
            // Without a card request no save-card call is made and the saved-card state stays
            // NOT_CHECKED.
            if (fdsRequestForCard == null) {
                return buildPollResult(pnrResponse, BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED);
            }
            return checkFdsAuthorization(pnrResponse, fdsRequestForCard);
        };
    }

    @NonNull
    private ObservableSource<PaymentResult> mapErrorWithCard(Throwable error) throws Exception {
        String errorCode = getErrorCode(error);

        // Only an MslException whose model code is exactly "504" becomes Failure; other
        // exceptions, other codes and a null code all become Pending.
        if (errorCode != null && errorCode.equals("504"))
            return Observable.just(new PaymentResult.Failure());

        return Observable.just(new PaymentResult.Pending());
    }

    /**
     * Used by pollPaymentStatus for each attempt; the request takes its currency from the
     * session's fare detail rather than from a TotalFare.
     */
    private Observable<PaymentResult> fetchPnrForAmount(String paymentId, BigDecimal amount) {
        final GetPnrRequestV2 pnrRequestV2 = requestBuilder.buildPnrRequestForAmount(paymentId, amount);
        return pnrMslService.getPnr(pnrRequestV2)
                .flatMap(matchPnrForAmount(pnrRequestV2))
                .onErrorResumeNext((Throwable error) -> mapErrorForAmount(error));
    }

    @NonNull
    private Function<GetPnrResponseV2, ObservableSource<PaymentResult>> matchPnrForAmount(GetPnrRequestV2 pnrRequestV2) {
        return pnrResponse -> {
            if (!pnrRequestV2.getPnr().equals(pnrResponse.getPnr())) {
                return Observable.just(new PaymentResult.Cancelled());
            }
            return buildPollResult(pnrResponse, BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED);
        };
    }

    @NonNull
    private ObservableSource<PaymentResult> mapErrorForAmount(Throwable error) throws Exception {
        String errorCode = getErrorCode(error);

        if (errorCode != null && errorCode.equals("504"))
            return Observable.just(new PaymentResult.Failure());

        return Observable.just(new PaymentResult.Pending());
    }

    /**
     * Single fetch without retry or save-card step; the result is Success with NOT_CHECKED,
     * Cancelled, Failure or Pending.
     */
    public Observable<PaymentResult> pollPaymentStatusForFare(String paymentId,
                                                              TotalFare totalFare) {
        final GetPnrRequestV2 pnrRequestV2 = requestBuilder.buildPnrRequestForFare(paymentId, totalFare);
        return pnrMslService.getPnr(pnrRequestV2)
                .flatMap(matchPnrForFare(pnrRequestV2))
                .onErrorResumeNext((Throwable error) -> mapErrorForFare(error));
    }

    @NonNull
    private Function<GetPnrResponseV2, ObservableSource<PaymentResult>> matchPnrForFare(GetPnrRequestV2 pnrRequestV2) {
        return pnrResponse -> {
            if (!pnrRequestV2.getPnr().equals(pnrResponse.getPnr())) {
                return Observable.just(new PaymentResult.Cancelled());
            }
            return buildPollResult(pnrResponse, BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED);
        };
    }

    @NonNull
    private ObservableSource<PaymentResult> mapErrorForFare(Throwable error) throws Exception {
        String errorCode = getErrorCode(error);

        if (errorCode != null && errorCode.equals("504"))
            return Observable.just(new PaymentResult.Failure());

        return Observable.just(new PaymentResult.Pending());
    }

    /**
     * Returns null for any throwable that is not an MslException.
     */
    private String getErrorCode(Throwable error) {
        String errorCode = null;

        if (error instanceof MslException) {
            MslException exception = (MslException) error;
            errorCode = exception.getExceptionModel().getCode();
        }

        return errorCode;
    }

    private Observable<PaymentResult> checkFdsAuthorization(GetPnrResponseV2 pnrResponse, BaseBookingPaymentFdsAuthorizeRequestForCard fdsRequestForCard) {
        return fdsAuthorizeService.execute(fdsRequestForCard)
                .flatMap(applyFdsResult(pnrResponse));
    }

    @NonNull
    private Function<SaveCardResult, ObservableSource<PaymentResult>> applyFdsResult(GetPnrResponseV2 pnrResponse) {
        // The save-card outcome only changes the saved-card state; the payment itself is still
        // reported as Success with the PNR fields.
        return result -> buildPollResult(pnrResponse, toSavedCardState.apply(result));
    }

    private Observable<PaymentResult> buildPollResult(GetPnrResponseV2 pnrResponse, BookingSessionProvider.SAVED_CARD_STATE savedCardState) {
        return Observable.just(new PaymentResult.Success(pnrResponse.getPnr(),
                pnrResponse.getIssuer(),
                pnrResponse.getTotalFare(),
                pnrResponse.isIssueEmdSuccess(),
                savedCardState));
    }

    /**
     * A field initializer, so it is set before any poll runs; every SaveCardResult other than
     * Success, including any other subtype, maps to FAILED.
     */
    private Function<SaveCardResult, BookingSessionProvider.SAVED_CARD_STATE> toSavedCardState = mslResult -> {
        if (mslResult instanceof SaveCardResult.Success) {
            return BookingSessionProvider.SAVED_CARD_STATE.SUCCESSFUL;
        } else {
            return BookingSessionProvider.SAVED_CARD_STATE.FAILED;
        }
    };

}
