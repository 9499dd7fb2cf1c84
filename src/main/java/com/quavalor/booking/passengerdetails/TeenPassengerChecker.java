/*
 * Flags passengers aged from twelve up to, but not including, sixteen on the first flight's
 * departure date, and only on itineraries where BookingRouteChecker reports a minor-restricted GB
 * or IE route. Ages are measured against the departure date read from the session on each check.
 * Dates of birth are parsed with the same dd / MM / yyyy pattern as the departure date.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.TravellingPassenger;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class TeenPassengerChecker {

    private BookingSessionProvider sessionProvider;
    private DateFormatter dateFormatter;
    private BookingRouteChecker bookingRules;

    @Inject
    public TeenPassengerChecker(BookingSessionProvider sessionProvider, DateFormatter dateFormatter, BookingRouteChecker bookingRules) {
        this.sessionProvider = sessionProvider;
        this.dateFormatter = dateFormatter;
        this.bookingRules = bookingRules;
    }

    public boolean anyTeenPassenger(List<TravellingPassenger> travellingPassengers) {
        // The route check runs first, so no dates are parsed when the route is not restricted.
        return bookingRules.isMinorRestrictedRoute() && listHasTeenPassenger(travellingPassengers);
    }

    public boolean isTeenPassengerOnRoute(TravellingPassenger travellingPassenger) {
        return bookingRules.isMinorRestrictedRoute() && isAgedTwelveToSixteen(travellingPassenger);
    }

    private boolean listHasTeenPassenger(List<TravellingPassenger> travellingPassengers) {
        for (TravellingPassenger travellingPassenger : travellingPassengers) {
            if (isAgedTwelveToSixteen(travellingPassenger)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Formatting the departure time and parsing it back drops the time of day, leaving a plain
     * date to compare against.
     */
    private boolean isAgedTwelveToSixteen(TravellingPassenger travellingPassenger) {
        LocalDateTime departureTime = sessionProvider.getFirstFlight().getDepartureTime();
        String departureDate = dateFormatter.formatDateTime(departureTime, "dd / MM / yyyy");
        LocalDate localDate = dateFormatter.formatLocalDate(departureDate, "dd / MM / yyyy");

        LocalDate twelve = localDate.minusYears(12);
        LocalDate sixteen = localDate.minusYears(16);

        LocalDate travellerDate = dateFormatter.formatLocalDate(travellingPassenger.getDateOfBirth(),
                "dd / MM / yyyy");

        // The range is inclusive at twelve and exclusive at sixteen: a passenger born exactly
        // twelve years before departure counts, and one born exactly sixteen years before does
        // not.
        return ((travellerDate.isBefore(twelve) || travellerDate.isEqual(twelve))
                && (travellerDate.isAfter(sixteen)));
    }
}
