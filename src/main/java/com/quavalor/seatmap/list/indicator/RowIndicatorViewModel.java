/*
 * Holds a row label, stored from the rowNumber argument and returned by getRowId, using the base
 * model's no-argument constructor; it spans 2 columns and has type code 102.
 */
package com.quavalor.seatmap.list.indicator;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class RowIndicatorViewModel extends SeatMapViewModel {
    private String rowId;

    public RowIndicatorViewModel(String rowNumber){
        this.rowId = rowNumber;
    }

    @Override
    public int getTotalColumnSpan() {
        return 2;
    }

    @Override
    public int getType() {
        return 102;
    }

    public String getRowId() {
        return rowId;
    }

}
