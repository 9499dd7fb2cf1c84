/*
 * Turns a seat selection into an update request holding only the passengers whose seat changed.
 * Only the first selected segment is read. Passengers are matched between the new and old seat
 * details by check-in flight ID, and each changed pair becomes one association. When nothing
 * qualifies, the method returns null instead of a request.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSeatUpdateFactory {

    @Inject
    public CheckInSeatUpdateFactory() { }

    public CheckInUpdateSeatRequest buildUpdateRequest(SeatSelectedData seatSelectedDataNew) {
        // Null data and an empty segment list both return null; any segments after index 0 are
        // ignored.
        if (seatSelectedDataNew != null && !seatSelectedDataNew.getSegments().isEmpty()) {
            SeatSelectedData.Segment selectSegment = seatSelectedDataNew.getSegments().get(0);
            List<CheckInUpdateSeatRequest.PaxSeatAssociation> paxSeatAssociation = new ArrayList<>();
            if (selectSegment.getSeatDetail() != null) {
                // Only passengers whose seat differs from the previous selection are sent
                for (SeatSelectedData.Passenger passenger : selectSegment.getSeatDetail().getPassengers()) {
                    // The old seat detail is dereferenced without a null check, so it must exist
                    // whenever the new one does. The new passenger's flight ID and seat number
                    // must be non-null, since equals is called on them.
                    for (SeatSelectedData.Passenger oldPassenger : selectSegment.getOldSeatDetail().getPassengers()) {
                        // For example, a passenger who moved from the old seat 12A to 14C is sent,
                        // while a passenger still on 12A is skipped.
                        if (passenger.getCheckInFlightId().equals(oldPassenger.getCheckInFlightId())
                                && !passenger.getSeatNumber().equals(oldPassenger.getSeatNumber())) {
                            paxSeatAssociation.add(new CheckInUpdateSeatRequest.PaxSeatAssociation(
                                    passenger.getCheckInFlightId(),
                                    passenger.getSeatNumber(),
                                    passenger.isPreferredSeat(),
                                    passenger.isBassinetSeat(),
                                    ""));
                        }
                    }
                }
            }
            // A null return means there is nothing to update, which covers both a missing seat
            // detail and an unchanged selection.
            if(paxSeatAssociation.size() < 1){
                return null;
            }
            // The numeric segment ID is sent as its decimal string, and the last argument is a
            // fixed code.
            return new CheckInUpdateSeatRequest(paxSeatAssociation,
                    Integer.toString(selectSegment.getSegmentId()),
                    selectSegment.getDestinationAirportCode(),
                    selectSegment.getOriginAirportCode(),
                    selectSegment.getDepartureDateTime(), "SQ");
        }
        return null;
    }
}
