/*
 * Keeps the activated services in the "services" table, one row per service. values() maps a
 * Service to its columns. insert, update and delete get the database from ServiceLocator, and
 * update and delete find the row by the service's id. getServices reads the table from a database
 * passed in by the caller.
 */
package com.evsanor.pressreader.android.core.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;

/**
 * The activated services: one row per service the device is activated for.
 */
public class ServiceDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "services";

    /**
     * The name column is unique, so a second service with the same name cannot be inserted.
     * AUTOINCREMENT means a deleted row's id is not handed out again.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL UNIQUE, "
            + "display_name TEXT, "
            + "client_name TEXT, "
            + "url TEXT, "
            + "application_url TEXT, "
            + "user_name TEXT, "
            + "activation_number TEXT, "
            + "activation_type INTEGER, "
            + "activation_id TEXT, "
            + "online_view_url TEXT, "
            + "logon_name TEXT, "
            + "full_name TEXT, "
            + "photo_url TEXT, "
            + "account_number INTEGER, "
            + "user_info TEXT);";

    /**
     * All rows, ordered by id, which is the order in which they were inserted.
     */
    public static Cursor getServices(SQLiteDatabase db) {
        return getEntities(db, TABLE_NAME, null, null, null, "id");
    }

    /**
     * The id is left out of the values, so insert lets SQLite assign it and update never changes
     * it.
     */
    private static ContentValues values(Service service) {
        ContentValues values = new ContentValues();
        values.put("name", service.getName());
        values.put("display_name", service.getDisplayName());
        values.put("client_name", service.getClientName());
        values.put("url", service.getUrl());
        values.put("application_url", service.getApplicationUrl());
        values.put("user_name", service.getUserName());
        values.put("activation_number", service.getActivationNumber());
        // The column keeps 1 for a registered user and 0 otherwise.
        values.put("activation_type", service.isRegisteredUser() ? 1 : 0);
        values.put("activation_id", service.getActivationId());
        values.put("online_view_url", service.getOnlineViewUrl());
        values.put("logon_name", service.getLogonName());
        values.put("full_name", service.getUserFullName());
        values.put("photo_url", service.getProfilePhotoUrl());
        values.put("account_number", service.getAccountNumber());
        // User info is stored as its toString text, or as NULL when absent.
        values.put("user_info", service.getUserInfo() != null ? service.getUserInfo().toString() : null);
        return values;
    }

    /**
     * Stores a new service and gives it the row id as its id.
     */
    public static long insert(Service service) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        // insertOrThrow throws on failure, for example a duplicate name. In that case the
        // service's id is never set.
        long id = db.insertOrThrow(TABLE_NAME, null, values(service));
        service.setId(id);
        return id;
    }

    public static void update(Service service) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        // If no row has this id, nothing changes and no error is raised.
        db.update(TABLE_NAME, values(service), "id=?", new String[]{String.valueOf(service.getId())});
    }

    public static void delete(Service service) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        // Like update, a missing id deletes nothing without any error.
        db.delete(TABLE_NAME, "id=?", new String[]{String.valueOf(service.getId())});
    }
}
