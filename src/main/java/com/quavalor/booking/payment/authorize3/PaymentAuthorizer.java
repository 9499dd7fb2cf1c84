/*
 * Runs the 3ds authorize call for either a typed card or a stored token and turns the outcome into
 * an AuthorizeResult stream. Each entry point asks AuthorizeRequestBuilder for the matching
 * request, sends it through BookingAuthorizeApi, then shares one mapping step. A response becomes
 * Success carrying the PNR, the details and the original request. An error is replaced by a single
 * Cancelled, Loading or Failure item chosen from the MslException code, so failures of the service
 * call arrive as values rather than as onError.
 */
package com.quavalor.booking.payment.authorize3;

import androidx.annotation.NonNull;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeResponse;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeTokenRequest;
import com.quavalor.network.MslException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentAuthorizer {
    private final AuthorizeRequestBuilder requestBuilder;
    private final BookingAuthorizeApi fds3dsAuthorizeService;

    @Inject
    public PaymentAuthorizer(AuthorizeRequestBuilder requestBuilder, BookingAuthorizeApi fds3dsAuthorizeService) {
        this.requestBuilder = requestBuilder;
        this.fds3dsAuthorizeService = fds3dsAuthorizeService;
    }

    /**
     * Exceptions thrown while building the request reach the caller directly: they happen before
     * the Observable exists, so the error mapping does not see them.
     */
    public Observable<AuthorizeResult> authorizeCard(String transactionId, BigDecimal totalPrice, CreditCardInputModel creditCardInputModel, AllocateMilesDetails allocateMilesDetails) {
        Validate3dsAuthorizeCardRequest request = requestBuilder.buildCardRequest(transactionId, totalPrice, creditCardInputModel, allocateMilesDetails);
        return toAuthorizeResult(fds3dsAuthorizeService.validate3dsAuthorizeCard(request), request);
    }

    public Observable<AuthorizeResult> authorizeToken(String transactionId, BigDecimal totalPrice, TokenPaymentDetail tokenPaymentDetail, CreditCardInputModel creditCardInputModel, AllocateMilesDetails allocateMilesDetails) {
        Validate3dsAuthorizeTokenRequest request = requestBuilder.buildTokenRequest(transactionId, totalPrice, creditCardInputModel, tokenPaymentDetail, allocateMilesDetails);
        return toAuthorizeResult(fds3dsAuthorizeService.validate3dsAuthorizeToken(request), request);
    }

    /**
     * The request is captured so that each success result can carry the exact request that
     * produced it.
     */
    private Observable<AuthorizeResult> toAuthorizeResult(final Observable<Validate3dsAuthorizeResponse> authorize, final BaseBookingPaymentFdsAuthorizeRequest request) {
        return authorize.map(response -> mapResponse(request, response))
                .onErrorResumeNext(this::resolveError);
    }

    private AuthorizeResult mapResponse(BaseBookingPaymentFdsAuthorizeRequest request, Validate3dsAuthorizeResponse response) throws Exception {
        return buildResult(request, response);
    }

    // Maps MSL error codes to an authorization result instead of propagating the error
    private ObservableSource resolveError(Throwable error) throws Exception {
        // Both equals checks are null-safe, so a throwable without a code falls through to
        // Failure. Example: an MslException with code "504" yields Cancelled, one with
        // "3DS_FAILED" yields Loading, and any other throwable yields Failure.
        String errorCode = extractErrorCode(error);
        if ("504".equals(errorCode)) {
            return Observable.just(new AuthorizeResult.Cancelled());
        } else if("3DS_FAILED".equals(errorCode)) {
            return Observable.just(new AuthorizeResult.Loading());
        } else{
            return Observable.just(new AuthorizeResult.Failure());
        }
    }

    @NonNull
    private AuthorizeResult buildResult(BaseBookingPaymentFdsAuthorizeRequest request, Validate3dsAuthorizeResponse response) {
        // Bundles the response's PNR and details with the original request, so consumers can reuse
        // the request data after success.
        return new AuthorizeResult.Success(response.getPnr(), response.getDetails(), request);
    }

    private String extractErrorCode(Throwable throwable) {
        // Only MslException carries a code; any other throwable maps to null.
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        }
        return null;
    }
}
