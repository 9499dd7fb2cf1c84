/*
 * Holds the data shared by overview rows: a header string plus string and drawable resource ids.
 * Subclasses supply getType, and the view holder reads these values in bind.
 */
package com.quavalor.checkin.common.list.overview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.checkin.common.list.CheckInListItem;

public abstract class OverviewListItem extends CheckInListItem {

  private final String header;
  @StringRes private final int cabinClassRes;
  @DrawableRes private final int backgroundRes;

  public OverviewListItem(String header,
                          @StringRes int cabinClassRes,
                          @DrawableRes int backgroundRes) {
    this.header = header;
    this.cabinClassRes = cabinClassRes;
    this.backgroundRes = backgroundRes;
  }

  public String getHeader() {
    return header;
  }

  @StringRes
  public int getCabinClassRes() {
    return cabinClassRes;
  }

  /**
   * Protected, yet the view holder can still call it because it sits in the same package.
   */
  @DrawableRes
  protected int getBackgroundRes() {
    return backgroundRes;
  }
}
