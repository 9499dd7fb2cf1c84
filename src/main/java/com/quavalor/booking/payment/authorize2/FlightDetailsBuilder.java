/*
 * Converts the session's flights into the request's flight list, one entry per flight in session
 * order, with departure and arrival times formatted as ISO date-times.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightDetailsBuilder {
    private final BookingSessionProvider bookingSession;
    private final DateFormatter dateFormatter;

    @Inject
    public FlightDetailsBuilder(BookingSessionProvider bookingSession,
                                DateFormatter dateFormatter) {
        this.bookingSession = bookingSession;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Reads the flights fresh from the session on every call and returns a new list; an empty
     * flight list gives an empty result.
     */
    public List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> getFlightDetails() {
        List<FlightModel> flightModels = bookingSession.getFlights();
        List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> bookingPaymentFdsAuthorizeFlightDetailList = new ArrayList<>();
        for (FlightModel flightModel : flightModels) {
            String departureDateTime = dateFormatter.formatIsoDateTime(flightModel.getDepartureTime());
            String arrivalDateTime = dateFormatter.formatIsoDateTime(flightModel.getArrivalTime());
            // The departure country comes from the first leg of the first segment, so each flight
            // must have at least one segment with at least one leg, or the get(0) calls throw.
            String departureCountryCode = flightModel.getSegments().get(0).getLegs().get(0).getDepartureCountryCode();
            // The constructor takes the arrival time first and the departure time third, so keep
            // this argument order in step with FlightDetail.
            BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail bookingFdsAuthorizeFlightDetail = new BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail(
                    arrivalDateTime,
                    flightModel.getCabinClassCode(),
                    departureDateTime,
                    flightModel.getArrivalAirportCode(),
                    flightModel.getFareFamilyCode(),
                    flightModel.getFlightNumber(),
                    flightModel.getDepartureAirportCode(),
                    departureCountryCode);
            bookingPaymentFdsAuthorizeFlightDetailList.add(bookingFdsAuthorizeFlightDetail);
        }

        return bookingPaymentFdsAuthorizeFlightDetailList;
    }
}
