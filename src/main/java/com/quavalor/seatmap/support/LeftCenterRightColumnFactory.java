/*
 * Splits one row of seat-map view models into seat-group sizes, adding one count for each
 * AisleViewModel and one more for the stretch after the last aisle.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeftCenterRightColumnFactory {

    @Inject
    public LeftCenterRightColumnFactory() {
    }

    /**
     * The list must be non-empty because get(0) is read first. Counts come from indexes: for
     * [seat, seat, Aisle, seat, seat], the aisle at index 2 adds 2 - 1 - 0 = 1, and the tail adds
     * 5 - 1 - 2 = 2, giving [1, 2].
     */
    List<Integer> getLeftCenterRightColumnCount(List<SeatMapViewModel> rowSeatViewModelList) {

        int lastIndexOfAisle = 0;

        // A row padded with a SpaceViewModel at both ends is copied without them, so the padding
        // shifts no index; the caller's list stays untouched.
        if (rowSeatViewModelList.get(0) instanceof SpaceViewModel && rowSeatViewModelList.get(rowSeatViewModelList.size() - 1) instanceof SpaceViewModel) {
            List<SeatMapViewModel> newRowSeatViewModel = new ArrayList<>(rowSeatViewModelList);
            newRowSeatViewModel.remove(0);
            newRowSeatViewModel.remove(newRowSeatViewModel.size() - 1);
            rowSeatViewModelList = newRowSeatViewModel;
        }
        List<Integer> columnCount = new ArrayList<>();
        for (SeatMapViewModel rowSeat : rowSeatViewModelList) {
            if (rowSeat instanceof AisleViewModel) {
                columnCount.add((rowSeatViewModelList.indexOf(rowSeat) - 1) - lastIndexOfAisle);
                lastIndexOfAisle = rowSeatViewModelList.indexOf(rowSeat);
            }

        }
        columnCount.add(rowSeatViewModelList.size() - 1 - lastIndexOfAisle);
        return columnCount;
    }
}
