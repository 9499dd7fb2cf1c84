package com.quavalor.booking.review.seats;

import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.SeatDetail;
import com.quavalor.msl.seatmap.Segment;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Combines the user's seat selection with the update response from the service.
 */
public class SeatSelectionMerger {

    @Inject
    public SeatSelectionMerger() {
    }

    /**
     * The result keeps the count and order of the selected segments and the selection's booking
     * reference.
     */
    public SeatSelectedData merge(SeatSelectedData selected, List<Segment> segments) {
        List<SeatSelectedData.Segment> mergedSegments = new ArrayList<>();

        for (SeatSelectedData.Segment selectedSegment : selected.getSegments()) {
            mergedSegments.add(mergeSegment(segments, selectedSegment));
        }

        return new SeatSelectedData(selected.getBookingReference(), mergedSegments);
    }

    private SeatSelectedData.Segment mergeSegment(List<Segment> confirmedSegments, SeatSelectedData.Segment selectedSegment) {
        for (Segment confirmedSegment : confirmedSegments) {
            // Segments are matched by id. A selected segment with no match in the response is
            // returned unchanged.
            if (confirmedSegment.getSegmentId() == selectedSegment.getSegmentId()) {
                return new SeatSelectedData.Segment(
                    selectedSegment.getOriginAirportCode(),
                    selectedSegment.getDestinationAirportCode(),
                    selectedSegment.getSegmentId(),
                    "departureDateTime",
                    true,
                    mergeSeatDetail(selectedSegment.getSeatDetail(), selectedSegment.getOldSeatDetail(), confirmedSegment.getSeatDetail()),
                    selectedSegment.getOldSeatDetail());
            }
        }
        return selectedSegment;
    }

    /**
     * The passenger list follows the response. Passengers present only in the selection are
     * dropped. A null old detail is treated as no old passengers.
     */
    private SeatSelectedData.SeatDetail mergeSeatDetail(SeatSelectedData.SeatDetail selected, SeatSelectedData.SeatDetail old, SeatDetail confirmedSeatDetail) {
        List<SeatSelectedData.Passenger> mergedPassengers = new ArrayList<>();
        for (Passenger confirmedPassenger : confirmedSeatDetail.getPassengers()) {
            List<SeatSelectedData.Passenger> oldPassengers = Collections.emptyList();
            if (old != null) {
                oldPassengers = old.getPassengers();
            }
            SeatSelectedData.Passenger mergedPassenger = mergePassenger(selected.getPassengers(), oldPassengers, confirmedPassenger);
            if (mergedPassenger != null) {
                mergedPassengers.add(mergedPassenger);
            }
        }
        return new SeatSelectedData.SeatDetail(mergedPassengers);
    }

    private SeatSelectedData.Passenger mergePassenger(List<SeatSelectedData.Passenger> selectedPassengers, List<SeatSelectedData.Passenger> oldPassengers, Passenger confirmedPassenger) {
        for (SeatSelectedData.Passenger selectedPassenger : selectedPassengers) {
            if (confirmedPassenger.getPassengerId() == selectedPassenger.getPassengerId()) {
                // If the response shows no seat, confirmation falls back to the passenger's old
                // status. This keeps a previously confirmed seat counted as confirmed when its
                // update did not go through. The raw response status is still passed on
                // separately.
                boolean confirmStatus = confirmedPassenger.getSeatStatus();
                if (!confirmedPassenger.getSeatStatus()) {
                    confirmStatus = isPassengerConfirmed(oldPassengers, confirmedPassenger.getPassengerId());
                }

                return new SeatSelectedData.Passenger(
                        selectedPassenger.getPassengerId(),
                        selectedPassenger.getCheckInFlightId(),
                        selectedPassenger.getFirstName(),
                        selectedPassenger.getLastName(),
                        selectedPassenger.getTitle(),
                        selectedPassenger.getSeatNumber(),
                        selectedPassenger.getAmount(),
                        selectedPassenger.getCurrency(),
                        confirmStatus,
                        confirmedPassenger.getSeatStatus(),
                        selectedPassenger.isBassinetSeat(),
                        selectedPassenger.isPreferredSeat(),
                        selectedPassenger.isStandardSeat(),
                        selectedPassenger.isForwardSeat(),
                        selectedPassenger.getInfantPassenger());
            }
        }
        // Null means the response passenger is not in the selection. mergeSeatDetail skips it.
        return null;
    }

    private boolean isPassengerConfirmed(List<SeatSelectedData.Passenger> oldPassengers, int passengerId) {
        for (SeatSelectedData.Passenger oldPassenger : oldPassengers) {
            if (passengerId == oldPassenger.getPassengerId()) {
                return oldPassenger.getConfirmStatus();
            }
        }
        // A passenger with no old entry counts as unconfirmed.
        return false;
    }
}
