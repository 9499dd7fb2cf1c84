package com.quavalor.baseui.calendarview;

import java.util.Date;

import javax.inject.Inject;

/**
 * The departure and return dates picked on a calendar screen, kept for its next step. A date not
 * saved yet reads as null.
 */
public class CalendarDateStore {

  private Date departureDate;
  private Date returnDate;

  @Inject
  public CalendarDateStore() {
  }

  public void saveDepartureDate(Date date) {
    departureDate = date;
  }

  public void saveReturnDate(Date date) {
    returnDate = date;
  }

  public Date getDepartureDate() {
    return departureDate;
  }

  public Date getReturnDate() {
    return returnDate;
  }
}
