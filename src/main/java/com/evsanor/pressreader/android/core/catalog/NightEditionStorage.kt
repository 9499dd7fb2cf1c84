/*
 * Stores a list of catalog publications as one JSON string in a private SharedPreferences file and
 * reads it back. save serializes the whole list with Gson and overwrites any earlier value; load
 * parses it and passes the list to the callback.
 */
package com.evsanor.pressreader.android.core.catalog

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class NightEditionStorage @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {
    fun load(func: (List<CustomCatalogXmlLoader.Publication>) -> Unit) {
        context.getSharedPreferences(NIGHT_EDITION_STORAGE, Context.MODE_PRIVATE).apply {
            // If nothing has been saved, or the JSON parses to null, the callback is never called.
            getString(DATA, null)?.let { json ->
                val type = object : TypeToken<List<CustomCatalogXmlLoader.Publication>>() {}.type
                gson.fromJson<List<CustomCatalogXmlLoader.Publication>?>(
                    json, type
                )?.let(func)
            }
        }
    }

    fun save(data: List<CustomCatalogXmlLoader.Publication>) {
        context.getSharedPreferences(NIGHT_EDITION_STORAGE, Context.MODE_PRIVATE)
            .edit().apply {
                putString(DATA, gson.toJson(data))
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                apply()
            }
    }

    private companion object {
        const val NIGHT_EDITION_STORAGE = "NightEditionStorage"
        const val DATA = "data"
    }
}
