package com.evsanor.pressreader.android.core.catalog.trx;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.evsanor.pressreader.android.di.ServiceLocator;

import timber.log.Timber;

/**
 * Shared queries of the table adapters. A query on a missing database, or one that fails, gives
 * null; the caller's cursor loop then reads nothing.
 */
public class BaseDbAdapter {

    public static Cursor getEntities(SQLiteDatabase db, String table, String[] columns, String selection,
                                     String[] selectionArgs, String orderBy) {
        if (db == null) {
            return null;
        }
        try {
            return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
        } catch (SQLiteException e) {
            Timber.e(e);
            return null;
        }
    }

    public static Cursor getRaw(String query, String[] args) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return null;
        }
        try {
            return db.rawQuery(query, args);
        } catch (SQLiteException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The number of rows of table that match the selection; 0 when the query fails.
     */
    public static int getCount(String table, String selection, String[] selectionArgs) {
        Cursor cursor = getRaw("SELECT COUNT(*) FROM " + table
                + (selection != null ? " WHERE " + selection : ""), selectionArgs);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
