/*
 * Describes a blank cell in the seat-map grid, of type 3, whose width in columns depends on which
 * constructor built it.
 */
package com.quavalor.seatmap.list.space;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class SpaceViewModel extends SeatMapViewModel {

  private boolean isSmallSpace;

  public SpaceViewModel(final boolean isSmallSpace) {
    super(1, 1);
    this.isSmallSpace = isSmallSpace;
  }

  public SpaceViewModel(final int columnSpanOffset) {
    super(1, columnSpanOffset);
  }

  public SpaceViewModel(final int rowCount, final int columnSpanOffset, final String cabinClassCode) {
    super(cabinClassCode, rowCount, columnSpanOffset);
  }

  @Override
  public int getTotalColumnSpan() {
    if (getCabinClassCode() != null) {
      return columnCount * columnSpanOffset;
    } else {
      if (isSmallSpace) {
        return 1;
      } else {
        return columnCount * 2;
      }
    }
  }

  @Override
  public int getType() {
    return 3;
  }
}
