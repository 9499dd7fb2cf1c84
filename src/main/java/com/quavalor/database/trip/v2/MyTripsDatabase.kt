/*
 * Declares the Room database for trips: the entity tables, schema version 12 with exported schema
 * files, and StringDataConverter for list columns. Upgrades from 2 to 8 use hand-written Migration
 * objects that delegate their SQL to TripMigrations.steps and are exposed through getters so they
 * can be registered on the builder. Room generates the upgrades from 8 to 12 from the exported
 * schemas. A version-2 database therefore steps 2→3→…→8 by hand, then 8→9→…→12 automatically.
 */
package com.quavalor.database.trip.v2

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.quavalor.database.trip.v2.repositories.TripMigrations

import tripdao.PassengerDao
import tripdao.SegmentDao
import tripdao.TripDao

import tripentity.AircraftType
import tripentity.AirTravelRequirementViewModel
import tripentity.AirportRecord
import tripentity.BaggageRecord
import tripentity.CabinRecord
import tripentity.CheckInSummaryPresenter
import tripentity.ContactRecord
import tripentity.FlexibleDateNavigator
import tripentity.FlightNoteRecord
import tripentity.FlightRecord
import tripentity.FlightSegment2
import tripentity.IdResources
import tripentity.ItineraryRecord
import tripentity.LoungeRecord
import tripentity.MealRecord
import tripentity.NoteRecord
import tripentity.PassengerRecord
import tripentity.ReminderRecord
import tripentity.SeatMapRecord
import tripentity.SeatRecord
import tripentity.TicketRecord
import tripentity.TripDetailsRecord
import tripentity.TripSummaryRecord
import tripentity.VisaRecord

/**
 * Auto migrations need the exported schema JSON for both versions of each step, so exportSchema
 * must stay true and earlier schema files must be kept. Adding an entity or column means raising
 * version and adding a matching step.
 */
@Database(
    entities = [FlightRecord::class, FlightNoteRecord::class, FlightSegment2::class, CheckInSummaryPresenter::class, AirportRecord::class,
                TripSummaryRecord::class, PassengerRecord::class, FlexibleDateNavigator::class, CabinRecord::class, SeatRecord::class,
                BaggageRecord::class, AircraftType::class, TicketRecord::class, ReminderRecord::class, TripDetailsRecord::class,
                ContactRecord::class, MealRecord::class, VisaRecord::class, ItineraryRecord::class, IdResources::class, SeatMapRecord::class,
                LoungeRecord::class, NoteRecord::class, AirTravelRequirementViewModel::class],
    autoMigrations = [
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12)
    ],
    version = 12,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO of this database.
 */
@TypeConverters(StringDataConverter::class)
abstract class MyTripsDatabase : RoomDatabase() {


    /**
     * Room generates the implementation of each abstract DAO accessor.
     */
    abstract fun getPrimaryDao(): PassengerDao

    abstract fun getSecondaryDao(): TripDao

    abstract fun getTertiaryDao(): SegmentDao

    companion object {

        /**
         * The three parts run in this order within one migrate call, and Room records version 3
         * only after migrate returns.
         */
        private val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.let {
                    it.updateSchema2To3Part1(database)
                    it.updateSchema2To3Part2(database)
                    it.updateSchema2To3Part3(database)
                }
            }
        }

        /**
         * Each single-step migration hands the whole upgrade to the matching TripMigrations.steps
         * method.
         */
        private val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.updateSchema3To4(database)
            }
        }

        private val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.updateSchema4To5(database)
            }
        }

        private val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.updateSchema5To6(database)
            }
        }

        private val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.updateSchema6To7(database)
            }
        }

        private val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TripMigrations.steps.updateSchema7To8(database)
            }
        }

        /**
         * Getters expose the private migration objects, and each call returns the same instance.
         * All six must be registered for Room to find a path from 2 to 8.
         */
        fun getMigration2To3(): Migration {
            return migration2To3
        }

        fun getMigration3To4(): Migration {
            return migration3To4
        }

        fun getMigration4To5(): Migration {
            return migration4To5
        }

        fun getMigration5To6(): Migration {
            return migration5To6
        }

        fun getMigration6To7(): Migration {
            return migration6To7
        }

        fun getMigration7To8(): Migration {
            return migration7To8
        }
    }
}
