/*
 * Checks the seat selection rules by building SeatSelectedData trees directly and handing them to
 * SeatSelectionMerger and SeatChargeCalculator, with no server involved. Three small builders fill
 * in everything except ids, seat numbers, prices and confirmation. The tests merge a seat service
 * update into a selection and sum the charges. They also join a later seat map choice into an
 * earlier selection, compare selections, and remove passengers after a partly failed cancellation.
 */
package com.quavalor.booking.review.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.booking.review.cancelseat.CancelSeatResult;
import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.SeatDetail;
import com.quavalor.msl.seatmap.Segment;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seats chosen in the booking's review (job 8): what the seat service's update confirms of a
 * selection (SeatSelectionMerger, which the review presenter applies to each update) and what the
 * seats then add to the fare (SeatChargeCalculator); how a new seat map's choice joins the seats
 * chosen on other segments before, whether it changes anything, and which seats a partly failed
 * cancellation takes away.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatSelectionRulesTest {

    /**
     * The confirmed argument is passed as both of the two boolean status arguments, so a seat
     * built here is either confirmed on both or pending on both. The amount is a decimal string
     * such as "40.00", priced in SGD.
     */
    private static SeatSelectedData.Passenger seat(int passengerId, String seatNumber, String amount, boolean confirmed) {
        return new SeatSelectedData.Passenger(passengerId, "F" + passengerId, "Mei Ling", "Tan", "MS", seatNumber,
                new BigDecimal(amount), "SGD", confirmed, confirmed, false, true, false, false, null);
    }

    /**
     * Each segment runs SIN to LHR with a fixed departure. chosen is the new selection and old is
     * the selection already held, and either may be null.
     */
    private static SeatSelectedData.Segment segment(int id, SeatSelectedData.SeatDetail chosen, SeatSelectedData.SeatDetail old) {
        return new SeatSelectedData.Segment("SIN", "LHR", id, "2030-03-03T23:15", false, chosen, old);
    }

    private static SeatSelectedData.SeatDetail seats(SeatSelectedData.Passenger... passengers) {
        return new SeatSelectedData.SeatDetail(Arrays.asList(passengers));
    }

    @Test
    public void theUpdateConfirmsTheSeatsItSeatedAndAFailedChangeKeepsTheSeatConfirmedBefore() {
        // Segment 1 holds three pending choices plus an earlier confirmed seat for passenger 2.
        // Segment 2 holds one pending choice and nothing earlier.
        SeatSelectedData chosen = new SeatSelectedData("QVN4TB", Arrays.asList(
                segment(1, seats(seat(1, "31A", "40.00", false), seat(2, "31B", "40.00", false), seat(3, "31C", "40.00", false)),
                        seats(seat(2, "45K", "20.00", true))),
                segment(2, seats(seat(1, "12A", "60.00", false)), null)));

        // Segment 1: passenger 1 seated, passenger 2's change failed (his old seat was confirmed),
        // passenger 3 not in the answer; segment 2 not answered at all.
        SeatSelectedData merged = new SeatSelectionMerger().merge(chosen, Collections.singletonList(
                new Segment(1, new SeatDetail(Arrays.asList(new Passenger(1, "31A", true), new Passenger(2, null, false))))));

        assertEquals("QVN4TB", merged.getBookingReference());
        SeatSelectedData.Segment first = merged.getSegments().get(0);
        assertTrue(first.getUpdateStatus());
        // Passenger 3 is missing from the update and is dropped from the segment, which leaves two
        // passengers.
        assertEquals(2, first.getSeatDetail().getPassengers().size());
        assertTrue(first.getSeatDetail().getPassengers().get(0).getConfirmStatus());
        SeatSelectedData.Passenger failedChange = first.getSeatDetail().getPassengers().get(1);
        // The failed change keeps a true confirm status because passenger 2 already held a
        // confirmed seat, while its seat status is false.
        assertTrue(failedChange.getConfirmStatus());
        assertFalse(failedChange.getSeatStatus());
        // A segment the update does not mention comes back equal to the one passed in.
        assertEquals(chosen.getSegments().get(1), merged.getSegments().get(1));
    }

    @Test
    public void onlyConfirmedSeatsAreChargedAndANewChoiceBeforeTheSeatHeldBefore() {
        // Worked total: segment 1 charges only the confirmed 40.00 for 31A. The pending 35.00 does
        // not count, and the earlier 20.00 is ignored because a new choice exists. Segment 2 has
        // no new choice, so its earlier confirmed 60.00 counts. Segment 3 adds nothing. The sum is
        // 40.00 + 60.00 = 100.00.
        SeatSelectedData selection = new SeatSelectedData("QVN4TB", Arrays.asList(
                segment(1, seats(seat(1, "31A", "40.00", true), seat(2, "31B", "35.00", false)), seats(seat(1, "45K", "20.00", true))),
                segment(2, null, seats(seat(1, "12A", "60.00", true))),
                segment(3, null, null)));

        // BigDecimal.equals also compares scale, so the total must come back as 100.00 with two
        // decimals, not as 100.
        assertEquals(new BigDecimal("100.00"), new SeatChargeCalculator().calculateTotal(selection));
        // A null selection gives BigDecimal.ZERO, which has scale zero.
        assertEquals(BigDecimal.ZERO, new SeatChargeCalculator().calculateTotal(null));
    }

    @Test
    public void aNewChoiceKeepsTheOtherSegmentsSeatsInOrderAndACancellationTakesOnlyTheCancelledSeats() {
        SeatSelectionMerger merger = new SeatSelectionMerger();
        SeatSelectedData before = new SeatSelectedData("QVN4TB", Arrays.asList(
                segment(1, seats(seat(1, "31A", "40.00", true)), null),
                segment(3, seats(seat(1, "12A", "60.00", true)), null)));
        // The later selection holds only segment 3, with a new pending seat 14C.
        SeatSelectedData now = new SeatSelectedData("QVN4TB", new ArrayList<>(Collections.singletonList(
                segment(3, seats(seat(1, "14C", "60.00", false)), null))));

        SeatSelectedData merged = merger.mergeSegments(before, now);
        // Segment 3 from the later selection replaces the earlier segment 3, and segment 1 stays
        // first, so the order of ids 1 then 3 is kept.
        assertEquals(2, merged.getSegments().size());
        assertEquals(1, merged.getSegments().get(0).getSegmentId());
        assertEquals("14C", merged.getSegments().get(1).getSeatDetail().getPassengers().get(0).getSeatNumber());
        // Merging into null gives back an equal selection, so the comparison reports the same. A
        // changed seat, or null on one side, reports a difference.
        assertTrue(merger.isSameSeatSelection(merged, merger.mergeSegments(null, merged)));
        assertFalse(merger.isSameSeatSelection(before, merged));
        assertFalse(merger.isSameSeatSelection(null, merged));

        SeatSelectedData twoSeated = new SeatSelectedData("QVN4TB", Collections.singletonList(
                segment(1, seats(seat(1, "31A", "40.00", true), seat(2, "31B", "40.00", true)), null)));
        // On segment 1 passenger 1 is reported false and passenger 2 true. Afterwards only
        // passenger 1 remains, so the passenger marked true is the one removed. The string ids are
        // matched against the int passenger ids. twoSeated itself is checked afterwards, so the
        // removal changes the selection passed in.
        merger.removeCancelledPassengers(new CancelSeatResult.PartialSuccess(Collections.singletonList(
                new CancelSeatResult.PartialSuccess.Segment("1", Arrays.asList(
                        new CancelSeatResult.PartialSuccess.Passenger("1", false),
                        new CancelSeatResult.PartialSuccess.Passenger("2", true))))), twoSeated);
        assertEquals(1, twoSeated.getSegments().get(0).getSeatDetail().getPassengers().size());
        assertEquals(1, twoSeated.getSegments().get(0).getSeatDetail().getPassengers().get(0).getPassengerId());
    }
}
