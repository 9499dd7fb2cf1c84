/*
 * Room database whose only table holds FollowedFlight rows, at schema version 6, without an
 * exported schema.
 */
package com.quavalor.database.flightstatus

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FollowedFlight::class], version = 6, exportSchema = false)
abstract class FlightStatusDatabase : RoomDatabase() {
    abstract fun getFlightStatusDao(): FlightStatusDao

    companion object
}
