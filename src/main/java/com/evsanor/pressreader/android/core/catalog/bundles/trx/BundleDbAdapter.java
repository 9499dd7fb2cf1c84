/*
 * Defines the bundles table, one row per service and bundle with its data as text, and removes all
 * rows of one service.
 */
package com.evsanor.pressreader.android.core.catalog.bundles.trx;

import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;

/**
 * The bundles (subscriptions to a set of titles) each service offers.
 */
public class BundleDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "bundles";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, bundle_id TEXT NOT NULL, data TEXT);";

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        // Deletes only that service's rows, and other services' bundles stay.
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }
}
