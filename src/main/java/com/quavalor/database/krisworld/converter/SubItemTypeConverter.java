/*
 * Lets Room store a list of Item objects as one JSON text column, nesting each item's fields; null
 * text reads back as an immutable empty list.
 */
package com.quavalor.database.krisworld.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.entity.Item;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SubItemTypeConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<Item> fromStringToSubItems(String stringList) {
        if (stringList == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Item>>() {
        }.getType();
        // This plain Gson instance ignores Expose, so fields without it, like description, are
        // read and written too.
        return GSON.fromJson(stringList, listType);
    }

    @TypeConverter
    public static String fromSubItemsToString(List<Item> subItemList) {
        return GSON.toJson(subItemList);
    }
}
