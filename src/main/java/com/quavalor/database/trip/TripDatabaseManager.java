/*
 * Builds a TripComponent around a new TripDatabaseModule, which opens the Room database at
 * construction time, and hands out a new repository from that component on each request.
 */
package com.quavalor.database.trip;

import android.content.Context;

import com.quavalor.dbencryption.EncryptionFacade;

public class TripDatabaseManager {

    private final TripComponent database;

    public TripDatabaseManager(Context context, EncryptionFacade encryptionFacade) {
        database = TripDatabaseComponent
                .builder()
                .setModule(new TripDatabaseModule(context, encryptionFacade))
                .build();
    }

    public TripRepository getTripRepository() {
        return database.getTripRepository();
    }
}
