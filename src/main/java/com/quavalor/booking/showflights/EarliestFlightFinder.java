/*
 * Picks, among flight candidates, the one that departs earliest while offering a given adult fare.
 * findEarliestFlightId keeps the candidates whose recommendations carry that fare, sorts them by
 * comparing formatted departure strings, and returns the first one's flight id.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class EarliestFlightFinder {
    private final DateFormatter dateFormatter;

    @Inject
    public EarliestFlightFinder(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public int findEarliestFlightId(List<FlightWithRecommendations> flightCandidates, BigDecimal adultFare) {
        var flightsWithMatchingFare = new ArrayList<FlightWithRecommendations>();

        for (FlightWithRecommendations candidate : flightCandidates) {
            for (TripSegment.Recommendation recommendation : candidate.getRecommendations()) {
                // BigDecimal.equals also compares scale, so 100.0 does not match 100.00. A
                // candidate with two matching recommendations is added twice, which leaves the
                // earliest result unchanged.
                if (recommendation.getAdultFare().equals(adultFare)) {
                    flightsWithMatchingFare.add(candidate);
                }
            }
        }

        Collections.sort(flightsWithMatchingFare, createDepartureComparator());

        // Throws IndexOutOfBoundsException when no candidate offers the fare.
        return flightsWithMatchingFare.get(0).getFlight().getFlightId();
    }

    private Comparator<FlightWithRecommendations> createDepartureComparator() {
        return this::compareDepartureTimes;
    }

    private int compareDepartureTimes(FlightWithRecommendations flight1, FlightWithRecommendations flight2) {
        // The strings compare character by character. With this fixed-width pattern running from
        // year down to second, 09:30:00 sorts before 14:00:00 on the same day because '0' < '1'.
        return dateFormatter.formatDateTime(flight1.getFlight().getDepartureDateTime(), "yyyy-MM-dd'T'HH:mm:ss").compareTo(
            dateFormatter.formatDateTime(flight2.getFlight().getDepartureDateTime(), "yyyy-MM-dd'T'HH:mm:ss"));
    }

}
