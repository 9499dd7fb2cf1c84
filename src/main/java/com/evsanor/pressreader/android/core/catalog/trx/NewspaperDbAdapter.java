/*
 * Keeps each service's catalog titles in one SQLite table and answers catalog lists from it.
 * values() flattens a Newspaper into a row, and read() rebuilds one from any cursor row by column
 * name. filter() turns a NewspaperFilter into one parameterized SELECT, and getNewspaper and the
 * Rx wrappers all go through it. readDates can only carry fields over while the service's old rows
 * still exist, so it must run before deleteAll clears them.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.DatabaseHelper;
import com.evsanor.pressreader.android.core.Optional;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter;
import com.evsanor.pressreader.android.core.catalog.data.db.RecentItemsDbAdapter;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The titles of every service's catalog: one row per title and service. A NewspaperFilter
 * becomes one query on this table.
 */
@Singleton
public class NewspaperDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspapers";

    /**
     * There is no key or unique constraint, so inserting the same service id and cid twice gives
     * two rows. Flags are stored as 0 or 1 and dates as epoch milliseconds. values() never writes
     * visible, so a new title starts visible, and filter() returns only visible rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, "
            + "cid TEXT NOT NULL, "
            + "title TEXT, "
            + "slug TEXT, "
            + "parent_cid TEXT, "
            + "type TEXT, "
            + "country TEXT, "
            + "language TEXT, "
            + "rtl INTEGER DEFAULT 0, "
            + "free INTEGER DEFAULT 0, "
            + "favorite INTEGER DEFAULT 0, "
            + "featured INTEGER DEFAULT 0, "
            + "featured_order INTEGER DEFAULT 0, "
            + "order_num INTEGER DEFAULT 0, "
            + "visible INTEGER DEFAULT 1, "
            + "visibility_order INTEGER DEFAULT 0, "
            + "rate REAL DEFAULT 0, "
            + "width INTEGER DEFAULT 0, "
            + "height INTEGER DEFAULT 0, "
            + "schedule TEXT, "
            + "masthead TEXT, "
            + "date_latest INTEGER, "
            + "date_activated INTEGER, "
            + "layout_version INTEGER DEFAULT 0, "
            + "radio_disabled INTEGER DEFAULT 0, "
            + "issue_version INTEGER DEFAULT 0, "
            + "expunge_version TEXT);";

    /**
     * The cid index serves lookups across services, and the service_id index serves the
     * per-service deletes, counts and reads.
     */
    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX newspapers_idx_by_cid ON " + TABLE_NAME + "(cid);",
            "CREATE INDEX newspapers_idx_by_service_id ON " + TABLE_NAME + "(service_id);"
    };

    /**
     * The columns the local store lists read.
     */
    public static final String[] LOCALSTORE_COLUMNS = {
            "service_id", "cid", "title", "slug", "parent_cid", "type", "country", "language", "rtl",
            "free", "favorite", "featured", "featured_order", "order_num", "rate", "width", "height",
            "schedule", "masthead", "date_latest", "date_activated", "layout_version",
            "radio_disabled", "issue_version", "expunge_version"
    };

    private final DatabaseHelper mDatabaseHelper;

    @Inject
    public NewspaperDbAdapter(DatabaseHelper databaseHelper) {
        mDatabaseHelper = databaseHelper;
    }

    //--------------------------------------------------------------------------
    // Writing
    //--------------------------------------------------------------------------

    private static ContentValues values(Newspaper n) {
        // Column names here must match read() and CREATE_TABLE. The type is stored by enum name
        // and parsed back by NewspaperType.parse; a null type is stored as NULL.
        ContentValues values = new ContentValues();
        values.put("service_id", n.getServiceId());
        values.put("cid", n.getCid());
        values.put("title", n.getTitle());
        values.put("slug", n.getSlug());
        values.put("parent_cid", n.getParentCid());
        values.put("type", n.getType() != null ? n.getType().name() : null);
        values.put("country", n.getCountryISOCode());
        values.put("language", n.getLanguage());
        // read() treats only exactly 1 as true, so anything else reads back as false.
        values.put("rtl", n.isRightToLeft() ? 1 : 0);
        values.put("free", n.isFree() ? 1 : 0);
        values.put("favorite", n.isFavorite() ? 1 : 0);
        values.put("featured", n.isFeatured() ? 1 : 0);
        values.put("featured_order", n.getFeaturedOrder());
        values.put("order_num", n.getOrder());
        values.put("rate", n.getRate());
        values.put("width", n.getPreviewWidth());
        values.put("height", n.getPreviewHeight());
        values.put("schedule", n.getScheduleName());
        values.put("masthead", n.getMastHeadData());
        putDate(values, "date_latest", n.latestIssueDate);
        putDate(values, "date_activated", n.latestIssueActivationDate);
        values.put("layout_version", n.mLayoutVersion);
        values.put("radio_disabled", n.mRadioDisabled);
        values.put("issue_version", n.mIssueVersion);
        values.put("expunge_version", n.mExpungeVersion);
        return values;
    }

    /**
     * A null date becomes SQL NULL rather than 0, so getDate can give null back; a date 1000 ms
     * after the epoch is stored as 1000.
     */
    private static void putDate(ContentValues values, String column, Date date) {
        if (date != null) {
            values.put(column, date.getTime());
        } else {
            values.putNull(column);
        }
    }

    /**
     * Stores the titles with their countries and categories.
     */
    public void insertNewspapers(SQLiteDatabase db, List<Newspaper> newspapers) {
        // These adapters hold no state and write through the given db, so their rows share the
        // caller's transaction.
        NewspapersToCountriesDbAdapter countries = new NewspapersToCountriesDbAdapter();
        NewspapersToCategoriesDbAdapter categories = new NewspapersToCategoriesDbAdapter();
        for (Newspaper n : newspapers) {
            // SQLiteDatabase.insert returns -1 on a failed row instead of throwing; the result is
            // not checked, so the loop goes on.
            db.insert(TABLE_NAME, null, values(n));
            if (n.countries != null) {
                countries.insert(db, n.getServiceId(), n.getCid(), n.countries);
            }
            if (n.categories != null) {
                categories.insert(db, n.getServiceId(), n.getCid(), n.categories);
            }
            // Regions go into the categories table too, so a category filter also matches a region
            // of that name.
            if (n.regions != null) {
                categories.insert(db, n.getServiceId(), n.getCid(), n.regions);
            }
        }
    }

    /**
     * Clears only title rows; the link tables have their own deleteAll.
     */
    public void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    /**
     * Copies the stored latest-issue fields onto freshly parsed titles that lack them, so that a
     * catalog reload keeps what the latest-issue requests found.
     */
    public void readDates(long serviceId, List<Newspaper> newspapers) {
        // Keyed by cid alone since the query covers one service; if two rows shared a cid, the
        // last one read wins.
        Map<String, Newspaper> stored = new HashMap<>();
        // Reads only LOCALSTORE_COLUMNS, so read() finds no supplements_count and leaves it at 0.
        Cursor cursor = getEntities(mDatabaseHelper.getDatabase(), TABLE_NAME, LOCALSTORE_COLUMNS,
                "service_id=?", new String[]{String.valueOf(serviceId)}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Newspaper n = read(cursor);
                    stored.put(n.getCid(), n);
                }
            } finally {
                cursor.close();
            }
        }
        for (Newspaper n : newspapers) {
            Newspaper old = stored.get(n.getCid());
            if (old == null) {
                continue;
            }
            // Null and 0 count as not sent: a fresh title with mLayoutVersion 0 and a stored 3
            // ends up with 3. So a real 0 or null in the new catalog never replaces a stored
            // value.
            if (n.latestIssueDate == null) {
                n.latestIssueDate = old.latestIssueDate;
            }
            if (n.latestIssueActivationDate == null) {
                n.latestIssueActivationDate = old.latestIssueActivationDate;
            }
            if (n.mLayoutVersion == 0) {
                n.mLayoutVersion = old.mLayoutVersion;
            }
            if (n.mRadioDisabled == 0) {
                n.mRadioDisabled = old.mRadioDisabled;
            }
            if (n.mIssueVersion == 0) {
                n.mIssueVersion = old.mIssueVersion;
            }
            if (n.mExpungeVersion == null) {
                n.mExpungeVersion = old.mExpungeVersion;
            }
            // The flag is ORed, so a title that is favorite either locally or in the fresh data
            // stays favorite.
            n.setIsFavorite(n.isFavorite() || old.isFavorite());
        }
    }

    /**
     * Writes the latest-issue fields of the given titles (matched by cid) for the service.
     */
    public void updateLatestIssueInfo(long serviceId, List<Newspaper> newspapers) {
        // All updates share one transaction: if any of them throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every one back.
        SQLiteDatabase db = mDatabaseHelper.getDatabase();
        db.beginTransaction();
        try {
            for (Newspaper n : newspapers) {
                ContentValues values = new ContentValues();
                // Unlike readDates, a null date is written here as NULL and clears the stored one,
                // and the versions are written even when 0.
                putDate(values, "date_latest", n.latestIssueDate);
                putDate(values, "date_activated", n.latestIssueActivationDate);
                values.put("layout_version", n.mLayoutVersion);
                values.put("radio_disabled", n.mRadioDisabled);
                values.put("issue_version", n.mIssueVersion);
                values.put("expunge_version", n.mExpungeVersion);
                // Sizes are written only when positive, so a size of 0 keeps the stored size.
                if (n.getPreviewWidth() > 0) {
                    values.put("width", n.getPreviewWidth());
                }
                if (n.getPreviewHeight() > 0) {
                    values.put("height", n.getPreviewHeight());
                }
                db.update(TABLE_NAME, values, "service_id=? AND cid=?",
                        new String[]{String.valueOf(serviceId), n.getCid()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A null service updates this cid's row in every service; otherwise only that service's row
     * changes.
     */
    public void updateFavorite(String cid, Service service, boolean isFavorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", isFavorite ? 1 : 0);
        if (service != null) {
            mDatabaseHelper.getDatabase().update(TABLE_NAME, values, "service_id=? AND cid=?",
                    new String[]{String.valueOf(service.getId()), cid});
        } else {
            mDatabaseHelper.getDatabase().update(TABLE_NAME, values, "cid=?", new String[]{cid});
        }
    }

    /**
     * Takes the caller's db, so many order changes can share one transaction.
     */
    public void updateOrder(SQLiteDatabase db, long serviceId, String cid, int order) {
        ContentValues values = new ContentValues();
        values.put("order_num", order);
        db.update(TABLE_NAME, values, "service_id=? AND cid=?", new String[]{String.valueOf(serviceId), cid});
    }

    /**
     * This is the only writer of visible in this class; a title set invisible drops out of every
     * filter() result.
     */
    public void updateVisibilityOrder(SQLiteDatabase db, long serviceId, String cid, boolean visible, int order) {
        ContentValues values = new ContentValues();
        values.put("visible", visible ? 1 : 0);
        values.put("visibility_order", order);
        db.update(TABLE_NAME, values, "service_id=? AND cid=?", new String[]{String.valueOf(serviceId), cid});
    }

    //--------------------------------------------------------------------------
    // Reading
    //--------------------------------------------------------------------------

    public boolean isEmpty(long serviceId) {
        // COUNT(*) yields one row; a null cursor or a missing row counts as empty.
        Cursor cursor = getRaw("SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE service_id=?",
                new String[]{String.valueOf(serviceId)});
        if (cursor == null) {
            return true;
        }
        try {
            return !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The title with this cid, from any service; null when no catalog holds it.
     */
    public Newspaper getNewspaper(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        NewspaperFilter filter = new NewspaperFilter(NewspaperFilter.Mode.All);
        // The cid is lowercased, and SQLite's = is case-sensitive, so only lower-case stored cids
        // are found. Setting a cid turns off any supplement skip, so supplements can be fetched
        // too. When several services carry the title, the first row in the filter's sort order is
        // returned.
        filter.setCid(cid.toLowerCase(Locale.US));
        List<Newspaper> list = filter(filter);
        return list.isEmpty() ? null : list.get(0);
    }

    public Single<Optional<Newspaper>> getNewspaperObs(String cid) {
        // getNewspaper runs on the io scheduler when subscribed, not when this method is called.
        return Single.fromCallable(() -> Optional.of(getNewspaper(cid))).subscribeOn(Schedulers.io());
    }

    public Single<List<Newspaper>> filterObs(NewspaperFilter filter) {
        // The filter is read when subscribed, so changes made to it before then take effect.
        return Single.fromCallable(() -> filter(filter)).subscribeOn(Schedulers.io());
    }

    /**
     * The titles the filter selects, in its sort order. With groupData a title that several
     * services carry is listed once.
     */
    public List<Newspaper> filter(NewspaperFilter filter) {
        // Each value goes into args in the order its ? is appended, so a new condition must add
        // its args where it adds its text, or the bindings shift.
        StringBuilder where = new StringBuilder("n.visible=1");
        List<String> args = new ArrayList<>();

        List<Service> services = filter.getServices();
        if (services != null && !services.isEmpty()) {
            where.append(" AND n.service_id IN (");
            for (int i = 0; i < services.size(); i++) {
                where.append(i == 0 ? "?" : ",?");
                args.add(String.valueOf(services.get(i).getId()));
            }
            where.append(")");
        }
        // This cid is bound as given, while cid lists go through appendIn and are lowercased.
        if (!TextUtils.isEmpty(filter.getCid())) {
            where.append(" AND n.cid=?");
            args.add(filter.getCid());
        }
        if (filter.getType() != null) {
            where.append(" AND n.type=?");
            args.add(filter.getType().name());
        }
        if (filter.isFavorite()) {
            where.append(" AND n.favorite=1");
        }
        appendIn(where, args, "n.cid", filter.getCidList());
        switch (filter.getMode()) {
            // The library and recent subqueries compare cid only, so every service's row for such
            // a cid passes.
            case Downloaded:
                where.append(" AND n.cid IN (SELECT cid FROM " + MyLibraryItemDbAdapter.TABLE_NAME + ")");
                break;
            case Favorites:
                where.append(" AND n.favorite=1");
                break;
            case Recently:
                where.append(" AND n.cid IN (SELECT cid FROM " + RecentItemsDbAdapter.TABLE_NAME + ")");
                break;
            case Featured:
                where.append(" AND n.featured=1");
                break;
            // A null or empty hotspot list adds no condition at all.
            case FeaturedByHotSpot:
                appendIn(where, args, "n.cid", filter.getFeaturedByHotSpotCidList());
                break;
            case Free:
                where.append(" AND n.free=1");
                break;
            default:
                break;
        }
        // The category is matched by name only, across services.
        if (filter.getCategory() != null) {
            where.append(" AND n.cid IN (SELECT cid FROM " + NewspapersToCategoriesDbAdapter.TABLE_NAME
                    + " WHERE category_name=?)");
            args.add(filter.getCategory().getName());
        }
        // The pattern %query% matches anywhere in the title. SQLite's LIKE ignores case for ASCII
        // letters, and a % or _ in the query acts as a wildcard.
        if (!TextUtils.isEmpty(filter.getSearchQuery())) {
            where.append(" AND n.title LIKE ?");
            args.add("%" + filter.getSearchQuery() + "%");
        }
        // Keeps titles with no parent, an empty parent, or themselves as parent.
        if (filter.getSkipSupplements() && TextUtils.isEmpty(filter.getCid())) {
            where.append(" AND (n.parent_cid IS NULL OR n.parent_cid='' OR n.parent_cid=n.cid)");
        }

        // A correlated count of this title's supplement links in the same service, which read()
        // picks up as supplements_count.
        String supplements = "(SELECT COUNT(*) FROM " + NewspaperSupplementDbAdapter.TABLE_NAME
                + " s WHERE s.service_id=n.service_id AND s.parent_cid=n.cid) AS supplements_count";
        String query = "SELECT n.*, " + supplements + " FROM " + TABLE_NAME + " n WHERE " + where
                + " ORDER BY " + orderBy(filter.getSort());

        List<Newspaper> result = new ArrayList<>();
        Cursor cursor = getRaw(query, args.toArray(new String[0]));
        if (cursor == null) {
            return result;
        }
        // With groupData the first row per cid wins, and LinkedHashMap keeps first-seen order, so
        // the list stays sorted. Under the Rate sort, a cid carried by two services with rates 4
        // and 2 keeps the rate-4 row.
        Map<String, Newspaper> byCid = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                Newspaper n = read(cursor);
                if (filter.getGroupData()) {
                    if (!byCid.containsKey(n.getCid())) {
                        byCid.put(n.getCid(), n);
                    }
                } else {
                    result.add(n);
                }
            }
        } finally {
            cursor.close();
        }
        if (filter.getGroupData()) {
            result.addAll(byCid.values());
        }
        return result;
    }

    /**
     * Adds one placeholder per value, each lowercased with the US locale: ["A", "b"] binds "a" and
     * "b". A null or empty list adds no condition rather than matching nothing.
     */
    private static void appendIn(StringBuilder where, List<String> args, String column, List<String> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        where.append(" AND ").append(column).append(" IN (");
        for (int i = 0; i < values.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
            args.add(values.get(i).toLowerCase(Locale.US));
        }
        where.append(")");
    }

    /**
     * The title breaks ties in each sort, and the Title sort itself uses NOCASE. A null sort type
     * throws NullPointerException at the switch.
     */
    private static String orderBy(NewspaperFilter.SortType sort) {
        switch (sort) {
            case Date:
                // SQLite ranks NULL below any value, so titles without a latest date come last.
                return "n.date_latest DESC, n.title";
            case Rate:
                return "n.rate DESC, n.title";
            case Title:
                return "n.title COLLATE NOCASE";
            case FeaturedOrder:
                return "n.featured_order, n.title";
            case Order:
            default:
                return "n.order_num, n.title";
        }
    }

    /**
     * Looks columns up by name, so it serves both filter()'s rows and readDates' narrower query; a
     * missing column gives 0, false or null.
     */
    private static Newspaper read(Cursor c) {
        Newspaper n = new Newspaper();
        n.setServiceId(getLong(c, "service_id"));
        n.setCid(getString(c, "cid"));
        n.setTitle(getString(c, "title"));
        n.setSlug(getString(c, "slug"));
        n.setParentCid(getString(c, "parent_cid"));
        n.setType(Newspaper.NewspaperType.parse(getString(c, "type")));
        n.setCountryISOCode(getString(c, "country"));
        n.setLanguage(getString(c, "language"));
        n.setRightToLeft(getLong(c, "rtl") == 1);
        n.setFree(getLong(c, "free") == 1);
        n.setIsFavorite(getLong(c, "favorite") == 1);
        n.setIsFeatured(getLong(c, "featured") == 1);
        n.setFeaturedOrder((int) getLong(c, "featured_order"));
        n.setOrder(getLong(c, "order_num"));
        int rate = c.getColumnIndex("rate");
        n.setRate(rate >= 0 ? c.getDouble(rate) : 0);
        n.setPreviewWidth((int) getLong(c, "width"));
        n.setPreviewHeight((int) getLong(c, "height"));
        n.setSchedulePeriod(getString(c, "schedule"));
        n.setMastHead(getString(c, "masthead"));
        n.latestIssueDate = getDate(c, "date_latest");
        n.latestIssueActivationDate = getDate(c, "date_activated");
        n.mLayoutVersion = (int) getLong(c, "layout_version");
        n.mRadioDisabled = (int) getLong(c, "radio_disabled");
        n.mIssueVersion = (int) getLong(c, "issue_version");
        n.mExpungeVersion = getString(c, "expunge_version");
        n.setSupplementsCount((int) getLong(c, "supplements_count"));
        return n;
    }

    private static String getString(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i >= 0 ? c.getString(i) : null;
    }

    /**
     * A missing column and SQL NULL both read as 0, so dates go through getDate to keep null.
     */
    private static long getLong(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i >= 0 && !c.isNull(i) ? c.getLong(i) : 0;
    }

    private static Date getDate(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i >= 0 && !c.isNull(i) ? new Date(c.getLong(i)) : null;
    }
}
