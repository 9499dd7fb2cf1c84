/*
 * Holds the data for one ordinary seat cell: seat number, zone, column, cabin class code,
 * occupancy, bassinet flag, passenger initial and characteristics text. It passes a row count of 1
 * and the given column span offset to SeatMapViewModel, and getType returns 0, which sets it apart
 * from SpaceViewModel's 3. Only the selected flag, the passenger initial and the hide-initial flag
 * can change after construction.
 */
package com.quavalor.seatmap.list.seatnormal;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class SeatNormalViewModel extends SeatMapViewModel {

  private String seatNumber;
  private String zone;
  private boolean bassinet;
  private String passengerInitial;
  private boolean selected;
  private String column;
  private final String characteristics;
  private boolean occupied;
  /**
   * Defaults to false, so initials show unless a caller turns this on; SeatNormalViewHolder reads
   * it only for occupied seats.
   */
  private boolean isHideInitialName = false;

  public SeatNormalViewModel(final String seatNumber, final String zone, final boolean bassinet, int columnSpanOffset, final String cabinClassCode, final String column, final String passengerInitial, final String characteristics, final boolean occupied) {
    super(cabinClassCode, 1, columnSpanOffset);
    this.seatNumber = seatNumber;
    this.zone = zone;
    this.bassinet = bassinet;
    this.passengerInitial = passengerInitial;
    // Every seat starts unselected, whatever the other arguments say.
    this.selected = false;
    this.column = column;
    this.characteristics = characteristics;
    this.occupied = occupied;
  }

  @Override
  public int getType() {
    return 0;
  }

  public boolean isOccupied() {
    return occupied;
  }

  public String getZone() {
    return zone;
  }

  public boolean isBassinet() {
    return bassinet;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public String getColumn() {
    return column;
  }

  public String getPassengerInitial() {
    return passengerInitial;
  }

  public void setPassengerInitial(String passengerInitial) {
    this.passengerInitial = passengerInitial;
  }

  public String getSeatNumber() {
    return seatNumber;
  }

  public String getCharacteristics() {
    return characteristics;
  }

  public boolean isHideInitialName() {
    return isHideInitialName;
  }

  public void setHideInitialName(boolean hideInitialName) {
    isHideInitialName = hideInitialName;
  }

  /**
   * Prints only characteristics and zone, under the SeatMapViewModel label.
   */
  @Override
  public String toString() {
    return "SeatMapViewModel{" + "characteristics='" + characteristics + '\'' + "zone='" + getZone() + '\'' + '}';
  }
}
