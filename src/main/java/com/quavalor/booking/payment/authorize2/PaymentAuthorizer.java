/*
 * Sends the authorize call for a card or a token and turns its outcome into a
 * ThreeDsAuthorizeResult stream. Each public method first asks AuthorizeRequestBuilder for the
 * request. It then passes the API's observable and that request to mapAuthorizeResponse, which
 * maps a response to a success result and maps errors by their code to the 3DS follow-up results.
 * Unrecognised errors resume as an empty result instead of reaching subscribers as errors.
 */
package com.quavalor.booking.payment.authorize2;

import androidx.annotation.NonNull;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthorizeResponse;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentAuthorizer {
    /**
     * Error codes compared against the code in an MslException model; each selects one
     * ThreeDsAuthorizeResult subtype in resolveAuthorizationError.
     */
    private static final String ACCEPT_3DS_REQUIRED = "ACCEPT_3DS_REQUIRED";
    private static final String CHALLENGE_3DS_REQUIRED = "CHALLENGE_3DS_REQUIRED";
    private static final String CHALLENGED_CARD = "CHALLENGED_CARD";
    private static final String SESSION_TIMEOUT_FAILURE = "SESSION_TIMEOUT_FAILURE";

    private final AuthorizeRequestBuilder requestBuilder;
    private final BookingAuthorizeApi authorizeService;

    @Inject
    public PaymentAuthorizer(AuthorizeRequestBuilder requestBuilder,
                             BookingAuthorizeApi authorizeService) {
        this.requestBuilder = requestBuilder;
        this.authorizeService = authorizeService;
    }

    /**
     * The request is built when this method runs, before anything subscribes, so session state is
     * read at call time.
     */
    public Observable<ThreeDsAuthorizeResult> authorizeCard(CreditCardInputModel creditCard,
                                                            BigDecimal promoFareAmount,
                                                            SeatSelectedData seatSelectedData,
                                                            AllocateMilesDetails milesDetails) {
        BookingPaymentFdsAuthoriseCardRequest request = requestBuilder.buildCardRequest(creditCard, promoFareAmount, seatSelectedData, milesDetails);
        // The same request object is passed along so that a success result can carry it back to
        // the caller.
        return mapAuthorizeResponse(authorizeService.fdsAuthorizeCard(request), request);
    }

    public Observable<ThreeDsAuthorizeResult> authorizeToken(CreditCardInputModel creditCard,
                                                             TokenPaymentDetail tokenDetail,
                                                             BigDecimal promoFareAmount,
                                                             SeatSelectedData seatSelectedData,
                                                             AllocateMilesDetails milesDetails) {
        BookingPaymentFdsAuthoriseTokenRequest request = requestBuilder.buildTokenRequest(creditCard, tokenDetail, promoFareAmount, seatSelectedData, milesDetails);
        return mapAuthorizeResponse(authorizeService.fdsAuthorizeToken(request), request);
    }


    private Observable<ThreeDsAuthorizeResult> mapAuthorizeResponse(Observable<BookingPaymentFdsAuthorizeResponse> observable,
                                                                    BaseBookingPaymentFdsAuthorizeRequest request) {
        // onErrorResumeNext sits after map, so it also receives anything thrown while building the
        // success result, not only errors from the API call.
        return observable
                .map(response -> toAuthorizationResult(request, response))
                .onErrorResumeNext(this::resolveAuthorizationError);
    }

    private ThreeDsAuthorizeResult toAuthorizationResult(BaseBookingPaymentFdsAuthorizeRequest request,
                                                         BookingPaymentFdsAuthorizeResponse response) throws Exception {
        return toSuccessResult(response, request);
    }

    /**
     * Picks the result by error code. ACCEPT_3DS_REQUIRED and CHALLENGE_3DS_REQUIRED carry order
     * info, HTML content and a redirect URL from the error data, and CHALLENGED_CARD carries order
     * info only. SESSION_TIMEOUT_FAILURE carries the Csl error code, and any other code or any
     * non-MslException becomes ThreeDsEmpty.
     */
    @SuppressWarnings("unchecked")
    private ObservableSource resolveAuthorizationError(Throwable throwable) throws Exception {
        String errorCode = getErrorCode(throwable);
        if (ACCEPT_3DS_REQUIRED.equals(errorCode)) {
            // Error data is read only after the code has matched, which already shows the
            // throwable is an MslException, so getErrorData takes its model branch here.
            MslExceptionModel.Data data = getErrorData(throwable);
            return Observable.just(new ThreeDsAuthorizeResult.ThreeDsAccept3dsRequired(data.getOrderInfo(), data.getHtmlContent(), data.getRedirectUrl()));

        } else if (CHALLENGE_3DS_REQUIRED.equals(errorCode)) {
            MslExceptionModel.Data data = getErrorData(throwable);
            return Observable.just(new ThreeDsAuthorizeResult.ThreeDsChallenge3dsRequired(data.getOrderInfo(), data.getHtmlContent(), data.getRedirectUrl()));

        } else if (CHALLENGED_CARD.equals(errorCode)) {
            MslExceptionModel.Data data = getErrorData(throwable);
            return Observable.just(new ThreeDsAuthorizeResult.ThreeDsChallengeCardFailure(data.getOrderInfo()));

        } else if (SESSION_TIMEOUT_FAILURE.equals(errorCode)) {
            String cslErrorCode = getCslErrorCode(throwable);
            return Observable.just(new ThreeDsAuthorizeResult.ThreeDsSessionTimeoutFailure(cslErrorCode));
        }

        // An unknown code, a null code or a non-MslException error all end here as an empty result
        // instead of an error.
        return Observable.just(new ThreeDsAuthorizeResult.ThreeDsEmpty());
    }

    @NonNull
    private ThreeDsAuthorizeResult toSuccessResult(BookingPaymentFdsAuthorizeResponse value, BaseBookingPaymentFdsAuthorizeRequest request) {
        // Wraps the response's PNR and details together with the request that produced them.
        return new ThreeDsAuthorizeResult.ThreeDsSuccess(value.getPnr(), value.getDetails(), request);
    }


    /**
     * Returns null for any throwable that is not an MslException; the equals checks above are
     * called on the constants, so a null code matches none of them.
     */
    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            return mslException.getExceptionModel().getCode();
        }
        return null;
    }

    private MslExceptionModel.Data getErrorData(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            return mslException.getExceptionModel().getData();
        }
        return null;
    }

    private String getCslErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            return mslException.getExceptionModel().getCslErrorCode();
        }
        return "";
    }
}
