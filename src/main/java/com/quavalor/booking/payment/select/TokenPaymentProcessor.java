/*
 * Converts payment details, one by one and in input order, with TokenPaymentDetailFactory, and
 * wraps them as TokensWithoutSurcharge.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailFactory;
import com.quavalor.booking.payment.TokenPaymentState.TokensWithoutSurcharge;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TokenPaymentProcessor {

    private final TokenPaymentDetailFactory tokenPaymentConverter;

    @Inject
    TokenPaymentProcessor(TokenPaymentDetailFactory tokenPaymentConverter) {
        this.tokenPaymentConverter = tokenPaymentConverter;
    }

    /**
     * An empty list gives TokensWithoutSurcharge with no entries. An exception in any conversion
     * fails the whole Single.
     */
    Single<TokensWithoutSurcharge> convertTokens(List<PaymentDetail> details) {
        return Observable.fromIterable(details)
                .map(tokenPaymentConverter::toTokenPaymentDetail)
                .toList()
                .map(TokensWithoutSurcharge::new);
    }
}
