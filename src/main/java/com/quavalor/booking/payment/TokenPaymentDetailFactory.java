/*
 * Builds TokenPaymentDetail values from a stored PaymentDetail, copying token, name on card,
 * masked number, issuer, expiry and the default-payment flag unchanged; the two public methods
 * differ only in the last constructor argument.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.surcharge.SurchargeState;
import com.quavalor.msl.payment.details.PaymentDetail;

import javax.inject.Inject;

public class TokenPaymentDetailFactory {

    @Inject
    public TokenPaymentDetailFactory() {
    }

    /**
     * The last constructor argument is always false on this path.
     */
    public TokenPaymentDetail toTokenPaymentDetail(PaymentDetail paymentDetail) {
        return new TokenPaymentDetail(paymentDetail.getToken(),
                paymentDetail.getNameOnCard(),
                paymentDetail.getMaskedCardNumber(),
                paymentDetail.getIssuer(),
                paymentDetail.getExpiryDate(),
                paymentDetail.isDefaultPayment(),
                false);
    }

    /**
     * The last argument comes from the surcharge's per-token map instead of being fixed to false.
     */
    public TokenPaymentDetail toTokenPaymentDetailWithDefault(PaymentDetail paymentDetail, SurchargeState.Surcharge surcharge) {
        return new TokenPaymentDetail(paymentDetail.getToken(),
                paymentDetail.getNameOnCard(),
                paymentDetail.getMaskedCardNumber(),
                paymentDetail.getIssuer(),
                paymentDetail.getExpiryDate(),
                paymentDetail.isDefaultPayment(),
                isDefaultPaymentFlag(surcharge, paymentDetail.getToken()));
    }

    /**
     * A missing token entry or a null value counts as false, so only an explicit true sets the
     * flag.
     */
    private boolean isDefaultPaymentFlag(SurchargeState.Surcharge surcharge, String token) {
        Boolean isDefault = surcharge.getTokenSurchargeDetails().isApplicableForToken().get(token);
        return isDefault != null && isDefault;
    }

}
