/*
 * Defines the SQLite schema for trip data behind Room and keeps it in line with what the code
 * expects. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks
 * thirteen tables, and hands that callback to the configured open-helper factory. On open, the
 * delegate records the database and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. clearAllTables empties every table in one transaction and then
 * compacts the file. getTripDao lazily builds a single TripDaoImpl bound to this database.
 */
package com.quavalor.database.trip;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind TripDatabase. The table names, column definitions, key orders and
 * schema hash here must agree across createAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, or opening or observing the database breaks.
 */
public final class TripDatabase_Impl extends TripDatabase {
  /**
   * Cached DAO, null until the first getTripDao call. It is volatile so that a thread which sees
   * it non-null outside the lock also sees a fully built TripDaoImpl.
   */
  private volatile TripDao _tripDao;

  /**
   * Builds the open helper Room uses to reach SQLite. Creation, destructive reset, opening and
   * schema checks all run through the anonymous delegate below, which is wrapped in a
   * RoomOpenHelper together with the expected identity hash and a second hash string.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 31. The first hash string passed after the
    // delegate is the same one written into room_master_table in createAllTables, so changing one
    // without the other makes the stored and expected identity disagree on the next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
      // Runs on a fresh database to lay down every table. Each statement uses IF NOT EXISTS, so a
      // table that is already present is kept as it is rather than raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per booking, keyed only by bookingReference. Apart from the key, only isLogin is
        // NOT NULL, so every other column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_list` (`bookingReference` TEXT NOT NULL, `origin` TEXT, `destination` TEXT, `tripStartDate` TEXT, `lastName` TEXT, `tripImageUrl` TEXT, `pnrDate` TEXT, `isLogin` INTEGER NOT NULL, PRIMARY KEY(`bookingReference`))");
        // Holds per-booking refresh state. All four columns are NOT NULL, so an insert without
        // last_updated_time or either flag is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tripdetails` (`booking_reference` TEXT NOT NULL, `ccv_error` INTEGER NOT NULL, `last_updated_time` TEXT NOT NULL, `is_refresh_flag` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`))");
        // At most one manage-booking row per booking_reference. Its three other columns are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manage_booking` (`booking_reference` TEXT NOT NULL, `webUrl` TEXT, `params` TEXT, `cookie_type` TEXT, PRIMARY KEY(`booking_reference`))");
        // The composite key allows many segments per booking but only one row for each
        // (booking_reference, segment_id) pair. For example, ('ABC', 1) and ('ABC', 2) can
        // coexist, while a second ('ABC', 1) conflicts with the first. The four INTEGER flag
        // columns are NOT NULL, so booleans must always be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `airline_code` TEXT, `operating_airline_code` TEXT, `operating_flight_number` TEXT, `flight_number` TEXT, `operated_by` TEXT, `booking_status` TEXT, `aircraft` TEXT, `flight_status` TEXT, `duration` TEXT, `cabin_class` TEXT, `checkin_window_status` TEXT, `checkin_status` TEXT, `call_to_action_message_1` TEXT, `call_to_action_message_2` TEXT, `should_show_baggage_link` INTEGER NOT NULL, `notifications` TEXT, `weather_currency_message` TEXT, `image_url` TEXT, `show_e_library` INTEGER NOT NULL, `ife_enabled` INTEGER NOT NULL, `transit` INTEGER NOT NULL, `origin_airport_code` TEXT, `origin_airport_name` TEXT, `origin_airport_terminal` TEXT, `origin_city_name` TEXT, `origin_estimated_time` TEXT, `origin_scheduled_time` TEXT, `origin_actual_time` TEXT, `origin_time_zone` TEXT, `destination_airport_code` TEXT, `destination_airport_name` TEXT, `destination_airport_terminal` TEXT, `destination_city_name` TEXT, `destination_estimated_time` TEXT, `destination_scheduled_time` TEXT, `destination_actual_time` TEXT, `destination_time_zone` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // The key order is booking_reference, name, segment_id. The same name may therefore appear
        // once per segment of a booking, but not twice in one segment. Both name and seat_number
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `seat_number` TEXT NOT NULL, `ticket_number` TEXT, `bag_tags` TEXT, PRIMARY KEY(`booking_reference`, `name`, `segment_id`))");
        // The key covers all four columns, so this table holds only distinct combinations of
        // passenger, flight, booking and segment, with no other data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `flight_id` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, PRIMARY KEY(`passenger_id`, `flight_id`, `booking_reference`, `segment_id`))");
        // The key is only (flight_id, booking_reference). passenger_id is NOT NULL but outside the
        // key, so this table holds at most one row for each flight and booking pair, whatever the
        // passenger. boarding_group and tsa_precheck are the only INTEGER columns that may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardingpass` (`booking_reference` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, `flight_id` TEXT NOT NULL, `qr_code_data` TEXT, `title` TEXT, `first_name` TEXT, `last_name` TEXT, `frequent_flyer_info` TEXT, `aircraft_name` TEXT, `departure_time` TEXT, `arrival_time` TEXT, `estimated_departure_time` TEXT, `estimated_arrival_time` TEXT, `cabin_class_code` TEXT, `ticket_number` TEXT, `airline_use` TEXT, `generated_date_time` TEXT, `additional_information` TEXT, `lounge_access` TEXT, `segment_index` INTEGER NOT NULL, `origin_airport_code` TEXT, `origin_airport_name` TEXT, `origin_airport_terminal` TEXT, `origin_city_name` TEXT, `destination_airport_code` TEXT, `destination_airport_name` TEXT, `destination_airport_terminal` TEXT, `destination_city_name` TEXT, `operating_airline_airline_code` TEXT, `operating_airline_airline_name` TEXT, `operating_airline_flight_number` TEXT, `boarding_details_boarding_time` TEXT, `boarding_details_boarding_group` INTEGER, `boarding_details_boarding_gate` TEXT, `boarding_details_tsa_precheck` INTEGER, `boarding_details_seat_seat_deck_info` TEXT, `boarding_details_seat_seat_selected` TEXT, PRIMARY KEY(`flight_id`, `booking_reference`))");
        // Keyed on the timestamp text itself, so each distinct last_updated_time value is its own
        // row, and writing the same value again conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_updated_time` (`last_updated_time` TEXT NOT NULL, `is_force_refresh_flag` INTEGER NOT NULL, PRIMARY KEY(`last_updated_time`))");
        // from_value and to_value are REAL NOT NULL, so both amounts must be present. The currency
        // codes may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rate` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `from_value` REAL NOT NULL, `from_currency` TEXT, `to_value` REAL NOT NULL, `to_currency` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // At most one current-weather row per (booking_reference, segment_id). weather_icon is NOT
        // NULL, while the text and temperature may be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_weather_conditions` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, `temperature` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // Adding date to the key lets one segment hold several forecast rows, one per distinct
        // date string. For example, ('ABC', 1, d1) and ('ABC', 1, d2) both fit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_forecast` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `min_temperature` TEXT, `max_temperature` TEXT, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`, `date`))");
        // Records one calendar event_id per (booking_reference, segment_id). Both airport codes
        // are NOT NULL, unlike the same columns in segment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_details_calendar_sync` (`booking_reference` TEXT NOT NULL, `origin_airport_code` TEXT NOT NULL, `destination_airport_code` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // At most one contextual-message row per (booking_reference, segment_id). Every non-key
        // column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contextual_messages` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `call_to_action_msg1` TEXT, `call_to_action_msg2` TEXT, `flight_number` TEXT, `gate` TEXT, `terminal` TEXT, `door` TEXT, `row_info_key` TEXT, `row_info_value` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // Room's bookkeeping table. It is created here but is not dropped, cleared or validated by
        // the other methods of this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id means repeated runs overwrite one row instead of
        // adding rows. The hash stored here is what a later open compares with the expected
        // identity.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b855f6acc3bd60c729b26423b32e1aa')");
      }

      // Removes every entity table during a destructive reset, then lets each registered callback
      // react. room_master_table is left in place. Tables that do not exist are skipped silently
      // because of IF EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop list must name the same tables as createAllTables. A table created there but
        // missing here would survive a destructive reset with its old columns.
        _db.execSQL("DROP TABLE IF EXISTS `trip_list`");
        _db.execSQL("DROP TABLE IF EXISTS `tripdetails`");
        _db.execSQL("DROP TABLE IF EXISTS `manage_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `segment`");
        _db.execSQL("DROP TABLE IF EXISTS `passengers`");
        _db.execSQL("DROP TABLE IF EXISTS `passenger`");
        _db.execSQL("DROP TABLE IF EXISTS `boardingpass`");
        _db.execSQL("DROP TABLE IF EXISTS `my_trips_updated_time`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange_rate`");
        _db.execSQL("DROP TABLE IF EXISTS `current_weather_conditions`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_forecast`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_details_calendar_sync`");
        _db.execSQL("DROP TABLE IF EXISTS `contextual_messages`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded rather
        // than assumed non-empty.
        if (mCallbacks != null) {
          // The size is read once before the loop and callbacks run in registration order. A
          // callback added during the loop is not reached in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event to registered callbacks. The tables themselves are laid
      // down in createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard and ordering as in dropAllTables. Each callback sees the database after
        // its tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the base class before anything else. The tracker setup on
        // the next line and later queries read it.
        mDatabase = _db;
        // Sets up change tracking on the just-opened database, so that writes to the tables listed
        // in createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they get a database on which tracking is already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any full-text-search sync triggers Room had installed,
      // so migration steps do not fire them. None of the tables created in this class are FTS
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the expected one, table by table, in a fixed order, and
      // stops at the first mismatch. Each TableInfo.Column argument list is name, declared type,
      // NOT NULL flag, position in the primary key (0 when outside it), default value, and how the
      // column was defined. A success result is returned only after all thirteen tables compare
      // equal.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count for this table, here 8. The same pattern
        // holds for each table below.
        final HashMap<String, TableInfo.Column> _columnsTripList = new HashMap<String, TableInfo.Column>(8);
        // Position 1 marks bookingReference as the sole primary-key column, matching PRIMARY
        // KEY(`bookingReference`) in the DDL.
        _columnsTripList.put("bookingReference", new TableInfo.Column("bookingReference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("tripStartDate", new TableInfo.Column("tripStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("tripImageUrl", new TableInfo.Column("tripImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripList.put("pnrDate", new TableInfo.Column("pnrDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag is true here to match isLogin INTEGER NOT NULL. A mismatch in any
        // flag, type or key position fails the whole check.
        _columnsTripList.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that no foreign keys and no indices are expected. Every table below
        // follows the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripList = new TableInfo("trip_list", _columnsTripList, _foreignKeysTripList, _indicesTripList);
        // Reads the table's actual shape from the open database so it can be compared with the
        // expected description.
        final TableInfo _existingTripList = TableInfo.read(_db, "trip_list");
        // Comparison is by value. Any difference in columns or expected constraints returns a
        // failure instead of continuing to the next table.
        if (! _infoTripList.equals(_existingTripList)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions, which is what a maintainer sees when a schema change lacks a matching
          // migration.
          return new RoomOpenHelper.ValidationResult(false, "trip_list(com.quavalor.database.trip.entity.Trip).\n"
                  + " Expected:\n" + _infoTripList + "\n"
                  + " Found:\n" + _existingTripList);
        }
        // tripdetails: all four columns NOT NULL, with booking_reference as the single key column.
        final HashMap<String, TableInfo.Column> _columnsTripsdetails = new HashMap<String, TableInfo.Column>(4);
        _columnsTripsdetails.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsdetails.put("ccv_error", new TableInfo.Column("ccv_error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsdetails.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsdetails.put("is_refresh_flag", new TableInfo.Column("is_refresh_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripsdetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripsdetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripsdetails = new TableInfo("tripdetails", _columnsTripsdetails, _foreignKeysTripsdetails, _indicesTripsdetails);
        final TableInfo _existingTripsdetails = TableInfo.read(_db, "tripdetails");
        if (! _infoTripsdetails.equals(_existingTripsdetails)) {
          return new RoomOpenHelper.ValidationResult(false, "tripdetails(com.quavalor.database.trip.entity.TripDetails).\n"
                  + " Expected:\n" + _infoTripsdetails + "\n"
                  + " Found:\n" + _existingTripsdetails);
        }
        // manage_booking: only the key column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsManagebooking = new HashMap<String, TableInfo.Column>(4);
        _columnsManagebooking.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagebooking.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagebooking.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManagebooking.put("cookie_type", new TableInfo.Column("cookie_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManagebooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManagebooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManagebooking = new TableInfo("manage_booking", _columnsManagebooking, _foreignKeysManagebooking, _indicesManagebooking);
        final TableInfo _existingManagebooking = TableInfo.read(_db, "manage_booking");
        if (! _infoManagebooking.equals(_existingManagebooking)) {
          return new RoomOpenHelper.ValidationResult(false, "manage_booking(com.quavalor.database.trip.entity.ManageBooking).\n"
                  + " Expected:\n" + _infoManagebooking + "\n"
                  + " Found:\n" + _existingManagebooking);
        }
        // 39 columns, matching the segment DDL. Any added or removed column in one place but not
        // the other fails validation.
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(39);
        // booking_reference takes key position 1 and segment_id takes position 2, matching PRIMARY
        // KEY(`booking_reference`, `segment_id`).
        _columnsSegment.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("airline_code", new TableInfo.Column("airline_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operating_airline_code", new TableInfo.Column("operating_airline_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operating_flight_number", new TableInfo.Column("operating_flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("operated_by", new TableInfo.Column("operated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("booking_status", new TableInfo.Column("booking_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("aircraft", new TableInfo.Column("aircraft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("flight_status", new TableInfo.Column("flight_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("cabin_class", new TableInfo.Column("cabin_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("checkin_window_status", new TableInfo.Column("checkin_window_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("checkin_status", new TableInfo.Column("checkin_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("call_to_action_message_1", new TableInfo.Column("call_to_action_message_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("call_to_action_message_2", new TableInfo.Column("call_to_action_message_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four INTEGER flags (should_show_baggage_link, show_e_library, ife_enabled, transit)
        // are the only NOT NULL columns besides the key.
        _columnsSegment.put("should_show_baggage_link", new TableInfo.Column("should_show_baggage_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("weather_currency_message", new TableInfo.Column("weather_currency_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("show_e_library", new TableInfo.Column("show_e_library", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("ife_enabled", new TableInfo.Column("ife_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("transit", new TableInfo.Column("transit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_estimated_time", new TableInfo.Column("origin_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_scheduled_time", new TableInfo.Column("origin_scheduled_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_actual_time", new TableInfo.Column("origin_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("origin_time_zone", new TableInfo.Column("origin_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_estimated_time", new TableInfo.Column("destination_estimated_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_scheduled_time", new TableInfo.Column("destination_scheduled_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_actual_time", new TableInfo.Column("destination_actual_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("destination_time_zone", new TableInfo.Column("destination_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(_db, "segment");
        if (! _infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.quavalor.database.trip.entity.Segment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // Key positions follow the DDL order, not the order of put calls. booking_reference is 1,
        // name is 2 and segment_id is 3, even though segment_id is added before name.
        final HashMap<String, TableInfo.Column> _columnsPassengers = new HashMap<String, TableInfo.Column>(6);
        _columnsPassengers.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // seat_number is NOT NULL without being part of the key, so an insert lacking a seat is
        // rejected.
        _columnsPassengers.put("seat_number", new TableInfo.Column("seat_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengers.put("bag_tags", new TableInfo.Column("bag_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengers = new TableInfo("passengers", _columnsPassengers, _foreignKeysPassengers, _indicesPassengers);
        final TableInfo _existingPassengers = TableInfo.read(_db, "passengers");
        if (! _infoPassengers.equals(_existingPassengers)) {
          return new RoomOpenHelper.ValidationResult(false, "passengers(com.quavalor.database.trip.entity.Passengers).\n"
                  + " Expected:\n" + _infoPassengers + "\n"
                  + " Found:\n" + _existingPassengers);
        }
        // The positions mirror PRIMARY KEY(`passenger_id`, `flight_id`, `booking_reference`,
        // `segment_id`): passenger_id 1, flight_id 2, booking_reference 3, segment_id 4.
        final HashMap<String, TableInfo.Column> _columnsPassenger = new HashMap<String, TableInfo.Column>(4);
        _columnsPassenger.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassenger.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassenger.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassenger.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassenger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassenger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassenger = new TableInfo("passenger", _columnsPassenger, _foreignKeysPassenger, _indicesPassenger);
        final TableInfo _existingPassenger = TableInfo.read(_db, "passenger");
        if (! _infoPassenger.equals(_existingPassenger)) {
          return new RoomOpenHelper.ValidationResult(false, "passenger(com.quavalor.database.trip.entity.Passenger).\n"
                  + " Expected:\n" + _infoPassenger + "\n"
                  + " Found:\n" + _existingPassenger);
        }
        // 37 columns, matching the boardingpass DDL.
        final HashMap<String, TableInfo.Column> _columnsBoardingpass = new HashMap<String, TableInfo.Column>(37);
        // booking_reference is key position 2 and flight_id is position 1, following the DDL key
        // order (`flight_id`, `booking_reference`).
        _columnsBoardingpass.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 with NOT NULL true: passenger_id is required but outside the primary key.
        _columnsBoardingpass.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("qr_code_data", new TableInfo.Column("qr_code_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("frequent_flyer_info", new TableInfo.Column("frequent_flyer_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("aircraft_name", new TableInfo.Column("aircraft_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("estimated_departure_time", new TableInfo.Column("estimated_departure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("estimated_arrival_time", new TableInfo.Column("estimated_arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("cabin_class_code", new TableInfo.Column("cabin_class_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("airline_use", new TableInfo.Column("airline_use", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("generated_date_time", new TableInfo.Column("generated_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("additional_information", new TableInfo.Column("additional_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("lounge_access", new TableInfo.Column("lounge_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // segment_index is an INTEGER NOT NULL column outside the key.
        _columnsBoardingpass.put("segment_index", new TableInfo.Column("segment_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("operating_airline_airline_code", new TableInfo.Column("operating_airline_airline_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("operating_airline_airline_name", new TableInfo.Column("operating_airline_airline_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("operating_airline_flight_number", new TableInfo.Column("operating_airline_flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("boarding_details_boarding_time", new TableInfo.Column("boarding_details_boarding_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false, matching the DDL, where boarding_details_boarding_group has no NOT
        // NULL and so may hold NULL.
        _columnsBoardingpass.put("boarding_details_boarding_group", new TableInfo.Column("boarding_details_boarding_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("boarding_details_boarding_gate", new TableInfo.Column("boarding_details_boarding_gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Also nullable, unlike most INTEGER columns in this schema.
        _columnsBoardingpass.put("boarding_details_tsa_precheck", new TableInfo.Column("boarding_details_tsa_precheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("boarding_details_seat_seat_deck_info", new TableInfo.Column("boarding_details_seat_seat_deck_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingpass.put("boarding_details_seat_seat_selected", new TableInfo.Column("boarding_details_seat_seat_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingpass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardingpass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingpass = new TableInfo("boardingpass", _columnsBoardingpass, _foreignKeysBoardingpass, _indicesBoardingpass);
        final TableInfo _existingBoardingpass = TableInfo.read(_db, "boardingpass");
        if (! _infoBoardingpass.equals(_existingBoardingpass)) {
          return new RoomOpenHelper.ValidationResult(false, "boardingpass(com.quavalor.database.trip.entity.BoardingPass).\n"
                  + " Expected:\n" + _infoBoardingpass + "\n"
                  + " Found:\n" + _existingBoardingpass);
        }
        // The key of my_trips_updated_time is its timestamp text at position 1, and the
        // force-refresh flag is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMyTripsUpdatedTime = new HashMap<String, TableInfo.Column>(2);
        _columnsMyTripsUpdatedTime.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTripsUpdatedTime.put("is_force_refresh_flag", new TableInfo.Column("is_force_refresh_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsUpdatedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTripsUpdatedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsUpdatedTime = new TableInfo("my_trips_updated_time", _columnsMyTripsUpdatedTime, _foreignKeysMyTripsUpdatedTime, _indicesMyTripsUpdatedTime);
        final TableInfo _existingMyTripsUpdatedTime = TableInfo.read(_db, "my_trips_updated_time");
        if (! _infoMyTripsUpdatedTime.equals(_existingMyTripsUpdatedTime)) {
          return new RoomOpenHelper.ValidationResult(false, "my_trips_updated_time(com.quavalor.database.trip.entity.MyTripsUpdatedTime).\n"
                  + " Expected:\n" + _infoMyTripsUpdatedTime + "\n"
                  + " Found:\n" + _existingMyTripsUpdatedTime);
        }
        // exchange_rate: composite key at positions 1 and 2, both amount columns REAL and NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(6);
        _columnsExchangeRate.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type REAL must match the DDL exactly, or validation fails.
        _columnsExchangeRate.put("from_value", new TableInfo.Column("from_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("from_currency", new TableInfo.Column("from_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("to_value", new TableInfo.Column("to_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("to_currency", new TableInfo.Column("to_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRate = new TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(_db, "exchange_rate");
        if (! _infoExchangeRate.equals(_existingExchangeRate)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange_rate(com.quavalor.database.trip.entity.ExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // current_weather_conditions: weather_icon is NOT NULL while weather_text and temperature
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsCurrentWeatherConditions = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentWeatherConditions.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentWeatherConditions.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentWeatherConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentWeatherConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentWeatherConditions = new TableInfo("current_weather_conditions", _columnsCurrentWeatherConditions, _foreignKeysCurrentWeatherConditions, _indicesCurrentWeatherConditions);
        final TableInfo _existingCurrentWeatherConditions = TableInfo.read(_db, "current_weather_conditions");
        if (! _infoCurrentWeatherConditions.equals(_existingCurrentWeatherConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "current_weather_conditions(com.quavalor.database.trip.entity.CurrentWeatherConditions).\n"
                  + " Expected:\n" + _infoCurrentWeatherConditions + "\n"
                  + " Found:\n" + _existingCurrentWeatherConditions);
        }
        // daily_forecast carries a three-part key.
        final HashMap<String, TableInfo.Column> _columnsDailyForecast = new HashMap<String, TableInfo.Column>(7);
        _columnsDailyForecast.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // date sits at key position 3, after booking_reference and segment_id.
        _columnsDailyForecast.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("min_temperature", new TableInfo.Column("min_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("max_temperature", new TableInfo.Column("max_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyForecast.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyForecast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyForecast = new TableInfo("daily_forecast", _columnsDailyForecast, _foreignKeysDailyForecast, _indicesDailyForecast);
        final TableInfo _existingDailyForecast = TableInfo.read(_db, "daily_forecast");
        if (! _infoDailyForecast.equals(_existingDailyForecast)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_forecast(com.quavalor.database.trip.entity.DailyForecast).\n"
                  + " Expected:\n" + _infoDailyForecast + "\n"
                  + " Found:\n" + _existingDailyForecast);
        }
        // trip_details_calendar_sync: the key is booking_reference then segment_id, and both
        // airport codes and event_id are NOT NULL non-key columns.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsCalendarSync = new HashMap<String, TableInfo.Column>(5);
        _columnsTripDetailsCalendarSync.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // segment_id is key position 2 even though it is put after the two airport codes, because
        // positions follow the DDL key.
        _columnsTripDetailsCalendarSync.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsCalendarSync.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsCalendarSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsCalendarSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsCalendarSync = new TableInfo("trip_details_calendar_sync", _columnsTripDetailsCalendarSync, _foreignKeysTripDetailsCalendarSync, _indicesTripDetailsCalendarSync);
        final TableInfo _existingTripDetailsCalendarSync = TableInfo.read(_db, "trip_details_calendar_sync");
        if (! _infoTripDetailsCalendarSync.equals(_existingTripDetailsCalendarSync)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_details_calendar_sync(com.quavalor.database.trip.entity.TripDetailsCalendarSync).\n"
                  + " Expected:\n" + _infoTripDetailsCalendarSync + "\n"
                  + " Found:\n" + _existingTripDetailsCalendarSync);
        }
        // contextual_messages: ten columns, composite key, all non-key columns nullable.
        final HashMap<String, TableInfo.Column> _columnsContextualMessages = new HashMap<String, TableInfo.Column>(10);
        _columnsContextualMessages.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("call_to_action_msg1", new TableInfo.Column("call_to_action_msg1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("call_to_action_msg2", new TableInfo.Column("call_to_action_msg2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("row_info_key", new TableInfo.Column("row_info_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContextualMessages.put("row_info_value", new TableInfo.Column("row_info_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContextualMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContextualMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContextualMessages = new TableInfo("contextual_messages", _columnsContextualMessages, _foreignKeysContextualMessages, _indicesContextualMessages);
        final TableInfo _existingContextualMessages = TableInfo.read(_db, "contextual_messages");
        if (! _infoContextualMessages.equals(_existingContextualMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "contextual_messages(com.quavalor.database.trip.entity.ContextualMessages).\n"
                  + " Expected:\n" + _infoContextualMessages + "\n"
                  + " Found:\n" + _existingContextualMessages);
        }
        // Reached only when all thirteen tables matched. A null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No post-migration work is done for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "9b855f6acc3bd60c729b26423b32e1aa", "43419f3446c0f5f2bee2252a8bb82473");
    // The helper is named after the configured database name and wired to the RoomOpenHelper
    // callback above. With SupportSQLiteOpenHelper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite binding is chosen by
    // whoever built the database. The helper is returned to the base class, which keeps it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which tables to watch for change notifications. Both maps are empty because no
   * shadow (FTS) tables or views are declared. The table names must match createAllTables exactly,
   * or writes to an unlisted table never notify observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_list","tripdetails","manage_booking","segment","passengers","passenger","boardingpass","my_trips_updated_time","exchange_rate","current_weather_conditions","daily_forecast","trip_details_calendar_sync","contextual_messages");
  }

  /**
   * Deletes all rows from every entity table but keeps the tables, then compacts the file. If any
   * DELETE throws, setTransactionSuccessful is skipped, so endTransaction rolls every delete back,
   * yet the checkpoint and VACUUM steps in finally still run.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread, since the deletes, checkpoint and VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    // Obtains a writable database, which opens it if needed and so runs the open callbacks above
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database class rather than _db, matching the endTransaction call below,
      // so the base class can manage its own transaction state and table tracking around the
      // deletes.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not affect success. The
      // list must cover the same thirteen tables as createAllTables.
      _db.execSQL("DELETE FROM `trip_list`");
      _db.execSQL("DELETE FROM `tripdetails`");
      _db.execSQL("DELETE FROM `manage_booking`");
      _db.execSQL("DELETE FROM `segment`");
      _db.execSQL("DELETE FROM `passengers`");
      _db.execSQL("DELETE FROM `passenger`");
      _db.execSQL("DELETE FROM `boardingpass`");
      _db.execSQL("DELETE FROM `my_trips_updated_time`");
      _db.execSQL("DELETE FROM `exchange_rate`");
      _db.execSQL("DELETE FROM `current_weather_conditions`");
      _db.execSQL("DELETE FROM `daily_forecast`");
      _db.execSQL("DELETE FROM `trip_details_calendar_sync`");
      _db.execSQL("DELETE FROM `contextual_messages`");
      // Without this mark the deletes would be undone when the transaction ends.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in all cases, committing only if marked successful above.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged changes back into the main database file.
      // The returned cursor is closed straight away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an
      // enclosing transaction, the compaction is therefore skipped and the rows are still removed.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, reclaiming the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared TripDaoImpl for this database, creating it on first use with double-checked
   * locking.
   */
  @Override
  public TripDao getTripDao() {
    // Fast path without locking once the DAO exists. It relies on the field being volatile.
    if (_tripDao != null) {
      return _tripDao;
    } else {
      // Locks on this database instance, so concurrent first calls build only one DAO.
      synchronized(this) {
        // Checks again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_tripDao == null) {
          _tripDao = new TripDaoImpl(this);
        }
        // Returns the DAO created either by this thread or by the thread that won the race.
        return _tripDao;
      }
    }
  }
}
