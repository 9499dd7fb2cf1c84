/*
 * Carries an exit's side code, read by ExitViewHolder, along with the row and column values passed
 * to the shared base model; its type code is 6.
 */
package com.quavalor.seatmap.list.facilities.exit;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class ExitViewModel extends SeatMapViewModel {

    private final String location;

    public ExitViewModel(String location, int columnId, int rowId, String rowNumber) {
        super(rowNumber, columnId, rowId);
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int getType() {
        return 6;
    }

}
