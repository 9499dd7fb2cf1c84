/*
 * Room schema for the trip store at version 31, listing the thirteen entity tables and exposing
 * the DAO. The three migration objects cover the steps from 28 to 29, 29 to 30 and 30 to 31.
 * TripDatabaseModule registers them and Room chains them, so a database at version 28 runs all
 * three in order.
 */
package com.quavalor.database.trip;

import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

@Database(entities = {TripSummary.class, TripDetails.class,
        ManageBooking.class, FlightSegmentEntity.class,
        PassengerEntity.class, PassengerCheckInEntity.class,
        BoardingPassEntity.class, MyTripsUpdatedTime.class,
        ExchangeRateEntity.class, CurrentWeather.class,
        DailyForecastEntity.class, CalendarSyncEntry.class, ContextualMessage.class}, version = 31)
public abstract class TripDatabase extends RoomDatabase {
    // Room generates the implementation of this method; TripDatabaseModule.provideTripDao obtains
    // the DAO through it.
    public abstract TripDao getTripDao();

    @VisibleForTesting
    public static final Migration migration28To29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates contextual_messages with a composite key of booking_reference and
            // segment_id. This is the pair that getContextualMessages queries and that REPLACE
            // inserts collide on.
            database.execSQL("CREATE TABLE contextual_messages(booking_reference TEXT NOT NULL,segment_id INTEGER NOT NULL,call_to_action_msg1 TEXT,call_to_action_msg2 TEXT,flight_number TEXT,gate TEXT,terminal TEXT,door TEXT,row_info_key TEXT,row_info_value TEXT,PRIMARY KEY(booking_reference,segment_id ))");
        }
    };

    @VisibleForTesting
    public static final Migration migration29To30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a default, so the default of 0 is
            // what existing segment rows receive for transit.
            database.execSQL("ALTER TABLE segment ADD transit INTEGER default 0 NOT NULL ");
        }
    };

    @VisibleForTesting
    public static final Migration migration30To31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable, so existing segments read null for
            // operating_flight_number after the upgrade.
            database.execSQL("ALTER TABLE segment ADD operating_flight_number TEXT");
        }
    };
}
