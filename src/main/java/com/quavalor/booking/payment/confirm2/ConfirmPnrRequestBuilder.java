/*
 * Builds confirm-PNR requests after authorization, plus a zero-fare variant. The card and token
 * methods copy card, billing and fare currency data out of the request that was sent for
 * authorization. They take the amount and approval data from AuthorizeDetails. To these they add
 * passenger data from PaymentPassengerMapper and optional pay-with-miles details. The zero-fare
 * method takes currency, session and PNR from the booking session instead, and sends no payment
 * details, billing address or seat flag. buildPayWithMiles is shared by all three methods and
 * yields null when no miles are allocated.
 */
package com.quavalor.booking.payment.confirm2;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.payment.BillingAddress;
import com.quavalor.msl.booking.payment.PayWithMilesDetails;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class ConfirmPnrRequestBuilder {

    /**
     * Turns the allocated-miles details into the passenger list, which every request type built
     * here includes.
     */
    private final PaymentPassengerMapper milesDetailsMapper;
    private final BookingSessionProvider sessionProvider;

    @Inject
    public ConfirmPnrRequestBuilder(PaymentPassengerMapper milesDetailsMapper,
                                    BookingSessionProvider sessionProvider) {
        this.milesDetailsMapper = milesDetailsMapper;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The total is zero, in the session fare's currency and precision, and the pay-with-miles
     * block also gets a zero authorised amount and null approval info.
     */
    public BookingConfirmPnrCardRequest buildZeroFareCardRequest(
            List<String> selectedUnsoldAncillaries,
            AllocateMilesDetails milesDetails) {

        BookingConfirmPnrCardRequest.TotalFare totalFare = new BookingConfirmPnrCardRequest.TotalFare(BigDecimal.ZERO,
                sessionProvider.getFareDetail().getCurrency().getCode(),
                sessionProvider.getFareDetail().getCurrency().getPrecision());

        return new BookingConfirmPnrCardRequest(
                sessionProvider.getCslSession(),
                sessionProvider.getPnrNumber(),
                totalFare,
                milesDetailsMapper.toPassengers(milesDetails),
                selectedUnsoldAncillaries,
                buildPayWithMiles(BigDecimal.ZERO, milesDetails, null));
    }

    public BookingConfirmPnrCardRequest buildCardRequest(
            BaseBookingPaymentFdsAuthorizeRequestForCard requestForCard,
            AuthorizeDetails authorizeDetails,
            List<String> selectedUnsoldAncillaries,
            boolean isSeatSelected,
            boolean isPayWithMiles,
            AllocateMilesDetails allocateMilesDetails) {

        // The amount is the one actually authorised, taken from the response, while currency and
        // precision come from the fare details of the authorization request.
        BookingConfirmPnrCardRequest.TotalFare totalFare = new BookingConfirmPnrCardRequest.TotalFare(
                authorizeDetails.getAuthorizedAmount(), requestForCard.getFareDetails().getCurrencyCode(),
                requestForCard.getFareDetails().getPrecision());

        // Card data is replayed from the authorization request, including the CVV, while
        // orderInfo, approvalCode and responseStatusCode come from the authorization response.
        BookingConfirmPnrCardRequest.PaymentDetails paymentDetails = new BookingConfirmPnrCardRequest.PaymentDetails(
                requestForCard.getCardDetails().getCardNumber(),
                requestForCard.getCardDetails().getNameOnCard(),
                requestForCard.getCardDetails().getIssuer(),
                requestForCard.getCardDetails().getExpiryDate(),
                requestForCard.getCardDetails().getCvv(),
                isPayWithMiles,
                authorizeDetails.getOrderInfo(),
                authorizeDetails.getApprovalCode(),
                authorizeDetails.getResponseStatusCode());

        // This BillingAddress takes country before city and state before postal code, an order
        // different from the authorization-side address, so each argument has to be matched to its
        // getter by name.
        BillingAddress billingAddress = new BillingAddress(
                requestForCard.getBillingAddress().getAddressLine1(),
                requestForCard.getBillingAddress().getAddressLine2(),
                requestForCard.getBillingAddress().getCountry(),
                requestForCard.getBillingAddress().getCity(),
                requestForCard.getBillingAddress().getState(),
                requestForCard.getBillingAddress().getPostalCode());


        // The approval code is passed again as the atfInfo of the pay-with-miles block.
        return new BookingConfirmPnrCardRequest(
                requestForCard.getCslSession(),
                requestForCard.getPnr(),
                isSeatSelected,
                totalFare,
                paymentDetails,
                billingAddress,
                milesDetailsMapper.toPassengers(allocateMilesDetails),
                selectedUnsoldAncillaries,
                buildPayWithMiles(authorizeDetails.getAuthorizedAmount(), allocateMilesDetails, authorizeDetails.getApprovalCode()));
    }

    /**
     * Mirrors buildCardRequest, with the card token from the authorization request in place of the
     * card number.
     */
    public BookingConfirmPnrTokenRequest buildTokenRequest(
            BaseBookingPaymentFdsAuthorizeRequestForToken requestForToken,
            AuthorizeDetails authorizeDetails,
            List<String> selectedUnsoldAncillaries,
            boolean isSeatSelected,
            boolean isPayWithMiles,
            AllocateMilesDetails allocateMilesDetails) {

        BookingConfirmPnrTokenRequest.TotalFare totalFare = new BookingConfirmPnrTokenRequest.TotalFare(
                authorizeDetails.getAuthorizedAmount(), requestForToken.getFareDetails().getCurrencyCode(),
                requestForToken.getFareDetails().getPrecision());

        BookingConfirmPnrTokenRequest.PaymentDetails paymentDetails = new BookingConfirmPnrTokenRequest.PaymentDetails(
                requestForToken.getCardDetails().getToken(),
                requestForToken.getCardDetails().getNameOnCard(),
                requestForToken.getCardDetails().getIssuer(),
                requestForToken.getCardDetails().getExpiryDate(),
                requestForToken.getCardDetails().getCvv(),
                isPayWithMiles,
                authorizeDetails.getOrderInfo(),
                authorizeDetails.getApprovalCode(),
                authorizeDetails.getResponseStatusCode());


        BillingAddress billingAddress = new BillingAddress(
                requestForToken.getBillingAddress().getAddressLine1(),
                requestForToken.getBillingAddress().getAddressLine2(),
                requestForToken.getBillingAddress().getCountry(),
                requestForToken.getBillingAddress().getCity(),
                requestForToken.getBillingAddress().getState(),
                requestForToken.getBillingAddress().getPostalCode());


        return new BookingConfirmPnrTokenRequest(
                requestForToken.getCslSession(),
                requestForToken.getPnr(),
                isSeatSelected,
                totalFare,
                paymentDetails,
                billingAddress,
                milesDetailsMapper.toPassengers(allocateMilesDetails),
                selectedUnsoldAncillaries,
                buildPayWithMiles(authorizeDetails.getAuthorizedAmount(), allocateMilesDetails, authorizeDetails.getApprovalCode()));
    }

    /**
     * Returns null when allocateMilesDetails is null; otherwise it combines the given amount and
     * atfInfo with the allocation's cash equivalent, its allocated miles and the fully-paid flag.
     */
    private PayWithMilesDetails buildPayWithMiles(BigDecimal authorisedAmount, AllocateMilesDetails allocateMilesDetails, String atfInfo) {
        if (allocateMilesDetails != null) {
            return new PayWithMilesDetails(authorisedAmount,
                    atfInfo,
                    allocateMilesDetails.getCashEquivalentForMiles(),
                    allocateMilesDetails.getAllocatedMiles(),
                    isFullyPaidWithMiles(allocateMilesDetails));
        } else {
            return null;
        }
    }

    /**
     * compareTo ignores scale, so a remaining amount of 0 or 0.00 counts as fully paid, while 0.01
     * or any negative amount does not.
     */
    private boolean isFullyPaidWithMiles(AllocateMilesDetails allocateMilesDetails) {
        return allocateMilesDetails.getRemainingAmount().compareTo(BigDecimal.ZERO) == 0;
    }
}
