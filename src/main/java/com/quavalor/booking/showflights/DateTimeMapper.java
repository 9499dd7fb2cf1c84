/*
 * Turns one date-time string into the flight card's DateTime value by running it through three
 * FlightDateFormatter calls.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.FlightDateFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import javax.inject.Inject;

public class DateTimeMapper {

  private final FlightDateFormatter timeFormatter;

  @Inject
  public DateTimeMapper(FlightDateFormatter timeFormatter) {
    this.timeFormatter = timeFormatter;
  }

  public FlightViewModelV2.DateTime createDateTime(String dateTime) {
    // The same input feeds the time, short date and day-of-week labels, and is also kept
    // unformatted as the fourth value.
    return new FlightViewModelV2.DateTime(
        timeFormatter.formatTime(dateTime),
        timeFormatter.formatShortDate(dateTime),
        timeFormatter.formatDayOfWeek(dateTime),
        dateTime
    );
  }
}
