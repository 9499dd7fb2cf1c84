/*
 * Holds what a seat row shows and what its edit action needs. These are the seat number, the
 * flight segment and its index, and a highlighted flag that the holder uses to colour the row and
 * enable editing; getType returns 4.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.msl.checkin.segment.FlightSegment;

public class SeatViewModel extends CheckInListItem {

    private final String seatNumber;
    private final FlightSegment segment;
    private final boolean editable;
    private final boolean highlighted;
    private final int segmentIndex;

    /**
     * The parameter order is not the field order: editable comes before segment, and index comes
     * last.
     */
    public SeatViewModel(String seatNumber, boolean editable, FlightSegment segment, boolean highlighted, int index) {
        this.seatNumber = seatNumber;
        this.editable = editable;
        this.segment = segment;
        this.highlighted = highlighted;
        // The index parameter becomes segmentIndex, which is passed to SeatEditListener together
        // with the segment.
        segmentIndex = index;
    }

    @Override
    public int getType() {
        return 4;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public FlightSegment getSegment() {
        return segment;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }
}
