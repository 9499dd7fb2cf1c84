/*
 * Defines the table linking bundle ids to title cids per service and removes one service's links.
 * It has no key, so a pair may repeat.
 */
package com.evsanor.pressreader.android.core.catalog.bundles.trx;

import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;

/**
 * Which titles each bundle holds.
 */
public class NewspapersToBundlesDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspapers_to_bundles";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, bundle_id TEXT NOT NULL, cid TEXT NOT NULL);";

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        // The service id is bound as a string, and SQLite compares it with the integer column
        // through type affinity.
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }
}
