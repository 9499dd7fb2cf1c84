/*
 * Turns a token payment state plus a profile result into a payment selection state emitted once
 * through a Single. Only the without-surcharge variant yields payment methods. Any other state,
 * the surcharge variant included, becomes a no-methods state, and both outcomes carry the
 * profile's address.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentState;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Return state based on TokenPaymentState
 */
public class PaymentDetailsResolver {

    @Inject
    PaymentDetailsResolver() {
    }

    Single<PaymentSelectionState> resolvePaymentDetails(TokenPaymentState tokenPaymentState, KrisFlyerProfileResult profileResult) {
        Address address = profileResult.getKrisFlyerProfile().getAddress();
        if (tokenPaymentState instanceof TokenPaymentState.TokensWithoutSurcharge) {
            return Single.just(
                    new PaymentSelectionState.PaymentMethodsWithoutSurcharge(((TokenPaymentState.TokensWithoutSurcharge) tokenPaymentState).getPaymentDetails(), address)
            );
        }

        // Reached for every state that is not TokensWithoutSurcharge, null included, since
        // instanceof is false for null.
        return Single.just(new PaymentSelectionState.NoPaymentMethods(address));
    }
}
