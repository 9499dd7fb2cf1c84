/*
 * Stores each MyLibraryItem as one row of a single SQLite table and reads rows back into items.
 * values() turns an item into a full row for insert and update, and read() rebuilds an item from a
 * cursor row for getItems. Failed writes are logged and not thrown. insert, update, updateState
 * and delete do nothing when no database is open. Dates are kept as epoch milliseconds and flags
 * as 0/1, and the license addresses are kept as one newline-joined text.
 */
package com.evsanor.pressreader.android.core.mylibrary.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * The library table: one row per delivered issue, with its download state.
 */
public class MyLibraryItemDbAdapter extends BaseDbAdapter {
    public static final String TABLE_NAME = "my_library_items";

    public static final class Columns {
        public static final String ID = "_id";
        public static final String MESSAGE_ID = "message_id";
        public static final String SERVICE_NAME = "service_name";
        public static final String CID = "cid";
        public static final String ISSUE_DATE = "issue_date";
        public static final String ISSUE_ID = "issue_id";
        public static final String TITLE = "title";
        public static final String LANGUAGE = "language";
        public static final String COUNTRY = "country";
        public static final String ISSUE_VERSION = "issue_version";
        public static final String LAYOUT_VERSION = "layout_version";
        public static final String EXPUNGE_VERSION = "expunge_version";
        public static final String STATE = "state";
        public static final String LICENSE_URLS = "license_urls";
        public static final String EXPIRATION_DATE = "expiration_date";
        public static final String RIGHT_TO_LEFT = "right_to_left";
        public static final String ENABLE_SMART = "enable_smart";
        public static final String SENT_TIME = "sent_time";
        public static final String TYPE = "type";
        public static final String RAW_DATA = "raw_data";
        public static final String ALLOW_MOBILE = "allow_mobile";
        public static final String SOUND_DISABLED = "sound_disabled";
        public static final String DISABLE_SCREENSHOT = "disable_screenshot";
        public static final String CURRENT_PAGE = "current_page";
        public static final String THUMBNAIL_URL = "thumbnail_url";
    }

    /**
     * Only message_id, cid and state are NOT NULL, so an insert without a cid fails and is only
     * logged by insert.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + Columns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + Columns.MESSAGE_ID + " INTEGER NOT NULL,"
            + Columns.SERVICE_NAME + " TEXT,"
            + Columns.CID + " TEXT NOT NULL,"
            + Columns.ISSUE_DATE + " INTEGER,"
            + Columns.ISSUE_ID + " TEXT,"
            + Columns.TITLE + " TEXT,"
            + Columns.LANGUAGE + " TEXT,"
            + Columns.COUNTRY + " TEXT,"
            + Columns.ISSUE_VERSION + " INTEGER,"
            + Columns.LAYOUT_VERSION + " INTEGER,"
            + Columns.EXPUNGE_VERSION + " TEXT,"
            + Columns.STATE + " INTEGER NOT NULL,"
            + Columns.LICENSE_URLS + " TEXT,"
            + Columns.EXPIRATION_DATE + " INTEGER,"
            + Columns.RIGHT_TO_LEFT + " INTEGER,"
            + Columns.ENABLE_SMART + " INTEGER,"
            + Columns.SENT_TIME + " INTEGER,"
            + Columns.TYPE + " TEXT,"
            + Columns.RAW_DATA + " TEXT,"
            + Columns.ALLOW_MOBILE + " INTEGER,"
            + Columns.SOUND_DISABLED + " INTEGER,"
            + Columns.DISABLE_SCREENSHOT + " INTEGER,"
            + Columns.CURRENT_PAGE + " INTEGER,"
            + Columns.THUMBNAIL_URL + " TEXT"
            + ");";

    /**
     * One index on cid, then issue date, so queries for a title's issues, alone or by date, can
     * use it.
     */
    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX my_library_items_idx_by_cid ON " + TABLE_NAME + "(" + Columns.CID + "," + Columns.ISSUE_DATE + ");"
    };

    /**
     * The database is fetched again on each call and may be null, so every writer checks it first.
     */
    private static SQLiteDatabase db() {
        return ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
    }

    /**
     * Fills every column except _id: insert lets AUTOINCREMENT choose the id, and update never
     * changes it. A missing issue or expiration date is stored as NULL, not as 0.
     */
    private static ContentValues values(MyLibraryItem item) {
        ContentValues v = new ContentValues();
        v.put(Columns.MESSAGE_ID, item.getMessageId());
        v.put(Columns.SERVICE_NAME, item.getServiceName());
        v.put(Columns.CID, item.getCid());
        v.put(Columns.ISSUE_DATE, item.getIssueDate() == null ? null : item.getIssueDate().getTime());
        v.put(Columns.ISSUE_ID, item.getIssueId());
        v.put(Columns.TITLE, item.getTitle());
        v.put(Columns.LANGUAGE, item.getLanguage());
        v.put(Columns.COUNTRY, item.getCountry());
        v.put(Columns.ISSUE_VERSION, item.getIssueVersion());
        v.put(Columns.LAYOUT_VERSION, item.mLayoutVersion);
        v.put(Columns.EXPUNGE_VERSION, item.mExpungeVersion);
        v.put(Columns.STATE, item.getState());
        // The addresses are joined with newlines, for example two addresses a and b become "a\nb",
        // which read() splits again.
        v.put(Columns.LICENSE_URLS, TextUtils.join("\n", item.mLicenseUrls));
        v.put(Columns.EXPIRATION_DATE, item.getExpirationDate() == null ? null : item.getExpirationDate().getTime());
        v.put(Columns.RIGHT_TO_LEFT, item.isRightToLeft() ? 1 : 0);
        v.put(Columns.ENABLE_SMART, item.mEnableSmart ? 1 : 0);
        v.put(Columns.SENT_TIME, item.getSentTime());
        v.put(Columns.TYPE, item.getType() == null ? null : item.getType().name());
        v.put(Columns.RAW_DATA, item.getAdditionalRawData());
        v.put(Columns.ALLOW_MOBILE, item.isAllowMobileInternetDownload() ? 1 : 0);
        v.put(Columns.SOUND_DISABLED, item.getSoundDisabled());
        v.put(Columns.DISABLE_SCREENSHOT, item.getDisableScreenshot());
        v.put(Columns.CURRENT_PAGE, item.getCurrentPageNumber());
        // With width -1 the server is never asked for its thumbnail host. The call returns null
        // unless the item was given its own thumbnail address, and only that address is stored.
        v.put(Columns.THUMBNAIL_URL, item.getThumbnailUrls(-1) == null ? null : item.getThumbnailUrls(-1));
        return v;
    }

    /**
     * Adds the item and gives it its row id, which it returns (0 when it could not be stored).
     */
    public static long insert(MyLibraryItem item) {
        SQLiteDatabase db = db();
        if (db == null) return 0;
        // insertOrThrow throws where insert would return -1, so a failed insert leaves the item's
        // id as it was instead of setting it to -1.
        try {
            item.setId(db.insertOrThrow(TABLE_NAME, null, values(item)));
        } catch (Exception e) {
            Timber.e(e);
        }
        // For a new item whose insert failed this is still 0, which is how callers learn nothing
        // was stored.
        return item.getId();
    }

    public static void update(MyLibraryItem item) {
        SQLiteDatabase db = db();
        if (db == null) return;
        // An id of 0 or less means the item has no row yet, so the whole item is inserted and gets
        // its id.
        if (item.getId() <= 0) {
            insert(item);
            return;
        }
        try {
            // Rewrites the whole row, state and current page included. setCurrentPageNumber(page,
            // true) reaches the table this way.
            db.update(TABLE_NAME, values(item), Columns.ID + "=?", new String[]{String.valueOf(item.getId())});
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Writes only the state column. MyLibraryItem.updateState calls this for stored items, so a
     * download step doesn't rewrite the rest of the row. An id with no row updates nothing,
     * silently.
     */
    public static void updateState(long id, int state) {
        SQLiteDatabase db = db();
        if (db == null) return;
        ContentValues v = new ContentValues();
        v.put(Columns.STATE, state);
        try {
            db.update(TABLE_NAME, v, Columns.ID + "=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Deletes by row id only. An item never stored has id 0, and AUTOINCREMENT ids start at 1, so
     * no row matches.
     */
    public static void delete(MyLibraryItem item) {
        SQLiteDatabase db = db();
        if (db == null) return;
        try {
            db.delete(TABLE_NAME, Columns.ID + "=?", new String[]{String.valueOf(item.getId())});
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Every item of the library, newest delivery first.
     */
    public static List<MyLibraryItem> getItems() {
        List<MyLibraryItem> items = new ArrayList<>();
        // Newest delivery first by sent_time. The cursor is closed by the try block, and a null
        // cursor yields an empty list.
        try (Cursor c = getEntities(db(), TABLE_NAME, null, null, null, Columns.SENT_TIME + " DESC")) {
            while (c != null && c.moveToNext()) {
                items.add(read(c));
            }
        }
        return items;
    }

    /**
     * The constructor sets the sent time to now, and restore then overwrites it with the stored
     * time. Keep restore after the constructor, or every item reads as just delivered.
     */
    private static MyLibraryItem read(Cursor c) {
        // A NULL date must stay null: getLong would read it as 0, which is a date in 1970.
        Long date = c.isNull(c.getColumnIndexOrThrow(Columns.ISSUE_DATE)) ? null : c.getLong(c.getColumnIndexOrThrow(Columns.ISSUE_DATE));
        MyLibraryItem item = new MyLibraryItem(c.getLong(c.getColumnIndexOrThrow(Columns.MESSAGE_ID)),
                c.getString(c.getColumnIndexOrThrow(Columns.SERVICE_NAME)), c.getString(c.getColumnIndexOrThrow(Columns.CID)),
                date == null ? null : new Date(date), c.getString(c.getColumnIndexOrThrow(Columns.TITLE)));
        item.restore(c.getLong(c.getColumnIndexOrThrow(Columns.ID)),
                c.getString(c.getColumnIndexOrThrow(Columns.ISSUE_ID)),
                c.getString(c.getColumnIndexOrThrow(Columns.LANGUAGE)),
                c.getString(c.getColumnIndexOrThrow(Columns.COUNTRY)),
                c.getInt(c.getColumnIndexOrThrow(Columns.ISSUE_VERSION)),
                c.getInt(c.getColumnIndexOrThrow(Columns.STATE)),
                c.getLong(c.getColumnIndexOrThrow(Columns.SENT_TIME)));
        item.mLayoutVersion = c.getInt(c.getColumnIndexOrThrow(Columns.LAYOUT_VERSION));
        item.mExpungeVersion = c.getString(c.getColumnIndexOrThrow(Columns.EXPUNGE_VERSION));
        String urls = c.getString(c.getColumnIndexOrThrow(Columns.LICENSE_URLS));
        if (!TextUtils.isEmpty(urls)) {
            // Adds each address as stored, without the duplicate check of addLicenseUrl.
            for (String url : urls.split("\n")) item.mLicenseUrls.add(url);
        }
        // A NULL expiration leaves the item with no expiration date, and isValid treats that as
        // never expiring.
        if (!c.isNull(c.getColumnIndexOrThrow(Columns.EXPIRATION_DATE))) {
            item.setExpirationDate(new Date(c.getLong(c.getColumnIndexOrThrow(Columns.EXPIRATION_DATE))));
        }
        item.mIsRightToLeft = c.getInt(c.getColumnIndexOrThrow(Columns.RIGHT_TO_LEFT)) != 0;
        item.mEnableSmart = c.getInt(c.getColumnIndexOrThrow(Columns.ENABLE_SMART)) != 0;
        String type = c.getString(c.getColumnIndexOrThrow(Columns.TYPE));
        // With no stored type the item keeps its default type, Newspaper.
        if (type != null) item.setType(Newspaper.NewspaperType.parse(type));
        item.setAdditionalRawData(c.getString(c.getColumnIndexOrThrow(Columns.RAW_DATA)));
        item.setAllowMobileInternetDownload(c.getInt(c.getColumnIndexOrThrow(Columns.ALLOW_MOBILE)) != 0);
        item.setSoundDisabled(c.getInt(c.getColumnIndexOrThrow(Columns.SOUND_DISABLED)));
        item.setDisableScreenshot(c.getInt(c.getColumnIndexOrThrow(Columns.DISABLE_SCREENSHOT)));
        // A stored page of 0 or less, as from a NULL column read as 0, becomes page 1, the first
        // page.
        item.setCurrentPageNumber(Math.max(1, c.getInt(c.getColumnIndexOrThrow(Columns.CURRENT_PAGE))));
        // May be null, in which case getThumbnailUrls builds the address from the service instead.
        item.setThumbnailUrl(c.getString(c.getColumnIndexOrThrow(Columns.THUMBNAIL_URL)));
        return item;
    }
}
