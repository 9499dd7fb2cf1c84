/*
 * Builds the Google Pay confirm-PNR request by combining three sources: session state (session,
 * PNR, seat data), the Google Pay response (encrypted payment data, cardholder name, billing
 * address) and the earlier authorize success (fare, card details, passengers). The fare is copied
 * from the authorize result rather than recalculated here, and segment ids pass through unchanged.
 * Each private helper maps one nested part of the request.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.confirm2.PassengerDetailsMapper
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.booking.review.seats.SeatChargeCalculator
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.googlepay.confirmpnr.BookingConfirmPnrGooglePayRequest
import com.quavalor.msl.booking.payment.BillingAddress

import java.math.BigDecimal

import javax.inject.Inject

class GooglePayConfirmPnrRequestFactory @Inject constructor(
        private val bookingSessionProvider: BookingSessionProvider,
        private val seatSelectedAmountFactory: SeatChargeCalculator,
        private val bookingConfirmationPnrPassengerFactory: PassengerDetailsMapper
) {

    /**
     * Session values are read at call time, so the session must already hold the PNR and any seat
     * choices before this runs.
     */
    fun createRequest(
            segmentIdList: List<String>,
            googlePayDataResponse: GooglePayDataResponse,
            googlePayAuthorizeSuccessResult: GooglePayAuthorizeResult.Success
    ): BookingConfirmPnrGooglePayRequest {

        return BookingConfirmPnrGooglePayRequest(
            cslSession = bookingSessionProvider.cslSession,
            pnr = bookingSessionProvider.pnrNumber,
            isSeatEmdPresent = isSeatSelected(),
            totalFare = BookingConfirmPnrGooglePayRequest.TotalFare(
                amount = googlePayAuthorizeSuccessResult.totalFare.amount,
                currencyCode = googlePayAuthorizeSuccessResult.totalFare.currencyCode,
                precision = googlePayAuthorizeSuccessResult.totalFare.precision
            ),
            paymentDetails = buildPaymentDetails(
                googlePayDataResponse = googlePayDataResponse,
                authorizeResult = googlePayAuthorizeSuccessResult),
            billingAddress = buildBillingAddress(
                googlePayDataResponse = googlePayDataResponse
            ),
            passengers = bookingConfirmationPnrPassengerFactory.applyPassengerDetails(
                googlePayAuthorizeSuccessResult.passengers
            ),
            segmentIdList = segmentIdList
            )
        }

        /**
         * Renames Google Pay address fields: locality becomes city, administrativeArea becomes
         * state, and countryCode becomes country.
         */
        private fun buildBillingAddress(
                googlePayDataResponse: GooglePayDataResponse
        ) = BillingAddress(
                addressLine1 = googlePayDataResponse.billingAddress.address1,
                addressLine2 = googlePayDataResponse.billingAddress.address2,
                country = googlePayDataResponse.billingAddress.countryCode,
                city = googlePayDataResponse.billingAddress.locality,
                state = googlePayDataResponse.billingAddress.administrativeArea,
                postalCode = googlePayDataResponse.billingAddress.postalCode
            )

        private fun buildPaymentDetails(
                googlePayDataResponse: GooglePayDataResponse,
                authorizeResult:  GooglePayAuthorizeResult.Success
        ) = BookingConfirmPnrGooglePayRequest.PaymentDetails(
                encryptedPaymentData = googlePayDataResponse.encryptedPaymentData,
                nameOnCard = googlePayDataResponse.nameOnCard,
                issuer = authorizeResult.details.cardType,
                orderInfo = authorizeResult.details.orderInfo,
                approvalCode = authorizeResult.details.approvalCode,
                responseStatusCode = authorizeResult.details.responseStatusCode
            )

    private fun isSeatSelected(): Boolean {
        // The null check short-circuits, so calculateTotal is never called without seat data;
        // compareTo ignores scale, so a total of 0.00 counts as zero.
        return bookingSessionProvider.seatSelectedData != null &&
                seatSelectedAmountFactory.calculateTotal(bookingSessionProvider.seatSelectedData).compareTo(BigDecimal.ZERO) > 0
    }
}
