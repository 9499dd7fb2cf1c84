/*
 * Confirms a booking's PNR after payment and turns the service reply into a ConfirmResult. Each
 * public entry point first builds a confirm request with ConfirmPnrRequestBuilder, then picks a
 * BookingPaymentService endpoint, then sends the reply through handleConfirmResponse. When an
 * access token is needed, it comes from TokenStore. handleConfirmResponse checks that the returned
 * PNR matches the session PNR and, for card payments that ask for it, runs SaveCardUseCase before
 * reporting success. Service errors are turned into pending, unknown or unresolved results, so
 * those callers get a result value instead of an error.
 */
package com.quavalor.booking.payment.confirm2;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.confirm2.ConfirmResult.ConfirmMismatchFailure;
import com.quavalor.booking.payment.confirm2.ConfirmResult.ConfirmPending;
import com.quavalor.booking.payment.confirm2.ConfirmResult.ConfirmSuccess;
import com.quavalor.booking.payment.confirm2.ConfirmResult.ConfirmUnknownFailure;
import com.quavalor.booking.payment.confirm2.ConfirmResult.ConfirmUnresolved;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.savecard.SaveCardResult;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.network.MslException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ConfirmPnrPaymentUseCase {
    private final BookingSessionProvider sessionProvider;
    private final BookingPaymentService mslBookingService;
    private final ConfirmPnrRequestBuilder requestBuilder;
    private final SaveCardUseCase savedCardChecker;
    private final TokenStore tokenStore;

    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public ConfirmPnrPaymentUseCase(
            BookingSessionProvider sessionProvider,
            BookingPaymentService mslBookingService,
            ConfirmPnrRequestBuilder requestBuilder,
            SaveCardUseCase savedCardChecker,
            TokenStore tokenStore,
            BookingFeatureFlag bookingFeatureFlag) {
        this.sessionProvider = sessionProvider;
        this.mslBookingService = mslBookingService;
        this.requestBuilder = requestBuilder;
        this.savedCardChecker = savedCardChecker;
        this.tokenStore = tokenStore;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * Builds the zero-fare card request from the allocated miles, then asks the token store for a
     * token. Unlike the card and token paths, this path has no non-OAuth fallback, so the miles
     * confirmation is only sent when a token is obtained. Errors raised by tokenStore.token()
     * itself reach the subscriber unchanged, because only the service response is wrapped by
     * handleConfirmResponse.
     */
    public Observable<ConfirmResult> confirmPnrWithMiles(List<String> operatingCLNCodes, AllocateMilesDetails allocateMilesDetails) {
        BookingConfirmPnrCardRequest request = requestBuilder.buildZeroFareCardRequest(operatingCLNCodes, allocateMilesDetails);

        return tokenStore.token().toObservable()
                .flatMap(tokenResult -> confirmCardRequest(request, tokenResult));
    }

    /**
     * Passes a null card request and cacheCard false, so a matching PNR always yields
     * ConfirmSuccess with the NOT_CHECKED saved-card state and no save-card call.
     */
    private Observable<? extends ConfirmResult> confirmCardRequest(BookingConfirmPnrCardRequest request, TokenStoreResult tokenResult) throws Exception {
        Observable<BookingConfirmPnrResponse> confirmResponse;
        if (tokenResult instanceof TokenStoreResult.Success) {
            TokenStoreResult.Success success = (TokenStoreResult.Success) tokenResult;
            confirmResponse = mslBookingService.confirmPnrByCardOauth(success.getToken().getAccessToken(), request);
            return handleConfirmResponse(confirmResponse, null, false);
        } else {
            // Without an access token the miles confirmation cannot be sent
            return Observable.just(new ConfirmUnresolved());
        }
    }

    /**
     * The same confirm request is built on both branches; the pay-with-miles flag only chooses the
     * endpoint. With the flag on, the OAuth or V4 endpoint is picked by token availability. With
     * it off, the plain confirmPnrByCard endpoint is used without consulting the token store. The
     * original authorize request and cacheCard are carried through so a successful confirmation
     * can save the card.
     */
    public Observable<ConfirmResult> authorizeCardPnr(List<String> operatingCLNCodes,
                                               BaseBookingPaymentFdsAuthorizeRequestForCard request,
                                               AuthorizeDetails authorisedFds,
                                               boolean validFds,
                                               boolean cacheCard,
                                               AllocateMilesDetails allocateMilesDetails) {
        BookingConfirmPnrCardRequest confirmRequest = requestBuilder.buildCardRequest(request, authorisedFds, operatingCLNCodes, false, validFds, allocateMilesDetails);
        if (bookingFeatureFlag.enablePayWithMiles()) {
            return tokenStore.token().toObservable()
                    .flatMap(tokenResult -> confirmCardWithToken(confirmRequest, request, cacheCard, tokenResult));
        } else {
            return handleConfirmResponse(mslBookingService.confirmPnrByCard(confirmRequest), request, cacheCard);
        }
    }

    /**
     * Unlike the miles path, a failed token lookup falls back to the V4 endpoint, so card
     * confirmation still goes ahead for a user without a token.
     */
    private ObservableSource<? extends ConfirmResult> confirmCardWithToken(BookingConfirmPnrCardRequest confirmRequest, BaseBookingPaymentFdsAuthorizeRequestForCard request, boolean cacheCard, TokenStoreResult tokenResult) throws Exception {
        Observable<BookingConfirmPnrResponse> confirmResponse;
        if (tokenResult instanceof TokenStoreResult.Success) {
            TokenStoreResult.Success success = (TokenStoreResult.Success) tokenResult;
            confirmResponse = mslBookingService.confirmPnrByCardOauth(success.getToken().getAccessToken(), confirmRequest);
        } else {
            // No access token: use the endpoint without OAuth
            confirmResponse = mslBookingService.confirmPnrByCardV4(confirmRequest);
        }
        return handleConfirmResponse(confirmResponse, request, cacheCard);
    }

    /**
     * Mirrors authorizeCardPnr for a tokenised payment. The flag chooses between the token store
     * path and the plain confirmPnrByToken endpoint. There is no card to save, so null and false
     * are passed on.
     */
    public Observable<ConfirmResult> authorizeTokenPnr(List<String> operatingCLNCodes,
                                                BaseBookingPaymentFdsAuthorizeRequestForToken request,
                                                AuthorizeDetails authorisedFds,
                                                boolean validFds,
                                                AllocateMilesDetails allocateMilesDetails) {
        BookingConfirmPnrTokenRequest confirmRequest = requestBuilder.buildTokenRequest(request, authorisedFds, operatingCLNCodes, false, validFds, allocateMilesDetails);

        if (bookingFeatureFlag.enablePayWithMiles()) {
            return tokenStore.token().toObservable()
                    .flatMap(tokenResult -> confirmTokenRequest(confirmRequest, tokenResult));
        } else {
            return handleConfirmResponse(mslBookingService.confirmPnrByToken(confirmRequest), null, false);
        }
    }

    private ObservableSource<? extends ConfirmResult> confirmTokenRequest(BookingConfirmPnrTokenRequest confirmRequest, TokenStoreResult tokenResult) throws Exception {
        Observable<BookingConfirmPnrResponse> confirmResponse;
        if (tokenResult instanceof TokenStoreResult.Success) {
            TokenStoreResult.Success success = (TokenStoreResult.Success) tokenResult;
            confirmResponse = mslBookingService.confirmPnrByTokenOauth(success.getToken().getAccessToken(), confirmRequest);
        } else {
            // No access token: use the endpoint without OAuth
            confirmResponse = mslBookingService.confirmPnrByTokenV4(confirmRequest);
        }
        return handleConfirmResponse(confirmResponse, null, false);
    }

    /**
     * onErrorResumeNext sits after flatMap, so it catches errors from the service call and also
     * any exception thrown while mapping the response or saving the card. For example, a null PNR
     * in the response fails on equals and ends as ConfirmUnresolved instead of an error.
     */
    private Observable<ConfirmResult> handleConfirmResponse(Observable<BookingConfirmPnrResponse> confirmResponse,
                                                            BaseBookingPaymentFdsAuthorizeRequestForCard cardRequest,
                                                            Boolean cacheCard) {
        return confirmResponse
                .<ConfirmResult>flatMap(response -> mapConfirmResponse(cacheCard, cardRequest, response))
                .onErrorResumeNext(throwable -> {
                    return mapConfirmError(throwable);
                });
    }

    /**
     * The PNR check comes first, so a mismatch is reported even when cacheCard is true, and then
     * no card is saved. cacheCard is unboxed here; every caller shown passes a non-null value.
     */
    private ObservableSource<? extends ConfirmResult> mapConfirmResponse(Boolean cacheCard, BaseBookingPaymentFdsAuthorizeRequestForCard cardRequest, BookingConfirmPnrResponse response) throws Exception {
        String pnr = response.getPnr();
        if (!pnr.equals(sessionProvider.getPnrNumber())) {
            return Observable.just(new ConfirmMismatchFailure(
                    "PNR from confirmPNR response not matching with the value in the request for SessionID: " + sessionProvider.getCslSession().getSessionId()));
        } else if (cacheCard) {
            return confirmWithSavedCard(response, cardRequest);
        } else {
            return Observable.just(new ConfirmSuccess(pnr, response.getIssuer(), response.isCcvRequired(), response.getTotalFare(), response.isIssueEmdSuccess(), BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED, response.getUsedMiles()));
        }
    }

    /**
     * Only the code of an MslException is read. TICKETING_FAILURE means the PNR was created but
     * ticketing has not finished, so the result is ConfirmPending. A 504 gives
     * ConfirmUnknownFailure. Any other code, and any other exception type (code null), gives
     * ConfirmUnresolved.
     */
    private ObservableSource<? extends ConfirmResult> mapConfirmError(Throwable throwable) throws Exception {
        String errorCode = getErrorCode(throwable);

        if ("TICKETING_FAILURE".equals(errorCode)) {
            return Observable.just(new ConfirmPending());
        } else if ("504".equals(errorCode)) {
            return Observable.just(new ConfirmUnknownFailure());
        } else {
            return Observable.just(new ConfirmUnresolved());
        }
    }

    /**
     * The success result is emitted only after the save-card call emits; it holds the PNR data of
     * the confirm response together with the save outcome.
     */
    private Observable<ConfirmResult> confirmWithSavedCard(BookingConfirmPnrResponse response, BaseBookingPaymentFdsAuthorizeRequestForCard cardRequest) {
        return savedCardChecker.execute(cardRequest).flatMap(saveCardResult ->
                mapSavedCardResult(response, saveCardResult));
    }

    private ObservableSource<? extends ConfirmResult> mapSavedCardResult(BookingConfirmPnrResponse response, SaveCardResult saveCardResult) throws Exception {
        BookingSessionProvider.SAVED_CARD_STATE savedCardState = toSavedCardState(saveCardResult);
        return Observable.just(new ConfirmSuccess(response.getPnr(), response.getIssuer(), response.isCcvRequired(), response.getTotalFare(), response.isIssueEmdSuccess(), savedCardState, response.getUsedMiles()));
    }

    /**
     * Any SaveCardResult other than Success, whatever its subtype, is reported as FAILED.
     */
    private BookingSessionProvider.SAVED_CARD_STATE toSavedCardState(SaveCardResult saveCardResult) {
        if (saveCardResult instanceof SaveCardResult.Success) {
            return BookingSessionProvider.SAVED_CARD_STATE.SUCCESSFUL;
        } else {
            return BookingSessionProvider.SAVED_CARD_STATE.FAILED;
        }
    }

    /**
     * Returns null for anything that is not an MslException, which makes mapConfirmError fall
     * through to ConfirmUnresolved.
     */
    private String getErrorCode(Throwable throwable) {
        String errorCode = null;
        if (throwable instanceof MslException) {
            errorCode = ((MslException) throwable).getExceptionModel().getCode();
        }
        return errorCode;
    }
}
