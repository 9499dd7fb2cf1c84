/*
 * Dagger module, built with a Context, that supplies one shared FlightStatusDatabase, its DAO and
 * the segment converter to the singleton component.
 */
package com.quavalor.database.flightstatus

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FlightStatusModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideFlightStatusDatabase(): FlightStatusDatabase {
        // fallbackToDestructiveMigration drops and recreates the tables when the version changes
        // without a migration, so followed flights are lost. allowMainThreadQueries lets the
        // blocking DAO calls run on the UI thread.
        return Room.databaseBuilder(context, FlightStatusDatabase::class.java, "flight_status_db_v2")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun provideFlightStatusDao(inboxDatabase: FlightStatusDatabase): FlightStatusDao {
        return inboxDatabase.getFlightStatusDao()
    }

    @Provides
    @Singleton
    fun provideSegmentConverter(): FlightStatusSegmentConverter {
        return FlightStatusSegmentConverter()
    }

    companion object
}
