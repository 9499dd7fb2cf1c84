/*
 * Room data-access interface for the trip store. Each trip table is written with REPLACE inserts,
 * cleared whole or per booking reference, and read back by booking reference alone or together
 * with a segment id or index. TripRepository drives these calls in fixed sequences, deleting a
 * booking's rows across tables before reinserting them. Return types follow Room's conventions: a
 * single entity or String result is null when no row matches, and a List result is empty.
 */
package com.quavalor.database.trip;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.quavalor.database.trip.entity.BoardingPassEntity;
import com.quavalor.database.trip.entity.CalendarSyncEntry;
import com.quavalor.database.trip.entity.ContextualMessage;
import com.quavalor.database.trip.entity.CurrentWeather;
import com.quavalor.database.trip.entity.DailyForecastEntity;
import com.quavalor.database.trip.entity.ExchangeRateEntity;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.PassengerCheckInEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;

import java.util.List;

@Dao
public interface TripDao {
    /**
     * With REPLACE, a row whose primary key matches a stored one removes the old row and inserts
     * the new one. Rows with other keys are left alone, which is why callers clear a table before
     * a full resync.
     */
    @Insert(onConflict = REPLACE)
    void insertTrips(List<TripSummary> tripSummaries);

    /**
     * Clears only the trip list; detail tables keyed by the same bookings are untouched, so
     * TripRepository follows this with its own per-booking deletes.
     */
    @Query("DELETE FROM trip_list")
    void deleteAllTrips();

    @Insert(onConflict = REPLACE)
    void insertTripDetails(TripDetails tripDetails);

    @Insert(onConflict = REPLACE)
    void insertManageBooking(ManageBooking manageBooking);

    @Insert(onConflict = REPLACE)
    void insertSegments(List<FlightSegmentEntity> segments);

    @Insert(onConflict = REPLACE)
    void insertPassengers(List<PassengerEntity> passengers);

    @Insert(onConflict = REPLACE)
    void insertPassengerCheckIns(List<PassengerCheckInEntity> passengerCheckIns);

    @Query("DELETE FROM tripdetails")
    void deleteAllTripDetails();

    @Query("DELETE FROM manage_booking")
    void deleteAllManageBookings();

    @Query("DELETE FROM segment")
    void deleteAllSegments();

    @Query("DELETE FROM passengers")
    void deleteAllPassengers();

    /**
     * Targets the singular passenger table, which holds PassengerCheckInEntity rows and is
     * distinct from the plural passengers table cleared above.
     */
    @Query("DELETE FROM passenger")
    void deleteAllPassengerCheckIns();

    @Query("DELETE FROM boardingpass")
    void deleteAllBoardingPasses();

    @Query("DELETE FROM exchange_rate")
    void deleteAllExchangeRates();

    @Query("DELETE FROM current_weather_conditions")
    void deleteAllCurrentWeather();

    @Query("DELETE FROM daily_forecast")
    void deleteAllDailyForecasts();

    @Query("DELETE FROM contextual_messages")
    void deleteAllContextualMessages();

    /**
     * Matches on the bookingReference column of trip_list, while every other per-booking query
     * here uses booking_reference.
     */
    @Query("DELETE FROM trip_list where bookingReference = :bookingReference")
    void deleteTrip(String bookingReference);

    /**
     * Lists the booking references that currently have a detail row; removeTripsNotIn compares
     * this list against a freshly fetched trip list to find bookings to purge.
     */
    @Query("SELECT booking_reference FROM tripdetails")
    List<String> getBookingReferences();

    @Query("DELETE FROM tripdetails WHERE booking_reference = :bookingReference")
    void deleteTripDetails(String bookingReference);

    @Query("DELETE FROM manage_booking WHERE booking_reference = :bookingReference")
    void deleteManageBooking(String bookingReference);

    @Query("DELETE FROM segment WHERE booking_reference = :bookingReference")
    void deleteSegments(String bookingReference);

    @Query("DELETE FROM passengers WHERE booking_reference = :bookingReference")
    void deletePassengers(String bookingReference);

    @Query("DELETE FROM passenger WHERE booking_reference = :bookingReference")
    void deletePassenger(String bookingReference);

    @Query("DELETE FROM contextual_messages WHERE booking_reference = :bookingReference")
    void deleteContextualMessages(String bookingReference);

    @Query("DELETE FROM boardingpass WHERE booking_reference = :bookingReference")
    void deleteBoardingPasses(String bookingReference);

    @Query("DELETE FROM exchange_rate WHERE booking_reference = :bookingReference")
    void deleteExchangeRates(String bookingReference);

    @Query("DELETE FROM current_weather_conditions WHERE booking_reference = :bookingReference")
    void deleteCurrentWeather(String bookingReference);

    @Query("DELETE FROM daily_forecast WHERE booking_reference = :bookingReference")
    void deleteDailyForecasts(String bookingReference);

    /**
     * Calendar sync rows are removed only through this per-booking delete; none of the delete-all
     * methods here touches this table.
     */
    @Query("DELETE FROM trip_details_calendar_sync WHERE booking_reference = :bookingReference")
    void deleteCalendarSync(String bookingReference);

    /**
     * Empties the whole table; insertOrUpdateLastUpdatedTime calls this before inserting so that
     * only its new row remains.
     */
    @Query("DELETE FROM my_trips_updated_time")
    void deleteMyTripsUpdatedTime();

    @Query("DELETE FROM my_trips_updated_time")
    void deleteMyTripsLastUpdateTime();

    /**
     * Returns null when the table is empty; if several rows existed, Room would return the first
     * one the query yields.
     */
    @Query("SELECT * FROM my_trips_updated_time")
    MyTripsUpdatedTime getMyTripsLastUpdatedTime();

    @Query("SELECT * FROM manage_booking where booking_reference = :bookingReference")
    ManageBooking getManageBooking(String bookingReference);

    @Query("SELECT * FROM segment where booking_reference = :bookingReference")
    List<FlightSegmentEntity> getSegments(String bookingReference);

    /**
     * Passengers are stored per segment, so a booking with segments 1 and 2 needs two calls to
     * gather all of them.
     */
    @Query("SELECT * FROM passengers where booking_reference = :bookingReference and segment_id = :segmentId")
    List<PassengerEntity> getPassengers(String bookingReference, int segmentId);

    @Query("SELECT * FROM passenger where booking_reference = :bookingReference and segment_id = :segmentId")
    List<PassengerCheckInEntity> getPassengerCheckIns(String bookingReference, int segmentId);

    @Query("SELECT * FROM trip_list")
    List<TripSummary> getAllTrips();

    @Query("SELECT * FROM tripdetails where booking_reference = :bookingReference")
    TripDetails getTripDetails(String bookingReference);

    /**
     * Returns null when the booking has no detail row.
     */
    @Query("SELECT last_updated_time FROM tripdetails where booking_reference = :bookingReference")
    String getTripDetailsLastUpdatedTime(String bookingReference);

    @Query("SELECT is_refresh_flag FROM tripdetails WHERE booking_reference = :bookingReference")
    boolean getTripDetailsRefreshFlag(String bookingReference);

    @Insert(onConflict = REPLACE)
    void insertBoardingPass(BoardingPassEntity boardingPass);

    /**
     * Boarding passes are keyed by segment_index rather than segment_id like the other per-segment
     * tables, so callers must pass the same index the passes were stored under.
     */
    @Query("SELECT * FROM boardingpass where booking_reference = :bookingReference AND segment_index = :segmentIndex")
    List<BoardingPassEntity> getBoardingPasses(String bookingReference, int segmentIndex);

    @Insert(onConflict = REPLACE)
    void insertMyTripsUpdatedTime(MyTripsUpdatedTime updatedTime);

    /**
     * With no WHERE clause, this sets the flag on every row of my_trips_updated_time.
     */
    @Query("UPDATE my_trips_updated_time SET is_force_refresh_flag = :isForceRefreshFlag")
    void updateForceRefreshFlag(boolean isForceRefreshFlag);

    /**
     * Changes only the flag of an existing detail row; when the booking has no row, nothing is
     * updated and nothing is inserted.
     */
    @Query("UPDATE tripdetails SET is_refresh_flag = :isRefreshFlag WHERE booking_reference = :bookingReference")
    void updateRefreshFlag(boolean isRefreshFlag, String bookingReference);

    @Insert(onConflict = REPLACE)
    void insertTripDetailsCalendarSync(CalendarSyncEntry entry);

    /**
     * All four values must match to find a calendar entry's event id: booking reference, both
     * airport codes and segment id.
     */
    @Query("SELECT event_id FROM trip_details_calendar_sync where booking_reference = :bookingReference and origin_airport_code = :originAirportCode and destination_airport_code = :destinationAirportCode and segment_id = :segmentId")
    long getCalendarSyncEventId(String bookingReference, String originAirportCode, String destinationAirportCode, int segmentId);

    @Query("SELECT * FROM trip_details_calendar_sync where booking_reference = :bookingReference")
    List<CalendarSyncEntry> getTripDetailsCalendarSyncList(String bookingReference);

    @Insert(onConflict = REPLACE)
    void insertExchangeRate(ExchangeRateEntity exchangeRate);

    /**
     * Returns null when no row is stored for that booking and segment; the same holds for
     * getCurrentWeather, getSegment and getContextualMessages below.
     */
    @Query("SELECT * FROM exchange_rate where booking_reference = :bookingReference and segment_id = :segmentId")
    ExchangeRateEntity getExchangeRate(String bookingReference, int segmentId);

    @Insert(onConflict = REPLACE)
    void insertCurrentWeather(CurrentWeather currentWeather);

    @Query("SELECT * FROM current_weather_conditions where booking_reference = :bookingReference and segment_id = :segmentId")
    CurrentWeather getCurrentWeather(String bookingReference, int segmentId);

    /**
     * Inserts the whole forecast list in one call; any entry whose primary key matches a stored
     * row overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    void insertDailyForecasts(List<DailyForecastEntity> dailyForecasts);

    @Query("SELECT * FROM daily_forecast where booking_reference = :bookingReference and segment_id = :segmentId")
    List<DailyForecastEntity> getDailyForecasts(String bookingReference, int segmentId);

    @Query("SELECT * FROM segment where booking_reference = :bookingReference and segment_id = :segmentId")
    FlightSegmentEntity getSegment(String bookingReference, int segmentId);

    @Query("SELECT * FROM contextual_messages where booking_reference = :bookingReference and segment_id = :segmentId")
    ContextualMessage getContextualMessages(String bookingReference, int segmentId);

    @Insert(onConflict = REPLACE)
    void insertContextualMessage(ContextualMessage contextualMessage);

    /**
     * Clears the passes of one segment only, so insertOrUpdateBoardingPass can replace a segment's
     * passes without touching those of other segments.
     */
    @Query("DELETE FROM boardingpass WHERE booking_reference = :bookingReference AND segment_index = :segmentIndex")
    void deleteBoardingPassesForSegment(String bookingReference, int segmentIndex);
}
