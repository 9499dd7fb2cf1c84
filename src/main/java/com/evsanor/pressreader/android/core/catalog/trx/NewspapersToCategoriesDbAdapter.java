/*
 * Links titles to named categories per service, with the title's order in each.
 * NewspaperDbAdapter.insertNewspapers writes both categories and regions through insert, and its
 * filter() selects titles by category_name here. Rows are keyed by name, not by any category id.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.Category;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The categories (and regions, and custom sections) each title belongs to, with its order there.
 */
@Singleton
public class NewspapersToCategoriesDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "newspapers_to_categories";

    /**
     * There is no key, so the same title and category inserted twice gives two rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, cid TEXT NOT NULL, category_name TEXT NOT NULL, "
            + "order_num INTEGER);";

    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX newspapers_to_categories_idx ON " + TABLE_NAME + "(service_id, category_name);"
    };

    /**
     * The adapter has no state, so NewspaperDbAdapter also creates it with new rather than by
     * injection.
     */
    @Inject
    public NewspapersToCategoriesDbAdapter() {
    }

    public void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    /**
     * Writes one row per category through insertCustomSection, each with that category's own
     * order.
     */
    public void insert(SQLiteDatabase db, long serviceId, String cid, List<Category> categories) {
        for (Category category : categories) {
            insertCustomSection(db, serviceId, category.getName(), category.getOrder(), cid);
        }
    }

    public void insertCustomSection(SQLiteDatabase db, long serviceId, String categoryName, int order, String cid) {
        ContentValues values = new ContentValues();
        values.put("service_id", serviceId);
        values.put("cid", cid);
        values.put("category_name", categoryName);
        values.put("order_num", order);
        db.insert(TABLE_NAME, null, values);
    }
}
