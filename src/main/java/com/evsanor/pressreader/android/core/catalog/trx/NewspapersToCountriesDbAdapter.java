/*
 * Links each title to the ISO codes of its countries, per service.
 * NewspaperDbAdapter.insertNewspapers fills it for each title that has a country list, and
 * deleteAll clears one service's links.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.Country;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The countries each title is published for.
 */
@Singleton
public class NewspapersToCountriesDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspapers_to_countries";

    /**
     * There is no key, so repeated countries in a list give repeated rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, cid TEXT NOT NULL, iso_code TEXT NOT NULL);";

    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX newspapers_to_countries_idx ON " + TABLE_NAME + "(service_id, iso_code);"
    };

    @Inject
    public NewspapersToCountriesDbAdapter() {
    }

    public void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    /**
     * Writes one row per country in list order; an empty list writes nothing, and the caller skips
     * null lists.
     */
    public void insert(SQLiteDatabase db, long serviceId, String cid, List<Country> countries) {
        for (Country country : countries) {
            ContentValues values = new ContentValues();
            values.put("service_id", serviceId);
            values.put("cid", cid);
            values.put("iso_code", country.getISOCode());
            db.insert(TABLE_NAME, null, values);
        }
    }
}
