/*
 * Lets Room store a whole list of FlightDetails in one JSON text column, using the injected Gson
 * both to write and to read it back.
 */
package com.quavalor.database.saveandcompareflights

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Collections
import javax.inject.Inject

@ProvidedTypeConverter
class FlightDetailsConverter @Inject constructor(private val gson: Gson) : Serializable {

    @TypeConverter
    fun listServerToString(someObjects: List<FlightDetails>?): String? = gson.toJson(someObjects)

    @TypeConverter
    fun stringToListServer(data: String?): List<FlightDetails>? {
        // A null column reads back as an empty list, so callers never get null from this path.
        if (data == null) {
            return Collections.emptyList<FlightDetails>()
        }
        // The anonymous TypeToken subclass keeps the list's element type at runtime, so Gson
        // builds FlightDetails objects instead of plain maps.
        val listType = object : TypeToken<List<FlightDetails>>() {

        }.type
        return gson.fromJson<List<FlightDetails>>(data, listType)
    }
}
