/*
 * Lets Room store a list of string-to-string maps, the type of Item's subtitlesIfe and
 * audioTracksIfe, as one JSON text column; null text reads back as an immutable empty list.
 */
package com.quavalor.database.krisworld.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SoundTrackAndSubtitleConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<Map<String, String>> fromStringToList(String stringList) {
        if (stringList == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps both generic levels, so Gson yields maps with String keys and
        // values.
        Type listType = new TypeToken<List<Map<String, String>>>() {
        }.getType();
        return GSON.fromJson(stringList, listType);
    }

    @TypeConverter
    public static String fromListToString(List<Map<String, String>> audioTracks) {
        return GSON.toJson(audioTracks);
    }
}
