/*
 * Lets Room store a Schedule list in one text column as a Gson JSON array; reading null gives an
 * immutable empty list rather than null.
 */
package com.quavalor.database.krisworld.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.entity.Schedule;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ScheduleTypeConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<Schedule> fromStringToItem(String stringList) {
        if (stringList == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken keeps the element type, so Gson builds Schedule objects.
        Type listType = new TypeToken<List<Schedule>>() {
        }.getType();
        return GSON.fromJson(stringList, listType);
    }

    @TypeConverter
    public static String fromItemToString(List<Schedule> itemList) {
        return GSON.toJson(itemList);
    }
}
