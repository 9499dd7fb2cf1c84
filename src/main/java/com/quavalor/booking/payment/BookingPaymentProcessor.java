/*
 * Turns each booking payment route (miles only, new card, stored token, 3DS one-time-password
 * validation, and authorization against an existing confirmation number) into one stream of
 * PaymentResult values for the caller. Each card or token route first calls an authorizer and then
 * switches on the result subtype it emits. Only a success result goes on to PNR confirmation
 * through confirmationService; every other branch ends at once in a single PaymentResult.
 * handleFdsObservable is the shared last step that maps each ConfirmResult to a PaymentResult. The
 * three *WithFds methods poll payment status through savedCardService and map the poll outcome in
 * the same way.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.authorize.AuthorizeResult;
import com.quavalor.booking.payment.authorize.AuthorizeService;
import com.quavalor.booking.payment.authorize2.PaymentAuthorizer;
import com.quavalor.booking.payment.authorize2.ThreeDsAuthorizeResult;
import com.quavalor.booking.payment.confirm2.ConfirmPnrPaymentUseCase;
import com.quavalor.booking.payment.confirm2.ConfirmResult;
import com.quavalor.booking.payment.paymentstatus.BookingPaymentStatusPoller;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeTokenRequest;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentProcessor {

    /**
     * Runs the first authorization of a card or token and reports which 3DS step, if any, comes
     * next; only processCardPayment and processTokenPayment call it.
     */
    private final PaymentAuthorizer paymentFlowService;
    private final ConfirmPnrPaymentUseCase confirmationService;
    /**
     * A second PaymentAuthorizer type from the authorize3 package, called only by
     * validateCardPayment and validateTokenPayment, which send the one-time password to it.
     */
    private final com.quavalor.booking.payment.authorize3.PaymentAuthorizer validate3dsService;
    /**
     * Authorizes against an existing confirmation number. Its success is confirmed with the fourth
     * authorize*Pnr argument set to true, while every other route here passes false.
     */
    private final AuthorizeService authorizeService;
    /**
     * The status poller behind authorizeCardWithFds, authorizeTokenWithFds and deferTokenWithFds;
     * no other method calls it.
     */
    private final BookingPaymentStatusPoller savedCardService;
    /**
     * Read only by pnrMismatchMessage, to put the current session id into the message text.
     */
    private final BookingSessionProvider sessionProvider;

    /**
     * All six collaborators are injected, stored as given and never replaced, so the processor
     * keeps no state of its own between calls.
     */
    @Inject
    public BookingPaymentProcessor(PaymentAuthorizer paymentFlowService,
                                   ConfirmPnrPaymentUseCase confirmationService,
                                   com.quavalor.booking.payment.authorize3.PaymentAuthorizer validate3dsService,
                                   AuthorizeService authorizeService,
                                   BookingPaymentStatusPoller savedCardService,
                                   BookingSessionProvider sessionProvider) {
        this.paymentFlowService = paymentFlowService;
        this.confirmationService = confirmationService;
        this.validate3dsService = validate3dsService;
        this.authorizeService = authorizeService;
        this.savedCardService = savedCardService;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Confirms the PNR paid with miles, with no authorization step before it. The empty request
     * and details only come back to the caller if confirmation emits ConfirmUnknownFailure, in
     * which case handleFdsObservable wraps them in AuthorizeTimeoutFailure.
     */
    public Observable<PaymentResult> payWithAllocatedMiles(List<String> passengerIds, AllocateMilesDetails allocatedMilesDetails) {
        Observable<ConfirmResult> confirmPnrWithMiles = confirmationService.confirmPnrWithMiles(passengerIds, allocatedMilesDetails);

        // Miles-only payment has no card request, so empty placeholders are handed on
        return handleFdsObservable(BaseBookingPaymentFdsAuthorizeRequestForToken.Companion.empty(),
                AuthorizeDetails.Companion.empty(), confirmPnrWithMiles);
    }

    /**
     * Authorizes a new or saved card through paymentFlowService, then maps each emitted
     * ThreeDsAuthorizeResult. Only ThreeDsSuccess reaches PNR confirmation. The accept and
     * challenge 3DS cases hand the order info, HTML content and redirect URL to the caller, and
     * the card and session timeout failures become the matching PaymentResult failures. Because
     * flatMap is used, each item the authorizer emits starts its own branch, and the results of
     * all branches are merged into the returned stream.
     */
    public Observable<PaymentResult> processCardPayment(List<String> passengerIds,
                                                                       CreditCardInputModel creditCardInputModel,
                                                                       BigDecimal acceleratedProductPrice,
                                                                       SeatSelectedData seatSelectedData,
                                                                       AllocateMilesDetails allocatedMilesDetails) {
        return paymentFlowService.authorizeCard(creditCardInputModel, acceleratedProductPrice, seatSelectedData, allocatedMilesDetails)
                .flatMap(paymentFlowResult -> {
                    if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsSuccess) {
                        ThreeDsAuthorizeResult.ThreeDsSuccess threeDsSuccess = (ThreeDsAuthorizeResult.ThreeDsSuccess) paymentFlowResult;
                        // The cast requires that a ThreeDsSuccess from authorizeCard carries a
                        // BookingPaymentFdsAuthoriseCardRequest. Any other request type throws
                        // ClassCastException inside the flatMap function, which RxJava delivers as
                        // onError on the returned stream.
                        BookingPaymentFdsAuthoriseCardRequest cardRequest = (BookingPaymentFdsAuthoriseCardRequest) threeDsSuccess.getRequest();
                        // false sits in the same position that authorizeCardPayment fills with
                        // true. isSavedCard is taken from the input model and passed on unchanged.
                        Observable<ConfirmResult> confirmPaymentObservable = confirmationService.authorizeCardPnr(passengerIds, cardRequest,
                                threeDsSuccess.getDetails(), false, creditCardInputModel.isSavedCard(), allocatedMilesDetails);

                        // The request and details used for confirmation are also passed here, so a
                        // ConfirmUnknownFailure can hand them back inside AuthorizeTimeoutFailure.
                        return handleFdsObservable(cardRequest, threeDsSuccess.getDetails(), confirmPaymentObservable);
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired) {
                        ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired accept3dsRequired = (ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired) paymentFlowResult;
                        // The accept case needs both the HTML content and the redirect URL, so
                        // both are copied together with the order info.
                        return Observable.just(new PaymentResult.Accept3dsRequiredFailure(accept3dsRequired.getOrderInfo(), accept3dsRequired.getHtmlContent(),
                                accept3dsRequired.getRedirectUrl()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired) {
                        ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired challenge3dsRequired =
                                (ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired) paymentFlowResult;
                        return Observable.just(new PaymentResult.Challenge3dsRequiredFailure(challenge3dsRequired.getOrderInfo(),
                                challenge3dsRequired.getHtmlContent(), challenge3dsRequired.getRedirectUrl()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure) {
                        ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure challengeCardFailure =
                                (ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure) paymentFlowResult;
                        // Only the order info is carried over for a card failure; nothing else
                        // from the result reaches the caller.
                        return Observable.just(new PaymentResult.ChallengeCardFailure(challengeCardFailure.getOrderInfo()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure) {
                        ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure sessionTimeoutFailure =
                                (ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure) paymentFlowResult;
                        // Only the error code is carried over for a session timeout.
                        return Observable.just(new PaymentResult.SessionTimeoutFailure(sessionTimeoutFailure.getErrorCode()));
                    }

                    // Fallback for any ThreeDsAuthorizeResult subtype not matched above, so such
                    // an item yields PaymentProcessing instead of being dropped.
                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Same branching as processCardPayment, but authorizes a stored token described by
     * tokenPaymentDetail. Confirmation goes through authorizeTokenPnr, which takes no saved-card
     * flag.
     */
    public Observable<PaymentResult> processTokenPayment(List<String> passengerIds,
                                                                        CreditCardInputModel creditCardInputModel,
                                                                        TokenPaymentDetail tokenPaymentDetail,
                                                                        BigDecimal acceleratedProductPrice,
                                                                        SeatSelectedData seatSelectedData,
                                                                        AllocateMilesDetails allocatedMilesDetails) {

        return paymentFlowService.authorizeToken(creditCardInputModel, tokenPaymentDetail, acceleratedProductPrice,
                seatSelectedData, allocatedMilesDetails)
                .flatMap(paymentFlowResult -> {
                    if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsSuccess) {
                        ThreeDsAuthorizeResult.ThreeDsSuccess threeDsSuccess = (ThreeDsAuthorizeResult.ThreeDsSuccess) paymentFlowResult;
                        // A ThreeDsSuccess from authorizeToken must carry a
                        // BookingPaymentFdsAuthoriseTokenRequest, or the cast fails and the stream
                        // ends with onError.
                        BookingPaymentFdsAuthoriseTokenRequest tokenRequest = (BookingPaymentFdsAuthoriseTokenRequest) threeDsSuccess.getRequest();
                        Observable<ConfirmResult> confirmPaymentObservable = confirmationService.authorizeTokenPnr(passengerIds,
                                tokenRequest, threeDsSuccess.getDetails(), false, allocatedMilesDetails);

                        return handleFdsObservable(tokenRequest, threeDsSuccess.getDetails(), confirmPaymentObservable);
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired) {
                        // The 3DS and failure branches from here on match processCardPayment one
                        // for one and build the same PaymentResult types.
                        ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired accept3dsRequired = (ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired) paymentFlowResult;
                        return Observable.just(new PaymentResult.Accept3dsRequiredFailure(accept3dsRequired.getOrderInfo(), accept3dsRequired.getHtmlContent(),
                                accept3dsRequired.getRedirectUrl()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired) {
                        ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired challenge3dsRequired =
                                (ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired) paymentFlowResult;
                        return Observable.just(new PaymentResult.Challenge3dsRequiredFailure(challenge3dsRequired.getOrderInfo(),
                                challenge3dsRequired.getHtmlContent(), challenge3dsRequired.getRedirectUrl()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure) {
                        ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure challengeCardFailure =
                                (ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure) paymentFlowResult;
                        return Observable.just(new PaymentResult.ChallengeCardFailure(challengeCardFailure.getOrderInfo()));
                    } else if (paymentFlowResult instanceof ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure) {
                        ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure sessionTimeoutFailure =
                                (ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure) paymentFlowResult;
                        return Observable.just(new PaymentResult.SessionTimeoutFailure(sessionTimeoutFailure.getErrorCode()));
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Second step after a 3DS challenge: sends the otp with the token to validate3dsService and,
     * on Success, confirms the PNR with the Validate3dsAuthorizeTokenRequest it returns. Cancelled
     * maps to PaymentUnknownState and Loading to PaymentIdleState. If the authorizer emits Loading
     * and then Success, the caller receives PaymentIdleState first and then whatever
     * handleFdsObservable produces for the confirmation.
     */
    public Observable<PaymentResult> validateTokenPayment(String otp,
                                                                         List<String> passengerIds,
                                                                         BigDecimal acceleratedProductPrice,
                                                                         TokenPaymentDetail tokenPaymentDetail,
                                                                         CreditCardInputModel creditCardInputModel,
                                                                         SeatSelectedData seatSelectedData,
                                                                         AllocateMilesDetails allocatedMilesDetails) {

        return validate3dsService.authorizeToken(otp, acceleratedProductPrice, tokenPaymentDetail, creditCardInputModel, allocatedMilesDetails)
                .flatMap(result -> {
                    if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Success) {
                        com.quavalor.booking.payment.authorize3.AuthorizeResult.Success success
                                = (com.quavalor.booking.payment.authorize3.AuthorizeResult.Success) result;
                        // The request is both passed to authorizeTokenPnr and kept for
                        // handleFdsObservable; a Success carrying any other request type fails the
                        // cast and ends the stream with onError.
                        Validate3dsAuthorizeTokenRequest request = (Validate3dsAuthorizeTokenRequest) success.getRequest();
                        return handleFdsObservable(request, success.getDetails(), confirmationService.authorizeTokenPnr(passengerIds, request,
                                success.getDetails(), false, allocatedMilesDetails));
                    } else if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Cancelled) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    } else if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Loading) {
                        return Observable.just(new PaymentResult.PaymentIdleState());
                    }
                    // Any other authorize3 result subtype maps to PaymentProcessing.
                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Card counterpart of validateTokenPayment. The Success request must be a
     * Validate3dsAuthorizeCardRequest, and isSavedCard from the input model is forwarded to
     * authorizeCardPnr.
     */
    public Observable<PaymentResult> validateCardPayment(String otp,
                                                                        List<String> passengerIds,
                                                                        BigDecimal acceleratedProductPrice,
                                                                        CreditCardInputModel creditCardInputModel,
                                                                        SeatSelectedData seatSelectedData,
                                                                        AllocateMilesDetails allocatedMilesDetails) {

        return validate3dsService.authorizeCard(otp, acceleratedProductPrice, creditCardInputModel, allocatedMilesDetails)
                .flatMap(result -> {
                    if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Success) {
                        com.quavalor.booking.payment.authorize3.AuthorizeResult.Success success
                                = (com.quavalor.booking.payment.authorize3.AuthorizeResult.Success) result;
                        Validate3dsAuthorizeCardRequest request = (Validate3dsAuthorizeCardRequest) success.getRequest();
                        // The confirmation flag is false here as in processCardPayment; only the
                        // authorizeService routes pass true.
                        return handleFdsObservable(request, success.getDetails(), confirmationService.authorizeCardPnr(passengerIds, request,
                                success.getDetails(), false, creditCardInputModel.isSavedCard(), allocatedMilesDetails));
                    } else if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Cancelled) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    } else if (result instanceof com.quavalor.booking.payment.authorize3.AuthorizeResult.Loading) {
                        return Observable.just(new PaymentResult.PaymentIdleState());
                    }
                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Authorizes a card against an existing confirmationNumber through authorizeService, with no
     * 3DS branching. On AuthorizeSuccess the PNR is confirmed with the fourth argument set to
     * true, the only card route that does so. AuthorizeSessionTimeoutFailure and AuthorizePending
     * both map to PaymentUnknownState, and any other result maps to PaymentProcessing.
     */
    public Observable<PaymentResult> authorizeCardPayment(List<String> passengerIds,
                                                                         CreditCardInputModel creditCardInputModel,
                                                                         BigDecimal acceleratedProductPrice,
                                                                         String confirmationNumber,
                                                                         SeatSelectedData seatSelectedData,
                                                                         AllocateMilesDetails allocatedMilesDetails) {
        return authorizeService.authorizeCard(creditCardInputModel, acceleratedProductPrice, confirmationNumber,
                seatSelectedData, allocatedMilesDetails)
                .flatMap(authorizeResult -> {
                    if (authorizeResult instanceof AuthorizeResult.AuthorizeSuccess) {
                        AuthorizeResult.AuthorizeSuccess authorizeSuccess = (AuthorizeResult.AuthorizeSuccess) authorizeResult;
                        // The success request must be a BookingAuthorizeCardRequestV2 for this
                        // cast to hold.
                        BookingAuthorizeCardRequestV2 cardRequest = (BookingAuthorizeCardRequestV2) authorizeSuccess.getRequest();
                        Observable<ConfirmResult> confirmPaymentObservable = confirmationService.authorizeCardPnr(passengerIds,
                                cardRequest, authorizeSuccess.getDetails(), true, creditCardInputModel.isSavedCard(),
                                allocatedMilesDetails);

                        return handleFdsObservable(cardRequest, authorizeSuccess.getDetails(), confirmPaymentObservable);
                    } else if (authorizeResult instanceof AuthorizeResult.AuthorizeSessionTimeoutFailure) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    } else if (authorizeResult instanceof AuthorizeResult.AuthorizePending) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Token counterpart of authorizeCardPayment: the same flag value of true, the same timeout and
     * pending mapping, with the request cast to BookingAuthorizeTokenRequestV2.
     */
    public Observable<PaymentResult> authorizeTokenPayment(List<String> passengerIds,
                                                                          CreditCardInputModel creditCardInputModel,
                                                                          TokenPaymentDetail tokenPaymentDetail,
                                                                          BigDecimal acceleratedProductPrice,
                                                                          String confirmationNumber,
                                                                          SeatSelectedData seatSelectedData,
                                                                          AllocateMilesDetails allocatedMilesDetails) {
        return authorizeService.authorizeToken(creditCardInputModel, tokenPaymentDetail, acceleratedProductPrice,
                confirmationNumber, seatSelectedData, allocatedMilesDetails)
                .flatMap(authorizeResult -> {
                    if (authorizeResult instanceof AuthorizeResult.AuthorizeSuccess) {
                        AuthorizeResult.AuthorizeSuccess authorizeSuccess = (AuthorizeResult.AuthorizeSuccess) authorizeResult;
                        BookingAuthorizeTokenRequestV2 tokenRequest = (BookingAuthorizeTokenRequestV2) authorizeSuccess.getRequest();
                        Observable<ConfirmResult> confirmPaymentObservable = confirmationService.authorizeTokenPnr(passengerIds,
                                tokenRequest, authorizeSuccess.getDetails(), true, allocatedMilesDetails);

                        return handleFdsObservable(tokenRequest, authorizeSuccess.getDetails(), confirmPaymentObservable);
                    } else if (authorizeResult instanceof AuthorizeResult.AuthorizeSessionTimeoutFailure) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    } else if (authorizeResult instanceof AuthorizeResult.AuthorizePending) {
                        return Observable.just(new PaymentResult.PaymentUnknownState());
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Polls payment status for a card request. The fare to check takes its amount from details and
     * its currency code and precision from the request's fare details. For example, an authorized
     * amount of 250.00 with fare details in EUR at precision 2 gives TotalFare(0, [], 250.00, EUR,
     * 2). Poll Success becomes PaymentSuccess with the PNR and the fare reported by the poll, and
     * any result subtype not matched below becomes PaymentProcessing.
     */
    public Observable<PaymentResult> authorizeCardWithFds(BaseBookingPaymentFdsAuthorizeRequestForCard cardRequest, AuthorizeDetails details) {
        // The issuer comes from the request's card details, and the request itself is the third
        // argument; authorizeTokenWithFds passes null in that position.
        return savedCardService.pollPaymentStatusWithCard(cardRequest.getCardDetails().getIssuer(),
                new TotalFare(BigDecimal.ZERO, Collections.emptyList(), details.getAuthorizedAmount(),
                        cardRequest.getFareDetails().getCurrencyCode(),
                        cardRequest.getFareDetails().getPrecision()),
                cardRequest)
                .flatMap(result -> {
                    if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) {
                        com.quavalor.booking.payment.paymentstatus.PaymentResult.Success success = (com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) result;
                        // The third PaymentSuccess argument, filled from isCcvRequired in
                        // handleFdsObservable, is false on this path; the EMD and saved-card
                        // values come from the poll result.
                        return Observable.just(new PaymentResult.PaymentSuccess(
                                success.getPnr(),
                                new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                                        success.getTotalFare().getAmount(),
                                        success.getTotalFare().getCurrencyCode(),
                                        success.getTotalFare().getPrecision()),
                                false,
                                success.isIssueEmdSuccess(),
                                success.getSavedCardState()));
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Failure) {
                        return Observable.just(new PaymentResult.PaymentCancelled());
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Cancelled) {
                        return Observable.just(new PaymentResult.MismatchFailure(pnrMismatchMessage()));
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Token version of authorizeCardWithFds, with the same fare building and result mapping; the
     * poller's third argument is null instead of the request.
     */
    public Observable<PaymentResult> authorizeTokenWithFds(BaseBookingPaymentFdsAuthorizeRequestForToken tokenRequest, AuthorizeDetails details) {
        return savedCardService.pollPaymentStatusWithCard(tokenRequest.getCardDetails().getIssuer(),
                new TotalFare(BigDecimal.ZERO, Collections.emptyList(), details.getAuthorizedAmount(),
                        tokenRequest.getFareDetails().getCurrencyCode(),
                        tokenRequest.getFareDetails().getPrecision()),
                null)
                .flatMap(result -> {
                    if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) {
                        com.quavalor.booking.payment.paymentstatus.PaymentResult.Success success = (com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) result;
                        return Observable.just(new PaymentResult.PaymentSuccess(
                                success.getPnr(),
                                new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                                        success.getTotalFare().getAmount(),
                                        success.getTotalFare().getCurrencyCode(),
                                        success.getTotalFare().getPrecision()),
                                false,
                                success.isIssueEmdSuccess(),
                                success.getSavedCardState()));
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Failure) {
                        return Observable.just(new PaymentResult.PaymentCancelled());
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Cancelled) {
                        return Observable.just(new PaymentResult.MismatchFailure(pnrMismatchMessage()));
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Uses pollPaymentStatusForFare, which takes only the issuer and the fare, then maps poll
     * results as the other two *WithFds methods do.
     */
    public Observable<PaymentResult> deferTokenWithFds(BaseBookingPaymentFdsAuthorizeRequestForToken tokenRequest, AuthorizeDetails details) {
        return savedCardService.pollPaymentStatusForFare(tokenRequest.getCardDetails().getIssuer(),
                new TotalFare(BigDecimal.ZERO, Collections.emptyList(), details.getAuthorizedAmount(),
                        tokenRequest.getFareDetails().getCurrencyCode(),
                        tokenRequest.getFareDetails().getPrecision()))
                .flatMap(result -> {
                    if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) {
                        com.quavalor.booking.payment.paymentstatus.PaymentResult.Success success = (com.quavalor.booking.payment.paymentstatus.PaymentResult.Success) result;
                        // The fare in PaymentSuccess is rebuilt from the amount, currency code and
                        // precision the poll returns, not reused from the fare that was polled
                        // for.
                        return Observable.just(new PaymentResult.PaymentSuccess(
                                success.getPnr(),
                                new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                                        success.getTotalFare().getAmount(),
                                        success.getTotalFare().getCurrencyCode(),
                                        success.getTotalFare().getPrecision()),
                                false,
                                success.isIssueEmdSuccess(),
                                success.getSavedCardState()));
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Failure) {
                        return Observable.just(new PaymentResult.PaymentCancelled());
                    } else if (result instanceof com.quavalor.booking.payment.paymentstatus.PaymentResult.Cancelled) {
                        return Observable.just(new PaymentResult.MismatchFailure(pnrMismatchMessage()));
                    }

                    return Observable.just(new PaymentResult.PaymentProcessing());
                });
    }

    /**
     * Shared last step for every confirm route: maps each ConfirmResult from
     * confirmPaymentObservable to a PaymentResult. ConfirmSuccess becomes PaymentSuccess with the
     * booking reference, a rebuilt fare and the CCV, EMD and saved-card values.
     * ConfirmUnknownFailure returns the caller's request and details, and ConfirmMismatchFailure
     * keeps its own message. An error from confirmPaymentObservable passes through flatMap
     * unchanged as onError.
     */
    private Observable<PaymentResult> handleFdsObservable(BaseBookingPaymentFdsAuthorizeRequest request,
                                                          AuthorizeDetails details,
                                                          Observable<ConfirmResult> confirmPaymentObservable) {
        return confirmPaymentObservable
                .flatMap(confirmResult -> {
                    if (confirmResult instanceof ConfirmResult.ConfirmSuccess) {
                        ConfirmResult.ConfirmSuccess confirmSuccess = (ConfirmResult.ConfirmSuccess) confirmResult;
                        // Only amount, currency code and precision are carried over from the
                        // confirmed fare; the first two TotalFare arguments are set to zero and an
                        // empty list, as in every TotalFare built in this class.
                        return Observable.just(new PaymentResult.PaymentSuccess(
                                confirmSuccess.getBookingReference(),
                                new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                                        confirmSuccess.getTotalFare().getAmount(),
                                        confirmSuccess.getTotalFare().getCurrencyCode(),
                                        confirmSuccess.getTotalFare().getPrecision()),
                                confirmSuccess.isCcvRequired(),
                                confirmSuccess.isIssueEmdSuccess(),
                                confirmSuccess.getSavedCardState()));
                    } else if (confirmResult instanceof ConfirmResult.ConfirmPending) {
                        return Observable.just(new PaymentResult.PaymentAborted());
                    } else if (confirmResult instanceof ConfirmResult.ConfirmUnknownFailure) {
                        // AuthorizeTimeoutFailure carries the same two values that the *WithFds
                        // methods take, once the request is narrowed to its card or token type.
                        return Observable.just(new PaymentResult.AuthorizeTimeoutFailure(request, details));
                    } else if (confirmResult instanceof ConfirmResult.ConfirmMismatchFailure) {
                        ConfirmResult.ConfirmMismatchFailure mismatchFailure = (ConfirmResult.ConfirmMismatchFailure) confirmResult;
                        // The message comes from the confirm result itself, whereas the *WithFds
                        // methods build theirs with pnrMismatchMessage.
                        return Observable.just(new PaymentResult.MismatchFailure(mismatchFailure.getMessage()));
                    }
                    // Fallback for any ConfirmResult subtype not matched above.
                    return Observable.just(new PaymentResult.PaymentPending());
                });
    }

    /**
     * Builds the message used for MismatchFailure in the *WithFds methods. The session is read
     * from sessionProvider on each call and dereferenced directly, so getCslSession must return a
     * session when this runs.
     */
    private String pnrMismatchMessage() {
        return "PNR from confirmPNR response not matching with the value in the request for SessionID: " + sessionProvider.getCslSession().getSessionId();
    }
}
