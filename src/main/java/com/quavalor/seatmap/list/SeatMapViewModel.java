/*
 * Base type for every item in the seat-map list. Subclasses report their kind through getType, and
 * the adapter uses that value to choose both the layout and how the item is bound. Each item also
 * carries a cabin class code, its list position, a column count and a column span offset. Any of
 * these left unset by the chosen constructor stays null or 0.
 */
package com.quavalor.seatmap.list;

public abstract class SeatMapViewModel {

    /**
     * Must return one of the SeatMapViewType values that the adapter handles, or creating or
     * binding the item throws.
     */
    protected abstract @SeatMapViewType int getType();

    private String cabinClassCode;
    private int position;
    protected int columnSpanOffset;
    protected int columnCount;

    /**
     * Starts non-null, so getColumnName returns a non-null value unless setColumnName is given
     * null.
     */
    private String columnName = "";

    public SeatMapViewModel() {
    }

    public SeatMapViewModel(int columnCount, int columnSpanOffset) {
        this.columnCount = columnCount;
        this.columnSpanOffset = columnSpanOffset;
    }

    public SeatMapViewModel(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public SeatMapViewModel(String cabinClassCode, int columnCount, int columnSpanOffset) {
        this.cabinClassCode = cabinClassCode;
        this.columnCount = columnCount;
        this.columnSpanOffset = columnSpanOffset;
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Product of the two fields: 3 columns with an offset of 2 gives 6; items built without column
     * arguments give 0.
     */
    public int getTotalColumnSpan() {
        return columnCount * columnSpanOffset;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public int getColumnSpanOffset() {
        return columnSpanOffset;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
