/*
 * Carries a lavatory's type code, which LavatoryViewHolder compares against
 * FacilityType.ACCESSIBLE_LAVATORY, plus position values for the base model; its own list type
 * code is 2.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class LavatoryViewModel extends SeatMapViewModel {

    private final String type;

    public LavatoryViewModel(String type, int columnId, int rowId, String rowNumber) {
        super(rowNumber, columnId, rowId);
        this.type = type;
    }

    public String getLavatoryType() {
        return type;
    }

    @Override
    public int getType() {
        return 2;
    }

}
