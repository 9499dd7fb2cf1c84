/*
 * Marks a galley cell with only the position values passed to the base model, and type code 4.
 */
package com.quavalor.seatmap.list.facilities.galley;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class GalleyViewModel extends SeatMapViewModel {

    public GalleyViewModel(int columnId, int rowId, String rowNumber) {
        super(rowNumber, columnId, rowId);
    }

    @Override
    public int getType() {
        return 4;
    }
}
