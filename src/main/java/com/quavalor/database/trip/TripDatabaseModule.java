/*
 * Builds the Room trip database once, in its constructor, and supplies three Dagger bindings: that
 * same database, its DAO, and the facade's encryption service, which is fetched anew on each
 * request.
 */
package com.quavalor.database.trip;

import android.content.Context;

import androidx.room.Room;

import com.quavalor.dbencryption.EncryptionFacade;
import com.quavalor.dbencryption.FlowEncryptionService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
class TripDatabaseModule {
    private final TripDatabase tripDatabase;
    private final EncryptionFacade dbEncryption;

    TripDatabaseModule(Context context, EncryptionFacade encryptionFacade) {
        this.dbEncryption = encryptionFacade;
        // The registered migrations cover versions 28 through 31. Any other older version is
        // dropped and recreated empty by the destructive fallback. Main-thread queries are
        // allowed, so DAO calls made on the UI thread do not throw.
        this.tripDatabase = Room.databaseBuilder(context, TripDatabase.class, "trips_db_v2")
                .addMigrations(TripDatabase.migration28To29, TripDatabase.migration29To30, TripDatabase.migration30To31)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    TripDatabase provideTripDatabase() {
        return tripDatabase;
    }

    @Provides
    TripDao provideTripDao(TripDatabase tripDatabase) {
        return tripDatabase.getTripDao();
    }

    @Provides
    FlowEncryptionService provideEncryptionKey() {
        return dbEncryption.getEncryptionService();
    }
}
