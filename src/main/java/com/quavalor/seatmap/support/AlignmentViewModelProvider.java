/*
 * Turns one seat into the one or two row items that place it in its column group. A space item
 * goes before or after the seat according to the seat's alignment code and the item placed just
 * before it. SeatUtilities supplies each seat's zone, alignment and bassinet flag. Two further
 * predicates test a seat's alignment, and FacilityViewModelFactory uses one of them.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData.Column;
import com.quavalor.seatmap.SeatMapData.Flight;
import com.quavalor.seatmap.SeatMapData.Seat;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AlignmentViewModelProvider {

    private final SeatUtilities seatUtilities;

    @Inject
    public AlignmentViewModelProvider(SeatUtilities seatUtilities) {
        this.seatUtilities = seatUtilities;
    }

    /**
     * Example: "L" after any item other than an aisle gives seat then space, while "L" at the
     * start of a row or after an aisle gives the seat alone. "C" after a normal seat whose
     * characteristics contain "M" or are empty gives seat then space, and otherwise space then
     * seat. "R" always gives space then seat. The boolean passed to each space item is true only
     * in the "C" cases.
     */
    public List<SeatMapViewModel> getAlignedViewModels(SeatMapViewModel previousViewModel, Seat seat, Flight flight, String cabinCodeForColour, int columnSpanOffset) {

        String floorLevelCode = seatUtilities.getZoneForSeat(seat);
        String alignment = seatUtilities.getAlignment(seat);
        boolean isBassinet = seatUtilities.isBassinetSeat(seat);

        switch (alignment) {
            case "L":
                if (previousViewModel != null && !(previousViewModel instanceof AisleViewModel)) {
                    return addSeatThenSpaceModel(false, seat, flight, cabinCodeForColour, floorLevelCode, isBassinet, columnSpanOffset);
                } else {
                    return addSeat(seat, flight, cabinCodeForColour, floorLevelCode, isBassinet, columnSpanOffset);
                }
            case "C":
                if (previousViewModel != null && previousViewModel instanceof SeatNormalViewModel) {
                    SeatNormalViewModel seatNormalViewModel = (SeatNormalViewModel) previousViewModel;

                    if (seatNormalViewModel.getCharacteristics().contains("M") || seatNormalViewModel.getCharacteristics().isEmpty()) {
                        return addSeatThenSpaceModel(true, seat, flight, cabinCodeForColour, floorLevelCode, isBassinet, columnSpanOffset);
                    }
                }

                return addSpaceThenSeatModel(true, seat, flight, cabinCodeForColour, floorLevelCode, isBassinet, columnSpanOffset);
            case "R":
                return addSpaceThenSeatModel(false, seat, flight, cabinCodeForColour, floorLevelCode, isBassinet, columnSpanOffset);
            // Any other alignment code returns null rather than an empty list, so callers must
            // test for null.
            default:
                return null;
        }
    }

    /**
     * Because && binds tighter than ||, this is true only when the seat's characteristics contain
     * "A" and one of two cases holds: the requested alignment is "C", or it is "L" and the
     * column's alignment is "L" or empty. Example: alignment "L" with column alignment "R" gives
     * false.
     */
    public boolean isLeftOrCentreAlignedSeat(Column column, Seat seat, String alignment) {
        return seat.getCharacteristics().contains("A") &&
                (column.getAlignment().equals(alignment) && alignment.equals("L")
                        || alignment.equals("C")
                        || (column.getAlignment().equals("") && alignment.equals("L")));
    }

    /**
     * Reads the alignment stored on the seat itself, whereas getAlignedViewModels asks
     * SeatUtilities for it.
     */
    public boolean isRightOrCentreAlignedSeat(Seat seat) {
        return seat.getAlignment().equals("R") || seat.getAlignment().equals("C");
    }

    private List<SeatMapViewModel> addSpaceThenSeatModel(boolean isCentreOrSeatMapAlignment, Seat seat, Flight flight, String cabinCodeForColour, String floorLevelCode, boolean showBassinetHighlight, int columnSpanOffset) {
        List<SeatMapViewModel> seatMapViewModels = new ArrayList<>();

        seatMapViewModels.add(new SpaceViewModel(isCentreOrSeatMapAlignment));

        SeatNormalViewModel seatWithSpace = new SeatNormalViewModel(cabinCodeForColour, floorLevelCode, showBassinetHighlight, columnSpanOffset, flight.getCabinClass(), seat.getColumn(), "", seat.getCharacteristics(), seat.getOccupied());
        seatMapViewModels.add(seatWithSpace);

        return seatMapViewModels;
    }

    private List<SeatMapViewModel> addSeatThenSpaceModel(boolean isCentreOrSeatMapAlignment, Seat seat, Flight flight, String cabinCodeForColour, String floorLevelCode, boolean showBassinetHighlight, int columnSpanOffset) {
        List<SeatMapViewModel> seatMapViewModels = new ArrayList<>();

        SeatNormalViewModel seatWithSpace = new SeatNormalViewModel(cabinCodeForColour,floorLevelCode, showBassinetHighlight, columnSpanOffset, flight.getCabinClass(), seat.getColumn(), "", seat.getCharacteristics(), seat.getOccupied());
        seatMapViewModels.add(seatWithSpace);

        seatMapViewModels.add(new SpaceViewModel(isCentreOrSeatMapAlignment));

        return seatMapViewModels;
    }

    /**
     * Collections.singletonList is immutable, so, unlike the two-item lists, this result throws if
     * a caller tries to add to it.
     */
    private List<SeatMapViewModel> addSeat(Seat seat, Flight flight, String cabinCodeForColour, String floorLevelCode, boolean showBassinetHighlight, int columnSpanOffset) {
        return Collections.singletonList(new SeatNormalViewModel(cabinCodeForColour, floorLevelCode, showBassinetHighlight, columnSpanOffset, flight.getCabinClass(), seat.getColumn(), "", seat.getCharacteristics(), seat.getOccupied()));
    }
}
