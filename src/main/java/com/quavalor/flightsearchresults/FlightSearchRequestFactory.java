/*
 * Turns a one-way or return search input into a FlightSearchRequestV2. Dates are formatted through
 * the injected DateFormatter, a single trip segment is built, and cabin class and passenger counts
 * are copied across. Promo details are attached only when a promo code is present.
 * FlightSearchResultProvider picks which builder to call.
 */
package com.quavalor.flightsearchresults;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;

import java.util.Collections;

import javax.inject.Inject;

public class FlightSearchRequestFactory {

    /**
     * Request date pattern: a four-digit year, two-digit month and two-digit day separated by
     * hyphens.
     */
    private static final String FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter formatter;

    @Inject
    FlightSearchRequestFactory(DateFormatter formatter) {
        this.formatter = formatter;
    }

    public FlightSearchRequestV2 getOneWayRequest(FlightSearchInput.OneWay flightSearchInput) {
        String formattedDepartureDate = formatter.formatDate(flightSearchInput.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);
        // The one-way segment leaves the return date null, as there is no return leg to send.
        FlightSearchRequestV2.TripSegment tripSegment = new FlightSearchRequestV2.TripSegment(flightSearchInput.getOriginAirportCode(),
                flightSearchInput.getDestinationAirportCode(),
                formattedDepartureDate,
                null);

        // The first argument is the trip type code that sets this request apart from the return
        // request.
        return new FlightSearchRequestV2(
                "O",
                Collections.singletonList(tripSegment),
                flightSearchInput.getCabinClass(),
                flightSearchInput.getPassengerCount().getAdultCount(),
                flightSearchInput.getPassengerCount().getChildCount(),
                flightSearchInput.getPassengerCount().getInfantCount(),
                getPromoDetails(flightSearchInput.getPromoCode(), flightSearchInput.getKfDetails())
                );
    }

    public FlightSearchRequestV2 getReturnRequest(FlightSearchInput.Return flightSearchInput) {
        String formattedDepartureDate = formatter.formatDate(flightSearchInput.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);
        String formattedReturnDate = formatter.formatDate(flightSearchInput.getReturnDate(), FLIGHT_SEARCH_DATE_FORMAT);
        // A return trip is still one segment, carrying both the departure and the return date
        // rather than two segments.
        FlightSearchRequestV2.TripSegment tripSegment = new FlightSearchRequestV2.TripSegment(flightSearchInput.getOriginAirportCode(),
                flightSearchInput.getDestinationAirportCode(),
                formattedDepartureDate,
                formattedReturnDate);

        return new FlightSearchRequestV2(
                "R",
                Collections.singletonList(tripSegment),
                flightSearchInput.getCabinClass(),
                flightSearchInput.getPassengerCount().getAdultCount(),
                flightSearchInput.getPassengerCount().getChildCount(),
                flightSearchInput.getPassengerCount().getInfantCount(),
                getPromoDetails(flightSearchInput.getPromoCode(), flightSearchInput.getKfDetails())
        );
    }

    /**
     * Returns null when the promo code is null or empty, whatever the frequent-flyer details hold.
     * The token itself never goes into the request here; FlightSearchResultProvider sends it
     * separately.
     */
    private FlightSearchRequestV2.PromoDetails getPromoDetails(@Nullable String promoCode, @Nullable FlightSearchInput.KFDetails kfDetails) {
        FlightSearchRequestV2.PromoDetails promoDetails = null;

        if (promoCode != null && !promoCode.isEmpty()) {
            FlightSearchRequestV2.KFDetails requestKfDetails = null;
            // Name and title are included only when the token is non-empty. Without a token, the
            // promo details carry null frequent-flyer details.
            if (kfDetails != null && !kfDetails.getToken().isEmpty()) {
                requestKfDetails = new FlightSearchRequestV2.KFDetails(kfDetails.getFirstName(),
                        kfDetails.getLastName(),
                        kfDetails.getTitle(),
                        "ADT");
            }
            promoDetails = new FlightSearchRequestV2.PromoDetails(promoCode, 1, requestKfDetails);
        }

        return promoDetails;
    }
}
