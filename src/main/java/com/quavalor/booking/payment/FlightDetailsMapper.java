/*
 * Builds the payment flight summary from the first itinerary flight and the fare breakdown. Origin
 * comes from that flight's first leg, destination from its last segment's last leg, and cabin and
 * fare family from the flight itself. Per-traveller fares are looked up by type. flights, the
 * first flight's segments, and the legs of its first and last segments must be non-empty, or an
 * index lookup throws.
 */
package com.quavalor.booking.payment;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.payment.NewFlightDetails;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FlightDetailsMapper {

    private final DateFormatter dateFormatter;

    @Inject
    FlightDetailsMapper(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public NewFlightDetails toFlightDetails(FareDetailModel fares, List<FlightModel> flights, PassengerCountModel passengers) {
        // Only flights.get(0) is read; segments A→B and B→C give origin A and destination C.
        final List<SegmentModel> segments = flights.get(0).getSegments();
        final LegModel firstLeg = segments.get(0).getLegs().get(0);
        String departureDateTime = dateFormatter.formatIsoDateTime(flights.get(0).getDepartureTime());
        final List<LegModel> lastLegs = segments.get(segments.size() - 1).getLegs();
        final LegModel lastLeg = lastLegs.get(lastLegs.size() - 1);

        return new NewFlightDetails(
                firstLeg.getDepartureAirportCode(),
                firstLeg.getDepartureCountryCode(),
                departureDateTime,
                lastLeg.getArrivalAirportCode(),
                flights.get(0).getCabinClassCode(),
                flights.get(0).getFareFamilyCode(),
                passengers.getAdultCount(),
                getFareForTraveller(fares, "ADULT"),
                passengers.getChildCount(),
                getFareForTraveller(fares, "CHILD"),
                passengers.getInfantCount(),
                getFareForTraveller(fares, "INFANT"));
    }

    private BigDecimal getFareForTraveller(FareDetailModel fares, String travellerType) {
        // The first breakdown entry with a matching traveller type wins; a type with no entry
        // yields zero rather than null.
        for(CostBreakdown costBreakdown : fares.getCostBreakdown()){
            if(costBreakdown.getTravellerType().equals(travellerType)){
                return costBreakdown.getTotalAmount();
            }
        }
        return BigDecimal.valueOf(0);
    }
}
