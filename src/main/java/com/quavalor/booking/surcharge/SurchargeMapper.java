/*
 * Converts a surcharge token response into TokenSurchargeDetails: the card surcharge amount and
 * currency code, plus a map from each token to whether the surcharge applies to it.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

class SurchargeMapper {

    @Inject
    SurchargeMapper() {
    }

    TokenSurchargeDetails mapSurcharge(BookingSurchargeTokenResponse bookingSurchargeTokenResponse) {
        // LinkedHashMap keeps tokens in response order; a repeated token keeps its first position
        // but takes the last value seen.
        Map<String, Boolean> tokenSurchargeMap = new LinkedHashMap<>();

        for (BookingSurchargeTokenResponse.TokenSurchargeDetail tokenSurchargeDetail : bookingSurchargeTokenResponse.getTokenSurchargeDetails()) {
            tokenSurchargeMap.put(tokenSurchargeDetail.getToken(), tokenSurchargeDetail.isApplicable());
        }

        // The card surcharge must be non-null here; SurchargeService calls this only after
        // checking that.
        CreditCardSurcharge creditCardSurcharge = bookingSurchargeTokenResponse.getCreditCardSurcharge();
        return new TokenSurchargeDetails(creditCardSurcharge.getAmount(), creditCardSurcharge.getCurrencyCode(), tokenSurchargeMap);
    }
}
