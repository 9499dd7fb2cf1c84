/*
 * Orders a segment's daily forecasts by date, comparing each date as text after the injected
 * formatter turns it into an ISO date-time string.
 */
package com.quavalor.mytrips.repository;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.database.trip.entity.DailyForecastEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TripDateSorter {
  private final DateFormatter dateFormatter;

  @Inject
  TripDateSorter(DateFormatter dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  // Sorts in place by the ISO-formatted date of each forecast.
  void sortByDate(List<DailyForecastEntity> tripForecasts) {
    Collections.sort(tripForecasts, (first, second) -> compareDates(first, second));
  }

  /**
   * Compares the formatted strings lexicographically, so the order follows the formatter's text;
   * equal texts give 0 and keep their input order, since Collections.sort is stable.
   */
  private int compareDates(DailyForecastEntity first, DailyForecastEntity second) {
    return dateFormatter.formatIsoDateTime(first.getDate()).compareTo(
        dateFormatter.formatIsoDateTime(second.getDate()));
  }
}
