/*
 * Builds the GetPnrRequestV2 used to check a payment, combining the session's PNR number and last
 * name with payment details and a count of paid seats. The two builders differ only in where
 * amount, currency and precision come from: the session's fare detail plus a given amount, or a
 * TotalFare.
 */
package com.quavalor.booking.payment.paymentstatus;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.msl.booking.getpnr.v2.GetPnrRequestV2;
import com.quavalor.msl.booking.getpnr.v2.GetPnrRequestV2.PaymentDetails;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectedData.Passenger;
import com.quavalor.seatmap.SeatSelectedData.SeatDetail;
import com.quavalor.seatmap.SeatSelectedData.Segment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PnrRequestBuilder {
    /**
     * Read on every build, so each request reflects the session state at that moment.
     */
    private BookingSessionProvider bookingSessionProvider;

    @Inject
    PnrRequestBuilder(BookingSessionProvider bookingSessionProvider) {
        this.bookingSessionProvider = bookingSessionProvider;
    }

    GetPnrRequestV2 buildPnrRequestForAmount(String paymentId, BigDecimal amount) {
        // Requires the session to hold a fare detail with a currency.
        final PaymentDetails paymentDetails =
                new PaymentDetails(paymentId, amount,
                        bookingSessionProvider.getFareDetail().getCurrency().getCode(),
                        bookingSessionProvider.getFareDetail().getCurrency().getPrecision());
        final int numberOfPaidSeats = getNumberOfPaidSeats();
        return new GetPnrRequestV2(bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getLastName(),
                numberOfPaidSeats,
                paymentDetails);
    }

    GetPnrRequestV2 buildPnrRequestForFare(String paymentId, TotalFare totalFare) {
        final PaymentDetails paymentDetails =
                new PaymentDetails(paymentId, totalFare.getAmount(),
                        totalFare.getCurrencyCode(), totalFare.getPrecision());
        final int numberOfPaidSeats = getNumberOfPaidSeats();
        return new GetPnrRequestV2(bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getLastName(),
                numberOfPaidSeats,
                paymentDetails);
    }

    /**
     * Counts passengers with a positive seat amount across all segments; missing seat data or a
     * segment without seat detail contributes 0. Example: segment one has passengers charged 0 and
     * 25.00, segment two has no seat detail, giving 1.
     */
    private int getNumberOfPaidSeats() {
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
        int numberOfPaidSeats = 0;
        if (seatSelectedData != null) {
            for (Segment segment : bookingSessionProvider.getSeatSelectedData().getSegments()) {
                SeatDetail seatDetail = segment.getSeatDetail();
                if (seatDetail != null) {
                    numberOfPaidSeats += countPaidPassengers(seatDetail);
                }
            }
        }
        return numberOfPaidSeats;
    }

    private int countPaidPassengers(SeatDetail seatDetail) {
        int numberOfPaidSeats = 0;
        for (Passenger passenger : seatDetail.getPassengers()) {
            // compareTo rather than equals, so 0.00 and 0 both count as free and any amount above
            // zero counts as paid whatever its scale.
            if (passenger.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                numberOfPaidSeats++;
            }
        }
        return numberOfPaidSeats;
    }
}
