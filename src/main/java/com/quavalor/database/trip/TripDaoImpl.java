/*
 * Stores a traveller's trips in a Room SQLite database and reads them back. It covers the trip
 * list, per-booking details and manage-booking links, flight segments, passengers and their
 * check-in links, boarding passes, weather, exchange rates, contextual messages, calendar-sync
 * rows and a single last-updated record. The constructor builds one insertion adapter per entity
 * type and one shared compiled statement per delete or update, all on the same RoomDatabase. Each
 * write method wraps one adapter or statement in its own transaction. Reads take a pooled
 * RoomSQLiteQuery, walk the cursor by column name and rebuild entities: 0/1 integers become
 * booleans, converter strings become lists, and prefixed column groups become nested objects
 * again. No method touches more than one table, so a caller that clears or replaces a whole
 * booking must call the per-table methods one by one, and every call blocks the thread it runs on.
 */
package com.quavalor.database.trip;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.database.trip.entity.AirlineInfo;
import com.quavalor.database.trip.entity.AirportInfo;
import com.quavalor.database.trip.entity.BoardingDetailsEntity;
import com.quavalor.database.trip.entity.BoardingPassEntity;
import com.quavalor.database.trip.entity.CalendarSyncEntry;
import com.quavalor.database.trip.entity.ContextualMessage;
import com.quavalor.database.trip.entity.CurrentWeather;
import com.quavalor.database.trip.entity.DailyForecastEntity;
import com.quavalor.database.trip.entity.ExchangeRateEntity;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.PassengerCheckInEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.RowInfoEntity;
import com.quavalor.database.trip.entity.SeatInfo;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and are built in the constructor from the one database passed in, so an
 * instance stays bound to that database for its whole life. Callers reach it only through the
 * TripDao methods it overrides, and each of those works on exactly one table.
 */
public final class TripDaoImpl implements TripDao {
    /**
     * Shared by every adapter, statement and query below. Its beginTransaction and endTransaction
     * calls bracket each write method, while the read methods query it directly without opening a
     * transaction of their own.
     */
    private final RoomDatabase db;

    /**
     * Upserts TripSummary objects into trip_list. insertTrips is its only user here, and
     * getAllTrips maps the same eight columns back into TripSummary in the matching constructor
     * order.
     */
    private final EntityInsertionAdapter<TripSummary> tripListInsertionAdapter;

    /**
     * Upserts one TripDetails row per call into tripdetails. getTripDetails, getBookingReferences,
     * getTripDetailsLastUpdatedTime, updateRefreshFlag and getTripDetailsRefreshFlag all read or
     * change this table.
     */
    private final EntityInsertionAdapter<TripDetails> tripDetailsInsertionAdapter;

    /**
     * Upserts the four-column manage_booking row that getManageBooking later looks up by booking
     * reference.
     */
    private final EntityInsertionAdapter<ManageBooking> manageBookingInsertionAdapter;

    /**
     * Encodes a segment's notification list into the single notifications column when binding, and
     * decodes that column in getSegments and getSegment. One instance serves both directions, so
     * the text format written is the format read.
     */
    private final NotificationsDataConverter notificationsConverter = new NotificationsDataConverter();

    /**
     * Upserts FlightSegmentEntity rows into segment. The nested origin and destination
     * FlightStatus objects are flattened into columns prefixed origin_ and destination_.
     */
    private final EntityInsertionAdapter<FlightSegmentEntity> segmentInsertionAdapter;

    /**
     * Writes to the plural passengers table (name, seat, ticket, bag tags). This is a different
     * table from the singular passenger table that holds check-in links.
     */
    private final EntityInsertionAdapter<PassengerEntity> passengerInsertionAdapter;

    /**
     * Encodes and decodes the bag tag list kept in the passengers.bag_tags column, in the same way
     * the notifications converter handles segment notifications.
     */
    private final BagTagDataConverter bagTagsConverter = new BagTagDataConverter();

    /**
     * Upserts PassengerCheckInEntity rows into the singular passenger table. Each row holds a
     * booking reference, a segment id, a flight id and a passenger id.
     */
    private final EntityInsertionAdapter<PassengerCheckInEntity> passengerLinkInsertionAdapter;

    /**
     * Upserts boarding passes into boardingpass. Origin, destination, operating airline and the
     * nested boarding details with their seat are flattened into prefixed columns.
     */
    private final EntityInsertionAdapter<BoardingPassEntity> boardingPassInsertionAdapter;

    /**
     * Writes the last-updated record, whose row has no booking reference. Every other statement on
     * my_trips_updated_time acts on the whole table rather than on one booking.
     */
    private final EntityInsertionAdapter<MyTripsUpdatedTime> myTripsUpdatedTimeInsertionAdapter;

    /**
     * Upserts one exchange rate per call into exchange_rate. The numeric from and to amounts are
     * bound as doubles.
     */
    private final EntityInsertionAdapter<ExchangeRateEntity> exchangeRateInsertionAdapter;

    /**
     * Upserts one current_weather_conditions row per call. getCurrentWeather reads back the first
     * row for a booking and segment.
     */
    private final EntityInsertionAdapter<CurrentWeather> currentWeatherInsertionAdapter;

    /**
     * Upserts one contextual_messages row per call, including the two columns flattened from the
     * row info object.
     */
    private final EntityInsertionAdapter<ContextualMessage> contextualMessagesInsertionAdapter;

    /**
     * Upserts a batch of daily_forecast rows. getDailyForecasts returns every row for a booking
     * and segment.
     */
    private final EntityInsertionAdapter<DailyForecastEntity> dailyForecastInsertionAdapter;

    /**
     * Upserts rows in trip_details_calendar_sync that link a booking, an airport pair and a
     * segment to an event id.
     */
    private final EntityInsertionAdapter<CalendarSyncEntry> tripCalendarSyncInsertionAdapter;

    /**
     * Empties trip_list. It has no WHERE clause and no bound arguments.
     */
    private final SharedSQLiteStatement deleteAllTripsStatement;

    /**
     * Removes the trip_list rows of one booking. This table names its key column bookingReference,
     * unlike the booking_reference column used by every other table here.
     */
    private final SharedSQLiteStatement deleteTripStatement;

    /**
     * Deletes the tripdetails row of one booking. Segment, passenger and the other per-booking
     * tables are left untouched.
     */
    private final SharedSQLiteStatement deleteTripDetailsStatement;

    /**
     * Deletes the manage_booking row of one booking.
     */
    private final SharedSQLiteStatement deleteManageBookingStatement;

    /**
     * Removes every segment of one booking, whatever its segment_id.
     */
    private final SharedSQLiteStatement deleteSegmentStatement;

    /**
     * Per-booking delete for the plural passengers table.
     */
    private final SharedSQLiteStatement deletePassengersStatement;

    /**
     * Per-booking delete for the singular passenger table that holds check-in links.
     */
    private final SharedSQLiteStatement deletePassengerStatement;

    /**
     * Per-booking delete for contextual_messages, covering all segments.
     */
    private final SharedSQLiteStatement deleteContextualMessagesStatement;

    /**
     * Removes every boarding pass of one booking, whatever its segment_index.
     */
    private final SharedSQLiteStatement deleteBoardingPassStatement;

    /**
     * Narrower boarding-pass delete that matches segment_index as well as the booking, so passes
     * for other segments of the same booking stay.
     */
    private final SharedSQLiteStatement deleteBoardingPassBySegmentStatement;

    /**
     * Clears my_trips_updated_time. Both deleteMyTripsUpdatedTime and deleteMyTripsLastUpdateTime
     * acquire this same statement.
     */
    private final SharedSQLiteStatement deleteMyTripsUpdatedTimeStatement;

    /**
     * Per-booking delete for exchange_rate, covering all segments.
     */
    private final SharedSQLiteStatement deleteExchangeRateStatement;

    /**
     * Per-booking delete for current_weather_conditions, covering all segments.
     */
    private final SharedSQLiteStatement deleteCurrentWeatherStatement;

    /**
     * Per-booking delete for daily_forecast, covering all segments and dates.
     */
    private final SharedSQLiteStatement deleteDailyForecastStatement;

    /**
     * This statement and the delete-all statements after it drop every row of one table, whatever
     * the booking.
     */
    private final SharedSQLiteStatement deleteAllTripDetailsStatement;

    /**
     * Clears manage_booking for all bookings.
     */
    private final SharedSQLiteStatement deleteAllManageBookingStatement;

    /**
     * Clears segment for all bookings.
     */
    private final SharedSQLiteStatement deleteAllSegmentStatement;

    /**
     * Clears the plural passengers table. The field after it clears the singular passenger table.
     */
    private final SharedSQLiteStatement deleteAllPassengersStatement;

    /**
     * Clears the singular passenger table of check-in links and backs deleteAllPassengerCheckIns.
     */
    private final SharedSQLiteStatement deleteAllPassengerStatement;

    /**
     * Clears boardingpass for every booking and segment index.
     */
    private final SharedSQLiteStatement deleteAllBoardingPassStatement;

    /**
     * Clears exchange_rate for all bookings.
     */
    private final SharedSQLiteStatement deleteAllExchangeRateStatement;

    /**
     * Clears current_weather_conditions for all bookings.
     */
    private final SharedSQLiteStatement deleteAllCurrentWeatherStatement;

    /**
     * Clears daily_forecast for all bookings.
     */
    private final SharedSQLiteStatement deleteAllDailyForecastStatement;

    /**
     * Clears contextual_messages for all bookings.
     */
    private final SharedSQLiteStatement deleteAllContextualMessagesStatement;

    /**
     * The only calendar-sync delete in this class. It works by booking reference, and no
     * delete-all statement exists for trip_details_calendar_sync here.
     */
    private final SharedSQLiteStatement deleteTripCalendarSyncStatement;

    /**
     * Sets is_force_refresh_flag on every row of my_trips_updated_time, because the UPDATE has no
     * WHERE clause.
     */
    private final SharedSQLiteStatement updateForceRefreshFlagStatement;

    /**
     * Sets is_refresh_flag on the tripdetails row of one booking. Placeholder 1 is the flag and
     * placeholder 2 the booking reference, following the order of the SQL text.
     */
    private final SharedSQLiteStatement updateRefreshFlagStatement;

    /**
     * Only builds objects that hold SQL text and bind logic for the given database. Room compiles
     * each statement when a method first acquires it and reuses it afterwards, so this constructor
     * runs no SQL.
     */
    public TripDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // trip_list insert. With INSERT OR REPLACE, an insert that hits the table's key or a
        // unique constraint deletes the old row and writes the new one instead of failing.
        this.tripListInsertionAdapter = new EntityInsertionAdapter<TripSummary>(__db) {
            @Override
            public String createQuery() {
                // Bind indexes are 1-based and follow this column list, so index 1 is
                // bookingReference and index 8 is isLogin. Adding a column needs both a matching ?
                // and its own index in bind, or the count check fails at execution.
                return "INSERT OR REPLACE INTO `trip_list` (`bookingReference`,`origin`,`destination`,`tripStartDate`,`lastName`,`tripImageUrl`,`pnrDate`,`isLogin`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TripSummary value) {
                // Android's bindString does not accept null, so each nullable string goes through
                // bindNull instead. The same two-way branch repeats for every string column bound
                // in this class.
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                if (value.getOrigin() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrigin());
                }
                if (value.getDestination() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDestination());
                }
                // getDepartureTime fills the tripStartDate column, and getAllTrips passes
                // tripStartDate back into the departure-time constructor slot.
                if (value.getDepartureTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDepartureTime());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastName());
                }
                // getFirstName fills the tripImageUrl column, and getAllTrips reads tripImageUrl
                // back into the first-name slot, so the value comes back unchanged after a write
                // and read.
                if (value.getFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFirstName());
                }
                if (value.getPnrDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPnrDate());
                }
                // SQLite has no boolean type, so isActive is stored in the isLogin column as 1 for
                // true and 0 for false.
                final int _tmp;
                _tmp = value.isActive() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        // tripdetails insert. When the new row conflicts with an existing one on the table's key,
        // the old row is replaced whole, so is_refresh_flag then holds the new object's value
        // rather than one set earlier by updateRefreshFlag.
        this.tripDetailsInsertionAdapter = new EntityInsertionAdapter<TripDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tripdetails` (`booking_reference`,`ccv_error`,`last_updated_time`,`is_refresh_flag`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TripDetails value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                // ccv_error is stored as 1 or 0, and getTripDetails reads back any non-zero value
                // as true.
                final int _tmp;
                _tmp = value.isCcvError() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                if (value.getLastUpdatedTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastUpdatedTime());
                }
                // is_refresh_flag uses the same 1/0 scheme. updateRefreshFlag can later change
                // this column alone without rewriting the rest of the row.
                final int _tmp_1;
                _tmp_1 = value.isRefreshFlag() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
            }
        };
        // manage_booking insert. All four columns are strings and each may be NULL,
        // booking_reference included. A row stored with a NULL reference cannot be found by
        // getManageBooking, because NULL never equals a bound value.
        this.manageBookingInsertionAdapter = new EntityInsertionAdapter<ManageBooking>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `manage_booking` (`booking_reference`,`webUrl`,`params`,`cookie_type`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ManageBooking value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                if (value.getWebUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWebUrl());
                }
                if (value.getParams() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getParams());
                }
                if (value.getCookieType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCookieType());
                }
            }
        };
        // segment insert with 39 placeholders: 23 segment columns, then 8 origin columns, then 8
        // destination columns. The bind indexes below must keep that order.
        this.segmentInsertionAdapter = new EntityInsertionAdapter<FlightSegmentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `segment` (`booking_reference`,`segment_id`,`airline_code`,`operating_airline_code`,`operating_flight_number`,`flight_number`,`operated_by`,`booking_status`,`aircraft`,`flight_status`,`duration`,`cabin_class`,`checkin_window_status`,`checkin_status`,`call_to_action_message_1`,`call_to_action_message_2`,`should_show_baggage_link`,`notifications`,`weather_currency_message`,`image_url`,`show_e_library`,`ife_enabled`,`transit`,`origin_airport_code`,`origin_airport_name`,`origin_airport_terminal`,`origin_city_name`,`origin_estimated_time`,`origin_scheduled_time`,`origin_actual_time`,`origin_time_zone`,`destination_airport_code`,`destination_airport_name`,`destination_airport_terminal`,`destination_city_name`,`destination_estimated_time`,`destination_scheduled_time`,`destination_actual_time`,`destination_time_zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FlightSegmentEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                // segment_id is a primitive int, so it has no null branch and is widened to long
                // for bindLong.
                stmt.bindLong(2, value.getSegmentId());
                if (value.getAirlineCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAirlineCode());
                }
                if (value.getOperatingAirlineCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOperatingAirlineCode());
                }
                if (value.getOperatingFlightNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOperatingFlightNumber());
                }
                if (value.getFlightNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFlightNumber());
                }
                if (value.getOperatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOperatedBy());
                }
                if (value.getBookingStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBookingStatus());
                }
                if (value.getAircraft() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAircraft());
                }
                if (value.getFlightStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFlightStatus());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDuration());
                }
                if (value.getCabinClass() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCabinClass());
                }
                if (value.getCheckInWindowStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCheckInWindowStatus());
                }
                if (value.getCheckInStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCheckInStatus());
                }
                if (value.getCallToActionMessage1() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCallToActionMessage1());
                }
                if (value.getCallToActionMessage2() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCallToActionMessage2());
                }
                // should_show_baggage_link is stored as 1 or 0 at index 17.
                final int _tmp;
                _tmp = value.isShouldShowBaggageLink() ? 1 : 0;
                stmt.bindLong(17, _tmp);
                // The converter turns the notification list into one string. When it returns null
                // the column gets NULL, and getSegments later passes that NULL straight back to
                // toStringList.
                final String _tmp_1;
                _tmp_1 = TripDaoImpl.this.notificationsConverter.fromStringList(value.getNotifications());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_1);
                }
                if (value.getWeatherCurrencyMessage() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getWeatherCurrencyMessage());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getImageUrl());
                }
                // show_e_library, ife_enabled and transit take indexes 21 to 23, each stored as 1
                // or 0.
                final int _tmp_2;
                _tmp_2 = value.isShowELibrary() ? 1 : 0;
                stmt.bindLong(21, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isIfeEnabled() ? 1 : 0;
                stmt.bindLong(22, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isTransit() ? 1 : 0;
                stmt.bindLong(23, _tmp_4);
                // Origin fields go to indexes 24 to 31 in this order: code, name, terminal, city,
                // estimated, scheduled, actual, time zone. A null origin sets all eight to NULL,
                // and the read methods turn that back into a null origin.
                final FlightStatus _tmpOrigin = value.getOrigin();
                if (_tmpOrigin != null) {
                    if (_tmpOrigin.getAirportCode() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpOrigin.getAirportCode());
                    }
                    if (_tmpOrigin.getAirportName() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpOrigin.getAirportName());
                    }
                    if (_tmpOrigin.getAirportTerminal() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpOrigin.getAirportTerminal());
                    }
                    if (_tmpOrigin.getCityName() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpOrigin.getCityName());
                    }
                    if (_tmpOrigin.getEstimatedTime() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpOrigin.getEstimatedTime());
                    }
                    if (_tmpOrigin.getScheduledTime() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpOrigin.getScheduledTime());
                    }
                    if (_tmpOrigin.getActualTime() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpOrigin.getActualTime());
                    }
                    if (_tmpOrigin.getTimeZone() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpOrigin.getTimeZone());
                    }
                } else {
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                // Destination mirrors origin at indexes 32 to 39. A destination whose eight fields
                // are all null is written as eight NULLs and so reads back as null rather than as
                // an empty FlightStatus.
                final FlightStatus _tmpDestination = value.getDestination();
                if (_tmpDestination != null) {
                    if (_tmpDestination.getAirportCode() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpDestination.getAirportCode());
                    }
                    if (_tmpDestination.getAirportName() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpDestination.getAirportName());
                    }
                    if (_tmpDestination.getAirportTerminal() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpDestination.getAirportTerminal());
                    }
                    if (_tmpDestination.getCityName() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpDestination.getCityName());
                    }
                    if (_tmpDestination.getEstimatedTime() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpDestination.getEstimatedTime());
                    }
                    if (_tmpDestination.getScheduledTime() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpDestination.getScheduledTime());
                    }
                    if (_tmpDestination.getActualTime() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpDestination.getActualTime());
                    }
                    if (_tmpDestination.getTimeZone() == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, _tmpDestination.getTimeZone());
                    }
                } else {
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                }
            }
        };
        // passengers insert with six columns. The bag tag list is encoded into one string at index
        // 6.
        this.passengerInsertionAdapter = new EntityInsertionAdapter<PassengerEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `passengers` (`booking_reference`,`segment_id`,`name`,`seat_number`,`ticket_number`,`bag_tags`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PassengerEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                // segment_id binds without a null check because it is a primitive int.
                stmt.bindLong(2, value.getSegmentId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getSeatNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSeatNumber());
                }
                if (value.getTicketNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTicketNumber());
                }
                // Null handling matches notifications: a null encoding is stored as NULL and
                // passed back to toStringList on read.
                final String _tmp;
                _tmp = TripDaoImpl.this.bagTagsConverter.fromStringList(value.getBagTags());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        // passenger insert for check-in links with four columns. flight_id and passenger_id are
        // nullable strings, and segment_id is a primitive.
        this.passengerLinkInsertionAdapter = new EntityInsertionAdapter<PassengerCheckInEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `passenger` (`booking_reference`,`segment_id`,`flight_id`,`passenger_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PassengerCheckInEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                stmt.bindLong(2, value.getSegmentId());
                if (value.getFlightId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFlightId());
                }
                if (value.getPassengerId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPassengerId());
                }
            }
        };
        // boardingpass insert with 37 placeholders: 20 pass columns, then 4 origin, 4 destination,
        // 3 operating airline and 6 boarding detail columns, in that order.
        this.boardingPassInsertionAdapter = new EntityInsertionAdapter<BoardingPassEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `boardingpass` (`booking_reference`,`passenger_id`,`flight_id`,`qr_code_data`,`title`,`first_name`,`last_name`,`frequent_flyer_info`,`aircraft_name`,`departure_time`,`arrival_time`,`estimated_departure_time`,`estimated_arrival_time`,`cabin_class_code`,`ticket_number`,`airline_use`,`generated_date_time`,`additional_information`,`lounge_access`,`segment_index`,`origin_airport_code`,`origin_airport_name`,`origin_airport_terminal`,`origin_city_name`,`destination_airport_code`,`destination_airport_name`,`destination_airport_terminal`,`destination_city_name`,`operating_airline_airline_code`,`operating_airline_airline_name`,`operating_airline_flight_number`,`boarding_details_boarding_time`,`boarding_details_boarding_group`,`boarding_details_boarding_gate`,`boarding_details_tsa_precheck`,`boarding_details_seat_seat_deck_info`,`boarding_details_seat_seat_selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BoardingPassEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                if (value.getPassengerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPassengerId());
                }
                if (value.getFlightId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFlightId());
                }
                if (value.getQrCodeData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQrCodeData());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLastName());
                }
                if (value.getFrequentFlyerInfo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFrequentFlyerInfo());
                }
                if (value.getAircraftName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAircraftName());
                }
                if (value.getDepartureDateTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDepartureDateTime());
                }
                if (value.getArrivalDateTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getArrivalDateTime());
                }
                if (value.getEstimatedDepartureDateTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEstimatedDepartureDateTime());
                }
                if (value.getEstimatedArrivalDateTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEstimatedArrivalDateTime());
                }
                if (value.getCabinClassCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCabinClassCode());
                }
                if (value.getTicketNumber() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTicketNumber());
                }
                if (value.getAirlineUse() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAirlineUse());
                }
                if (value.getGeneratedDateTime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGeneratedDateTime());
                }
                if (value.getAdditionalInformation() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAdditionalInformation());
                }
                if (value.getLoungeAccess() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getLoungeAccess());
                }
                // segment_index is the segment key for boarding passes. getBoardingPasses and
                // deleteBoardingPassesForSegment match on this column, not on segment_id.
                stmt.bindLong(20, value.getSegmentIndex());
                // AirportInfo has only four fields and none of the times that FlightStatus carries
                // in the segment table, so origin fills indexes 21 to 24.
                final AirportInfo _tmpOrigin = value.getOrigin();
                if (_tmpOrigin != null) {
                    if (_tmpOrigin.getAirportCode() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpOrigin.getAirportCode());
                    }
                    if (_tmpOrigin.getAirportName() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpOrigin.getAirportName());
                    }
                    if (_tmpOrigin.getAirportTerminal() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpOrigin.getAirportTerminal());
                    }
                    if (_tmpOrigin.getCityName() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpOrigin.getCityName());
                    }
                } else {
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
                // Destination fills indexes 25 to 28 under the same rule: all four become NULL
                // when the AirportInfo is absent.
                final AirportInfo _tmpDestination = value.getDestination();
                if (_tmpDestination != null) {
                    if (_tmpDestination.getAirportCode() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpDestination.getAirportCode());
                    }
                    if (_tmpDestination.getAirportName() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpDestination.getAirportName());
                    }
                    if (_tmpDestination.getAirportTerminal() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpDestination.getAirportTerminal());
                    }
                    if (_tmpDestination.getCityName() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpDestination.getCityName());
                    }
                } else {
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                }
                // Operating airline code, name and flight number go to indexes 29 to 31, or all
                // three become NULL when the airline object is absent.
                final AirlineInfo _tmpOperatingAirline = value.getOperatingAirline();
                if (_tmpOperatingAirline != null) {
                    if (_tmpOperatingAirline.getAirlineCode() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpOperatingAirline.getAirlineCode());
                    }
                    if (_tmpOperatingAirline.getAirlineName() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpOperatingAirline.getAirlineName());
                    }
                    if (_tmpOperatingAirline.getFlightNumber() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpOperatingAirline.getFlightNumber());
                    }
                } else {
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                // Boarding details take indexes 32 to 37, and the last two come from the nested
                // seat.
                final BoardingDetailsEntity _tmpBoardingDetails = value.getBoardingDetails();
                if (_tmpBoardingDetails != null) {
                    if (_tmpBoardingDetails.getBoardingTime() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpBoardingDetails.getBoardingTime());
                    }
                    stmt.bindLong(33, _tmpBoardingDetails.getBoardingGroup());
                    if (_tmpBoardingDetails.getBoardingGate() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpBoardingDetails.getBoardingGate());
                    }
                    // tsa precheck is a nullable Boolean and keeps three states: null becomes
                    // NULL, true becomes 1 and false becomes 0. getBoardingPasses restores all
                    // three.
                    final Integer _tmp;
                    if (_tmpBoardingDetails.getTsaPrecheck() == null) {
                        _tmp = null;
                    } else {
                        _tmp = _tmpBoardingDetails.getTsaPrecheck() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindLong(35, _tmp);
                    }
                    // A null seat inside non-null details still writes NULL to indexes 36 and 37,
                    // and the reader treats that pair as a null seat while keeping the details.
                    final SeatInfo _tmpSeat = _tmpBoardingDetails.getSeat();
                    if (_tmpSeat != null) {
                        if (_tmpSeat.getSeatDeckInfo() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, _tmpSeat.getSeatDeckInfo());
                        }
                        if (_tmpSeat.getSeatSelected() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmpSeat.getSeatSelected());
                        }
                    } else {
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                    }
                } else {
                    // Absent details write six NULLs, which getBoardingPasses maps back to a null
                    // BoardingDetailsEntity.
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                }
            }
        };
        // my_trips_updated_time insert with two columns and no booking key. Whether a second
        // insert replaces or adds a row depends on the table's key, while
        // getMyTripsLastUpdatedTime returns only the first row it finds.
        this.myTripsUpdatedTimeInsertionAdapter = new EntityInsertionAdapter<MyTripsUpdatedTime>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_trips_updated_time` (`last_updated_time`,`is_force_refresh_flag`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyTripsUpdatedTime value) {
                if (value.getLastUpdatedTime() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLastUpdatedTime());
                }
                final int _tmp;
                // is_force_refresh_flag is stored as 1 or 0, and updateForceRefreshFlag can later
                // rewrite it on every row.
                _tmp = value.isForceRefreshFlag() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
        // exchange_rate insert. from_value and to_value are primitive doubles bound with
        // bindDouble, so they have no NULL form and are read back with getDouble.
        this.exchangeRateInsertionAdapter = new EntityInsertionAdapter<ExchangeRateEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `exchange_rate` (`booking_reference`,`segment_id`,`from_value`,`from_currency`,`to_value`,`to_currency`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExchangeRateEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                stmt.bindLong(2, value.getSegmentId());
                stmt.bindDouble(3, value.getFromValue());
                if (value.getFromCurrency() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFromCurrency());
                }
                stmt.bindDouble(5, value.getToValue());
                if (value.getToCurrency() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getToCurrency());
                }
            }
        };
        // current_weather_conditions insert. weather_icon is a primitive int bound with bindLong,
        // while temperature is stored as a nullable string.
        this.currentWeatherInsertionAdapter = new EntityInsertionAdapter<CurrentWeather>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `current_weather_conditions` (`booking_reference`,`segment_id`,`weather_text`,`weather_icon`,`temperature`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentWeather value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                stmt.bindLong(2, value.getSegmentId());
                if (value.getWeatherText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWeatherText());
                }
                stmt.bindLong(4, value.getWeatherIcon());
                if (value.getTemperature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTemperature());
                }
            }
        };
        // contextual_messages insert with ten columns, the last two flattened from RowInfoEntity.
        this.contextualMessagesInsertionAdapter = new EntityInsertionAdapter<ContextualMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contextual_messages` (`booking_reference`,`segment_id`,`call_to_action_msg1`,`call_to_action_msg2`,`flight_number`,`gate`,`terminal`,`door`,`row_info_key`,`row_info_value`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContextualMessage value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                stmt.bindLong(2, value.getSegmentId());
                if (value.getCallToActionMsg1() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCallToActionMsg1());
                }
                if (value.getCallToActionMsg2() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCallToActionMsg2());
                }
                if (value.getFlightNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFlightNumber());
                }
                if (value.getGate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGate());
                }
                if (value.getTerminal() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTerminal());
                }
                if (value.getDoor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDoor());
                }
                // A null row info becomes two NULLs. A row info whose key and value are both null
                // also becomes two NULLs, so it reads back as null.
                final RowInfoEntity _tmpRowInfo = value.getRowInfo();
                if (_tmpRowInfo != null) {
                    if (_tmpRowInfo.getKey() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpRowInfo.getKey());
                    }
                    if (_tmpRowInfo.getValue() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpRowInfo.getValue());
                    }
                } else {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
            }
        };
        // daily_forecast insert. The date and both temperatures are strings, and the icon is a
        // primitive int at index 7.
        this.dailyForecastInsertionAdapter = new EntityInsertionAdapter<DailyForecastEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `daily_forecast` (`booking_reference`,`segment_id`,`date`,`min_temperature`,`max_temperature`,`weather_text`,`weather_icon`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DailyForecastEntity value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                stmt.bindLong(2, value.getSegmentId());
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getMinTemperature() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMinTemperature());
                }
                if (value.getMaxTemperature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMaxTemperature());
                }
                if (value.getWeatherText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWeatherText());
                }
                stmt.bindLong(7, value.getWeatherIcon());
            }
        };
        // trip_details_calendar_sync insert. The booking reference, both airport codes and the
        // segment id together are what getCalendarSyncEventId later matches.
        this.tripCalendarSyncInsertionAdapter = new EntityInsertionAdapter<CalendarSyncEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trip_details_calendar_sync` (`booking_reference`,`origin_airport_code`,`destination_airport_code`,`segment_id`,`event_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CalendarSyncEntry value) {
                if (value.getBookingReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingReference());
                }
                if (value.getOriginAirportCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOriginAirportCode());
                }
                if (value.getDestinationAirportCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDestinationAirportCode());
                }
                stmt.bindLong(4, value.getSegmentId());
                // event_id is a primitive long. getCalendarSyncEventId returns 0 when no row
                // matches, so a stored 0 here looks the same to callers as a missing row.
                stmt.bindLong(5, value.getEventId());
            }
        };
        // No placeholders, so the delete-all methods acquire and execute this statement without
        // binding anything.
        this.deleteAllTripsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM trip_list";
                return _query;
            }
        };
        // One placeholder, bound by deleteTrip to the booking reference or to NULL.
        this.deleteTripStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM trip_list where bookingReference = ?";
                return _query;
            }
        };
        this.deleteTripDetailsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tripdetails WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteManageBookingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM manage_booking WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteSegmentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM segment WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deletePassengersStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM passengers WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deletePassengerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM passenger WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteContextualMessagesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contextual_messages WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteBoardingPassStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM boardingpass WHERE booking_reference = ?";
                return _query;
            }
        };
        // Two placeholders: the booking reference first, then the segment_index value.
        this.deleteBoardingPassBySegmentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM boardingpass WHERE booking_reference = ? AND segment_index = ?";
                return _query;
            }
        };
        this.deleteMyTripsUpdatedTimeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_trips_updated_time";
                return _query;
            }
        };
        this.deleteExchangeRateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exchange_rate WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteCurrentWeatherStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM current_weather_conditions WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteDailyForecastStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM daily_forecast WHERE booking_reference = ?";
                return _query;
            }
        };
        this.deleteAllTripDetailsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tripdetails";
                return _query;
            }
        };
        this.deleteAllManageBookingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM manage_booking";
                return _query;
            }
        };
        this.deleteAllSegmentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM segment";
                return _query;
            }
        };
        this.deleteAllPassengersStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM passengers";
                return _query;
            }
        };
        this.deleteAllPassengerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM passenger";
                return _query;
            }
        };
        this.deleteAllBoardingPassStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM boardingpass";
                return _query;
            }
        };
        this.deleteAllExchangeRateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exchange_rate";
                return _query;
            }
        };
        this.deleteAllCurrentWeatherStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM current_weather_conditions";
                return _query;
            }
        };
        this.deleteAllDailyForecastStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM daily_forecast";
                return _query;
            }
        };
        this.deleteAllContextualMessagesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contextual_messages";
                return _query;
            }
        };
        // One placeholder for the booking reference. All segments and airport pairs of that
        // booking go together.
        this.deleteTripCalendarSyncStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM trip_details_calendar_sync WHERE booking_reference = ?";
                return _query;
            }
        };
        // One placeholder, which takes the flag as 1 or 0.
        this.updateForceRefreshFlagStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_trips_updated_time SET is_force_refresh_flag = ?";
                return _query;
            }
        };
        // Two placeholders, filled by updateRefreshFlag in the order flag, then booking.
        this.updateRefreshFlagStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tripdetails SET is_refresh_flag = ? WHERE booking_reference = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts every summary in one transaction, so a failure on any row rolls back the rows
     * already written. An empty list opens and commits a transaction that changes nothing.
     */
    @Override
    public void insertTrips(final List<TripSummary> trips) {
        // Throws if this thread is inside a coroutine-based Room transaction, where this blocking
        // call must not run. Every method in this class starts with this check.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.tripListInsertionAdapter.insert(trips);
            // Reached only if every insert returned normally. endTransaction in finally then
            // commits, or rolls back when an exception skipped this flag.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes a single tripdetails row in its own transaction, with the replace-on-conflict rule of
     * the adapter.
     */
    @Override
    public void insertTripDetails(final TripDetails details) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A conflicting row is replaced rather than merged, so fields missing from the new
            // object do not keep their stored values.
            this.tripDetailsInsertionAdapter.insert(details);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Single-row upsert of the manage booking link for one booking, committed alone.
     */
    @Override
    public void insertManageBooking(final ManageBooking manageBooking) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.manageBookingInsertionAdapter.insert(manageBooking);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes all segments of the list in one transaction. Stored segments of the booking that are
     * missing from the list are not removed, so a full replace needs deleteSegments first.
     */
    @Override
    public void insertSegments(final List<FlightSegmentEntity> segments) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.segmentInsertionAdapter.insert(segments);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes passenger rows for any mix of bookings and segments in one transaction. Each row
     * carries its own booking reference and segment id.
     */
    @Override
    public void insertPassengers(final List<PassengerEntity> passengers) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.passengerInsertionAdapter.insert(passengers);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes PassengerCheckInEntity rows into `passenger`. The whole list is committed together or not at all.
     */
    @Override
    public void insertPassengerCheckIns(final List<PassengerCheckInEntity> passengerLinks) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Rows go into the singular passenger table, and getPassengerCheckIns reads them back
            // per booking and segment.
            this.passengerLinkInsertionAdapter.insert(passengerLinks);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Upserts one boarding pass. getBoardingPasses later returns it among all passes that share
     * its booking and segment_index.
     */
    @Override
    public void insertBoardingPass(final BoardingPassEntity boardingPass) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.boardingPassInsertionAdapter.insert(boardingPass);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes the last-updated record. No delete runs first, so clearing an older record, when
     * wanted, is left to deleteMyTripsUpdatedTime.
     */
    @Override
    public void insertMyTripsUpdatedTime(final MyTripsUpdatedTime updatedTime) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.myTripsUpdatedTimeInsertionAdapter.insert(updatedTime);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Stores one exchange rate per call, committed alone. getExchangeRate returns only the first
     * row for a booking and segment.
     */
    @Override
    public void insertExchangeRate(final ExchangeRateEntity exchangeRate) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.exchangeRateInsertionAdapter.insert(exchangeRate);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Stores one current weather row per call. getCurrentWeather returns only the first row for a
     * booking and segment.
     */
    @Override
    public void insertCurrentWeather(final CurrentWeather currentWeather) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.currentWeatherInsertionAdapter.insert(currentWeather);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes one message row. getContextualMessages reads back only the first row for a booking
     * and segment.
     */
    @Override
    public void insertContextualMessage(final ContextualMessage contextualMessages) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.contextualMessagesInsertionAdapter.insert(contextualMessages);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * All forecasts in the list share one transaction, so either every day is stored or none is.
     */
    @Override
    public void insertDailyForecasts(final List<DailyForecastEntity> dailyForecast) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.dailyForecastInsertionAdapter.insert(dailyForecast);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Stores the calendar event id for one segment of a booking in its own transaction.
     */
    @Override
    public void insertTripDetailsCalendarSync(final CalendarSyncEntry calendarSyncRow) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.tripCalendarSyncInsertionAdapter.insert(calendarSyncRow);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Clears trip_list only. Related per-booking tables keep their rows until their own delete-all
     * methods run.
     */
    @Override
    public void deleteAllTrips() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and handed back in finally, so a
        // later call can reuse the compiled SQL even after an exception.
        final SupportSQLiteStatement _stmt = this.deleteAllTripsStatement.acquire();
        this.db.beginTransaction();
        try {
            // Returns the number of deleted rows, which this method discards, so callers cannot
            // tell whether anything was removed.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release happens in finally after endTransaction, whether the delete succeeded or
            // threw.
            this.deleteAllTripsStatement.release(_stmt);
        }
    }

    /**
     * Deletes the trip_list rows of one booking.
     */
    @Override
    public void deleteTrip(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteTripStatement.acquire();
        // A null reference binds NULL, and in SQL a comparison with NULL is never true, so a null
        // argument deletes nothing. Every per-booking delete and lookup in this class behaves the
        // same way.
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteTripStatement.release(_stmt);
        }
    }

    /**
     * Removes the booking's tripdetails row. That also drops the booking from getBookingReferences
     * and makes getTripDetailsRefreshFlag return false for it.
     */
    @Override
    public void deleteTripDetails(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteTripDetailsStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteTripDetailsStatement.release(_stmt);
        }
    }

    /**
     * Removes the manage booking link, after which getManageBooking returns null for that booking.
     */
    @Override
    public void deleteManageBooking(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteManageBookingStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteManageBookingStatement.release(_stmt);
        }
    }

    /**
     * Removes every segment of the booking. Passengers, boarding passes, weather and the other
     * per-segment rows stay until their own deletes run.
     */
    @Override
    public void deleteSegments(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteSegmentStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteSegmentStatement.release(_stmt);
        }
    }

    /**
     * Clears the booking's rows from the plural passengers table only.
     */
    @Override
    public void deletePassengers(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deletePassengersStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deletePassengersStatement.release(_stmt);
        }
    }

    /**
     * Clears the booking's rows from the singular passenger table of check-in links, across all
     * segment ids.
     */
    @Override
    public void deletePassenger(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deletePassengerStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deletePassengerStatement.release(_stmt);
        }
    }

    /**
     * Removes every contextual message of the booking, across all segments.
     */
    @Override
    public void deleteContextualMessages(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteContextualMessagesStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteContextualMessagesStatement.release(_stmt);
        }
    }

    /**
     * Removes every boarding pass of the booking, whatever its segment_index.
     */
    @Override
    public void deleteBoardingPasses(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBoardingPassStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteBoardingPassStatement.release(_stmt);
        }
    }

    /**
     * Removes one segment's passes. With segmentNumber 2, only rows of that booking whose
     * segment_index is 2 are deleted, and passes for index 1 or 3 stay.
     */
    @Override
    public void deleteBoardingPassesForSegment(final String bookingRef, final int segmentNumber) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBoardingPassBySegmentStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        // The int widens to long, and the placeholder compares it with segment_index.
        _stmt.bindLong(2, segmentNumber);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteBoardingPassBySegmentStatement.release(_stmt);
        }
    }

    /**
     * Empties my_trips_updated_time, so getMyTripsLastUpdatedTime returns null until a new record
     * is inserted.
     */
    @Override
    public void deleteMyTripsUpdatedTime() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteMyTripsUpdatedTimeStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteMyTripsUpdatedTimeStatement.release(_stmt);
        }
    }

    /**
     * Removes the booking's exchange rates for every segment.
     */
    @Override
    public void deleteExchangeRates(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteExchangeRateStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteExchangeRateStatement.release(_stmt);
        }
    }

    /**
     * Removes the booking's current weather rows for every segment.
     */
    @Override
    public void deleteCurrentWeather(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteCurrentWeatherStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteCurrentWeatherStatement.release(_stmt);
        }
    }

    /**
     * Removes the booking's daily forecasts for every segment and date.
     */
    @Override
    public void deleteDailyForecasts(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteDailyForecastStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteDailyForecastStatement.release(_stmt);
        }
    }

    /**
     * Clears tripdetails for every booking, so getBookingReferences then returns an empty list.
     */
    @Override
    public void deleteAllTripDetails() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllTripDetailsStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllTripDetailsStatement.release(_stmt);
        }
    }

    /**
     * Clears manage_booking for all bookings, so every getManageBooking call returns null
     * afterwards.
     */
    @Override
    public void deleteAllManageBookings() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllManageBookingStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllManageBookingStatement.release(_stmt);
        }
    }

    /**
     * Clears segment for all bookings, so getSegments returns empty lists and getSegment returns
     * null.
     */
    @Override
    public void deleteAllSegments() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllSegmentStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllSegmentStatement.release(_stmt);
        }
    }

    /**
     * Clears the plural passengers table for all bookings.
     */
    @Override
    public void deleteAllPassengers() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllPassengersStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllPassengersStatement.release(_stmt);
        }
    }

    /**
     * Clears the singular passenger table of check-in links through deleteAllPassengerStatement.
     */
    @Override
    public void deleteAllPassengerCheckIns() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllPassengerStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllPassengerStatement.release(_stmt);
        }
    }

    /**
     * Clears boardingpass for every booking and segment index.
     */
    @Override
    public void deleteAllBoardingPasses() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllBoardingPassStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllBoardingPassStatement.release(_stmt);
        }
    }

    /**
     * Clears exchange_rate for all bookings.
     */
    @Override
    public void deleteAllExchangeRates() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllExchangeRateStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllExchangeRateStatement.release(_stmt);
        }
    }

    /**
     * Clears current_weather_conditions for all bookings.
     */
    @Override
    public void deleteAllCurrentWeather() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllCurrentWeatherStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllCurrentWeatherStatement.release(_stmt);
        }
    }

    /**
     * Clears daily_forecast for all bookings.
     */
    @Override
    public void deleteAllDailyForecasts() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllDailyForecastStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllDailyForecastStatement.release(_stmt);
        }
    }

    /**
     * Clears contextual_messages for all bookings.
     */
    @Override
    public void deleteAllContextualMessages() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllContextualMessagesStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllContextualMessagesStatement.release(_stmt);
        }
    }

    /**
     * Runs the same statement as deleteMyTripsUpdatedTime, so both clear the whole
     * my_trips_updated_time table and either one gives the same result.
     */
    @Override
    public void deleteMyTripsLastUpdateTime() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteMyTripsUpdatedTimeStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteMyTripsUpdatedTimeStatement.release(_stmt);
        }
    }

    /**
     * Removes every calendar-sync row of the booking, after which getCalendarSyncEventId returns 0
     * for all of its segments.
     */
    @Override
    public void deleteCalendarSync(final String bookingRef) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteTripCalendarSyncStatement.acquire();
        if (bookingRef == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, bookingRef);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteTripCalendarSyncStatement.release(_stmt);
        }
    }

    /**
     * Writes the flag to every my_trips_updated_time row. On an empty table nothing changes and no
     * row is created, so the flag is kept only once insertMyTripsUpdatedTime has written a row.
     */
    @Override
    public void updateForceRefreshFlag(final boolean forceRefreshFlag) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateForceRefreshFlagStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = forceRefreshFlag ? 1 : 0;
        // true binds 1 and false binds 0 at the only placeholder.
        _stmt.bindLong(_argIndex, _tmp);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateForceRefreshFlagStatement.release(_stmt);
        }
    }

    /**
     * Changes is_refresh_flag for one booking without touching the rest of its row. With no
     * matching row nothing is written, and getTripDetailsRefreshFlag keeps returning false.
     */
    @Override
    public void updateRefreshFlag(final boolean refreshFlag, final String bookingReference) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateRefreshFlagStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = refreshFlag ? 1 : 0;
        // Placeholder 1 is the flag, and the booking reference must go to placeholder 2 to match
        // the SET-before-WHERE order of the SQL.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (bookingReference == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookingReference);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateRefreshFlagStatement.release(_stmt);
        }
    }

    /**
     * Returns every trip_list row in the order SQLite yields them, since the query has no ORDER
     * BY. An empty table gives an empty list, not null.
     */
    @Override
    public List<TripSummary> getAllTrips() {
        final String _sql = "SELECT * FROM trip_list";
        // Takes a pooled query object sized for zero arguments. release in finally returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Runs the query directly on the calling thread with no transaction. false asks for the
        // cursor without a copy, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are found by name, so SELECT * still maps correctly if the table's column
            // order differs. A missing column throws here instead of reading a wrong index.
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
            final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStartDate");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripImageUrl");
            final int _cursorIndexOfPnrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pnrDate");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
            // Sized from the row count so the list does not have to grow while it fills.
            final List<TripSummary> _result = new ArrayList<TripSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TripSummary _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final String _tmpOrigin;
                _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
                final String _tmpDestination;
                _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                final String _tmpDepartureTime;
                _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpPnrDate;
                _tmpPnrDate = _cursor.getString(_cursorIndexOfPnrDate);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                // Any non-zero integer reads as true, so a stored 2 would also count as active.
                _tmpIsActive = _tmp != 0;
                _item = new TripSummary(_tmpBookingReference,_tmpOrigin,_tmpDestination,_tmpDepartureTime,_tmpLastName,_tmpFirstName,_tmpPnrDate,_tmpIsActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query both run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists booking references from tripdetails, not trip_list, so a booking appears only after
     * insertTripDetails has stored it. The order is whatever SQLite returns.
     */
    @Override
    public List<String> getBookingReferences() {
        final String _sql = "SELECT booking_reference FROM tripdetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Only one column is selected, so it sits at index 0.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null both when the booking has no tripdetails row and when its last_updated_time is
     * NULL. getTripDetails can tell those two cases apart.
     */
    @Override
    public String getTripDetailsLastUpdatedTime(final String bookingReference) {
        final String _sql = "SELECT last_updated_time FROM tripdetails where booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final String _result;
            // Only the first matching row is read; any later rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the booking's first tripdetails row, or returns null when none exists.
     */
    @Override
    public TripDetails getTripDetails(final String bookingReference) {
        final String _sql = "SELECT * FROM tripdetails where booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfCcvError = CursorUtil.getColumnIndexOrThrow(_cursor, "ccv_error");
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time");
            final int _cursorIndexOfIsRefreshFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refresh_flag");
            final TripDetails _result;
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final boolean _tmpCcvError;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCcvError);
                _tmpCcvError = _tmp != 0;
                final String _tmpLastUpdatedTime;
                _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
                final boolean _tmpIsRefreshFlag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefreshFlag);
                _tmpIsRefreshFlag = _tmp_1 != 0;
                // The constructor takes booking reference, ccv error, last updated time and
                // refresh flag, the same order as the insert's columns.
                _result = new TripDetails(_tmpBookingReference,_tmpCcvError,_tmpLastUpdatedTime,_tmpIsRefreshFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first manage_booking row for the booking, or null when none exists.
     */
    @Override
    public ManageBooking getManageBooking(final String bookingReference) {
        final String _sql = "SELECT * FROM manage_booking where booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfCookieType = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie_type");
            final ManageBooking _result;
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final String _tmpWebUrl;
                _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                final String _tmpParams;
                _tmpParams = _cursor.getString(_cursorIndexOfParams);
                final String _tmpCookieType;
                _tmpCookieType = _cursor.getString(_cursorIndexOfCookieType);
                _result = new ManageBooking(_tmpBookingReference,_tmpWebUrl,_tmpParams,_tmpCookieType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every segment of one booking with no ORDER BY, so the result follows SQLite's order
     * rather than segment_id order.
     */
    @Override
    public List<FlightSegmentEntity> getSegments(final String bookingReference) {
        final String _sql = "SELECT * FROM segment where booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_code");
            final int _cursorIndexOfOperatingAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline_code");
            final int _cursorIndexOfOperatingFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_flight_number");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
            final int _cursorIndexOfOperatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "operated_by");
            final int _cursorIndexOfBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_status");
            final int _cursorIndexOfAircraft = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraft");
            final int _cursorIndexOfFlightStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_status");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabin_class");
            final int _cursorIndexOfCheckInWindowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_window_status");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_status");
            final int _cursorIndexOfCallToActionMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_message_1");
            final int _cursorIndexOfCallToActionMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_message_2");
            final int _cursorIndexOfShouldShowBaggageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_baggage_link");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfWeatherCurrencyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_currency_message");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfShowELibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "show_e_library");
            final int _cursorIndexOfIfeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ife_enabled");
            final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
            // Origin indexes keep plain names and destination indexes take a _1 suffix. Both
            // groups are looked up by their prefixed column names.
            final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_code");
            final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_name");
            final int _cursorIndexOfAirportTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_terminal");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_city_name");
            final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_estimated_time");
            final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_scheduled_time");
            final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_actual_time");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_time_zone");
            final int _cursorIndexOfAirportCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_code");
            final int _cursorIndexOfAirportName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_name");
            final int _cursorIndexOfAirportTerminal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_terminal");
            final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city_name");
            final int _cursorIndexOfEstimatedTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_estimated_time");
            final int _cursorIndexOfScheduledTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_scheduled_time");
            final int _cursorIndexOfActualTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_actual_time");
            final int _cursorIndexOfTimeZone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_time_zone");
            final List<FlightSegmentEntity> _result = new ArrayList<FlightSegmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FlightSegmentEntity _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpAirlineCode;
                _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                final String _tmpOperatingAirlineCode;
                _tmpOperatingAirlineCode = _cursor.getString(_cursorIndexOfOperatingAirlineCode);
                final String _tmpOperatingFlightNumber;
                _tmpOperatingFlightNumber = _cursor.getString(_cursorIndexOfOperatingFlightNumber);
                final String _tmpFlightNumber;
                _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                final String _tmpOperatedBy;
                _tmpOperatedBy = _cursor.getString(_cursorIndexOfOperatedBy);
                final String _tmpBookingStatus;
                _tmpBookingStatus = _cursor.getString(_cursorIndexOfBookingStatus);
                final String _tmpAircraft;
                _tmpAircraft = _cursor.getString(_cursorIndexOfAircraft);
                final String _tmpFlightStatus;
                _tmpFlightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                final String _tmpCabinClass;
                _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
                final String _tmpCheckInWindowStatus;
                _tmpCheckInWindowStatus = _cursor.getString(_cursorIndexOfCheckInWindowStatus);
                final String _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
                final String _tmpCallToActionMessage1;
                _tmpCallToActionMessage1 = _cursor.getString(_cursorIndexOfCallToActionMessage1);
                final String _tmpCallToActionMessage2;
                _tmpCallToActionMessage2 = _cursor.getString(_cursorIndexOfCallToActionMessage2);
                final boolean _tmpShouldShowBaggageLink;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShouldShowBaggageLink);
                _tmpShouldShowBaggageLink = _tmp != 0;
                final List<String> _tmpNotifications;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNotifications);
                // A NULL column reaches toStringList as null; what comes back then is up to the
                // converter.
                _tmpNotifications = this.notificationsConverter.toStringList(_tmp_1);
                final String _tmpWeatherCurrencyMessage;
                _tmpWeatherCurrencyMessage = _cursor.getString(_cursorIndexOfWeatherCurrencyMessage);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpShowELibrary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowELibrary);
                _tmpShowELibrary = _tmp_2 != 0;
                final boolean _tmpIfeEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIfeEnabled);
                _tmpIfeEnabled = _tmp_3 != 0;
                final boolean _tmpTransit;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTransit);
                _tmpTransit = _tmp_4 != 0;
                final FlightStatus _tmpOrigin;
                // Origin is null only when all eight origin columns are NULL. If only the terminal
                // is set, a FlightStatus is built with the other seven fields null.
                if (((_cursor.isNull(_cursorIndexOfAirportCode)) && (_cursor.isNull(_cursorIndexOfAirportName)) && (_cursor.isNull(_cursorIndexOfAirportTerminal)) && (_cursor.isNull(_cursorIndexOfCityName)) && (_cursor.isNull(_cursorIndexOfEstimatedTime)) && (_cursor.isNull(_cursorIndexOfScheduledTime)) && (_cursor.isNull(_cursorIndexOfActualTime)) && (_cursor.isNull(_cursorIndexOfTimeZone)))) {
                    _tmpOrigin = null;
                } else {
                    final String _tmpAirportCode;
                    _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
                    final String _tmpAirportName;
                    _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
                    final String _tmpAirportTerminal;
                    _tmpAirportTerminal = _cursor.getString(_cursorIndexOfAirportTerminal);
                    final String _tmpCityName;
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                    final String _tmpEstimatedTime;
                    _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
                    final String _tmpScheduledTime;
                    _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
                    final String _tmpActualTime;
                    _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    _tmpOrigin = new FlightStatus(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName,_tmpEstimatedTime,_tmpScheduledTime,_tmpActualTime,_tmpTimeZone);
                }
                final FlightStatus _tmpDestination;
                // The same all-NULL test over the eight destination columns decides whether
                // destination is null.
                if (((_cursor.isNull(_cursorIndexOfAirportCode_1)) && (_cursor.isNull(_cursorIndexOfAirportName_1)) && (_cursor.isNull(_cursorIndexOfAirportTerminal_1)) && (_cursor.isNull(_cursorIndexOfCityName_1)) && (_cursor.isNull(_cursorIndexOfEstimatedTime_1)) && (_cursor.isNull(_cursorIndexOfScheduledTime_1)) && (_cursor.isNull(_cursorIndexOfActualTime_1)) && (_cursor.isNull(_cursorIndexOfTimeZone_1)))) {
                    _tmpDestination = null;
                } else {
                    final String _tmpAirportCode_1;
                    _tmpAirportCode_1 = _cursor.getString(_cursorIndexOfAirportCode_1);
                    final String _tmpAirportName_1;
                    _tmpAirportName_1 = _cursor.getString(_cursorIndexOfAirportName_1);
                    final String _tmpAirportTerminal_1;
                    _tmpAirportTerminal_1 = _cursor.getString(_cursorIndexOfAirportTerminal_1);
                    final String _tmpCityName_1;
                    _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
                    final String _tmpEstimatedTime_1;
                    _tmpEstimatedTime_1 = _cursor.getString(_cursorIndexOfEstimatedTime_1);
                    final String _tmpScheduledTime_1;
                    _tmpScheduledTime_1 = _cursor.getString(_cursorIndexOfScheduledTime_1);
                    final String _tmpActualTime_1;
                    _tmpActualTime_1 = _cursor.getString(_cursorIndexOfActualTime_1);
                    final String _tmpTimeZone_1;
                    _tmpTimeZone_1 = _cursor.getString(_cursorIndexOfTimeZone_1);
                    _tmpDestination = new FlightStatus(_tmpAirportCode_1,_tmpAirportName_1,_tmpAirportTerminal_1,_tmpCityName_1,_tmpEstimatedTime_1,_tmpScheduledTime_1,_tmpActualTime_1,_tmpTimeZone_1);
                }
                // FlightSegmentEntity's constructor order is not the column order. Origin and
                // destination come right after cabin class, and notifications come after image
                // URL. Arguments are matched to columns by variable name, so inserting a column
                // means placing its value by name, not by SELECT position.
                _item = new FlightSegmentEntity(_tmpBookingReference,_tmpSegmentId,_tmpAirlineCode,_tmpOperatingAirlineCode,_tmpOperatingFlightNumber,_tmpFlightNumber,_tmpOperatedBy,_tmpBookingStatus,_tmpAircraft,_tmpFlightStatus,_tmpDuration,_tmpCabinClass,_tmpOrigin,_tmpDestination,_tmpCheckInWindowStatus,_tmpCheckInStatus,_tmpCallToActionMessage1,_tmpCallToActionMessage2,_tmpShouldShowBaggageLink,_tmpWeatherCurrencyMessage,_tmpImageUrl,_tmpNotifications,_tmpShowELibrary,_tmpIfeEnabled,_tmpTransit);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one segment by booking and segment_id, and returns null when none matches.
     */
    @Override
    public FlightSegmentEntity getSegment(final String bookingReference, final int segmentNumber) {
        final String _sql = "SELECT * FROM segment where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        // segmentNumber is compared with segment_id here, unlike the boarding-pass queries, which
        // use segment_index.
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_code");
            final int _cursorIndexOfOperatingAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline_code");
            final int _cursorIndexOfOperatingFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_flight_number");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
            final int _cursorIndexOfOperatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "operated_by");
            final int _cursorIndexOfBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_status");
            final int _cursorIndexOfAircraft = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraft");
            final int _cursorIndexOfFlightStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_status");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabin_class");
            final int _cursorIndexOfCheckInWindowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_window_status");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_status");
            final int _cursorIndexOfCallToActionMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_message_1");
            final int _cursorIndexOfCallToActionMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_message_2");
            final int _cursorIndexOfShouldShowBaggageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_baggage_link");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfWeatherCurrencyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_currency_message");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfShowELibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "show_e_library");
            final int _cursorIndexOfIfeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ife_enabled");
            final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
            final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_code");
            final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_name");
            final int _cursorIndexOfAirportTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_terminal");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_city_name");
            final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_estimated_time");
            final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_scheduled_time");
            final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_actual_time");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_time_zone");
            final int _cursorIndexOfAirportCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_code");
            final int _cursorIndexOfAirportName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_name");
            final int _cursorIndexOfAirportTerminal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_terminal");
            final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city_name");
            final int _cursorIndexOfEstimatedTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_estimated_time");
            final int _cursorIndexOfScheduledTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_scheduled_time");
            final int _cursorIndexOfActualTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_actual_time");
            final int _cursorIndexOfTimeZone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_time_zone");
            final FlightSegmentEntity _result;
            // Only the first matching row is turned into a FlightSegmentEntity; any further rows with
            // the same booking and segment id are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpAirlineCode;
                _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                final String _tmpOperatingAirlineCode;
                _tmpOperatingAirlineCode = _cursor.getString(_cursorIndexOfOperatingAirlineCode);
                final String _tmpOperatingFlightNumber;
                _tmpOperatingFlightNumber = _cursor.getString(_cursorIndexOfOperatingFlightNumber);
                final String _tmpFlightNumber;
                _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                final String _tmpOperatedBy;
                _tmpOperatedBy = _cursor.getString(_cursorIndexOfOperatedBy);
                final String _tmpBookingStatus;
                _tmpBookingStatus = _cursor.getString(_cursorIndexOfBookingStatus);
                final String _tmpAircraft;
                _tmpAircraft = _cursor.getString(_cursorIndexOfAircraft);
                final String _tmpFlightStatus;
                _tmpFlightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                final String _tmpCabinClass;
                _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
                final String _tmpCheckInWindowStatus;
                _tmpCheckInWindowStatus = _cursor.getString(_cursorIndexOfCheckInWindowStatus);
                final String _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
                final String _tmpCallToActionMessage1;
                _tmpCallToActionMessage1 = _cursor.getString(_cursorIndexOfCallToActionMessage1);
                final String _tmpCallToActionMessage2;
                _tmpCallToActionMessage2 = _cursor.getString(_cursorIndexOfCallToActionMessage2);
                final boolean _tmpShouldShowBaggageLink;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShouldShowBaggageLink);
                _tmpShouldShowBaggageLink = _tmp != 0;
                final List<String> _tmpNotifications;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNotifications);
                // Notifications are decoded with the same converter as in getSegments.
                _tmpNotifications = this.notificationsConverter.toStringList(_tmp_1);
                final String _tmpWeatherCurrencyMessage;
                _tmpWeatherCurrencyMessage = _cursor.getString(_cursorIndexOfWeatherCurrencyMessage);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpShowELibrary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowELibrary);
                _tmpShowELibrary = _tmp_2 != 0;
                final boolean _tmpIfeEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIfeEnabled);
                _tmpIfeEnabled = _tmp_3 != 0;
                final boolean _tmpTransit;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTransit);
                _tmpTransit = _tmp_4 != 0;
                final FlightStatus _tmpOrigin;
                // Origin and destination are rebuilt with the same all-NULL rule as in
                // getSegments.
                if (((_cursor.isNull(_cursorIndexOfAirportCode)) && (_cursor.isNull(_cursorIndexOfAirportName)) && (_cursor.isNull(_cursorIndexOfAirportTerminal)) && (_cursor.isNull(_cursorIndexOfCityName)) && (_cursor.isNull(_cursorIndexOfEstimatedTime)) && (_cursor.isNull(_cursorIndexOfScheduledTime)) && (_cursor.isNull(_cursorIndexOfActualTime)) && (_cursor.isNull(_cursorIndexOfTimeZone)))) {
                    _tmpOrigin = null;
                } else {
                    final String _tmpAirportCode;
                    _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
                    final String _tmpAirportName;
                    _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
                    final String _tmpAirportTerminal;
                    _tmpAirportTerminal = _cursor.getString(_cursorIndexOfAirportTerminal);
                    final String _tmpCityName;
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                    final String _tmpEstimatedTime;
                    _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
                    final String _tmpScheduledTime;
                    _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
                    final String _tmpActualTime;
                    _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
                    final String _tmpTimeZone;
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                    _tmpOrigin = new FlightStatus(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName,_tmpEstimatedTime,_tmpScheduledTime,_tmpActualTime,_tmpTimeZone);
                }
                final FlightStatus _tmpDestination;
                if (((_cursor.isNull(_cursorIndexOfAirportCode_1)) && (_cursor.isNull(_cursorIndexOfAirportName_1)) && (_cursor.isNull(_cursorIndexOfAirportTerminal_1)) && (_cursor.isNull(_cursorIndexOfCityName_1)) && (_cursor.isNull(_cursorIndexOfEstimatedTime_1)) && (_cursor.isNull(_cursorIndexOfScheduledTime_1)) && (_cursor.isNull(_cursorIndexOfActualTime_1)) && (_cursor.isNull(_cursorIndexOfTimeZone_1)))) {
                    _tmpDestination = null;
                } else {
                    final String _tmpAirportCode_1;
                    _tmpAirportCode_1 = _cursor.getString(_cursorIndexOfAirportCode_1);
                    final String _tmpAirportName_1;
                    _tmpAirportName_1 = _cursor.getString(_cursorIndexOfAirportName_1);
                    final String _tmpAirportTerminal_1;
                    _tmpAirportTerminal_1 = _cursor.getString(_cursorIndexOfAirportTerminal_1);
                    final String _tmpCityName_1;
                    _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
                    final String _tmpEstimatedTime_1;
                    _tmpEstimatedTime_1 = _cursor.getString(_cursorIndexOfEstimatedTime_1);
                    final String _tmpScheduledTime_1;
                    _tmpScheduledTime_1 = _cursor.getString(_cursorIndexOfScheduledTime_1);
                    final String _tmpActualTime_1;
                    _tmpActualTime_1 = _cursor.getString(_cursorIndexOfActualTime_1);
                    final String _tmpTimeZone_1;
                    _tmpTimeZone_1 = _cursor.getString(_cursorIndexOfTimeZone_1);
                    _tmpDestination = new FlightStatus(_tmpAirportCode_1,_tmpAirportName_1,_tmpAirportTerminal_1,_tmpCityName_1,_tmpEstimatedTime_1,_tmpScheduledTime_1,_tmpActualTime_1,_tmpTimeZone_1);
                }
                // Arguments follow the same constructor order as in getSegments, not the column
                // order.
                _result = new FlightSegmentEntity(_tmpBookingReference,_tmpSegmentId,_tmpAirlineCode,_tmpOperatingAirlineCode,_tmpOperatingFlightNumber,_tmpFlightNumber,_tmpOperatedBy,_tmpBookingStatus,_tmpAircraft,_tmpFlightStatus,_tmpDuration,_tmpCabinClass,_tmpOrigin,_tmpDestination,_tmpCheckInWindowStatus,_tmpCheckInStatus,_tmpCallToActionMessage1,_tmpCallToActionMessage2,_tmpShouldShowBaggageLink,_tmpWeatherCurrencyMessage,_tmpImageUrl,_tmpNotifications,_tmpShowELibrary,_tmpIfeEnabled,_tmpTransit);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the plural passengers rows for one booking and segment. An empty list means none are
     * stored.
     */
    @Override
    public List<PassengerEntity> getPassengers(final String bookingReference, final int segmentNumber) {
        final String _sql = "SELECT * FROM passengers where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_number");
            final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
            final int _cursorIndexOfBagTags = CursorUtil.getColumnIndexOrThrow(_cursor, "bag_tags");
            final List<PassengerEntity> _result = new ArrayList<PassengerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PassengerEntity _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpSeatNumber;
                _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
                final String _tmpTicketNumber;
                _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
                final List<String> _tmpBagTags;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBagTags);
                // Decodes the stored bag tag string with the same converter that encoded it.
                _tmpBagTags = this.bagTagsConverter.toStringList(_tmp);
                _item = new PassengerEntity(_tmpBookingReference,_tmpSegmentId,_tmpName,_tmpSeatNumber,_tmpTicketNumber,_tmpBagTags);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the check-in links from the singular passenger table for one booking and segment.
     */
    @Override
    public List<PassengerCheckInEntity> getPassengerCheckIns(final String bookingReference,
            final int segmentNumber) {
        final String _sql = "SELECT * FROM passenger where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_id");
            final int _cursorIndexOfPassengerId = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_id");
            final List<PassengerCheckInEntity> _result = new ArrayList<PassengerCheckInEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PassengerCheckInEntity _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpFlightId;
                _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
                final String _tmpPassengerId;
                _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
                _item = new PassengerCheckInEntity(_tmpBookingReference,_tmpSegmentId,_tmpFlightId,_tmpPassengerId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the boarding passes of one booking whose segment_index equals segmentNumber.
     */
    @Override
    public List<BoardingPassEntity> getBoardingPasses(final String bookingReference,
            final int segmentNumber) {
        final String _sql = "SELECT * FROM boardingpass where booking_reference = ? AND segment_index = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfPassengerId = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_id");
            final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_id");
            final int _cursorIndexOfQrCodeData = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfFrequentFlyerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "frequent_flyer_info");
            final int _cursorIndexOfAircraftName = CursorUtil.getColumnIndexOrThrow(_cursor, "aircraft_name");
            final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
            final int _cursorIndexOfArrivalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
            final int _cursorIndexOfEstimatedDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_departure_time");
            final int _cursorIndexOfEstimatedArrivalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_arrival_time");
            final int _cursorIndexOfCabinClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabin_class_code");
            final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
            final int _cursorIndexOfAirlineUse = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_use");
            final int _cursorIndexOfGeneratedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_date_time");
            final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_information");
            final int _cursorIndexOfLoungeAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lounge_access");
            final int _cursorIndexOfSegmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_index");
            final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_code");
            final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_name");
            final int _cursorIndexOfAirportTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_terminal");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_city_name");
            final int _cursorIndexOfAirportCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_code");
            final int _cursorIndexOfAirportName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_name");
            final int _cursorIndexOfAirportTerminal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_terminal");
            final int _cursorIndexOfCityName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city_name");
            final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline_airline_code");
            final int _cursorIndexOfAirlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline_airline_name");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_airline_flight_number");
            final int _cursorIndexOfBoardingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_boarding_time");
            final int _cursorIndexOfBoardingGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_boarding_group");
            final int _cursorIndexOfBoardingGate = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_boarding_gate");
            final int _cursorIndexOfTsaPrecheck = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_tsa_precheck");
            final int _cursorIndexOfSeatDeckInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_seat_seat_deck_info");
            final int _cursorIndexOfSeatSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_details_seat_seat_selected");
            final List<BoardingPassEntity> _result = new ArrayList<BoardingPassEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BoardingPassEntity _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final String _tmpPassengerId;
                _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
                final String _tmpFlightId;
                _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
                final String _tmpQrCodeData;
                _tmpQrCodeData = _cursor.getString(_cursorIndexOfQrCodeData);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpFrequentFlyerInfo;
                _tmpFrequentFlyerInfo = _cursor.getString(_cursorIndexOfFrequentFlyerInfo);
                final String _tmpAircraftName;
                _tmpAircraftName = _cursor.getString(_cursorIndexOfAircraftName);
                final String _tmpDepartureDateTime;
                _tmpDepartureDateTime = _cursor.getString(_cursorIndexOfDepartureDateTime);
                final String _tmpArrivalDateTime;
                _tmpArrivalDateTime = _cursor.getString(_cursorIndexOfArrivalDateTime);
                final String _tmpEstimatedDepartureDateTime;
                _tmpEstimatedDepartureDateTime = _cursor.getString(_cursorIndexOfEstimatedDepartureDateTime);
                final String _tmpEstimatedArrivalDateTime;
                _tmpEstimatedArrivalDateTime = _cursor.getString(_cursorIndexOfEstimatedArrivalDateTime);
                final String _tmpCabinClassCode;
                _tmpCabinClassCode = _cursor.getString(_cursorIndexOfCabinClassCode);
                final String _tmpTicketNumber;
                _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
                final String _tmpAirlineUse;
                _tmpAirlineUse = _cursor.getString(_cursorIndexOfAirlineUse);
                final String _tmpGeneratedDateTime;
                _tmpGeneratedDateTime = _cursor.getString(_cursorIndexOfGeneratedDateTime);
                final String _tmpAdditionalInformation;
                _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
                final String _tmpLoungeAccess;
                _tmpLoungeAccess = _cursor.getString(_cursorIndexOfLoungeAccess);
                final int _tmpSegmentIndex;
                _tmpSegmentIndex = _cursor.getInt(_cursorIndexOfSegmentIndex);
                final AirportInfo _tmpOrigin;
                // AirportInfo is rebuilt from four columns and is null only when all four are
                // NULL.
                if (((_cursor.isNull(_cursorIndexOfAirportCode)) && (_cursor.isNull(_cursorIndexOfAirportName)) && (_cursor.isNull(_cursorIndexOfAirportTerminal)) && (_cursor.isNull(_cursorIndexOfCityName)))) {
                    _tmpOrigin = null;
                } else {
                    final String _tmpAirportCode;
                    _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
                    final String _tmpAirportName;
                    _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
                    final String _tmpAirportTerminal;
                    _tmpAirportTerminal = _cursor.getString(_cursorIndexOfAirportTerminal);
                    final String _tmpCityName;
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                    _tmpOrigin = new AirportInfo(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName);
                }
                final AirportInfo _tmpDestination;
                if (((_cursor.isNull(_cursorIndexOfAirportCode_1)) && (_cursor.isNull(_cursorIndexOfAirportName_1)) && (_cursor.isNull(_cursorIndexOfAirportTerminal_1)) && (_cursor.isNull(_cursorIndexOfCityName_1)))) {
                    _tmpDestination = null;
                } else {
                    final String _tmpAirportCode_1;
                    _tmpAirportCode_1 = _cursor.getString(_cursorIndexOfAirportCode_1);
                    final String _tmpAirportName_1;
                    _tmpAirportName_1 = _cursor.getString(_cursorIndexOfAirportName_1);
                    final String _tmpAirportTerminal_1;
                    _tmpAirportTerminal_1 = _cursor.getString(_cursorIndexOfAirportTerminal_1);
                    final String _tmpCityName_1;
                    _tmpCityName_1 = _cursor.getString(_cursorIndexOfCityName_1);
                    _tmpDestination = new AirportInfo(_tmpAirportCode_1,_tmpAirportName_1,_tmpAirportTerminal_1,_tmpCityName_1);
                }
                final AirlineInfo _tmpOperatingAirline;
                // The operating airline is null only when its code, name and flight number are all
                // NULL.
                if (((_cursor.isNull(_cursorIndexOfAirlineCode)) && (_cursor.isNull(_cursorIndexOfAirlineName)) && (_cursor.isNull(_cursorIndexOfFlightNumber)))) {
                    _tmpOperatingAirline = null;
                } else {
                    final String _tmpAirlineCode;
                    _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
                    final String _tmpAirlineName;
                    _tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
                    final String _tmpFlightNumber;
                    _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                    _tmpOperatingAirline = new AirlineInfo(_tmpAirlineCode,_tmpAirlineName,_tmpFlightNumber);
                }
                final BoardingDetailsEntity _tmpBoardingDetails;
                // Boarding group is bound with bindLong whenever details exist, so its column is
                // NULL only when the whole BoardingDetailsEntity was null on write. That is why this
                // all-NULL test never mistakes a stored details object for an absent one, even
                // when every string field and the seat are null.
                if (((_cursor.isNull(_cursorIndexOfBoardingTime)) && (_cursor.isNull(_cursorIndexOfBoardingGroup)) && (_cursor.isNull(_cursorIndexOfBoardingGate)) && (_cursor.isNull(_cursorIndexOfTsaPrecheck)) && (_cursor.isNull(_cursorIndexOfSeatDeckInfo)) && (_cursor.isNull(_cursorIndexOfSeatSelected)))) {
                    _tmpBoardingDetails = null;
                } else {
                    final String _tmpBoardingTime;
                    _tmpBoardingTime = _cursor.getString(_cursorIndexOfBoardingTime);
                    final int _tmpBoardingGroup;
                    _tmpBoardingGroup = _cursor.getInt(_cursorIndexOfBoardingGroup);
                    final String _tmpBoardingGate;
                    _tmpBoardingGate = _cursor.getString(_cursorIndexOfBoardingGate);
                    final Boolean _tmpTsaPrecheck;
                    final Integer _tmp;
                    // tsa precheck is read as an Integer first so that a NULL column stays null
                    // instead of becoming false.
                    if (_cursor.isNull(_cursorIndexOfTsaPrecheck)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfTsaPrecheck);
                    }
                    if (_tmp == null) {
                        _tmpTsaPrecheck = null;
                    } else {
                        // A stored 0 becomes false, and any other value becomes true.
                        _tmpTsaPrecheck = _tmp != 0;
                    }
                    final SeatInfo _tmpSeat;
                    // The seat is null only when both seat columns are NULL. Deck info alone still
                    // yields a SeatInfo with a null selected seat.
                    if (((_cursor.isNull(_cursorIndexOfSeatDeckInfo)) && (_cursor.isNull(_cursorIndexOfSeatSelected)))) {
                        _tmpSeat = null;
                    } else {
                        final String _tmpSeatDeckInfo;
                        _tmpSeatDeckInfo = _cursor.getString(_cursorIndexOfSeatDeckInfo);
                        final String _tmpSeatSelected;
                        _tmpSeatSelected = _cursor.getString(_cursorIndexOfSeatSelected);
                        _tmpSeat = new SeatInfo(_tmpSeatDeckInfo,_tmpSeatSelected);
                    }
                    // BoardingDetailsEntity takes the seat before the tsa precheck value, the reverse
                    // of their column order.
                    _tmpBoardingDetails = new BoardingDetailsEntity(_tmpBoardingTime,_tmpBoardingGroup,_tmpBoardingGate,_tmpSeat,_tmpTsaPrecheck);
                }
                // BoardingPassEntity takes its arguments in a different order from the columns. Origin,
                // destination and operating airline follow frequent flyer info, boarding details
                // follow cabin class code, and segment index is last.
                _item = new BoardingPassEntity(_tmpBookingReference,_tmpPassengerId,_tmpFlightId,_tmpQrCodeData,_tmpTitle,_tmpFirstName,_tmpLastName,_tmpFrequentFlyerInfo,_tmpOrigin,_tmpDestination,_tmpOperatingAirline,_tmpAircraftName,_tmpDepartureDateTime,_tmpArrivalDateTime,_tmpEstimatedDepartureDateTime,_tmpEstimatedArrivalDateTime,_tmpCabinClassCode,_tmpBoardingDetails,_tmpTicketNumber,_tmpAirlineUse,_tmpGeneratedDateTime,_tmpAdditionalInformation,_tmpLoungeAccess,_tmpSegmentIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first exchange rate for the booking and segment, or null when none exists.
     */
    @Override
    public ExchangeRateEntity getExchangeRate(final String bookingReference, final int segmentNumber) {
        final String _sql = "SELECT * FROM exchange_rate where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "from_value");
            final int _cursorIndexOfFromCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "from_currency");
            final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "to_value");
            final int _cursorIndexOfToCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "to_currency");
            final ExchangeRateEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final double _tmpFromValue;
                // from_value and to_value come back as doubles, matching bindDouble on write.
                _tmpFromValue = _cursor.getDouble(_cursorIndexOfFromValue);
                final String _tmpFromCurrency;
                _tmpFromCurrency = _cursor.getString(_cursorIndexOfFromCurrency);
                final double _tmpToValue;
                _tmpToValue = _cursor.getDouble(_cursorIndexOfToValue);
                final String _tmpToCurrency;
                _tmpToCurrency = _cursor.getString(_cursorIndexOfToCurrency);
                _result = new ExchangeRateEntity(_tmpBookingReference,_tmpSegmentId,_tmpFromValue,_tmpFromCurrency,_tmpToValue,_tmpToCurrency);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first current weather row for the booking and segment, or null when none exists.
     */
    @Override
    public CurrentWeather getCurrentWeather(final String bookingReference, final int segmentNumber) {
        final String _sql = "SELECT * FROM current_weather_conditions where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_text");
            final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_icon");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final CurrentWeather _result;
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpWeatherText;
                _tmpWeatherText = _cursor.getString(_cursorIndexOfWeatherText);
                final int _tmpWeatherIcon;
                // weather_icon is read as a primitive int, matching the bindLong used on write.
                _tmpWeatherIcon = _cursor.getInt(_cursorIndexOfWeatherIcon);
                final String _tmpTemperature;
                _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
                _result = new CurrentWeather(_tmpBookingReference,_tmpSegmentId,_tmpWeatherText,_tmpWeatherIcon,_tmpTemperature);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every daily forecast for the booking and segment, in SQLite's order because the query
     * sets none.
     */
    @Override
    public List<DailyForecastEntity> getDailyForecasts(final String bookingReference,
            final int segmentNumber) {
        final String _sql = "SELECT * FROM daily_forecast where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "min_temperature");
            final int _cursorIndexOfMaxTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "max_temperature");
            final int _cursorIndexOfWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_text");
            final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_icon");
            final List<DailyForecastEntity> _result = new ArrayList<DailyForecastEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyForecastEntity _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpMinTemperature;
                _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                final String _tmpMaxTemperature;
                _tmpMaxTemperature = _cursor.getString(_cursorIndexOfMaxTemperature);
                final String _tmpWeatherText;
                _tmpWeatherText = _cursor.getString(_cursorIndexOfWeatherText);
                final int _tmpWeatherIcon;
                _tmpWeatherIcon = _cursor.getInt(_cursorIndexOfWeatherIcon);
                _item = new DailyForecastEntity(_tmpBookingReference,_tmpSegmentId,_tmpDate,_tmpMinTemperature,_tmpMaxTemperature,_tmpWeatherText,_tmpWeatherIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first my_trips_updated_time row, with no WHERE or ORDER BY. An empty table gives
     * null.
     */
    @Override
    public MyTripsUpdatedTime getMyTripsLastUpdatedTime() {
        final String _sql = "SELECT * FROM my_trips_updated_time";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time");
            final int _cursorIndexOfIsForceRefreshFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_force_refresh_flag");
            final MyTripsUpdatedTime _result;
            if (_cursor.moveToFirst()) {
                final String _tmpLastUpdatedTime;
                _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
                final boolean _tmpIsForceRefreshFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsForceRefreshFlag);
                // The force-refresh flag reads back true for any non-zero value.
                _tmpIsForceRefreshFlag = _tmp != 0;
                _result = new MyTripsUpdatedTime(_tmpLastUpdatedTime,_tmpIsForceRefreshFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one message: the first row for the booking and segment, or null when none exists.
     */
    @Override
    public ContextualMessage getContextualMessages(final String bookingReference,
            final int segmentNumber) {
        final String _sql = "SELECT * FROM contextual_messages where booking_reference = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfCallToActionMsg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_msg1");
            final int _cursorIndexOfCallToActionMsg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_action_msg2");
            final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
            final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(_cursor, "gate");
            final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
            final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "row_info_key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "row_info_value");
            final ContextualMessage _result;
            if (_cursor.moveToFirst()) {
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final String _tmpCallToActionMsg1;
                _tmpCallToActionMsg1 = _cursor.getString(_cursorIndexOfCallToActionMsg1);
                final String _tmpCallToActionMsg2;
                _tmpCallToActionMsg2 = _cursor.getString(_cursorIndexOfCallToActionMsg2);
                final String _tmpFlightNumber;
                _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
                final String _tmpGate;
                _tmpGate = _cursor.getString(_cursorIndexOfGate);
                final String _tmpTerminal;
                _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
                final String _tmpDoor;
                _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
                final RowInfoEntity _tmpRowInfo;
                // Row info is null only when both of its columns are NULL.
                if (((_cursor.isNull(_cursorIndexOfKey)) && (_cursor.isNull(_cursorIndexOfValue)))) {
                    _tmpRowInfo = null;
                } else {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                    final String _tmpValue;
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                    _tmpRowInfo = new RowInfoEntity(_tmpKey,_tmpValue);
                }
                _result = new ContextualMessage(_tmpBookingReference,_tmpSegmentId,_tmpCallToActionMsg1,_tmpCallToActionMsg2,_tmpFlightNumber,_tmpGate,_tmpTerminal,_tmpDoor,_tmpRowInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the event id for one booking, airport pair and segment; all four values must match.
     */
    @Override
    public long getCalendarSyncEventId(final String bookingReference, final String originCode,
            final String destinationCode, final int segmentNumber) {
        final String _sql = "SELECT event_id FROM trip_details_calendar_sync where booking_reference = ? and origin_airport_code = ? and destination_airport_code = ? and segment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        _argIndex = 2;
        // A null airport code binds NULL, which no stored value equals, so a null code always
        // gives 0.
        if (originCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, originCode);
        }
        _argIndex = 3;
        if (destinationCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, destinationCode);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, segmentNumber);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // 0 stands for no match, and a stored event id of 0 looks the same to callers.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every calendar-sync row of the booking, across all segments and airport pairs.
     */
    @Override
    public List<CalendarSyncEntry> getTripDetailsCalendarSyncList(final String bookingReference) {
        final String _sql = "SELECT * FROM trip_details_calendar_sync where booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_reference");
            final int _cursorIndexOfOriginAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_airport_code");
            final int _cursorIndexOfDestinationAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_airport_code");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final List<CalendarSyncEntry> _result = new ArrayList<CalendarSyncEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CalendarSyncEntry _item;
                final String _tmpBookingReference;
                _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
                final String _tmpOriginAirportCode;
                _tmpOriginAirportCode = _cursor.getString(_cursorIndexOfOriginAirportCode);
                final String _tmpDestinationAirportCode;
                _tmpDestinationAirportCode = _cursor.getString(_cursorIndexOfDestinationAirportCode);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                final long _tmpEventId;
                // event_id is read as a long, matching the bindLong used on write.
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                _item = new CalendarSyncEntry(_tmpBookingReference,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpSegmentId,_tmpEventId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the booking's is_refresh_flag, or false when the booking has no tripdetails row.
     */
    @Override
    public boolean getTripDetailsRefreshFlag(final String bookingReference) {
        final String _sql = "SELECT is_refresh_flag FROM tripdetails WHERE booking_reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingReference);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // A missing row and a stored 0 both give false, so callers cannot tell them apart
                // here.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
