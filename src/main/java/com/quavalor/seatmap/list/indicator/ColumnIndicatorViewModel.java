/*
 * Holds a column label string; the base model receives a fixed 1 as its column argument, not the
 * label, and the type code is 100.
 */
package com.quavalor.seatmap.list.indicator;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class ColumnIndicatorViewModel extends SeatMapViewModel {

    private String columnId;

    public ColumnIndicatorViewModel(String columnId, int rowId, String rowNumber) {
        super(rowNumber, 1, rowId);
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }

    @Override
    public int getType() {
        return 100;
    }

}
