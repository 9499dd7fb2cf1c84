/*
 * Picks a saved token payment out of a list: either the one marked default or the one that matches
 * a given token.
 */
package com.quavalor.booking.payment.details;

import androidx.annotation.Nullable;

import com.quavalor.booking.payment.TokenPaymentDetail;

import java.util.List;

import javax.inject.Inject;

public class TokenPaymentSelector {

    @Inject
    public TokenPaymentSelector() {
    }

    public TokenPaymentDetail getDefaultPayment(List<TokenPaymentDetail> savedPayments) {
        for (TokenPaymentDetail savedPayment : savedPayments) {
            if (savedPayment.isDefaultPayment()) {
                return savedPayment;
            }
        }
        // When no entry is marked default, the first entry is returned, so an empty list throws
        // IndexOutOfBoundsException.
        return savedPayments.get(0);
    }

    @Nullable
    public TokenPaymentDetail findByToken(List<TokenPaymentDetail> savedPayments, String token) {
        for (TokenPaymentDetail savedPayment : savedPayments) {
            // Each saved token must be non-null. A null search token matches nothing, so the
            // method returns null.
            if (savedPayment.getToken().equals(token)) {
                return savedPayment;
            }
        }
        return null;
    }
}
