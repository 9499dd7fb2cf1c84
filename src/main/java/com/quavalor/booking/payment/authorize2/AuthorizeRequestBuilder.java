/*
 * Turns card input and booking session state into the two authorize request bodies sent for
 * payment. One request carries a card entered in full and the other carries a stored token. Each
 * build method maps the billing address and card block itself, takes fare details from either the
 * plain or the miles builder, and delegates flights and passengers to builders that read the same
 * session. Both methods run the same steps in the same order and differ only in the card block, so
 * a change to one usually belongs in the other. The class keeps no mutable state, so every call
 * rebuilds everything from the session.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class AuthorizeRequestBuilder {
    private final BookingSessionProvider bookingSession;
    /**
     * Used only to detect the card type from the full card number; the token path takes the issuer
     * from tokenDetail instead.
     */
    private final CreditCardIssuerResolver cardNumberMasker;
    private final FareDetailsFactory fareDetailsFactory;
    private final FlightDetailsBuilder flightDetailsBuilder;
    private final PassengerListBuilder passengerListBuilder;
    /**
     * Takes over from fareDetailsFactory whenever a non-null milesDetails is passed.
     */
    private final MilesFareDetailsBuilder milesFareDetailsFactory;
    private final DateFormatter dateFormatter;

    @Inject
    public AuthorizeRequestBuilder(BookingSessionProvider bookingSession,
                                   CreditCardIssuerResolver cardNumberMasker,
                                   FareDetailsFactory fareDetailsFactory,
                                   FlightDetailsBuilder flightDetailsBuilder,
                                   PassengerListBuilder passengerListBuilder,
                                   MilesFareDetailsBuilder milesFareDetailsFactory,
                                   DateFormatter dateFormatter) {
        this.bookingSession = bookingSession;
        this.cardNumberMasker = cardNumberMasker;
        this.fareDetailsFactory = fareDetailsFactory;
        this.flightDetailsBuilder = flightDetailsBuilder;
        this.passengerListBuilder = passengerListBuilder;
        this.milesFareDetailsFactory = milesFareDetailsFactory;
        this.dateFormatter = dateFormatter;
    }

    /**
     * creditCard and its billing address are dereferenced directly, so both must be non-null;
     * seatSelectedData and milesDetails may be null and only steer choices further down.
     */
    public BookingPaymentFdsAuthoriseCardRequest buildCardRequest(CreditCardInputModel creditCard,
                                                                  BigDecimal promoFareAmount,
                                                                  SeatSelectedData seatSelectedData,
                                                                  AllocateMilesDetails milesDetails) {
        BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress billingAddress = new BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress(
                creditCard.getBillingAddress().getAddressLine1(),
                creditCard.getBillingAddress().getAddressLine2(),
                creditCard.getBillingAddress().getCity(),
                creditCard.getBillingAddress().getCountryCode(),
                creditCard.getBillingAddress().getPostalCode(),
                creditCard.getBillingAddress().getState());
        // Converts the expiry between the MM/yy and yyyy-MM year-month patterns through the shared
        // DateFormatter; the token method makes the same call, so both requests carry the expiry
        // in one form.
        String formattedDate = dateFormatter.formatYearMonth(creditCard.getExpiryDate(), "MM/yy", "yyyy-MM");
        // The type is detected from the full number, which then goes into the request unchanged
        // together with the CVV.
        String cardType = cardNumberMasker.detectCardType(creditCard.getCardNumber());
        BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails cardDetails = new BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails(
                creditCard.getCardNumber(),
                creditCard.getCvv(),
                formattedDate,
                cardType,
                creditCard.getName());
        // Without miles details the plain fare block is built from the promo amount alone; with
        // miles details both values go to the miles builder.
        BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails fareDetails =
                milesDetails == null ? fareDetailsFactory.createFareDetails(promoFareAmount)
                        : milesFareDetailsFactory.buildFareDetails(promoFareAmount, milesDetails);
        List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> flightDetails = flightDetailsBuilder.getFlightDetails();
        // Counts come from the session, independently of paxList, so nothing here checks that they
        // agree with the length of the passenger list.
        BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount passengerCount = new BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount(
                bookingSession.getPassengerCount().getAdultCount(),
                bookingSession.getPassengerCount().getChildCount(),
                bookingSession.getPassengerCount().getInfantCount());
        List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> paxList = passengerListBuilder.create(bookingSession.getPassengers());
        // seatSelectedData is reduced to a single flag that is true for any non-null selection; on
        // the plain fare path the seat amounts are read from the session by FareDetailsFactory,
        // not from this argument.
        return new BookingPaymentFdsAuthoriseCardRequest(billingAddress,
                cardDetails,
                bookingSession.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                paxList,
                bookingSession.getPnrNumber(),
                bookingSession.getDeviceFingerprint(),
                bookingSession.getTripType());
    }

    /**
     * Same steps as buildCardRequest except for the card block: token, issuer and name on card
     * come from tokenDetail, while CVV and expiry still come from creditCard, so both arguments
     * must be non-null.
     */
    public BookingPaymentFdsAuthoriseTokenRequest buildTokenRequest(CreditCardInputModel creditCard,
                                                                    TokenPaymentDetail tokenDetail,
                                                                    BigDecimal promoFareAmount,
                                                                    SeatSelectedData seatSelectedData,
                                                                    AllocateMilesDetails milesDetails) {
        BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress billingAddress = new BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress(
                creditCard.getBillingAddress().getAddressLine1(),
                creditCard.getBillingAddress().getAddressLine2(),
                creditCard.getBillingAddress().getCity(),
                creditCard.getBillingAddress().getCountryCode(),
                creditCard.getBillingAddress().getPostalCode(),
                creditCard.getBillingAddress().getState());
        String formattedDate = dateFormatter.formatYearMonth(creditCard.getExpiryDate(), "MM/yy", "yyyy-MM");
        // No card number and no detected card type go into this request; the token takes the place
        // of the number.
        BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken cardDetails = new BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken(
                tokenDetail.getToken(),
                creditCard.getCvv(),
                formattedDate,
                tokenDetail.getIssuer(),
                tokenDetail.getNameOnCard());
        BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails fareDetails =
                milesDetails == null ? fareDetailsFactory.createFareDetails(promoFareAmount)
                        : milesFareDetailsFactory.buildFareDetails(promoFareAmount, milesDetails);
        List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> flightDetails = flightDetailsBuilder.getFlightDetails();
        BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount passengerCount = new BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount(
                bookingSession.getPassengerCount().getAdultCount(),
                bookingSession.getPassengerCount().getChildCount(),
                bookingSession.getPassengerCount().getInfantCount());
        List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> paxList = passengerListBuilder.create(bookingSession.getPassengers());
        return new BookingPaymentFdsAuthoriseTokenRequest(billingAddress,
                cardDetails,
                bookingSession.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                paxList,
                bookingSession.getPnrNumber(),
                bookingSession.getDeviceFingerprint(),
                bookingSession.getTripType());
    }
}
