/*
 * Turns the row data of one compartment into the flat list of SeatMapViewModel items for the seat
 * map. getSeatsViewModelInRange walks the rows, skipping those outside the compartment's range or
 * matched by ignoreRow. For seated rows it builds one model per compartment column through
 * getRowSeatViewModel; seatless rows get facility models from FacilityViewModelFactory. In each
 * column a present seat goes through addNormalOrAlignedSeat and an empty one through
 * addFacilityOrSpace; either may replace the model appended just before when
 * AlignmentViewModelProvider builds aligned models. aisleValidator is checked after each column
 * and reset after each row.
 */
package com.quavalor.seatmap.support;

import static com.quavalor.seatmap.support.LeftCenterRightType.LEFT;
import static com.quavalor.seatmap.support.LeftCenterRightType.RIGHT;

import androidx.annotation.NonNull;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RowInformationViewModelFactory {

    /**
     * Row number that ignoreRow drops on every flight.
     */
    private static final int ROW_TO_SKIP_IN_ALL_AIR_CRAFTS = 13;
    private final FacilityViewModelFactory facilityViewModelFactory;
    /**
     * Shared by all columns of a row; getRowSeatViewModel clears it in a finally block when the
     * row is done.
     */
    private final AisleValidator aisleValidator;
    private final FacilityTransformer facilityTransformer;
    private final AlignmentViewModelProvider alignmentViewModelProvider;
    private final SeatUtilities seatUtilities;

    @Inject
    RowInformationViewModelFactory(FacilityViewModelFactory facilityViewModelFactory,
                                   AisleValidator aisleValidator,
                                   FacilityTransformer facilityTransformer,
                                   AlignmentViewModelProvider alignmentViewModelProvider,
                                   SeatUtilities seatUtilities) {
        this.facilityViewModelFactory = facilityViewModelFactory;
        this.aisleValidator = aisleValidator;
        this.facilityTransformer = facilityTransformer;
        this.alignmentViewModelProvider = alignmentViewModelProvider;
        this.seatUtilities = seatUtilities;
    }


    /**
     * Each kept row becomes a RowIndicatorViewModel with the row number or a leading
     * SpaceViewModel, then its seat or facility models, then an AisleViewModel. cabinCapacityList
     * is read only for seatless rows, and the two panel widths only decide side padding.
     */
    List<SeatMapViewModel> getSeatsViewModelInRange(SeatMapData.Compartment compartment, List<SeatMapData.Row> rows,
                                                    List<Integer> cabinCapacityList,
                                                    SeatMapData.Flight flight,
                                                    int cabinIndex,
                                                    int equipmentPanelWidth,
                                                    int rowPanelWidth) {
        List<SeatMapViewModel> seatMapViewModels = new ArrayList<>();
        for (SeatMapData.Row row : rows) {
            // Start and end rows are both inclusive: a range of 10 to 20 keeps rows 10 and 20.
            if (row.getNumber() < compartment.getStartRow() || row.getNumber() > compartment.getEndRow()) {
                continue;
            }
            if (ignoreRow(row, flight)) {
                continue;
            }
            // Seated rows get a row indicator. Facilities are merged only when the row lists some,
            // so a null facility list is accepted on this path.
            if (!row.getSeats().isEmpty()) {
                String rowNumber = row.getNumber() + "";
                seatMapViewModels.add(new RowIndicatorViewModel(rowNumber));

                List<SeatMapViewModel> rowSeatViewModelList = getRowSeatViewModel(compartment, row, flight, cabinIndex);
                if (row.getFacilities() != null && !row.getFacilities().isEmpty()) {
                    facilityTransformer.combineGalleyOrLavatory(rowSeatViewModelList);
                }

                // Centres a narrower row: widths 10 and 6 give a difference of 2, and one
                // SpaceViewModel carrying 2 goes on each side. Integer division drops an odd
                // remainder, so 9 and 6 give 1. LeftCenterRightColumnFactory strips
                // SpaceViewModels found at both ends, as this padding produces.
                if (equipmentPanelWidth > rowPanelWidth) {
                    int difference = (equipmentPanelWidth - rowPanelWidth) / 2;
                    rowSeatViewModelList.add(0, new SpaceViewModel(1, difference, "Y"));
                    rowSeatViewModelList.add(new SpaceViewModel(1, difference, "Y"));
                }
                seatMapViewModels.addAll(rowSeatViewModelList);
            } else if (!row.getFacilities().isEmpty()) {
                seatMapViewModels.add(new SpaceViewModel(cabinIndex));
                List<SeatMapViewModel> rowSeatViewModel = facilityViewModelFactory.getRowFacilityViewModel(cabinCapacityList, row, flight.getCabinClass(), cabinIndex);
                facilityTransformer.combineGalleyOrLavatory(rowSeatViewModel);

                if (equipmentPanelWidth > rowPanelWidth) {

                    int difference = (equipmentPanelWidth - rowPanelWidth) / 2;
                    rowSeatViewModel.add(0, new SpaceViewModel(1, difference, "Y"));
                    rowSeatViewModel.add(new SpaceViewModel(1, difference, "Y"));

                }
                seatMapViewModels.addAll(rowSeatViewModel);
            }

            // A row with neither seats nor facilities adds nothing; every other kept row is closed
            // by an AisleViewModel in the flat list.
            if (row.getSeats().isEmpty() && row.getFacilities().isEmpty()) {
                continue;
            }
            seatMapViewModels.add(new AisleViewModel());
        }

        return seatMapViewModels;
    }

    /**
     * True for row 13 on any flight, and for row 15 only when the equipment cabin-capacity string
     * equals the literal below and the cabin class is J.
     */
    private boolean ignoreRow(SeatMapData.Row row, SeatMapData.Flight flight) {
        return row.getNumber() == ROW_TO_SKIP_IN_ALL_AIR_CRAFTS||(flight.getEquipment().getCabinCapacity().equals("Y228J38") && flight.getCabinClass().equals("J") && row.getNumber()==15);
    }

    /**
     * Walks the columns in compartment order, so list positions follow column order. From index 1
     * on, the previous column's seat and the last appended model are passed along so alignment can
     * replace that model.
     */
    private List<SeatMapViewModel> getRowSeatViewModel(SeatMapData.Compartment compartment, SeatMapData.Row row, SeatMapData.Flight flight, int cabinIndex) {
        List<SeatMapViewModel> rowSeatViewModelList = new ArrayList<>();
        try {
            for (int index = 0; index < compartment.getColumns().size(); index++) {
                SeatMapData.Column column = compartment.getColumns().get(index);
                SeatMapData.Seat seat = getSeatForColumn(column.getDesignator(), row.getSeats());

                SeatMapData.Seat leftSeat = null;
                SeatMapViewModel leftViewModelToHandleAlignment = null;
                SeatMapData.Column leftColumn = null;
                if (index > 0) {
                    leftColumn = compartment.getColumns().get(index - 1);
                    leftSeat = getSeatForColumn(leftColumn.getDesignator(), row.getSeats());
                    // This is the last appended model, which is an AisleViewModel when the
                    // previous column ended at an aisle.
                    leftViewModelToHandleAlignment = rowSeatViewModelList.get(rowSeatViewModelList.size() - 1);
                }
                if (seat == null) {
                    addFacilityOrSpace(row, flight, cabinIndex, rowSeatViewModelList, column, leftSeat, leftColumn, leftViewModelToHandleAlignment);
                } else {
                    addNormalOrAlignedSeat(row, flight, cabinIndex, rowSeatViewModelList, column, seat, leftViewModelToHandleAlignment);
                }
                // The aisle marker comes after the column's own model, so the next column sees the
                // aisle as its left neighbour.
                if (aisleValidator.isAisleView(column.getCharacteristics())) {
                    rowSeatViewModelList.add(new AisleViewModel());
                }
            }
        } finally {
            // Runs even if the loop throws, so the validator's state is cleared before the next
            // row.
            aisleValidator.clearLastCharacteristics();
        }
        return rowSeatViewModelList;
    }

    /**
     * When AlignmentViewModelProvider reports left or centre alignment, the provider's aligned
     * models are appended; for LEFT alignment a preceding SpaceViewModel is dropped first.
     * Otherwise one SeatNormalViewModel is added with zone, bassinet flag, cabin class and the
     * seat's own data.
     */
    private void addNormalOrAlignedSeat(SeatMapData.Row row,
                                        SeatMapData.Flight flight,
                                        int cabinIndex,
                                        List<SeatMapViewModel> rowSeatViewModelList,
                                        SeatMapData.Column column,
                                        SeatMapData.Seat seat,
                                        SeatMapViewModel leftViewModelToHandleAlignment) {

        String seatId = getSeatId(row, column);
        String alignment = seat.getAlignment();
        if (alignmentViewModelProvider.isLeftOrCentreAlignedSeat(column, seat, alignment)) {
            if (alignment.equals(LEFT)) {
                removeItemForLeftAlignment(rowSeatViewModelList, leftViewModelToHandleAlignment);
            }
            rowSeatViewModelList.addAll(alignmentViewModelProvider.getAlignedViewModels(leftViewModelToHandleAlignment, seat, flight, seatId, cabinIndex));
        } else {
            rowSeatViewModelList.add(new SeatNormalViewModel(seatId, seatUtilities.getZoneForSeat(seat),
                    seatUtilities.isBassinetSeat(seat), cabinIndex, flight.getCabinClass(), seat.getColumn(), "", seat.getCharacteristics(), seat.getOccupied()));
        }
    }

    /**
     * Handles an empty column, where seat is the left column's seat. A model from the facility
     * factory is tagged with this column's designator and appended. If none comes back and the
     * left seat is RIGHT-aligned, a preceding SeatNormalViewModel is removed and aligned models
     * built with the left seat's id are appended.
     */
    private void addFacilityOrSpace(SeatMapData.Row row,
                                    SeatMapData.Flight flight,
                                    int cabinIndex,
                                    List<SeatMapViewModel> rowSeatViewModelList,
                                    SeatMapData.Column column,
                                    SeatMapData.Seat seat,
                                    SeatMapData.Column leftColumn,
                                    SeatMapViewModel leftViewModelToHandleAlignment) {
        if (!rowSeatViewModelList.isEmpty() && leftViewModelToHandleAlignment instanceof AisleViewModel) {
            // The seat on the other side of an aisle is not used for alignment
            seat = null;
        }
        // seat is null here when there is no left neighbour or the aisle rule above cleared it.
        SeatMapViewModel seatMapViewModelToAdd = getSeatFacilityViewModel(row, flight, cabinIndex, column, seat);
        if (seatMapViewModelToAdd != null) {
            seatMapViewModelToAdd.setColumnName(column.getDesignator());
            rowSeatViewModelList.add(seatMapViewModelToAdd);
        } else {
            if (seat != null && seat.getAlignment().equals(RIGHT)) {
                removeItemForRightAlignment(rowSeatViewModelList, leftViewModelToHandleAlignment);
                // The id comes from the left column because the seat belongs there: row 12 with
                // left column C gives 12C.
                String rightSeatId = getSeatId(row, leftColumn);
                rowSeatViewModelList.addAll(alignmentViewModelProvider.getAlignedViewModels(leftViewModelToHandleAlignment, seat, flight, rightSeatId, cabinIndex));
            }
        }
    }

    private SeatMapViewModel getSeatFacilityViewModel(SeatMapData.Row row, SeatMapData.Flight flight, int cabinIndex, SeatMapData.Column column, SeatMapData.Seat finalRightSeat) {
        return facilityViewModelFactory.getSeatFacilityViewModel(finalRightSeat, column.getDesignator(), row.getFacilities(), flight.getCabinClass(), cabinIndex);
    }

    @NonNull
    private String getSeatId(SeatMapData.Row row, SeatMapData.Column column) {
        // The int row number is joined to the designator, so row 7 and column A give 7A.
        return row.getNumber() + column.getDesignator();
    }

    /**
     * Linear scan that returns the first seat whose column equals the designator. It returns null
     * when the list is null or nothing matches, and callers treat that as an empty column.
     */
    private SeatMapData.Seat getSeatForColumn(String seatDesignator, List<SeatMapData.Seat> seats) {
        if (seats != null) {
            for (SeatMapData.Seat seat : seats) {
                if (seat.getColumn().equals(seatDesignator)) {
                    return seat;
                }
            }
        }
        return null;
    }

    /**
     * Removes the list's last element, not the argument itself. Callers pass the last appended
     * model, so the two are the same. Nothing is removed unless it is a SeatNormalViewModel.
     */
    private void removeItemForRightAlignment(List<SeatMapViewModel> rowSeatViewModel, SeatMapViewModel seatMapViewModelToHandleAlignment) {
        if (seatMapViewModelToHandleAlignment instanceof SeatNormalViewModel) {
            rowSeatViewModel.remove(rowSeatViewModel.size() - 1);
        }
    }

    /**
     * Same pattern for LEFT alignment: only a preceding SpaceViewModel is removed, and the null
     * passed for the first column removes nothing.
     */
    private void removeItemForLeftAlignment(List<SeatMapViewModel> rowSeatViewModel, SeatMapViewModel seatMapViewModelToHandleAlignment) {
        if (seatMapViewModelToHandleAlignment instanceof SpaceViewModel) {
            rowSeatViewModel.remove(rowSeatViewModel.size() - 1);
        }
    }
}
