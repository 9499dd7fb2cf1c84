/*
 * Converts each payment detail into a TokenPaymentDetail using the surcharge allocation. It then
 * wraps the list, in input order, with the allocation's surcharge amount and currency code as
 * TokensWithSurcharge. The single converter is the only state.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.TokenPaymentDetailFactory;
import com.quavalor.booking.payment.TokenPaymentState.TokensWithSurcharge;
import com.quavalor.booking.surcharge.SurchargeState;
import com.quavalor.booking.surcharge.SurchargeState.Surcharge;
import com.quavalor.booking.surcharge.TokenSurchargeDetails;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SurchargePaymentProcessor {

    private final TokenPaymentDetailFactory tokenPaymentConverter;

    @Inject
    SurchargePaymentProcessor(TokenPaymentDetailFactory tokenPaymentConverter) {
        this.tokenPaymentConverter = tokenPaymentConverter;
    }

    /**
     * An empty details list still yields TokensWithSurcharge, with no tokens but with the
     * surcharge amount. An exception from the converter fails the Single.
     */
    Single<TokensWithSurcharge> calculateSurcharges(List<PaymentDetail> details, Surcharge allocation) {
        return Observable.fromIterable(details)
                .map(detail -> convertDetail(allocation, detail))
                .toList()
                .map(values -> buildSurchargeResult(allocation, values));
    }

    private TokenPaymentDetail convertDetail(Surcharge allocation, PaymentDetail detail) throws Exception {
        return tokenPaymentConverter.toTokenPaymentDetailWithDefault(detail, allocation);
    }

    private TokensWithSurcharge buildSurchargeResult(Surcharge allocation, List<TokenPaymentDetail> allTokens) throws Exception {
        return new TokensWithSurcharge(
                allTokens,
                extractSurcharge(allocation));
    }

    /**
     * Takes the wider SurchargeState type but casts it to Surcharge. Within this class it only
     * receives a Surcharge, so the cast holds.
     */
    private SurchargeDetails extractSurcharge(SurchargeState allocation) {
        TokenSurchargeDetails tokenDetails = ((Surcharge) allocation).getTokenSurchargeDetails();
        return new SurchargeDetails(tokenDetails.getAmount(), tokenDetails.getCurrencyCode());
    }
}
