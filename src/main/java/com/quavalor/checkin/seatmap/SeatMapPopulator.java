/*
 * Fills the first segment of a seat map with a check-in flight segment's data. It sets the
 * departure time and flight ID, then replaces the passenger list. Only checked-in, non-infant
 * passengers are added, each starting with their current seat. An attached infant is represented
 * by a placeholder record.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.seatmap.SeatMapData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeatMapPopulator {

    @Inject
    public SeatMapPopulator() { }

    public void populate(FlightSegment segment, SeatMapData seatMapData, int segmentId) {
        seatMapData.getSegments().get(0).getFlight().setDepartureDateTime(segment.getDepartureDateTime());
        seatMapData.getSegments().get(0).getFlight().setFlightId(segmentId);
        List<SeatMapData.Passenger> passengers = new ArrayList<>();
        List<FlightSegmentPassenger> flightSegmentPassengers = segment.getPassengers();
        // The index i counts every passenger, including skipped ones, so IDs can have gaps. For
        // example, passengers [adult, infant, adult] produce IDs 0 and 2.
        for (int i = 0; i < flightSegmentPassengers.size(); i++) {
            FlightSegmentPassenger flightSegmentPassenger = flightSegmentPassengers.get(i);
            // Only checked-in adults/children get a seat; infants travel with their adult
            if (flightSegmentPassenger.getCheckedIn() && !flightSegmentPassenger.getPassengerType().equals("INFANT")) {
                SeatMapData.Infant infant = null;
                if (flightSegmentPassenger.getInfantPassengerId() != null) {
                    // The infant is given the same index as its adult, with fixed text in place of
                    // real name fields.
                    infant = new SeatMapData.Infant(i, "firstName", "lastName", "title");
                }
                SeatMapData.Passenger passenger = new SeatMapData.Passenger(
                        i,
                        flightSegmentPassenger.getFlightId(),
                        flightSegmentPassenger.getBookingFirstName(),
                        flightSegmentPassenger.getBookingLastName(), flightSegmentPassenger.getTitle(), infant,
                        new SeatMapData.SeatSelected(flightSegmentPassenger.getSeat(), false, false, "", false), null);
                passengers.add(passenger);
            }
        }
        seatMapData.getSegments().get(0).setPassengers(passengers);
    }
}
