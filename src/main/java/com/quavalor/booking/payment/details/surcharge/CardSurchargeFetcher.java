/*
 * Fetches a card surcharge. It maps the optional miles allocation details to passengers, then
 * builds a request through CardSurchargeRequestFactory from the card number, the session and the
 * first flight's departure airport. It calls the booking service and converts the response into a
 * CardSurchargeState. Service failures and responses without a surcharge both become NoSurcharge.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.PassengerMapper2;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.BookingSurchargeCardResponse;
import com.quavalor.msl.booking.payment.v2.BookingSurchargeCardRequestV2;
import com.quavalor.msl.booking.payment.v2.Passenger;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CardSurchargeFetcher {

    private final BookingSessionProvider sessionProvider;
    private final BookingService surchargeService;
    private final CardSurchargeRequestFactory requestFactory;
    private final PassengerMapper2 passengerMapper;

    @Inject
    public CardSurchargeFetcher(BookingSessionProvider sessionProvider,
                                BookingService surchargeService,
                                CardSurchargeRequestFactory requestFactory,
                                PassengerMapper2 passengerMapper) {
        this.sessionProvider = sessionProvider;
        this.surchargeService = surchargeService;
        this.requestFactory = requestFactory;
        this.passengerMapper = passengerMapper;
    }

    public Observable<CardSurchargeState> fetchSurcharge(String cardNumber, AllocateMilesDetails details) {
        // Null details send an empty passenger list rather than null.
        List<Passenger> passengers = details != null ?
                passengerMapper.toPassengers(details) :
                Collections.emptyList();


        // The session and first flight are read when fetchSurcharge is called, not on
        // subscription. An exception here is therefore thrown to the caller instead of reaching
        // onErrorReturnItem.
        BookingSurchargeCardRequestV2 request = requestFactory.createSurchargeRequest(cardNumber,
                sessionProvider.getCslSession(),
                sessionProvider.getFirstFlight().getDepartureAirportCode(),
                passengers);

        return surchargeService.getCardSurcharge(request)
                .map(CardSurchargeFetcher::toResult)
                .onErrorReturnItem(new CardSurchargeState.NoSurcharge());
    }

    private static CardSurchargeState toResult(BookingSurchargeCardResponse response) throws Exception {

        // A null surcharge field selects NoSurcharge; otherwise its value is wrapped in Surcharge.
        if (response.getCreditCardSurcharge() != null) {
            return new CardSurchargeState.Surcharge(response.getCreditCardSurcharge());
        } else {
            return new CardSurchargeState.NoSurcharge();
        }
    }
}
