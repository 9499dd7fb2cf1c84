/*
 * Combines the seat selection held by the client with segments returned by the seat service, and
 * also compares, joins and prunes selections. merge rebuilds each selected segment that the
 * service returned and keeps only passengers present in both the confirmed and selected lists.
 * Each passenger's confirm status comes from the service or, failing that, from the old seat
 * detail. mergeSegments and removeCancelledPassengers change the passed-in selection in place,
 * while merge builds new objects.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.booking.review.cancelseat.CancelSeatResult;
import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.SeatDetail;
import com.quavalor.msl.seatmap.Segment;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SeatSelectionMerger {

    @Inject
    public SeatSelectionMerger() {
    }

    /**
     * The output keeps the order and count of the selected segments; service segments with no
     * matching selected segment are ignored.
     */
    public SeatSelectedData merge(SeatSelectedData selected, List<Segment> segments) {
        List<SeatSelectedData.Segment> mergedSegments = new ArrayList<>();

        for (SeatSelectedData.Segment selectedSegment : selected.getSegments()) {
            mergedSegments.add(mergeSegment(segments, selectedSegment));
        }

        return new SeatSelectedData(selected.getBookingReference(), mergedSegments);
    }

    /**
     * Matches by int segment id, and the first matching confirmed segment wins. The rebuilt
     * segment passes true as its fifth argument and keeps the old seat detail unchanged. An
     * unmatched segment is returned as the same object.
     */
    private SeatSelectedData.Segment mergeSegment(List<Segment> confirmedSegments, SeatSelectedData.Segment selectedSegment) {
        for (Segment confirmedSegment : confirmedSegments) {
            if (confirmedSegment.getSegmentId() == selectedSegment.getSegmentId()) {
                return new SeatSelectedData.Segment(
                    selectedSegment.getOriginAirportCode(),
                    selectedSegment.getDestinationAirportCode(),
                    selectedSegment.getSegmentId(),
                    selectedSegment.getDepartureDateTime(),
                    true,
                    mergeSeatDetail(selectedSegment.getSeatDetail(), selectedSegment.getOldSeatDetail(), confirmedSegment.getSeatDetail()),
                    selectedSegment.getOldSeatDetail());
            }
        }
        return selectedSegment;
    }

    /**
     * Passenger order follows the service's list, not the selection, and a confirmed passenger
     * with no selected counterpart is dropped. For example, service passengers 1, 2, 3 against
     * selected 2, 1 give merged 1, 2.
     */
    private SeatSelectedData.SeatDetail mergeSeatDetail(SeatSelectedData.SeatDetail selected, SeatSelectedData.SeatDetail old, SeatDetail confirmedSeatDetail) {
        List<SeatSelectedData.Passenger> mergedPassengers = new ArrayList<>();
        for (Passenger confirmedPassenger : confirmedSeatDetail.getPassengers()) {
            // A null old detail counts as no old passengers, so the fallback lookup then returns
            // false.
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
                // A true seat status from the service confirms the passenger directly. A false one
                // falls back to the old detail's confirm status, so an earlier confirmed seat
                // stays confirmed. The raw service status is still stored next to the derived one.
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
        return null;
    }

    /**
     * Returns the confirm status of the first old passenger with this id, or false when none
     * matches.
     */
    private boolean isPassengerConfirmed(List<SeatSelectedData.Passenger> oldPassengers, int passengerId) {
        for (SeatSelectedData.Passenger oldPassenger : oldPassengers) {
            if (passengerId == oldPassenger.getPassengerId()) {
                return oldPassenger.getConfirmStatus();
            }
        }
        return false;
    }

    /**
     * Adds each old segment whose id is absent from the new selection to the new selection's own
     * list, then sorts by ascending segment id. A null old selection returns the new one
     * untouched. For example, new [3] and old [1, 3] give [1, 3].
     */
    public SeatSelectedData mergeSegments(SeatSelectedData oldSelectedData, SeatSelectedData newSelectedData) {
        if (oldSelectedData != null) {
            for (SeatSelectedData.Segment oldSegment : oldSelectedData.getSegments()) {
                if (!containsSegment(newSelectedData, oldSegment.getSegmentId())) {
                    newSelectedData.getSegments().add(oldSegment);
                }
            }
            if (newSelectedData.getSegments().size() > 1) {
                Collections.sort(newSelectedData.getSegments(), new SegmentIdComparator<>());
            }
        }
        return newSelectedData;
    }

    /**
     * True only when both maps have the same keys with equal seat numbers, and a null old
     * selection gives false. Segments without seat detail add no keys, so they do not affect the
     * result.
     */
    public boolean isSameSeatSelection(SeatSelectedData oldSelectedData, SeatSelectedData newSelectedData) {
        if (oldSelectedData == null) {
            return false;
        }
        Map<String, String> oldSeatMap = buildPassengerSeatMap(oldSelectedData);
        Map<String, String> newSeatMap = buildPassengerSeatMap(newSelectedData);
        // Once the sizes are equal, finding every old key in the new map is enough to prove the
        // two key sets equal.
        if (oldSeatMap.size() != newSeatMap.size()) {
            return false;
        }
        for (Map.Entry<String, String> entry : oldSeatMap.entrySet()) {
            if (!newSeatMap.containsKey(entry.getKey())
                    || !java.util.Objects.equals(entry.getValue(), newSeatMap.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes from the selection, in place, each passenger the cancel result marks as cancelled;
     * passengers with a false cancel status stay.
     */
    public void removeCancelledPassengers(CancelSeatResult.PartialSuccess result, SeatSelectedData seatSelectedData) {
        for (CancelSeatResult.PartialSuccess.Segment segment : result.getSegments()) {
            for (CancelSeatResult.PartialSuccess.Passenger passenger : segment.getPassengerIds()) {
                if (passenger.getCancelStatus()) {
                    removePassenger(seatSelectedData, segment.getSegmentId(), passenger.getPassengerId());
                }
            }
        }
    }

    private static void removePassenger(SeatSelectedData seatSelectedData, String segmentId, String passengerId) {
        for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
            // Ids arrive here as strings, so the int ids are compared as text. A segment without
            // seatDetail is left unchanged.
            if (String.valueOf(segment.getSegmentId()).equals(segmentId) && segment.getSeatDetail() != null) {
                List<SeatSelectedData.Passenger> passengers = new ArrayList<>();
                for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
                    if (!String.valueOf(passenger.getPassengerId()).equals(passengerId)) {
                        passengers.add(passenger);
                    }
                }
                segment.getSeatDetail().setPassengers(passengers);
            }
        }
    }

    private static boolean containsSegment(SeatSelectedData seatSelectedData, int segmentId) {
        for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
            if (segment.getSegmentId() == segmentId) {
                return true;
            }
        }
        return false;
    }

    // Maps "segmentId-passengerId" to the selected seat number.
    private static Map<String, String> buildPassengerSeatMap(SeatSelectedData seatSelectedData) {
        Map<String, String> seatMap = new HashMap<>();
        for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
            if (segment.getSeatDetail() != null) {
                for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
                    // For example, segment 2 and passenger 5 give the key 2-5. A repeated pair
                    // keeps the later seat number, because put overwrites.
                    seatMap.put(segment.getSegmentId() + "-" + passenger.getPassengerId(), passenger.getSeatNumber());
                }
            }
        }
        return seatMap;
    }

    /**
     * Orders by ascending segment id. Elements that are not SeatSelectedData.Segment throw
     * ClassCastException, whatever T is declared as.
     */
    public static class SegmentIdComparator<T> implements Comparator<T> {
        @Override
        public int compare(T seg1, T seg2) {
            return Integer.compare(((SeatSelectedData.Segment) seg1).getSegmentId(),
                    ((SeatSelectedData.Segment) seg2).getSegmentId());
        }
    }
}
