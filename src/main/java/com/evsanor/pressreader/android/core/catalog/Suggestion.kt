/*
 * Models search suggestion rows as section headers (trending, history, story) and named text
 * items, so a single list can mix both kinds and be matched exhaustively on the sealed type.
 */
package com.evsanor.pressreader.android.core.catalog

import com.google.gson.JsonObject

sealed class Suggestion {
    open class SuggestionTitle : Suggestion()

    object TrendingTitle : SuggestionTitle()

    open class SuggestionItem(
        open val name: String
    ) : Suggestion()

    data class TrendingItem(
        override val name: String
    ) : SuggestionItem(name) {
        /**
         * Reads the "name" field as a string, so a missing or non-string field throws here.
         */
        constructor(jsonData: JsonObject) : this(name = jsonData["name"].asString)
    }

    object HistoryTitle : SuggestionTitle()

    data class HistoryItem(
        override val name: String
    ) : SuggestionItem(name)

    object StorySuggestionTitle : SuggestionTitle()

    data class StorySuggestionItem(
        override val name: String
    ) : SuggestionItem(name)
}
