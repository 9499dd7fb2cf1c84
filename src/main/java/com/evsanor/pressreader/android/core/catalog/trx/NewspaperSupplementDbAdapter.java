/*
 * Records which titles are supplements of which, per service, through static methods with no
 * instance state. NewspaperDbAdapter.filter counts these rows by service id and parent cid to give
 * each title its supplements_count.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Which titles are supplements of which: one row per (parent, supplement) pair and service.
 */
public class NewspaperSupplementDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspaper_supplements";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, cid TEXT NOT NULL, parent_cid TEXT NOT NULL);";

    /**
     * Serves that per-title count, which filters on service_id and parent_cid.
     */
    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX newspaper_supplements_idx_by_parent ON " + TABLE_NAME + "(service_id, parent_cid);"
    };

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    /**
     * Stores cid as a supplement of each of its parents.
     */
    public static void insertItems(SQLiteDatabase db, String cid, long serviceId, List<String> parentCids) {
        // Writes one row per parent, so a repeated parent adds a repeated row and raises that
        // parent's count.
        for (String parentCid : parentCids) {
            insertItem(db, serviceId, parentCid, cid);
        }
    }

    /**
     * The argument order differs from insertItems: service id, then parent, then supplement.
     */
    public static void insertItem(SQLiteDatabase db, long serviceId, String parentCid, String cid) {
        ContentValues values = new ContentValues();
        values.put("service_id", serviceId);
        values.put("cid", cid);
        values.put("parent_cid", parentCid);
        db.insert(TABLE_NAME, null, values);
    }
}
