/*
 * Stores each service's recently read issues, with order_num recording their position in the list.
 * insert rewrites one service's rows as a whole inside a transaction, so an exception part way
 * leaves the old rows in place. deleteAll removes one service's rows.
 */
package com.evsanor.pressreader.android.core.catalog.data.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.data.model.RecentlyReadDto;
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.List;

/**
 * The issues the user read last, as the server remembers them; the newest first.
 */
public class RecentItemsDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "recent_items";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, cid TEXT NOT NULL, issue_date INTEGER, width INTEGER, "
            + "height INTEGER, order_num INTEGER);";

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    /**
     * Replaces the service's recent items with the given list, in its order.
     */
    public static void insert(List<RecentlyReadDto> items, long serviceId) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        // Without an open database the call does nothing, and the old rows stay.
        if (db == null) {
            return;
        }
        db.beginTransaction();
        try {
            // Deleting first inside the same transaction makes the insert a full replacement, and
            // an empty list leaves the service with no rows.
            deleteAll(db, serviceId);
            int order = 0;
            for (RecentlyReadDto item : items) {
                ContentValues values = new ContentValues();
                values.put("service_id", serviceId);
                values.put("cid", item.getCid());
                // A missing date is stored as NULL rather than 0; otherwise the value is
                // milliseconds since 1970.
                values.put("issue_date", item.getDate() != null ? item.getDate().getTime() : null);
                values.put("width", item.getWidth());
                values.put("height", item.getHeight());
                // Position in the given list, counting from 0, so the third item gets 2.
                values.put("order_num", order++);
                db.insert(TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, as when an insert throws, ending rolls back the
            // delete too.
            db.endTransaction();
        }
    }
}
