/*
 * Builds the two authorization request payloads, one for a typed-in card and one for a stored card
 * token, from the payment form, the booking session and several helper builders. Both public
 * methods follow the same steps. They copy the billing address from the form, build the card
 * details, choose miles or cash fare details, then read flights, passenger counts, passengers, the
 * session, the PNR and the trip type before constructing the request. The class keeps no
 * per-request state, so each request reflects the session as it stands when the method is called.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.authorize2.FareDetailsFactory;
import com.quavalor.booking.payment.authorize2.FlightDetailsBuilder;
import com.quavalor.booking.payment.authorize2.MilesFareDetailsBuilder;
import com.quavalor.booking.payment.authorize2.PassengerListBuilder;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class AuthorizeRequestBuilder {

    private final BookingSessionProvider sessionProvider;
    private final CreditCardIssuerResolver cardTypeResolver;
    /**
     * cashFareBuilder prices a payment made only with money; milesFareBuilder is used instead
     * whenever the caller supplies an allocation of miles.
     */
    private final FareDetailsFactory cashFareBuilder;
    private final MilesFareDetailsBuilder milesFareBuilder;
    private final FlightDetailsBuilder flightDetailsProvider;
    private final PassengerListBuilder passengerConverter;
    private final DateFormatter dateFormatter;

    @Inject
    public AuthorizeRequestBuilder(
            BookingSessionProvider sessionProvider,
            CreditCardIssuerResolver cardTypeResolver,
            FareDetailsFactory cashFareBuilder,
            MilesFareDetailsBuilder milesFareBuilder,
            FlightDetailsBuilder flightDetailsProvider,
            PassengerListBuilder passengerConverter,
            DateFormatter dateFormatter) {

        this.sessionProvider = sessionProvider;
        this.cardTypeResolver = cardTypeResolver;
        this.cashFareBuilder = cashFareBuilder;
        this.milesFareBuilder = milesFareBuilder;
        this.flightDetailsProvider = flightDetailsProvider;
        this.passengerConverter = passengerConverter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * creditCard and its billing address must be non-null because both are dereferenced directly;
     * selectedSeat and milesDetails may be null, and they only change the seat flag and the fare
     * source.
     */
    public BookingAuthorizeCardRequestV2 buildCardRequest(CreditCardInputModel creditCard,
                                                          BigDecimal totalCost,
                                                          String ipAddress, SeatSelectedData selectedSeat,
                                                          AllocateMilesDetails milesDetails) {
        BillingAddress billingAddress = new BillingAddress(
                creditCard.getBillingAddress().getAddressLine1(),
                creditCard.getBillingAddress().getAddressLine2(),
                creditCard.getBillingAddress().getCity(),
                creditCard.getBillingAddress().getCountryCode(),
                creditCard.getBillingAddress().getPostalCode(),
                creditCard.getBillingAddress().getState());

        // The form's expiry is reformatted between the patterns MM/yy and yyyy-MM before it is
        // sent; the token path sends the token's own expiry unchanged.
        String expiryDate = dateFormatter.formatYearMonth(
                creditCard.getExpiryDate(), "MM/yy", "yyyy-MM");

        // The card type is worked out from the raw card number rather than taken from the form.
        String cardType = cardTypeResolver.detectCardType(creditCard.getCardNumber());

        CardDetails cardDetails = new CardDetails(
                creditCard.getCardNumber(),
                creditCard.getCvv(),
                expiryDate,
                cardType,
                creditCard.getName());

        // With milesDetails the miles builder receives both the total and the allocation; without
        // it the cash factory receives totalCost alone, so a cash-only request carries no miles
        // data.
        FareDetails fareDetails = milesDetails != null ? milesFareBuilder.buildFareDetails(totalCost, milesDetails)
                : cashFareBuilder.createFareDetails(totalCost);

        List<FlightDetail> flightDetails = flightDetailsProvider.getFlightDetails();

        // getPassengerCount is called once for each field, so the three counts come from three
        // separate reads of the session.
        PassengerCount passengerCount = new PassengerCount(
                sessionProvider.getPassengerCount().getAdultCount(),
                sessionProvider.getPassengerCount().getChildCount(),
                sessionProvider.getPassengerCount().getInfantCount());
        List<Passenger> passengerList = passengerConverter.create(sessionProvider.getPassengers());

        // selectedSeat contributes only a boolean, true whenever any seat data was passed; the
        // seat contents themselves are not part of the request.
        BookingAuthorizeCardRequestV2 request = new BookingAuthorizeCardRequestV2(billingAddress,
                cardDetails,
                sessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                selectedSeat != null,
                passengerCount,
                passengerList,
                sessionProvider.getPnrNumber(),
                sessionProvider.getTripType(),
                ipAddress);

        return request;
    }

    /**
     * Differs from buildCardRequest only in the card details: the token replaces the card number,
     * and expiry, issuer and name come from tokenPaymentDetail, while the CVV is still read from
     * creditCard, so creditCard must be non-null here too.
     */
    public BookingAuthorizeTokenRequestV2 buildTokenRequest(CreditCardInputModel creditCard,
                                                            TokenPaymentDetail tokenPaymentDetail,
                                                            BigDecimal totalCost, String ipAddress,
                                                            SeatSelectedData selectedSeat, AllocateMilesDetails milesDetails) {
        BillingAddress billingAddress = new BillingAddress(
                creditCard.getBillingAddress().getAddressLine1(),
                creditCard.getBillingAddress().getAddressLine2(),
                creditCard.getBillingAddress().getCity(),
                creditCard.getBillingAddress().getCountryCode(),
                creditCard.getBillingAddress().getPostalCode(),
                creditCard.getBillingAddress().getState());

        // No card type detection or expiry reformatting happens on this path; the token detail's
        // expiry and issuer are passed through as given.
        CardDetailsForToken cardDetails = new CardDetailsForToken(
                tokenPaymentDetail.getToken(),
                creditCard.getCvv(),
                tokenPaymentDetail.getExpiryDate(),
                tokenPaymentDetail.getIssuer(),
                tokenPaymentDetail.getNameOnCard());

        // Same fare choice as the card path: miles pricing when an allocation exists, cash pricing
        // otherwise.
        FareDetails fareDetails = milesDetails != null ? milesFareBuilder.buildFareDetails(totalCost, milesDetails)
                : cashFareBuilder.createFareDetails(totalCost);

        List<FlightDetail> flightDetails = flightDetailsProvider.getFlightDetails();

        PassengerCount passengerCount = new PassengerCount(
                sessionProvider.getPassengerCount().getAdultCount(),
                sessionProvider.getPassengerCount().getChildCount(),
                sessionProvider.getPassengerCount().getInfantCount());
        List<Passenger> passengerList = passengerConverter.create(sessionProvider.getPassengers());

        BookingAuthorizeTokenRequestV2 request = new BookingAuthorizeTokenRequestV2(billingAddress,
                cardDetails,
                sessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                selectedSeat != null,
                passengerCount,
                passengerList,
                sessionProvider.getPnrNumber(),
                sessionProvider.getTripType(),
                ipAddress);

        return request;
    }
}
