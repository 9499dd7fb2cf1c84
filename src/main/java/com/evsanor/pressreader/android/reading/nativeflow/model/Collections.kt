package com.evsanor.pressreader.android.reading.nativeflow.model

import com.google.gson.JsonArray

/**
 * The collections of a channel (a profile): one page of them, with the total count.
 */
class Collections(val offset: Int, val total: Int) : ArrayList<Collection>() {

    var profileId: String? = null

    companion object {
        /**
         * With onlyPublic, private collections are skipped.
         */
        @JvmStatic
        fun parse(array: JsonArray, onlyPublic: Boolean): Collections {
            val result = Collections(0, array.size())
            array.forEach { element ->
                if (element.isJsonObject) {
                    val collection = Collection(element.asJsonObject)
                    if (!onlyPublic || collection.isPublic) {
                        result.add(collection)
                    }
                }
            }
            return result
        }
    }
}
