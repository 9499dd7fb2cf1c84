/*
 * Maps a token payment state and a profile result to a selection state emitted once through a
 * Single. The surcharge variant passes on payment details plus surcharge details, and the
 * without-surcharge variant passes only payment details. Anything else gives a no-methods state,
 * and every branch carries the profile address.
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
public class PaymentMethodResolver {

    @Inject
    PaymentMethodResolver() {
    }

    Single<PaymentSelectionState> resolvePaymentDetails(TokenPaymentState tokenPaymentState, KrisFlyerProfileResult profileResult) {
        // Read before branching so that all three outcomes share the same address; it is evaluated
        // even for states that have no methods.
        Address address = profileResult.getKrisFlyerProfile().getAddress();
        if (tokenPaymentState instanceof TokenPaymentState.TokensWithSurcharge) {
            return Single.just(
                    new PaymentSelectionState.PaymentMethodsWithSurcharge(((TokenPaymentState.TokensWithSurcharge) tokenPaymentState).getPaymentDetails(),
                            address, ((TokenPaymentState.TokensWithSurcharge) tokenPaymentState).getSurchargeDetails()
                    )
            );
        } else if (tokenPaymentState instanceof TokenPaymentState.TokensWithoutSurcharge) {
            return Single.just(
                    new PaymentSelectionState.PaymentMethodsWithoutSurcharge(((TokenPaymentState.TokensWithoutSurcharge) tokenPaymentState).getPaymentDetails(), address)
            );
        }

        return Single.just(new PaymentSelectionState.NoPaymentMethods(address));
    }
}
