/*
 * Turns flight search inputs into a query string of key=value pairs joined by &, with dates
 * formatted as dd/MM/yyyy.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightScheduleQueryBuilder {

    private final DateFormatter dateFormatter;

    @Inject
    public FlightScheduleQueryBuilder(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    String buildQueryString(String originAirportCode, String destinationAirportCode,
                            boolean isReturnTripSelected, LocalDate departureDate, LocalDate returnDate) {
        StringBuilder stringBuilder = new StringBuilder();
        String departureDateString = dateFormatter.formatDate(departureDate, "dd/MM/yyyy");
        // returnDate is formatted only for return trips, so it may be null otherwise. One-way
        // trips still keep the ReturnDate key with an empty value, e.g. one-way AAA to BBB gives
        // BoardingPoint=AAA&DestinationPoint=BBB&DepartureDate=dd/MM/yyyy&ReturnDate=&tripType=One
        // Way.
        String returnDateString = isReturnTripSelected ? dateFormatter.formatDate(returnDate, "dd/MM/yyyy") : "";
        String tripType = isReturnTripSelected ? "Round Trip" : "One Way";

        return stringBuilder
                .append("BoardingPoint=").append(originAirportCode)
                .append("&DestinationPoint=").append(destinationAirportCode)
                .append("&DepartureDate=").append(departureDateString)
                .append("&ReturnDate=").append(returnDateString)
                .append("&tripType=").append(tripType).toString();
    }
}
