/*
 * The framework calls onCreate on the first open and onUpgrade when the stored version is below
 * DATABASE_VERSION. getDatabase opens the database on first use and caches the handle;
 * cleanupDatabase works through that handle. CREATE_TABLES and TABLES name the same adapters in
 * the same order, so onUpgrade's drop-then-create covers each table onCreate makes.
 */
package com.evsanor.pressreader.android.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evsanor.pressreader.android.core.analytics.storage.AnalyticsOfflineSQLiteDbAdapter;
import com.evsanor.pressreader.android.core.catalog.bundles.trx.BundleDbAdapter;
import com.evsanor.pressreader.android.core.catalog.bundles.trx.NewspapersToBundlesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.data.db.RecentItemsDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.ArticlesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.BookDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.CategoryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.CountryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.LatestDatesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperEditionDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperGroupDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperSupplementDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCategoriesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspapersToCountriesDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.layout.expunges.trx.ExpungeDbAdapter;
import com.evsanor.pressreader.android.core.layout.pages.trx.PageDbAdapter;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter;
import com.evsanor.pressreader.android.reading.nativeflow.offline.trx.OfflineActionDbAdapter;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The reader's database: services, the catalog of each service, the library and the layout of
 * its issues, and the small tables of the reading screens. A newer schema version drops and
 * recreates the tables; the catalog and the library are loaded again from the server.
 */
@Singleton
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on devices that hold a lower version, which drops
     * every table in TABLES. Lowering it makes the framework's default onDowngrade throw;
     * getDatabase catches that and returns null.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * onCreate runs these statements in this order. A table added here must also be added to
     * TABLES. Otherwise an upgrade leaves it in place, and a CREATE TABLE without IF NOT EXISTS,
     * like the newspaper_radio statement, then fails.
     */
    private static final String[] CREATE_TABLES = {
            ServiceDbAdapter.CREATE_TABLE,
            NewspaperDbAdapter.CREATE_TABLE,
            CountryDbAdapter.CREATE_TABLE,
            CategoryDbAdapter.CREATE_TABLE,
            NewspaperSupplementDbAdapter.CREATE_TABLE,
            NewspapersToCountriesDbAdapter.CREATE_TABLE,
            NewspapersToCategoriesDbAdapter.CREATE_TABLE,
            NewspaperGroupDbAdapter.CREATE_TABLE,
            NewspaperEditionDbAdapter.CREATE_TABLE,
            LatestDatesDbAdapter.CREATE_TABLE,
            BundleDbAdapter.CREATE_TABLE,
            NewspapersToBundlesDbAdapter.CREATE_TABLE,
            RecentItemsDbAdapter.CREATE_TABLE,
            MyLibraryItemDbAdapter.CREATE_TABLE,
            PageDbAdapter.CREATE_TABLE,
            ExpungeDbAdapter.CREATE_TABLE,
            ArticlesDbAdapter.CREATE_TABLE,
            BookDbAdapter.CREATE_TABLE,
            AnalyticsOfflineSQLiteDbAdapter.CREATE_TABLE,
            OfflineActionDbAdapter.CREATE_TABLE,
            "CREATE TABLE newspaper_radio (service_id INTEGER NOT NULL, issue_id TEXT NOT NULL, "
                    + "current_article TEXT, current_section TEXT, opened_articles TEXT);",
    };

    private static final String[] TABLES = {
            ServiceDbAdapter.TABLE_NAME, NewspaperDbAdapter.TABLE_NAME, CountryDbAdapter.TABLE_NAME,
            CategoryDbAdapter.TABLE_NAME, NewspaperSupplementDbAdapter.TABLE_NAME,
            NewspapersToCountriesDbAdapter.TABLE_NAME, NewspapersToCategoriesDbAdapter.TABLE_NAME,
            NewspaperGroupDbAdapter.TABLE_NAME, NewspaperEditionDbAdapter.TABLE_NAME,
            LatestDatesDbAdapter.TABLE_NAME, BundleDbAdapter.TABLE_NAME,
            NewspapersToBundlesDbAdapter.TABLE_NAME, RecentItemsDbAdapter.TABLE_NAME,
            MyLibraryItemDbAdapter.TABLE_NAME, PageDbAdapter.TABLE_NAME, ExpungeDbAdapter.TABLE_NAME,
            ArticlesDbAdapter.TABLE_NAME, BookDbAdapter.TABLE_NAME,
            AnalyticsOfflineSQLiteDbAdapter.TABLE_NAME, OfflineActionDbAdapter.TABLE_NAME,
            "newspaper_radio"
    };

    /**
     * This cached handle is read and replaced only inside the synchronized getDatabase.
     */
    private SQLiteDatabase mDatabase;

    public DatabaseHelper(Context context, UserSettings userSettings, GeneralInfo generalInfo,
                          AppConfiguration appConfiguration) {
        // The file name is the static AppConfiguration.databaseName with ".db" appended, so a name
        // x gives x.db.
        super(context, AppConfiguration.databaseName + ".db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The framework runs onCreate inside a transaction, so a statement that fails leaves no
        // half-built schema.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
        // Indexes are created after all the tables, since each index needs its table. Most
        // adapters supply an array of statements. The articles and offline analytics adapters
        // supply one string each, so those two are put together in one inner array. Seven tables
        // get no index here, among them services, bundles and books.
        String[][] indexes = {
                NewspaperDbAdapter.CREATE_INDEXES, CountryDbAdapter.CREATE_INDEXES,
                CategoryDbAdapter.CREATE_INDEXES, NewspaperSupplementDbAdapter.CREATE_INDEXES,
                NewspapersToCountriesDbAdapter.CREATE_INDEXES, NewspapersToCategoriesDbAdapter.CREATE_INDEXES,
                NewspaperEditionDbAdapter.Companion.getCREATE_INDEXES(), MyLibraryItemDbAdapter.CREATE_INDEXES,
                PageDbAdapter.CREATE_INDEXES, ExpungeDbAdapter.CREATE_INDEXES,
                {ArticlesDbAdapter.CREATE_INDEXES, AnalyticsOfflineSQLiteDbAdapter.CREATE_INDEXES}
        };
        for (String[] group : indexes) {
            for (String sql : group) {
                db.execSQL(sql);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read, so any upgrade wipes every listed table. IF
        // EXISTS keeps the drop going past a table that was never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // The tables are recreated inside the same framework transaction as the drops.
        onCreate(db);
    }

    /**
     * The open database, or null when it cannot be opened (for instance on a full disk).
     */
    public synchronized SQLiteDatabase getDatabase() {
        // The database is reopened when the cached handle was closed elsewhere, for instance by
        // this helper's close().
        if (mDatabase == null || !mDatabase.isOpen()) {
            try {
                // getWritableDatabase can run onCreate or onUpgrade during this call.
                mDatabase = getWritableDatabase();
            } catch (Exception e) {
                Timber.e(e);
                // The handle is left null, so the next call tries to open the database again.
                mDatabase = null;
            }
        }
        return mDatabase;
    }

    /**
     * Gives back the space of deleted rows.
     */
    public void cleanupDatabase() {
        SQLiteDatabase db = getDatabase();
        // SQLite refuses VACUUM inside a transaction, so the step is skipped then. VACUUM rewrites
        // the whole file, which can take a while.
        if (db != null && !db.inTransaction()) {
            try {
                db.execSQL("VACUUM");
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
