/*
 * Writes a service's catalog categories into the categories table, one row per category with its
 * display order, and removes a service's rows. A parent is stored by its name, not its id, so a
 * row records only which name its parent has.
 */
package com.evsanor.pressreader.android.core.catalog.trx;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evsanor.pressreader.android.core.catalog.Category;

import java.util.Collection;

/**
 * The categories and regions of each service's catalog, with their parent category.
 */
public class CategoryDbAdapter extends BaseDbAdapter {

    public static final String TABLE_NAME = "categories";

    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + "service_id INTEGER NOT NULL, id TEXT, name TEXT NOT NULL, display_name TEXT, "
            + "slug TEXT, parent_name TEXT, order_num INTEGER);";

    /**
     * deleteAll filters on service_id, which this index serves.
     */
    public static final String[] CREATE_INDEXES = {
            "CREATE INDEX categories_idx_by_service_id ON " + TABLE_NAME + "(service_id);"
    };

    public static void deleteAll(SQLiteDatabase db, long serviceId) {
        db.delete(TABLE_NAME, "service_id=?", new String[]{String.valueOf(serviceId)});
    }

    public static void insertCategories(SQLiteDatabase db, Collection<Category> categories) {
        for (Category category : categories) {
            // Each category goes in at its own getOrder value, while insertCategory lets a caller
            // give another order.
            insertCategory(db, category, category.getOrder());
        }
    }

    public static void insertCategory(SQLiteDatabase db, Category category, int order) {
        ContentValues values = new ContentValues();
        values.put("service_id", category.getServiceId());
        values.put("id", category.getId());
        values.put("name", category.getName());
        values.put("display_name", category.getDisplayName());
        values.put("slug", category.getSlug());
        // A top-level category has no parent and gets NULL here.
        values.put("parent_name", category.getParent() != null ? category.getParent().getName() : null);
        values.put("order_num", order);
        db.insert(TABLE_NAME, null, values);
    }
}
