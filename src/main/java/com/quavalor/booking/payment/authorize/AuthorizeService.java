/*
 * Sends card or token authorization calls and turns their outcome into a stream of AuthorizeResult
 * values. Each public method builds the request with AuthorizeRequestBuilder and hands it to
 * BookingAuthorizeApi. It then passes the resulting Observable, together with the request, to
 * handleAuthorizeResponse. A response becomes AuthorizeSuccess, which carries the PNR, the details
 * and the request that produced it. Any error is replaced by a pending, session-timeout or idle
 * result, so subscribers receive a result instead of an error signal.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeResponseV2;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.network.MslException;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AuthorizeService {

    private final AuthorizeRequestBuilder requestBuilder;
    private final BookingAuthorizeApi fdsClient;

    @Inject
    public AuthorizeService(AuthorizeRequestBuilder requestBuilder,
                            BookingAuthorizeApi fdsClient) {
        this.requestBuilder = requestBuilder;
        this.fdsClient = fdsClient;
    }

    /**
     * The request is built synchronously inside this call, so an exception from the builder
     * reaches the caller directly instead of passing through the error mapping on the returned
     * Observable.
     */
    public Observable<AuthorizeResult> authorizeCard(CreditCardInputModel creditCard, BigDecimal totalCost,
                                                     String ipAddress, SeatSelectedData selectedSeat, AllocateMilesDetails milesDetails) {

        BookingAuthorizeCardRequestV2 request = requestBuilder.buildCardRequest(creditCard, totalCost, ipAddress, selectedSeat, milesDetails);
        Observable<BookingAuthorizeResponseV2> result = fdsClient.authorizeCard(request);
        return handleAuthorizeResponse(result, request);
    }

    public Observable<AuthorizeResult> authorizeToken(CreditCardInputModel creditCard, TokenPaymentDetail token,
                                                      BigDecimal totalCost, String ipAddress, SeatSelectedData selectedSeat
            , AllocateMilesDetails milesDetails) {

        BookingAuthorizeTokenRequestV2 request = requestBuilder.buildTokenRequest(creditCard, token, totalCost, ipAddress, selectedSeat, milesDetails);
        Observable<BookingAuthorizeResponseV2> result = fdsClient.authorizeToken(request);
        return handleAuthorizeResponse(result, request);
    }

    private Observable<AuthorizeResult> handleAuthorizeResponse(Observable<BookingAuthorizeResponseV2> call,
                                                                final BaseBookingPaymentFdsAuthorizeRequest request) {
        // onErrorResumeNext sits after map, so it also catches errors thrown while a response is
        // being converted, not just failures of the call itself.
        return call.map(toAuthorizeResult(request))
                .onErrorResumeNext(this::onAuthorizeError);
    }

    /**
     * The request is captured in the lambda so that each success result carries the exact request
     * that was authorized.
     */
    private static Function<BookingAuthorizeResponseV2, AuthorizeResult> toAuthorizeResult(
            final BaseBookingPaymentFdsAuthorizeRequest request) {
        return response ->
                new AuthorizeResult.AuthorizeSuccess(response.getPnr(), response.getDetails(), request);
    }

    /**
     * "504" maps to pending, "SESSION_TIMEOUT_FAILURE" maps to a timeout result that carries the
     * CSL error code, and every other code maps to idle, including the null code of a
     * non-MslException. The constant-first equals keeps a null code from throwing.
     */
    private ObservableSource<AuthorizeResult> onAuthorizeError(Throwable throwable) throws Exception {
        String errorCode = getErrorCode(throwable);

        if ("504".equals(errorCode)) {
            return Observable.just(new AuthorizeResult.AuthorizePending());
        } else if ("SESSION_TIMEOUT_FAILURE".equals(errorCode)) {
            return Observable.just(new AuthorizeResult.AuthorizeSessionTimeoutFailure(getCslErrorCode(throwable)));
        } else {
            return Observable.just(new AuthorizeResult.AuthorizeIdle());
        }
    }

    /**
     * Only MslException carries a code; any other throwable yields null, which falls through to
     * the idle branch of onAuthorizeError.
     */
    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        } else {
            return null;
        }
    }

    private String getCslErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCslErrorCode();
        } else {
            return null;
        }
    }

}
