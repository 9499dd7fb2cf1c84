/*
 * Implements the Room database that stores trip data in 24 SQLite tables: it creates, drops and
 * checks their schema, sets up change tracking for them and hands out one lazily built instance of
 * each of three DAOs. Room's RoomOpenHelper, built in createOpenHelper, calls the delegate's
 * createAllTables for a new file, runs migrations and then onValidateSchema for an older one, and
 * calls onOpen each time a connection opens. onOpen turns on foreign-key enforcement, and every ON
 * DELETE CASCADE rule in the schema depends on it. The same 24 table names appear separately in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding or renaming a table means updating every one of those lists.
 */
package com.quavalor.database.trip.v2;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PassengerDao;
import dao.PassengerDaoImpl;
import dao.SegmentDao;
import dao.SegmentDaoImpl;
import dao.TripDao;
import dao.TripDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database that fills in the abstract parts of MyTripsDatabase: schema creation and
 * checking, the open helper, change tracking, migration lists and the three DAO getters. Instances
 * are meant to be created through Room's builder, which supplies the DatabaseConfiguration passed
 * to createOpenHelper.
 */
public final class MyTripsDatabase_Impl extends MyTripsDatabase {
  /**
   * Cached TripDao returned by getSecondaryDao, null until that method is first called. It is
   * volatile so a thread that reads it outside the lock and finds it non-null also sees a fully
   * constructed TripDaoImpl, not a half-built one.
   */
  private volatile TripDao _tripDao;

  /**
   * Cached SegmentDao returned by getTertiaryDao, built on first use under the same lock and the
   * same volatile double-check as the other two DAO fields.
   */
  private volatile SegmentDao _segmentDao;

  /**
   * Cached PassengerDao returned by getPrimaryDao, built on first use under the same lock and the
   * same volatile double-check as the other two DAO fields.
   */
  private volatile PassengerDao _passengerDao;

  /**
   * Deletes every row from all 24 tables in one transaction, then shrinks the file. The schema is
   * left in place. Because the deletes run in one transaction, callers see either all tables
   * emptied or, if any statement throws, all rows still present.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the Android main thread, unless the builder allowed
    // main-thread queries, because the deletes and the VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Gets the writable connection once up front. The same handle is used for the deletes, the
    // checkpoint and the VACUUM, so all three act on the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight through _db. That way
      // Room's own transaction bookkeeping runs, and its invalidation tracker can see the wiped
      // tables once endTransaction is reached.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Parent tables come before their children here. With foreign keys on, deleting trip_details
      // cascades through segment into passengers, seat_detail, flight_leg and the other segment
      // children, so several later DELETEs may find nothing left. They are still needed for tables
      // that have no parent key, such as trip_list, boarding_pass, dangerous_goods and
      // trip_details_calendar_sync.
      _db.execSQL("DELETE FROM `trip_list`");
      _db.execSQL("DELETE FROM `trip_details`");
      _db.execSQL("DELETE FROM `segment`");
      _db.execSQL("DELETE FROM `passengers`");
      _db.execSQL("DELETE FROM `checked_in_passenger`");
      _db.execSQL("DELETE FROM `boarding_pass`");
      _db.execSQL("DELETE FROM `my_trips_last_updated_time`");
      _db.execSQL("DELETE FROM `exchange_rate`");
      _db.execSQL("DELETE FROM `current_weather_conditions`");
      _db.execSQL("DELETE FROM `daily_forecast`");
      _db.execSQL("DELETE FROM `trip_details_calendar_sync`");
      _db.execSQL("DELETE FROM `contextual_messages`");
      _db.execSQL("DELETE FROM `flight_leg`");
      _db.execSQL("DELETE FROM `seat_detail`");
      _db.execSQL("DELETE FROM `dangerous_goods`");
      _db.execSQL("DELETE FROM `alert_messages`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `baggage_allowance`");
      _db.execSQL("DELETE FROM `inflight_meal`");
      _db.execSQL("DELETE FROM `passenger_meal`");
      _db.execSQL("DELETE FROM `segment_meal`");
      _db.execSQL("DELETE FROM `meal_detail`");
      _db.execSQL("DELETE FROM `frequent_flyer_details`");
      _db.execSQL("DELETE FROM `ffp_details`");
      // Reached only if all 24 DELETEs succeeded. If any of them throws, this line is skipped and
      // endTransaction in the finally block rolls back, restoring every table.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction begun above is always closed
      // and the connection is not left holding a write lock.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open
      // around clearAllTables, the rows are still deleted but the file is not compacted this time.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are returned to the file
        // system instead of staying allocated inside the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that tells Room observers when rows in these tables change. The schema has
   * no full-text shadow tables and no views, so both maps are empty. Only the 24 names listed are
   * watched, so a table missing from this list would never notify observers of its changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_list","trip_details","segment","passengers","checked_in_passenger","boarding_pass","my_trips_last_updated_time","exchange_rate","current_weather_conditions","daily_forecast","trip_details_calendar_sync","contextual_messages","flight_leg","seat_detail","dangerous_goods","alert_messages","message","baggage_allowance","inflight_meal","passenger_meal","segment_meal","meal_detail","frequent_flyer_details","ffp_details");
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper and asks the configured factory to build the
   * actual SQLite open helper. The database file, its name and the factory all come from the
   * configuration Room's builder assembled.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create the tables, run migrations or just open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs once on an empty file. Every statement uses IF NOT EXISTS, so a table that already
      // exists is left untouched instead of raising an error. Parent tables are created before the
      // tables that reference them: trip_details before segment, segment before its children, and
      // passengers before seat_detail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by booking_reference alone, so inserting a second row with the same reference
        // conflicts. No foreign key links it to trip_details, so deleting a trip's details leaves
        // its trip_list row in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_list` (`booking_reference` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `trip_start_date` TEXT NOT NULL, `last_name` TEXT NOT NULL, `trip_image_url` TEXT NOT NULL, `pnr_date` TEXT NOT NULL, `is_login` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`))");
        // Root of the main cascade tree. Deleting a row here removes its segment rows, and through
        // them every segment child and seat_detail row. last_updated_time is the only nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details` (`booking_reference` TEXT NOT NULL, `last_updated_time` TEXT, `is_refresh_flag` INTEGER NOT NULL, `last_name` TEXT NOT NULL, PRIMARY KEY(`booking_reference`))");
        // Keyed by (booking_reference, segment_id), so segment ids only need to be unique within
        // one booking. The two DEFAULT 0 columns get 0 when an insert omits them. The same default
        // must appear in the expected schema in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`booking_reference` TEXT NOT NULL, `scoot_pnr` TEXT, `segment_id` INTEGER NOT NULL, `airline_code` TEXT NOT NULL, `operating_airline_code` TEXT NOT NULL, `operating_flight_number` TEXT NOT NULL, `flight_number` TEXT NOT NULL, `flight_id` TEXT NOT NULL, `operated_by` TEXT NOT NULL, `booking_status` TEXT NOT NULL, `aircraft` TEXT, `flight_status` TEXT, `duration` TEXT, `cabin_class_code` TEXT, `check_in_window_status` TEXT NOT NULL, `check_in_status` TEXT NOT NULL, `should_show_baggage_link` INTEGER NOT NULL, `weather_currency_message` TEXT, `image_url` TEXT NOT NULL, `show_e_library` INTEGER NOT NULL, `ife_enabled` INTEGER NOT NULL, `meal_status` TEXT NOT NULL, `menu_available` INTEGER NOT NULL, `menu_entry_status` TEXT NOT NULL, `menu_entry_status_v2` TEXT NOT NULL, `destination_image_url` TEXT, `show_rent_car_book_hotel_links` INTEGER NOT NULL, `should_show_mysq_upgrade` INTEGER NOT NULL DEFAULT 0, `should_show_travel_insurance_link` INTEGER NOT NULL DEFAULT 0, `origin_airport_code` TEXT NOT NULL, `origin_airport_name` TEXT NOT NULL, `origin_airport_terminal` TEXT, `origin_city_name` TEXT NOT NULL, `origin_estimated_time` TEXT, `origin_scheduled_time` TEXT NOT NULL, `origin_actual_time` TEXT, `origin_time_zone` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `destination_airport_name` TEXT NOT NULL, `destination_airport_terminal` TEXT, `destination_city_name` TEXT NOT NULL, `destination_estimated_time` TEXT, `destination_scheduled_time` TEXT NOT NULL, `destination_actual_time` TEXT, `destination_time_zone` TEXT NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`) REFERENCES `trip_details`(`booking_reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Key order is (booking_reference, name, segment_id). One passenger on two segments of a
        // booking is therefore two rows, and the same name twice on one segment conflicts.
        // Deleting the parent segment row removes these rows and, in turn, their seat_detail rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `seat_number` TEXT NOT NULL, `ticket_numbers` TEXT NOT NULL, `bag_tags` TEXT NOT NULL, `id` INTEGER NOT NULL, `nationality` TEXT, PRIMARY KEY(`booking_reference`, `name`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every column is part of the key, so a row records only that a passenger on a flight of a
        // given segment exists. Re-inserting the same four values conflicts rather than adding a
        // duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checked_in_passenger` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `flight_id` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, PRIMARY KEY(`passenger_id`, `flight_id`, `booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by (flight_id, booking_reference, origin_airport_code) and linked to no parent
        // table. Deleting a trip or segment does not remove its boarding passes; only
        // clearAllTables or explicit deletes do.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boarding_pass` (`booking_reference` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, `flight_id` TEXT NOT NULL, `qr_code_data` TEXT NOT NULL, `title` TEXT, `first_name` TEXT, `last_name` TEXT NOT NULL, `frequent_flyer_info` TEXT, `aircraft_name` TEXT, `departure_date_time` TEXT NOT NULL, `arrival_date_time` TEXT NOT NULL, `estimated_departure_date_time` TEXT, `estimated_arrival_date_time` TEXT, `cabin_class_code` TEXT NOT NULL, `ticket_number` TEXT NOT NULL, `airline_use` TEXT, `generated_date_time` TEXT NOT NULL, `additional_information` TEXT, `lounge_access` TEXT, `ex_station` TEXT, `segment_id` INTEGER NOT NULL, `baggage_tag_status` TEXT NOT NULL, `is_infant` INTEGER NOT NULL, `tr_ssrs` TEXT, `origin_airport_code` TEXT NOT NULL, `origin_airport_name` TEXT NOT NULL, `origin_airport_terminal` TEXT, `origin_city_name` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `destination_airport_name` TEXT NOT NULL, `destination_airport_terminal` TEXT, `destination_city_name` TEXT NOT NULL, `operating_airline_airport_code` TEXT NOT NULL, `operating_airline_airline_name` TEXT NOT NULL, `operating_airline_flight_number` TEXT NOT NULL, `marketing_airline_airport_code` TEXT, `marketing_airline_airline_name` TEXT, `marketing_airline_flight_number` TEXT, `boarding_details_boarding_time` TEXT, `boarding_details_boarding_group_string` TEXT, `boarding_details_boarding_gate` TEXT, `boarding_details_tsa_pre_check` INTEGER NOT NULL, `boarding_details_seat_seat_deck_info` TEXT, `boarding_details_seat_seat_selected` TEXT NOT NULL, PRIMARY KEY(`flight_id`, `booking_reference`, `origin_airport_code`))");
        // Keyed by the time text itself, so two rows with the same timestamp conflict while
        // different timestamps add new rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_last_updated_time` (`last_updated_time` TEXT NOT NULL, `is_force_refresh_flag` INTEGER NOT NULL, PRIMARY KEY(`last_updated_time`))");
        // One rate row per segment, removed along with its parent segment row. from_value and
        // to_value are non-null REAL values, while either currency may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rate` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `from_value` REAL NOT NULL, `from_currency` TEXT, `to_value` REAL NOT NULL, `to_currency` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per segment, removed along with the segment. weather_icon is a required integer,
        // while the text and temperature columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_weather_conditions` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, `temperature` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Adding date to the key allows one forecast row per day for each segment. The rows
        // cascade away with their segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_forecast` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `min_temperature` TEXT, `max_temperature` TEXT, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`, `date`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed per segment but with no foreign key, so rows here outlive the segment they
        // describe until they are deleted explicitly or the tables are cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_calendar_sync` (`booking_reference` TEXT NOT NULL, `origin_airport_code` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // At most one row per segment, and every column except the key may be null. Rows are
        // removed along with their segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contextual_messages` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `call_to_action_msg_1` TEXT, `call_to_action_msg_2` TEXT, `flight_number` TEXT, `gate` TEXT, `terminal` TEXT, `door` TEXT, `row_info_key` TEXT, `row_info_value` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // leg_id extends the segment key, so a segment can hold several legs numbered within it.
        // The column layoverIn keeps its camel-case name, and the expected schema must spell it
        // exactly the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flight_leg` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `leg_id` INTEGER NOT NULL, `layoverIn` TEXT, `origin_airport_code` TEXT NOT NULL, `origin_airport_name` TEXT NOT NULL, `origin_airport_terminal` TEXT, `origin_city_name` TEXT NOT NULL, `origin_estimated_time` TEXT, `origin_scheduled_time` TEXT NOT NULL, `origin_actual_time` TEXT, `origin_time_zone` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `destination_airport_name` TEXT NOT NULL, `destination_airport_terminal` TEXT, `destination_city_name` TEXT NOT NULL, `destination_estimated_time` TEXT, `destination_scheduled_time` TEXT NOT NULL, `destination_actual_time` TEXT, `destination_time_zone` TEXT NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`, `leg_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The foreign key points at passengers by (booking_reference, segment_id, name), which is
        // the same set of columns as that table's key. origin in the key allows one seat row per
        // passenger for each origin within a segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_detail` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `seat_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `name`, `segment_id`, `origin`), FOREIGN KEY(`booking_reference`, `segment_id`, `name`) REFERENCES `passengers`(`booking_reference`, `segment_id`, `name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by (booking_reference, origin, destination) with no parent table, so one flag is
        // stored per booking and city pair, independent of segments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dangerous_goods` (`booking_reference` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `dangerous_goods_flag` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `origin`, `destination`))");
        // One flag row per segment, removed along with the segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alert_messages` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `is_ccv` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // title joins the key, so a segment can hold several messages, but two with the same title
        // conflict. Rows cascade away with the segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`, `title`), FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The id is AUTOINCREMENT, so SQLite keeps a counter in its sequence table and never hands
        // out a deleted id again. Because the key is the id, not the segment, a segment may have
        // many allowance rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `baggage_allowance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passenger_name` TEXT NOT NULL, `allowance` TEXT NOT NULL, `additional_allowance` TEXT NOT NULL, `allowance_type` TEXT NOT NULL, `booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent of the meal chain. Deleting a row here cascades to passenger_meal, then to
        // segment_meal, then to meal_detail. The row itself is removed with its segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inflight_meal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT, `message` TEXT NOT NULL, `booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child of inflight_meal through inflight_meal_id. It has its own auto-incremented key,
        // which segment_meal rows refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger_meal` (`passenger_meal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inflight_meal_id` INTEGER NOT NULL, `passenger_name` TEXT NOT NULL, FOREIGN KEY(`inflight_meal_id`) REFERENCES `inflight_meal`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child of passenger_meal. Its auto-incremented segment_meal_id is what meal_detail rows
        // refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment_meal` (`segment_meal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passenger_meal_id` INTEGER NOT NULL, `origin_airport_code` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `message` TEXT NOT NULL, FOREIGN KEY(`passenger_meal_id`) REFERENCES `passenger_meal`(`passenger_meal_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Leaf of the meal chain, removed whenever its segment_meal row goes, including through a
        // cascade started higher up the chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meal_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segment_meal_id` INTEGER NOT NULL, `service_type` TEXT NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`segment_meal_id`) REFERENCES `segment_meal`(`segment_meal_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Auto-incremented id, referenced by ffp_details. The row is removed along with its
        // segment, which also removes its ffp_details rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequent_flyer_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, FOREIGN KEY(`booking_reference`, `segment_id`) REFERENCES `segment`(`booking_reference`, `segment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child of frequent_flyer_details through frequent_flyer_id, which refers to that table's
        // id. Both the airline code and the number may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ffp_details` (`ffp_details_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequent_flyer_id` INTEGER NOT NULL, `passenger_name` TEXT NOT NULL, `airline_code` TEXT, `frequent_flyer_number` TEXT, FOREIGN KEY(`frequent_flyer_id`) REFERENCES `frequent_flyer_details`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room's own bookkeeping table. It is not in the tracked or cleared table lists, so
        // clearAllTables never empties it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash in the single row with id 42, replacing any earlier one. Room
        // later compares it with the first hash string passed to RoomOpenHelper below, so the two
        // copies must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a900c90193761eac922eb692270175cc')");
      }

      // Called when Room rebuilds the schema instead of migrating it. IF EXISTS lets the drop run
      // even against a file that lacks some of these tables. Registered callbacks hear about the
      // destructive rebuild only after every table is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trip_list`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details`");
        _db.execSQL("DROP TABLE IF EXISTS `segment`");
        _db.execSQL("DROP TABLE IF EXISTS `passengers`");
        _db.execSQL("DROP TABLE IF EXISTS `checked_in_passenger`");
        _db.execSQL("DROP TABLE IF EXISTS `boarding_pass`");
        _db.execSQL("DROP TABLE IF EXISTS `my_trips_last_updated_time`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange_rate`");
        _db.execSQL("DROP TABLE IF EXISTS `current_weather_conditions`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_forecast`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_calendar_sync`");
        _db.execSQL("DROP TABLE IF EXISTS `contextual_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `flight_leg`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `dangerous_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `alert_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `baggage_allowance`");
        _db.execSQL("DROP TABLE IF EXISTS `inflight_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `passenger_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `segment_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `meal_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `frequent_flyer_details`");
        _db.execSQL("DROP TABLE IF EXISTS `ffp_details`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded
        // rather than run on an empty list.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the list is walked by index, so the
          // callbacks run in the order they were added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event. Any rows a callback
      // inserts here go into the freshly created tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, whether the file was just created, migrated or already
      // current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on RoomDatabase before anything else, so that code run by the
        // tracker or by callbacks can reach it.
        mDatabase = _db;
        // SQLite leaves foreign keys off on every new connection. Without this line none of the ON
        // DELETE CASCADE rules would fire, and deleting a trip_details row would leave its
        // segments behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change-tracking state on this connection before user callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the content-sync triggers Room keeps for full-text tables, so migrations can alter
      // tables without them firing. None of the tables created here is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, because no full-text sync triggers exist for
      // this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live shape with the shape described here, in the same order the
      // tables are created, and stops at the first mismatch. A false result makes RoomOpenHelper
      // treat the open as a failed migration and report the message. Any column, type,
      // nullability, key position, default value or foreign key added to a CREATE statement must
      // be repeated here exactly.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its column count, here 8 for trip_list. Each Column records name,
        // declared type, not-null, position in the primary key (0 means not a key column), default
        // value and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsTripList = new HashMap<String, TableInfo.Column>(8);
        // A position of 1 marks booking_reference as the first, and here the only, primary-key
        // column. For keys of more than one column the positions follow the order in the PRIMARY
        // KEY clause, not the order in the column list.
        _columnsTripList.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("trip_start_date", new TableInfo.Column("trip_start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("trip_image_url", new TableInfo.Column("trip_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("pnr_date", new TableInfo.Column("pnr_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key and index sets are empty, so the live table must have neither
        // for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripList = new TableInfo("trip_list", _columnsTripList, _foreignKeysTripList, _indicesTripList);
        // Reads the table as SQLite currently describes it: its columns, foreign keys and indices.
        // A missing table yields a TableInfo with no columns, which does not equal the expected
        // one.
        final TableInfo _existingTripList = TableInfo.read(_db, "trip_list");
        // equals compares table name, columns, foreign keys and indices. A table built with a
        // different column type or nullability fails here even if its data looks fine.
        if (! _infoTripList.equals(_existingTripList)) {
          // The message names the table and the entity class it maps, then prints the expected and
          // found descriptions one after the other, so a mismatch can be spotted by comparing the
          // two blocks.
          return new RoomOpenHelper.ValidationResult(false, "trip_list(com.quavalor.database.trip.v2.entities.Trip).\n"
                  + " Expected:\n" + _infoTripList + "\n"
                  + " Found:\n" + _existingTripList);
        }
        // trip_details has 4 columns, only last_updated_time is nullable, and there is no foreign
        // key of its own, since it is the parent at the top of the cascade tree.
        final HashMap<String, TableInfo.Column> _columnsTripDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsTripDetails.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("is_refresh_flag", new TableInfo.Column("is_refresh_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetails.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetails = new TableInfo("trip_details", _columnsTripDetails, _foreignKeysTripDetails, _indicesTripDetails);
        final TableInfo _existingTripDetails = TableInfo.read(_db, "trip_details");
        if (! _infoTripDetails.equals(_existingTripDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_details(com.quavalor.database.trip.v2.entities.TripDetails).\n"
                  + " Expected:\n" + _infoTripDetails + "\n"
                  + " Found:\n" + _existingTripDetails);
        }
        // segment has 45 columns. Its key is booking_reference at position 1 and segment_id at
        // position 2, matching PRIMARY KEY(booking_reference, segment_id).
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(45);
        _columnsSegment.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("scoot_pnr", new TableInfo.Column("scoot_pnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("airline_code", new TableInfo.Column("airline_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operating_airline_code", new TableInfo.Column("operating_airline_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operating_flight_number", new TableInfo.Column("operating_flight_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("flight_number", new TableInfo.Column("flight_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operated_by", new TableInfo.Column("operated_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("booking_status", new TableInfo.Column("booking_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("aircraft", new TableInfo.Column("aircraft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("flight_status", new TableInfo.Column("flight_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("cabin_class_code", new TableInfo.Column("cabin_class_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("check_in_window_status", new TableInfo.Column("check_in_window_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("check_in_status", new TableInfo.Column("check_in_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("should_show_baggage_link", new TableInfo.Column("should_show_baggage_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("weather_currency_message", new TableInfo.Column("weather_currency_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("show_e_library", new TableInfo.Column("show_e_library", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("ife_enabled", new TableInfo.Column("ife_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("meal_status", new TableInfo.Column("meal_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("menu_available", new TableInfo.Column("menu_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("menu_entry_status", new TableInfo.Column("menu_entry_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("menu_entry_status_v2", new TableInfo.Column("menu_entry_status_v2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_image_url", new TableInfo.Column("destination_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("show_rent_car_book_hotel_links", new TableInfo.Column("show_rent_car_book_hotel_links", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the text "0" to match DEFAULT 0 in the CREATE statement. If a
        // migration adds this column without that default, validation fails on this column.
        _columnsSegment.put("should_show_mysq_upgrade", new TableInfo.Column("should_show_mysq_upgrade", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("should_show_travel_insurance_link", new TableInfo.Column("should_show_travel_insurance_link", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_estimated_time", new TableInfo.Column("origin_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_scheduled_time", new TableInfo.Column("origin_scheduled_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_actual_time", new TableInfo.Column("origin_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_time_zone", new TableInfo.Column("origin_time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_estimated_time", new TableInfo.Column("destination_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_scheduled_time", new TableInfo.Column("destination_scheduled_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_actual_time", new TableInfo.Column("destination_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_time_zone", new TableInfo.Column("destination_time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(1);
        // Expected foreign key: segment.booking_reference refers to
        // trip_details.booking_reference, with CASCADE on delete and NO ACTION on update, matching
        // the clause in the CREATE statement.
        _foreignKeysSegment.add(new TableInfo.ForeignKey("trip_details", "CASCADE", "NO ACTION",Arrays.asList("booking_reference"),Arrays.asList("booking_reference")));
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(_db, "segment");
        if (! _infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.quavalor.database.trip.v2.entities.Segment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // passengers is keyed by PRIMARY KEY(booking_reference, name, segment_id), so
        // booking_reference is at position 1, name at 2 and segment_id at 3, even though
        // segment_id comes before name in the column list.
        final HashMap<String, TableInfo.Column> _columnsPassengers = new HashMap<String, TableInfo.Column>(8);
        _columnsPassengers.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("seat_number", new TableInfo.Column("seat_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("ticket_numbers", new TableInfo.Column("ticket_numbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("bag_tags", new TableInfo.Column("bag_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengers = new HashSet<TableInfo.ForeignKey>(1);
        // Both key columns map to the same names in segment, in the same order. A live foreign key
        // listing them in another order would not match.
        _foreignKeysPassengers.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesPassengers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengers = new TableInfo("passengers", _columnsPassengers, _foreignKeysPassengers, _indicesPassengers);
        final TableInfo _existingPassengers = TableInfo.read(_db, "passengers");
        if (! _infoPassengers.equals(_existingPassengers)) {
          return new RoomOpenHelper.ValidationResult(false, "passengers(com.quavalor.database.trip.v2.entities.Passengers).\n"
                  + " Expected:\n" + _infoPassengers + "\n"
                  + " Found:\n" + _existingPassengers);
        }
        // Every column is a key column here. PRIMARY KEY(passenger_id, flight_id,
        // booking_reference, segment_id) gives passenger_id position 1, flight_id 2,
        // booking_reference 3 and segment_id 4.
        final HashMap<String, TableInfo.Column> _columnsCheckedInPassenger = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckedInPassenger.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckedInPassenger.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckedInPassenger.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckedInPassenger.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckedInPassenger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCheckedInPassenger.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesCheckedInPassenger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckedInPassenger = new TableInfo("checked_in_passenger", _columnsCheckedInPassenger, _foreignKeysCheckedInPassenger, _indicesCheckedInPassenger);
        final TableInfo _existingCheckedInPassenger = TableInfo.read(_db, "checked_in_passenger");
        if (! _infoCheckedInPassenger.equals(_existingCheckedInPassenger)) {
          return new RoomOpenHelper.ValidationResult(false, "checked_in_passenger(com.quavalor.database.trip.v2.entities.CheckedInPassenger).\n"
                  + " Expected:\n" + _infoCheckedInPassenger + "\n"
                  + " Found:\n" + _existingCheckedInPassenger);
        }
        // boarding_pass has 44 columns. From PRIMARY KEY(flight_id, booking_reference,
        // origin_airport_code), flight_id is at position 1, booking_reference at 2 and
        // origin_airport_code at 3. It expects no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBoardingPass = new HashMap<String, TableInfo.Column>(44);
        _columnsBoardingPass.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("qr_code_data", new TableInfo.Column("qr_code_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("frequent_flyer_info", new TableInfo.Column("frequent_flyer_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("aircraft_name", new TableInfo.Column("aircraft_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("departure_date_time", new TableInfo.Column("departure_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("arrival_date_time", new TableInfo.Column("arrival_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("estimated_departure_date_time", new TableInfo.Column("estimated_departure_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("estimated_arrival_date_time", new TableInfo.Column("estimated_arrival_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("cabin_class_code", new TableInfo.Column("cabin_class_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("airline_use", new TableInfo.Column("airline_use", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("generated_date_time", new TableInfo.Column("generated_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("additional_information", new TableInfo.Column("additional_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("lounge_access", new TableInfo.Column("lounge_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("ex_station", new TableInfo.Column("ex_station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // segment_id is stored and required, but it is not part of the key and no foreign key
        // covers it.
        _columnsBoardingPass.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("baggage_tag_status", new TableInfo.Column("baggage_tag_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("is_infant", new TableInfo.Column("is_infant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("tr_ssrs", new TableInfo.Column("tr_ssrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("operating_airline_airport_code", new TableInfo.Column("operating_airline_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("operating_airline_airline_name", new TableInfo.Column("operating_airline_airline_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("operating_airline_flight_number", new TableInfo.Column("operating_airline_flight_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("marketing_airline_airport_code", new TableInfo.Column("marketing_airline_airport_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("marketing_airline_airline_name", new TableInfo.Column("marketing_airline_airline_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("marketing_airline_flight_number", new TableInfo.Column("marketing_airline_flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boarding_details_boarding_time", new TableInfo.Column("boarding_details_boarding_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boarding_details_boarding_group_string", new TableInfo.Column("boarding_details_boarding_group_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boarding_details_boarding_gate", new TableInfo.Column("boarding_details_boarding_gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This boolean-style column is required, while most boarding details beside it are
        // nullable.
        _columnsBoardingPass.put("boarding_details_tsa_pre_check", new TableInfo.Column("boarding_details_tsa_pre_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boarding_details_seat_seat_deck_info", new TableInfo.Column("boarding_details_seat_seat_deck_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPass.put("boarding_details_seat_seat_selected", new TableInfo.Column("boarding_details_seat_seat_selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardingPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPass = new TableInfo("boarding_pass", _columnsBoardingPass, _foreignKeysBoardingPass, _indicesBoardingPass);
        final TableInfo _existingBoardingPass = TableInfo.read(_db, "boarding_pass");
        if (! _infoBoardingPass.equals(_existingBoardingPass)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass(com.quavalor.database.trip.v2.entities.BoardingPass).\n"
                  + " Expected:\n" + _infoBoardingPass + "\n"
                  + " Found:\n" + _existingBoardingPass);
        }
        // Two columns. last_updated_time is the sole key column at position 1, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsMyTripsLastUpdatedTime = new HashMap<String, TableInfo.Column>(2);
        _columnsMyTripsLastUpdatedTime.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsLastUpdatedTime.put("is_force_refresh_flag", new TableInfo.Column("is_force_refresh_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsLastUpdatedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTripsLastUpdatedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsLastUpdatedTime = new TableInfo("my_trips_last_updated_time", _columnsMyTripsLastUpdatedTime, _foreignKeysMyTripsLastUpdatedTime, _indicesMyTripsLastUpdatedTime);
        final TableInfo _existingMyTripsLastUpdatedTime = TableInfo.read(_db, "my_trips_last_updated_time");
        if (! _infoMyTripsLastUpdatedTime.equals(_existingMyTripsLastUpdatedTime)) {
          return new RoomOpenHelper.ValidationResult(false, "my_trips_last_updated_time(com.quavalor.database.trip.v2.entities.MyTripsUpdatedTime).\n"
                  + " Expected:\n" + _infoMyTripsLastUpdatedTime + "\n"
                  + " Found:\n" + _existingMyTripsLastUpdatedTime);
        }
        // Key (booking_reference, segment_id) at positions 1 and 2. Both values are declared REAL
        // and not null.
        final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(6);
        _columnsExchangeRate.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("from_value", new TableInfo.Column("from_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("from_currency", new TableInfo.Column("from_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("to_value", new TableInfo.Column("to_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("to_currency", new TableInfo.Column("to_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExchangeRate.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRate = new TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(_db, "exchange_rate");
        if (! _infoExchangeRate.equals(_existingExchangeRate)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange_rate(com.quavalor.database.trip.v2.entities.ExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // Key at positions 1 and 2, with one cascading foreign key to segment.
        final HashMap<String, TableInfo.Column> _columnsCurrentWeatherConditions = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentWeatherConditions.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentWeatherConditions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCurrentWeatherConditions.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesCurrentWeatherConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentWeatherConditions = new TableInfo("current_weather_conditions", _columnsCurrentWeatherConditions, _foreignKeysCurrentWeatherConditions, _indicesCurrentWeatherConditions);
        final TableInfo _existingCurrentWeatherConditions = TableInfo.read(_db, "current_weather_conditions");
        if (! _infoCurrentWeatherConditions.equals(_existingCurrentWeatherConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "current_weather_conditions(com.quavalor.database.trip.v2.entities.CurrentWeatherConditions).\n"
                  + " Expected:\n" + _infoCurrentWeatherConditions + "\n"
                  + " Found:\n" + _existingCurrentWeatherConditions);
        }
        // date is the third key column, so several forecast rows can share a segment as long as
        // their dates differ.
        final HashMap<String, TableInfo.Column> _columnsDailyForecast = new HashMap<String, TableInfo.Column>(7);
        _columnsDailyForecast.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("min_temperature", new TableInfo.Column("min_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("max_temperature", new TableInfo.Column("max_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyForecast = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDailyForecast.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesDailyForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyForecast = new TableInfo("daily_forecast", _columnsDailyForecast, _foreignKeysDailyForecast, _indicesDailyForecast);
        final TableInfo _existingDailyForecast = TableInfo.read(_db, "daily_forecast");
        if (! _infoDailyForecast.equals(_existingDailyForecast)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_forecast(com.quavalor.database.trip.v2.entities.DailyForecast).\n"
                  + " Expected:\n" + _infoDailyForecast + "\n"
                  + " Found:\n" + _existingDailyForecast);
        }
        // The key is booking_reference and segment_id at positions 1 and 2, with no foreign keys
        // expected, matching the unlinked CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsCalendarSync = new HashMap<String, TableInfo.Column>(5);
        _columnsTripDetailsCalendarSync.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsCalendarSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsCalendarSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsCalendarSync = new TableInfo("trip_details_calendar_sync", _columnsTripDetailsCalendarSync, _foreignKeysTripDetailsCalendarSync, _indicesTripDetailsCalendarSync);
        final TableInfo _existingTripDetailsCalendarSync = TableInfo.read(_db, "trip_details_calendar_sync");
        if (! _infoTripDetailsCalendarSync.equals(_existingTripDetailsCalendarSync)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_details_calendar_sync(com.quavalor.database.trip.v2.entities.TripDetailsCalendarSync).\n"
                  + " Expected:\n" + _infoTripDetailsCalendarSync + "\n"
                  + " Found:\n" + _existingTripDetailsCalendarSync);
        }
        // 10 columns. Only the two key columns are required; every message field may be null.
        final HashMap<String, TableInfo.Column> _columnsContextualMessages = new HashMap<String, TableInfo.Column>(10);
        _columnsContextualMessages.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("call_to_action_msg_1", new TableInfo.Column("call_to_action_msg_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("call_to_action_msg_2", new TableInfo.Column("call_to_action_msg_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("row_info_key", new TableInfo.Column("row_info_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("row_info_value", new TableInfo.Column("row_info_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContextualMessages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContextualMessages.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesContextualMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContextualMessages = new TableInfo("contextual_messages", _columnsContextualMessages, _foreignKeysContextualMessages, _indicesContextualMessages);
        final TableInfo _existingContextualMessages = TableInfo.read(_db, "contextual_messages");
        if (! _infoContextualMessages.equals(_existingContextualMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "contextual_messages(com.quavalor.database.trip.v2.entities.ContextualMessages).\n"
                  + " Expected:\n" + _infoContextualMessages + "\n"
                  + " Found:\n" + _existingContextualMessages);
        }
        // flight_leg has 20 columns. leg_id takes key position 3, after booking_reference and
        // segment_id.
        final HashMap<String, TableInfo.Column> _columnsFlightLeg = new HashMap<String, TableInfo.Column>(20);
        _columnsFlightLeg.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("leg_id", new TableInfo.Column("leg_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is compared as written, so layoverIn must keep this exact spelling in
        // both the CREATE statement and here.
        _columnsFlightLeg.put("layoverIn", new TableInfo.Column("layoverIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_estimated_time", new TableInfo.Column("origin_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_scheduled_time", new TableInfo.Column("origin_scheduled_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_actual_time", new TableInfo.Column("origin_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("origin_time_zone", new TableInfo.Column("origin_time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_estimated_time", new TableInfo.Column("destination_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_scheduled_time", new TableInfo.Column("destination_scheduled_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_actual_time", new TableInfo.Column("destination_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightLeg.put("destination_time_zone", new TableInfo.Column("destination_time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightLeg = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFlightLeg.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesFlightLeg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlightLeg = new TableInfo("flight_leg", _columnsFlightLeg, _foreignKeysFlightLeg, _indicesFlightLeg);
        final TableInfo _existingFlightLeg = TableInfo.read(_db, "flight_leg");
        if (! _infoFlightLeg.equals(_existingFlightLeg)) {
          return new RoomOpenHelper.ValidationResult(false, "flight_leg(com.quavalor.database.trip.v2.entities.FlightLeg).\n"
                  + " Expected:\n" + _infoFlightLeg + "\n"
                  + " Found:\n" + _existingFlightLeg);
        }
        // From PRIMARY KEY(booking_reference, name, segment_id, origin): booking_reference is at
        // 1, name at 2, segment_id at 3 and origin at 4. destination is required but outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsSeatDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsSeatDetail.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("seat_number", new TableInfo.Column("seat_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("origin", new TableInfo.Column("origin", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatDetail = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key to passengers lists booking_reference, segment_id and name in that order
        // on both sides, matching the FOREIGN KEY clause in the CREATE statement.
        _foreignKeysSeatDetail.add(new TableInfo.ForeignKey("passengers", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id","name"),Arrays.asList("booking_reference","segment_id","name")));
        final HashSet<TableInfo.Index> _indicesSeatDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatDetail = new TableInfo("seat_detail", _columnsSeatDetail, _foreignKeysSeatDetail, _indicesSeatDetail);
        final TableInfo _existingSeatDetail = TableInfo.read(_db, "seat_detail");
        if (! _infoSeatDetail.equals(_existingSeatDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_detail(com.quavalor.database.trip.v2.entities.SeatDetail).\n"
                  + " Expected:\n" + _infoSeatDetail + "\n"
                  + " Found:\n" + _existingSeatDetail);
        }
        // Key (booking_reference, origin, destination) at positions 1 to 3, with no foreign keys,
        // since this table is independent of segments.
        final HashMap<String, TableInfo.Column> _columnsDangerousGoods = new HashMap<String, TableInfo.Column>(4);
        _columnsDangerousGoods.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDangerousGoods.put("origin", new TableInfo.Column("origin", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDangerousGoods.put("destination", new TableInfo.Column("destination", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDangerousGoods.put("dangerous_goods_flag", new TableInfo.Column("dangerous_goods_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDangerousGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDangerousGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDangerousGoods = new TableInfo("dangerous_goods", _columnsDangerousGoods, _foreignKeysDangerousGoods, _indicesDangerousGoods);
        final TableInfo _existingDangerousGoods = TableInfo.read(_db, "dangerous_goods");
        if (! _infoDangerousGoods.equals(_existingDangerousGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "dangerous_goods(com.quavalor.database.trip.v2.entities.DangerousGoods).\n"
                  + " Expected:\n" + _infoDangerousGoods + "\n"
                  + " Found:\n" + _existingDangerousGoods);
        }
        // Three columns, with the key at positions 1 and 2 and one cascading foreign key to
        // segment.
        final HashMap<String, TableInfo.Column> _columnsAlertMessages = new HashMap<String, TableInfo.Column>(3);
        _columnsAlertMessages.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertMessages.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertMessages.put("is_ccv", new TableInfo.Column("is_ccv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertMessages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAlertMessages.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesAlertMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertMessages = new TableInfo("alert_messages", _columnsAlertMessages, _foreignKeysAlertMessages, _indicesAlertMessages);
        final TableInfo _existingAlertMessages = TableInfo.read(_db, "alert_messages");
        if (! _infoAlertMessages.equals(_existingAlertMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "alert_messages(com.quavalor.database.trip.v2.entities.AlertMessages).\n"
                  + " Expected:\n" + _infoAlertMessages + "\n"
                  + " Found:\n" + _existingAlertMessages);
        }
        // title is key position 3. Its CREATE statement keys on (booking_reference, segment_id,
        // title) in that order.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsMessage.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessage.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.quavalor.database.trip.v2.entities.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // An AUTOINCREMENT id is recorded as a required INTEGER at key position 1. The segment
        // columns are required but are not key columns.
        final HashMap<String, TableInfo.Column> _columnsBaggageAllowance = new HashMap<String, TableInfo.Column>(7);
        _columnsBaggageAllowance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("allowance", new TableInfo.Column("allowance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("additional_allowance", new TableInfo.Column("additional_allowance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("allowance_type", new TableInfo.Column("allowance_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaggageAllowance.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaggageAllowance = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBaggageAllowance.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesBaggageAllowance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaggageAllowance = new TableInfo("baggage_allowance", _columnsBaggageAllowance, _foreignKeysBaggageAllowance, _indicesBaggageAllowance);
        final TableInfo _existingBaggageAllowance = TableInfo.read(_db, "baggage_allowance");
        if (! _infoBaggageAllowance.equals(_existingBaggageAllowance)) {
          return new RoomOpenHelper.ValidationResult(false, "baggage_allowance(com.quavalor.database.trip.v2.entities.BaggageAllowance).\n"
                  + " Expected:\n" + _infoBaggageAllowance + "\n"
                  + " Found:\n" + _existingBaggageAllowance);
        }
        // action is the only nullable column. The key is the auto-incremented id alone.
        final HashMap<String, TableInfo.Column> _columnsInflightMeal = new HashMap<String, TableInfo.Column>(5);
        _columnsInflightMeal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInflightMeal.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInflightMeal.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInflightMeal.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInflightMeal.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInflightMeal = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInflightMeal.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesInflightMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInflightMeal = new TableInfo("inflight_meal", _columnsInflightMeal, _foreignKeysInflightMeal, _indicesInflightMeal);
        final TableInfo _existingInflightMeal = TableInfo.read(_db, "inflight_meal");
        if (! _infoInflightMeal.equals(_existingInflightMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "inflight_meal(com.quavalor.database.trip.v2.entities.InFlightMeal).\n"
                  + " Expected:\n" + _infoInflightMeal + "\n"
                  + " Found:\n" + _existingInflightMeal);
        }
        // inflight_meal_id is required and is the foreign-key column, but it is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsPassengerMeal = new HashMap<String, TableInfo.Column>(3);
        _columnsPassengerMeal.put("passenger_meal_id", new TableInfo.Column("passenger_meal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerMeal.put("inflight_meal_id", new TableInfo.Column("inflight_meal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengerMeal.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerMeal = new HashSet<TableInfo.ForeignKey>(1);
        // The child column inflight_meal_id refers to the parent column id. The two names differ,
        // so each side is listed separately.
        _foreignKeysPassengerMeal.add(new TableInfo.ForeignKey("inflight_meal", "CASCADE", "NO ACTION",Arrays.asList("inflight_meal_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPassengerMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerMeal = new TableInfo("passenger_meal", _columnsPassengerMeal, _foreignKeysPassengerMeal, _indicesPassengerMeal);
        final TableInfo _existingPassengerMeal = TableInfo.read(_db, "passenger_meal");
        if (! _infoPassengerMeal.equals(_existingPassengerMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "passenger_meal(com.quavalor.database.trip.v2.entities.PassengerMeal).\n"
                  + " Expected:\n" + _infoPassengerMeal + "\n"
                  + " Found:\n" + _existingPassengerMeal);
        }
        // segment_meal links to passenger_meal through passenger_meal_id. Its own key,
        // segment_meal_id, is at position 1.
        final HashMap<String, TableInfo.Column> _columnsSegmentMeal = new HashMap<String, TableInfo.Column>(5);
        _columnsSegmentMeal.put("segment_meal_id", new TableInfo.Column("segment_meal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentMeal.put("passenger_meal_id", new TableInfo.Column("passenger_meal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentMeal.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentMeal.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegmentMeal.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegmentMeal = new HashSet<TableInfo.ForeignKey>(1);
        // The column has the same name on both sides, unlike the link from passenger_meal to
        // inflight_meal.
        _foreignKeysSegmentMeal.add(new TableInfo.ForeignKey("passenger_meal", "CASCADE", "NO ACTION",Arrays.asList("passenger_meal_id"),Arrays.asList("passenger_meal_id")));
        final HashSet<TableInfo.Index> _indicesSegmentMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegmentMeal = new TableInfo("segment_meal", _columnsSegmentMeal, _foreignKeysSegmentMeal, _indicesSegmentMeal);
        final TableInfo _existingSegmentMeal = TableInfo.read(_db, "segment_meal");
        if (! _infoSegmentMeal.equals(_existingSegmentMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "segment_meal(com.quavalor.database.trip.v2.entities.SegmentMeal).\n"
                  + " Expected:\n" + _infoSegmentMeal + "\n"
                  + " Found:\n" + _existingSegmentMeal);
        }
        // meal_detail is keyed by id and linked upward through segment_meal_id, the last link of
        // the meal cascade chain.
        final HashMap<String, TableInfo.Column> _columnsMealDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMealDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealDetail.put("segment_meal_id", new TableInfo.Column("segment_meal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealDetail.put("service_type", new TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealDetail.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealDetail = new HashSet<TableInfo.ForeignKey>(1);
        // Deleting a segment_meal row removes its meal_detail rows under this rule.
        _foreignKeysMealDetail.add(new TableInfo.ForeignKey("segment_meal", "CASCADE", "NO ACTION",Arrays.asList("segment_meal_id"),Arrays.asList("segment_meal_id")));
        final HashSet<TableInfo.Index> _indicesMealDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealDetail = new TableInfo("meal_detail", _columnsMealDetail, _foreignKeysMealDetail, _indicesMealDetail);
        final TableInfo _existingMealDetail = TableInfo.read(_db, "meal_detail");
        if (! _infoMealDetail.equals(_existingMealDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_detail(com.quavalor.database.trip.v2.entities.MealDetail).\n"
                  + " Expected:\n" + _infoMealDetail + "\n"
                  + " Found:\n" + _existingMealDetail);
        }
        // message is nullable. The key is id, which ffp_details refers to.
        final HashMap<String, TableInfo.Column> _columnsFrequentFlyerDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsFrequentFlyerDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentFlyerDetails.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentFlyerDetails.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentFlyerDetails.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequentFlyerDetails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFrequentFlyerDetails.add(new TableInfo.ForeignKey("segment", "CASCADE", "NO ACTION",Arrays.asList("booking_reference","segment_id"),Arrays.asList("booking_reference","segment_id")));
        final HashSet<TableInfo.Index> _indicesFrequentFlyerDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequentFlyerDetails = new TableInfo("frequent_flyer_details", _columnsFrequentFlyerDetails, _foreignKeysFrequentFlyerDetails, _indicesFrequentFlyerDetails);
        final TableInfo _existingFrequentFlyerDetails = TableInfo.read(_db, "frequent_flyer_details");
        if (! _infoFrequentFlyerDetails.equals(_existingFrequentFlyerDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "frequent_flyer_details(com.quavalor.database.trip.v2.entities.FrequentFlyerDetails).\n"
                  + " Expected:\n" + _infoFrequentFlyerDetails + "\n"
                  + " Found:\n" + _existingFrequentFlyerDetails);
        }
        // The key is ffp_details_id. airline_code and frequent_flyer_number may be null, while
        // passenger_name is required.
        final HashMap<String, TableInfo.Column> _columnsFfpDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsFfpDetails.put("ffp_details_id", new TableInfo.Column("ffp_details_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFfpDetails.put("frequent_flyer_id", new TableInfo.Column("frequent_flyer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFfpDetails.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFfpDetails.put("airline_code", new TableInfo.Column("airline_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFfpDetails.put("frequent_flyer_number", new TableInfo.Column("frequent_flyer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFfpDetails = new HashSet<TableInfo.ForeignKey>(1);
        // The child column frequent_flyer_id refers to the parent column id in
        // frequent_flyer_details.
        _foreignKeysFfpDetails.add(new TableInfo.ForeignKey("frequent_flyer_details", "CASCADE", "NO ACTION",Arrays.asList("frequent_flyer_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFfpDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFfpDetails = new TableInfo("ffp_details", _columnsFfpDetails, _foreignKeysFfpDetails, _indicesFfpDetails);
        final TableInfo _existingFfpDetails = TableInfo.read(_db, "ffp_details");
        if (! _infoFfpDetails.equals(_existingFfpDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ffp_details(com.quavalor.database.trip.v2.entities.FFPDetails).\n"
                  + " Expected:\n" + _infoFfpDetails + "\n"
                  + " Found:\n" + _existingFfpDetails);
        }
        // Reached only after all 24 tables matched. A true result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a900c90193761eac922eb692270175cc", "563bcc26b675a8a1d8e4548519f809fe");
    // Builds the low-level configuration from the app context, the database name supplied by
    // Room's builder and the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the helper, so the actual SQLite
    // implementation comes from Room's builder rather than from this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns four migration objects, built fresh on each call. Room uses them to move files from
   * older schema versions to version 12 without hand-written migrations.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new TripAutoMigration1(), new ELibraryContentPresenter(), new AirTravelRequirementsView(), new AirTravelRequirementsAdapter());
  }

  /**
   * Returns an empty set, so Room is not required to provide any spec instance for the automatic
   * migrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists, for each DAO interface, the type-converter classes its implementation reports. Room
   * checks these against the converters it was given when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TripDao.class, TripDaoImpl.getConverters());
    _typeConvertersMap.put(SegmentDao.class, SegmentDaoImpl.getConverters());
    _typeConvertersMap.put(PassengerDao.class, PassengerDaoImpl.getConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
   * first. Only the first callers take the lock, and the re-check inside it keeps two racing
   * threads from each building a PassengerDaoImpl.
   */
  @Override
  public PassengerDao getPrimaryDao() {
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      // All three getters lock on the same object, so first calls to different getters briefly
      // wait on one another. Later calls skip the lock entirely.
      synchronized(this) {
        // Another thread may have created the DAO between the unlocked check and getting the lock.
        // Checking again keeps a single instance.
        if(_passengerDao == null) {
          _passengerDao = new PassengerDaoImpl(this);
        }
        return _passengerDao;
      }
    }
  }

  /**
   * Same lazy pattern as getPrimaryDao, building one TripDaoImpl for this database and returning
   * it on every later call.
   */
  @Override
  public TripDao getSecondaryDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDaoImpl(this);
        }
        return _tripDao;
      }
    }
  }

  /**
   * Same lazy pattern, building one SegmentDaoImpl for this database the first time and returning
   * that instance on every later call.
   */
  @Override
  public SegmentDao getTertiaryDao() {
    if (_segmentDao != null) {
      return _segmentDao;
    } else {
      synchronized(this) {
        if(_segmentDao == null) {
          _segmentDao = new SegmentDaoImpl(this);
        }
        return _segmentDao;
      }
    }
  }
}
