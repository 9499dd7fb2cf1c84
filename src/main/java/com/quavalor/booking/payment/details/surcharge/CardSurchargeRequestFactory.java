/*
 * Builds the V2 surcharge card request from the card number, session, departure airport code and
 * passenger list.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.msl.booking.payment.v2.BookingSurchargeCardRequestV2;
import com.quavalor.msl.booking.payment.v2.Passenger;
import com.quavalor.msl.common.CslSession;

import java.util.List;

import javax.inject.Inject;

public class CardSurchargeRequestFactory {

    @Inject
    public CardSurchargeRequestFactory() {

    }

    public BookingSurchargeCardRequestV2 createSurchargeRequest(String cardNumber,
                                                                CslSession cslSession,
                                                                String departureAirportCode,
                                                                List<Passenger> passengers) {
        // The constructor takes the session and airport code before the card number, an order
        // different from this method's parameters, so keep the mapping aligned when editing either
        // side.
        return new BookingSurchargeCardRequestV2(cslSession, departureAirportCode, cardNumber, passengers);
    }
}
