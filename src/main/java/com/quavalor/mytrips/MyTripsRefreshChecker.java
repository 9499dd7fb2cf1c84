/*
 * Decides whether cached trip data must be fetched again, based on force flags and the age of
 * timestamps. The trip list is checked against 7 days and trip details against 10 minutes. Stored
 * timestamps are strings that DateFormatter converts from UTC to device time before DateTimeHelper
 * compares them. A missing update record or missing details entry counts as needing a refresh.
 */
package com.quavalor.mytrips;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.mytrips.repository.MyTripsRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class MyTripsRefreshChecker {

  private final int refreshIntervalDays = 7;
  private final int refreshIntervalMinutes = 10;
  /**
   * Expects a year-month-day date, a literal T, then hours, minutes, seconds and three-digit
   * milliseconds.
   */
  private final String timestampPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";

  private final MyTripsRepository myTripsStore;
  private final DateFormatter dateFormatter;
  private final DateTimeHelper dateTimeHelper;

  @Inject
  public MyTripsRefreshChecker(MyTripsRepository myTripsStore, DateFormatter dateFormatter, DateTimeHelper dateTimeHelper) {
    this.myTripsStore = myTripsStore;
    this.dateFormatter = dateFormatter;
    this.dateTimeHelper = dateTimeHelper;
  }

  public boolean shouldRefreshList(MyTripsUpdatedTime updatedTime) {
    if (updatedTime != null) {
      // The flag is checked before any parsing, so a forced refresh does not need a valid
      // timestamp.
      if (updatedTime.isForceRefreshFlag()) {
        return true;
      }

      String updatedTimeString = updatedTime.getLastUpdatedTime();
      LocalDateTime lastUpdatedTime = dateFormatter
              .formatUtcDateTimeToDeviceDateTime(updatedTimeString, timestampPattern);
      return dateTimeHelper.isAfterNumberOfDays(lastUpdatedTime, refreshIntervalDays);
    } else {
      return true;
    }
  }

  public Observable<Boolean> shouldRefreshTripDetails(MyTripsUpdatedTime updatedTime, String tripId) {
    // The checks run in order: a missing record, then the shared force flag, then the per-trip
    // flag stored for tripId. The store is read for a timestamp only when all three are false.
    if (updatedTime == null || updatedTime.isForceRefreshFlag() || myTripsStore.getTripDetailsRefreshFlag(tripId)) {
      return Observable.just(true);
    }

    String updatedTimeString = myTripsStore.getTripDetailsLastUpdatedTime(tripId);

    if (updatedTimeString == null || updatedTimeString.isEmpty()) {
      return Observable.just(true);
    }

    // Observable.just takes a value that is already computed, so the staleness check runs during
    // this call rather than on subscription.
    return Observable.just(isLastUpdateStale(updatedTimeString));
  }

  /**
   * tripDetails itself is dereferenced without a check, so it must be non-null.
   */
  public boolean shouldRefreshFromRecord(TripDetailsHolder tripDetails) {
    if (tripDetails.getDetails() != null) {
      if (tripDetails.getDetails().isRefreshFlag()) {
        return true;
      }

      return isLastUpdateStale(tripDetails.getDetails().getLastUpdatedTime());
    } else {
      return true;
    }
  }

  private boolean isLastUpdateStale(String lastUpdatedTime) {
    LocalDateTime lastUpdatedLocalDateTime = dateFormatter
        .formatUtcDateTimeToDeviceDateTime(lastUpdatedTime, timestampPattern);
    return dateTimeHelper.isAfterNumberOfMinutes(lastUpdatedLocalDateTime, refreshIntervalMinutes);
  }
}
