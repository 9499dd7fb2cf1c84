/*
 * Stores each service's countries and reads them back with their title counts. getCountries and
 * getCountry both run COUNT_QUERY through getRaw and add a WHERE clause with bound arguments. Both
 * return null when there is no database or the query fails.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.catalog.Country;

import java.util.Collection;

/**
 * The countries of each service's catalog. Queries count the titles of each country through
 * newspapers_to_countries as news_count.
 */
public class CountryDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "countries";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, iso_code TEXT NOT NULL, name TEXT);";

    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX countries_idx_by_service_id ON " + TABLE_NAME + "(service_id);"
    };

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    public static void insertCountries(SQLiteDatabase db, Collection<Country> countries) {
        for (Country country : countries) {
            ContentValues values = new ContentValues();
            values.put("service_id", country.getServiceId());
            values.put("iso_code", country.getISOCode());
            values.put("name", country.getName());
            db.insert(TABLE_NAME, null, values);
        }
    }

    /**
     * The correlated subquery counts link rows that match both service and ISO code, so a country
     * with no titles still appears with news_count 0.
     */
    private static final String COUNT_QUERY = "SELECT c.service_id, c.iso_code, c.name, "
            + "(SELECT COUNT(*) FROM " + NewspapersToCountriesDbAdapter.TABLE_NAME + " nc "
            + "WHERE nc.service_id=c.service_id AND nc.iso_code=c.iso_code) AS news_count "
            + "FROM " + TABLE_NAME + " c";

    /**
     * The countries of the given services (of all of them for none).
     */
    public static Cursor getCountries(Long[] serviceIds) {
        if (serviceIds == null || serviceIds.length == 0) {
            // Null or empty ids mean no filter, giving every stored country of every service.
            return getRaw(COUNT_QUERY, null);
        }
        // One placeholder per id keeps the values bound as arguments. For ids 3 and 5 the clause
        // becomes IN (?,?) with args "3" and "5".
        String[] args = new String[serviceIds.length];
        String[] marks = new String[serviceIds.length];
        for (int i = 0; i < serviceIds.length; i++) {
            args[i] = String.valueOf(serviceIds[i]);
            marks[i] = "?";
        }
        return getRaw(COUNT_QUERY + " WHERE c.service_id IN (" + TextUtils.join(",", marks) + ")", args);
    }

    public static Cursor getCountry(Long serviceId, String isoCode) {
        if (serviceId == null) {
            // With no service given, the code matches across all services, giving one row for each
            // service that has it.
            return getRaw(COUNT_QUERY + " WHERE c.iso_code=?", new String[]{isoCode});
        }
        return getRaw(COUNT_QUERY + " WHERE c.service_id=? AND c.iso_code=?",
                new String[]{String.valueOf(serviceId), isoCode});
    }
}
