/*
 * Writes each catalog group as one row per member cid, repeating the group's name and min_items on
 * every row and numbering members from 0 in list order. deleteAll is static and uses the caller's
 * db, while insert uses the helper's database and opens no transaction of its own.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.catalog.NewspaperGroup;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The title groups of each service's catalog: one row per title of a group, in the group's order.
 */
@Singleton
public class NewspaperGroupDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspaper_groups";

    /**
     * There is no key, so inserting the same group twice doubles its rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, name TEXT NOT NULL, min_items INTEGER, cid TEXT NOT NULL, "
            + "order_num INTEGER);";

    private final DatabaseHelper mDatabaseHelper;

    @Inject
    public NewspaperGroupDbAdapter(DatabaseHelper databaseHelper) {
        mDatabaseHelper = databaseHelper;
    }

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    public void insert(NewspaperGroup group) {
        SQLiteDatabase db = mDatabaseHelper.getDatabase();
        // Counts from 0 in the order of group.cids: cids [x, y] get order_num 0 and 1, and an
        // empty list writes no row.
        int order = 0;
        for (String cid : group.cids) {
            ContentValues values = new ContentValues();
            values.put("service_id", group.serviceId);
            values.put("name", group.name);
            values.put("min_items", group.minItems);
            values.put("cid", cid);
            values.put("order_num", order++);
            db.insert(TABLE_NAME, null, values);
        }
    }
}
