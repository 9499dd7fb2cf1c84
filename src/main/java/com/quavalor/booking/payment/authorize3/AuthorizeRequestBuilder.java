/*
 * Assembles the two request bodies for the 3ds authorize call from the card form, the booking
 * session and a set of helper builders: one body for a typed card and one for a stored payment
 * token. Both methods take the same path. They copy the billing address, reformat the expiry,
 * build card details, choose fare details by whether miles are allocated, then read flights,
 * passenger counts, passengers, session, PNR, order info and trip type. Only the card-details step
 * differs between them. Values outside the arguments are read from the injected session and
 * helpers at call time.
 */
package com.quavalor.booking.payment.authorize3;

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
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeTokenRequest;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class AuthorizeRequestBuilder {
    /**
     * Source of the booking-wide values in each request; it is read afresh on every build, so a
     * request reflects the session as it is when the method runs.
     */
    private final BookingSessionProvider bookingSession;
    private final CreditCardIssuerResolver cardTypeResolver;
    private final FareDetailsFactory fareCalculator;
    private final MilesFareDetailsBuilder milesFareCalculator;
    private final FlightDetailsBuilder flightDetailsProvider;
    private final PassengerListBuilder passengerMapper;
    private final DateFormatter dateFormatter;

    @Inject
    public AuthorizeRequestBuilder(BookingSessionProvider bookingSession, CreditCardIssuerResolver cardTypeResolver, FareDetailsFactory fareCalculator,
                                   MilesFareDetailsBuilder milesFareCalculator, FlightDetailsBuilder flightDetailsProvider,
                                   PassengerListBuilder passengerMapper, DateFormatter dateFormatter) {
        this.bookingSession = bookingSession;
        this.cardTypeResolver = cardTypeResolver;
        this.fareCalculator = fareCalculator;
        this.milesFareCalculator = milesFareCalculator;
        this.flightDetailsProvider = flightDetailsProvider;
        this.passengerMapper = passengerMapper;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Builds a request carrying the raw card number and CVV. creditCardInputModel and its billing
     * address must be non-null because every field is dereferenced. allocateMilesDetails may be
     * null, which selects the plain fare path. transactionId is passed through unchanged.
     */
    public Validate3dsAuthorizeCardRequest buildCardRequest(String transactionId, BigDecimal totalPrice, CreditCardInputModel creditCardInputModel, AllocateMilesDetails allocateMilesDetails) {
        BillingAddress billingAddress = new BillingAddress(
                creditCardInputModel.getBillingAddress().getAddressLine1(),
                creditCardInputModel.getBillingAddress().getAddressLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState()
        );

        // The two patterns are the source and target year-month layouts; if formatYearMonth reads
        // with the first and writes with the second, an expiry of 08/27 becomes 2027-08.
        String expiryDate = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(), "MM/yy", "yyyy-MM");
        // Card type is derived from the card number rather than taken from user input, so the
        // resolver's answer is what the service receives.
        String cardType = cardTypeResolver.detectCardType(creditCardInputModel.getCardNumber());
        CardDetails cardDetails = new CardDetails(creditCardInputModel.getCardNumber(), creditCardInputModel.getCvv(), expiryDate, cardType, creditCardInputModel.getName());

        // Miles-based fare details when miles are allocated, plain fare details otherwise
        FareDetails fareDetails = allocateMilesDetails != null ? milesFareCalculator.buildFareDetails(totalPrice, allocateMilesDetails) : fareCalculator.createFareDetails(totalPrice);

        List<FlightDetail> flightDetails = flightDetailsProvider.getFlightDetails();
        // Counts are copied into the request's own PassengerCount type. getPassengerCount() is
        // called three times, so it has to return the same counts on each call.
        PassengerCount passengerCount = new PassengerCount(bookingSession.getPassengerCount().getAdultCount(), bookingSession.getPassengerCount().getChildCount(), bookingSession.getPassengerCount().getInfantCount());
        List<Passenger> passengers = passengerMapper.create(bookingSession.getPassengers());
        // Arguments are positional and must follow the request constructor's order; the sixth is
        // true whenever any seat selection data exists in the session, whatever it contains.
        return new Validate3dsAuthorizeCardRequest(billingAddress,
                cardDetails,
                bookingSession.getCslSession(),
                fareDetails,
                flightDetails,
                bookingSession.getSeatSelectedData() != null,
                passengerCount,
                passengers,
                bookingSession.getPnrNumber(),
                bookingSession.getOrderInfo(),
                transactionId,
                bookingSession.getTripType());
    }

    /**
     * Works like buildCardRequest but for a stored token. The card number is replaced by the
     * token, and issuer and name on card come from tokenPaymentDetail. CVV, expiry and billing
     * address still come from creditCardInputModel, so both objects must be non-null.
     */
    public Validate3dsAuthorizeTokenRequest buildTokenRequest(String transactionId, BigDecimal totalPrice, CreditCardInputModel creditCardInputModel, TokenPaymentDetail tokenPaymentDetail, AllocateMilesDetails allocateMilesDetails) {
        BillingAddress billingAddress = new BillingAddress(
                creditCardInputModel.getBillingAddress().getAddressLine1(),
                creditCardInputModel.getBillingAddress().getAddressLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState()
        );

        String expiryDate = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(), "MM/yy", "yyyy-MM");
        // No card-type detection here; the issuer stored with the token is used as it is.
        CardDetailsForToken cardDetails = new CardDetailsForToken(tokenPaymentDetail.getToken(), creditCardInputModel.getCvv(), expiryDate, tokenPaymentDetail.getIssuer(), tokenPaymentDetail.getNameOnCard());
        // Same miles-or-plain choice as in buildCardRequest, so a given total and miles allocation
        // produce the same fare details on either path.
        FareDetails fareDetails = allocateMilesDetails != null ? milesFareCalculator.buildFareDetails(totalPrice, allocateMilesDetails) : fareCalculator.createFareDetails(totalPrice);

        List<FlightDetail> flightDetails = flightDetailsProvider.getFlightDetails();
        PassengerCount passengerCount = new PassengerCount(bookingSession.getPassengerCount().getAdultCount(), bookingSession.getPassengerCount().getChildCount(), bookingSession.getPassengerCount().getInfantCount());
        List<Passenger> passengers = passengerMapper.create(bookingSession.getPassengers());

        // Same argument order as the card request, so both request types carry identical booking
        // data for the same session.
        return new Validate3dsAuthorizeTokenRequest(billingAddress,
                cardDetails,
                bookingSession.getCslSession(),
                fareDetails,
                flightDetails,
                bookingSession.getSeatSelectedData() != null,
                passengerCount,
                passengers,
                bookingSession.getPnrNumber(),
                bookingSession.getOrderInfo(),
                transactionId,
                bookingSession.getTripType());
    }
}
