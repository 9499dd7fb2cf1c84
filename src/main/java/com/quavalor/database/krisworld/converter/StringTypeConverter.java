/*
 * Lets Room store a string list, such as an Item's genre or subtitle list, as one JSON array; null
 * text reads back as an immutable empty list.
 */
package com.quavalor.database.krisworld.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringTypeConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<String> fromStringToItem(String stringList) {
        if (stringList == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        // Text of [] decodes to an empty ArrayList, unlike the null case.
        return GSON.fromJson(stringList, listType);
    }

    @TypeConverter
    public static String fromItemToString(List<String> itemList) {
        return GSON.toJson(itemList);
    }
}
