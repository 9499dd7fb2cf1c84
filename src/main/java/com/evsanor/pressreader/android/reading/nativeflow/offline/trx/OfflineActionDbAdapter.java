/*
 * Stores queued offline actions in an SQLite table, one row per action with an auto-increment id,
 * scoped by service id. Rows are read as cursors by service, type and target item, and removed
 * either by row id or by type. Writes are built from the action's type, target item and serialized
 * data. Each write gets the database from the service locator on every call and returns -1 when
 * there is none or the write throws. Failures are logged, not rethrown.
 */
package com.evsanor.pressreader.android.reading.nativeflow.offline.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.OfflineAction;

import timber.log.Timber;

public class OfflineActionDbAdapter extends BaseDbAdapter {
    private static final String TAG = "OfflineActionDbAdapter";

    /**
     * Column names shared by the CREATE TABLE statement and every query below.
     */
    public static final class Columns {
        public static final String SERVICE_ID = "service_id";
        public static final String ID = "action_id";
        public static final String TYPE = "action_type";
        public static final String ON_ITEM = "action_on_item";
        public static final String DATA = "action_data";

    }

    public static final String TABLE_NAME = "offline_actions";
    /**
     * The target-item column may be null, but the data column is NOT NULL, so an action without
     * data cannot be stored.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    Columns.SERVICE_ID + " INTEGER NOT NULL," +
                    Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    Columns.TYPE + " INTEGER NOT NULL," +
                    Columns.ON_ITEM + " TEXT," +
                    Columns.DATA + " TEXT NOT NULL" +
                    ");";

    /**
     * Returned by find when no row matches.
     */
    public static final int DEFAULT_ERROR_ID = -1;

    /**
     * Matches on service, the action's type and its target item, and returns at most the first
     * matching row.
     */
    public static Cursor load(Service service, OfflineAction offlineAction) {
        String query = String.format("select * from %s where %s=? and %s=? and %s=? limit 1", TABLE_NAME,
                Columns.SERVICE_ID,
                Columns.TYPE,
                Columns.ON_ITEM);
        return BaseDbAdapter.getRaw(query, new String[] {String.valueOf(service.getId()), String.valueOf(offlineAction.getType()), offlineAction.onItem()});
    }

    /**
     * Returns every row of one type for the service, with no ordering clause.
     */
    public static Cursor load(Service service, int actionType) {
        String query = String.format("select * from %s where %s=? and %s=?", TABLE_NAME,
                Columns.SERVICE_ID,
                Columns.TYPE);
        return BaseDbAdapter.getRaw(query, new String[] {String.valueOf(service.getId()), String.valueOf(actionType)});
    }

    /**
     * Like the action-based lookup but takes type and item directly and returns all matching rows,
     * not only the first.
     */
    public static Cursor load(Service service, int actionType, String onItem) {
        String query = String.format("select * from %s where %s=? and %s=? and %s=?", TABLE_NAME,
                Columns.SERVICE_ID,
                Columns.TYPE,
                Columns.ON_ITEM);
        return BaseDbAdapter.getRaw(query, new String[] {String.valueOf(service.getId()), String.valueOf(actionType), onItem});
    }

    /**
     * Java picks this overload only for a long argument; it removes the single row with that id,
     * and only if it belongs to the given service.
     */
    public static void delete(Service service, long actionId) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return;
        }

        try {
            db.delete(TABLE_NAME, Columns.ID + "=? and " + Columns.SERVICE_ID + "=?", new String[] {String.valueOf(actionId), String.valueOf(service.getId())});
        } catch (SQLiteException e) {
            Timber.tag(TAG).e(e, "Deleting action with id = " + actionId + " from DB failed");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Chosen for an int argument; removes every row of that type for the service. Example:
     * delete(service, 4) clears all queued comment posts.
     */
    public static void delete(Service service, int actionType) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return;
        }

        try {
            db.delete(TABLE_NAME, Columns.TYPE + "=? and " + Columns.SERVICE_ID + "=?", new String[] {String.valueOf(actionType), String.valueOf(service.getId())});
        } catch (SQLiteException e) {
            Timber.tag(TAG).e(e, "Deleting offline actions of type " + actionType + " from DB failed");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @NonNull
    protected static ContentValues createContentValues(Service service, final OfflineAction offlineAction) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(Columns.SERVICE_ID, service.getId());
        initialValues.put(Columns.TYPE, offlineAction.getType());
        initialValues.put(Columns.ON_ITEM, offlineAction.onItem());
        initialValues.put(Columns.DATA, offlineAction.getActionData());
        return initialValues;
    }

    /**
     * Returns the id of the first row with the same service, type and target item, or
     * DEFAULT_ERROR_ID when none exists or no cursor is returned.
     */
    public static long find(Service service, final OfflineAction offlineAction) {
        String query = String.format("select %s from %s where %s=? and %s=? and %s=? limit 1", Columns.ID, TABLE_NAME,
                Columns.SERVICE_ID,
                Columns.TYPE,
                Columns.ON_ITEM);

        final String[] args = {String.valueOf(service.getId()), String.valueOf(offlineAction.getType()), offlineAction.onItem()};
        Cursor cursor = BaseDbAdapter.getRaw(query, args);
        long id = DEFAULT_ERROR_ID;
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return DEFAULT_ERROR_ID;
        }

        int idColumnIndex = cursor.getColumnIndex(Columns.ID);
        // getColumnIndex gives -1 when the column is missing, and id then stays at
        // DEFAULT_ERROR_ID.
        if (idColumnIndex >= 0) {
            try {
                id = cursor.getLong(idColumnIndex);
            } finally {
                cursor.close();
            }
        }

        return id;
    }

    /**
     * Returns the row id that SQLite assigned, or -1 when there is no database or the insert
     * fails.
     */
    public static long insert(Service service, OfflineAction offlineAction) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return -1L;
        }

        ContentValues values = createContentValues(service, offlineAction);

        try {
            return db.insert(TABLE_NAME, null, values);
        } catch (SQLiteException e) {
            Timber.tag(TAG).e(e, "Inserting action for item " + offlineAction.onItem() + " into DB failed");
        } catch (Exception e) {
            Timber.e(e);
        }

        return -1L;
    }

    public static long update(Service service, OfflineAction offlineAction, final long actionId) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return -1L;
        }

        ContentValues values = createContentValues(service, offlineAction);

        try {
            // The id is a long joined into the where clause. The result is the count of rows
            // changed, so 0 means no row had that id.
            return db.update(TABLE_NAME, values, Columns.ID + "=" + actionId, null);
        } catch (SQLiteException e) {
            Timber.tag(TAG).e(e, "Updating action for item " + offlineAction.onItem() + " into DB failed");
        } catch (Exception e) {
            Timber.e(e);
        }

        return -1L;
    }

    /**
     * Replaces only the data column; service, type and target item keep their stored values.
     */
    public static long updateData(OfflineAction offlineAction, final long actionId) {
        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
        if (db == null) {
            return -1L;
        }

        ContentValues initialValues = new ContentValues();
        initialValues.put(Columns.DATA, offlineAction.getActionData());

        try {
            return db.update(TABLE_NAME, initialValues, Columns.ID + "=" + actionId, null);
        } catch (SQLiteException e) {
            Timber.tag(TAG).e(e, "Updating action for item " + offlineAction.onItem() + " into DB failed");
        } catch (Exception e) {
            Timber.e(e);
        }

        return -1L;
    }
}
