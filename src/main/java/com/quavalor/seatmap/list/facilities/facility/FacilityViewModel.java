/*
 * Holds a facility's display name, read by FacilityViewHolder, and forwards row number, column and
 * row to the base model; its type code is 101.
 */
package com.quavalor.seatmap.list.facilities.facility;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class FacilityViewModel extends SeatMapViewModel {

    private final String name;

    public FacilityViewModel(String name, int columnId, int rowId, String rowNumber) {
        super(rowNumber, columnId, rowId);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return 101;
    }

}
