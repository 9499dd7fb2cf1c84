package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * An article put into collections offline; the item is the article's id. Collections that were
 * themselves created offline are kept apart by their offline ids, which are resolved to the
 * server's ids once their creation has been sent.
 */
class AddArticleToCollectionAction : OfflineAction {

    private var articleId: String

    constructor(articleId: String, collections: Set<Collection>) : super() {
        this.articleId = articleId
        val ids = JsonArray()
        val offlineIds = JsonArray()
        for (collection in collections) {
            if (collection.id != null) ids.add(collection.id) else offlineIds.add(collection.offlineId.toString())
        }
        mData = JsonHelper.JsonBuilder().add(COLLECTIONS, ids as JsonElement)
            .add(OFFLINE_COLLECTIONS, offlineIds as JsonElement).build()
    }

    constructor(cursor: Cursor) : super() {
        articleId = readRow(cursor)
    }

    val collections: List<String>
        get() = JsonHelper.getAsStringList(JsonHelper.getAsJsonArray(mData, COLLECTIONS) ?: JsonArray())

    val offlineCollections: List<String>
        get() = JsonHelper.getAsStringList(JsonHelper.getAsJsonArray(mData, OFFLINE_COLLECTIONS) ?: JsonArray())

    override val analyticsPageView: String
        get() = "/pressreader/offline/add_to_collection"

    override fun getType() = 5

    override fun onItem(): String = articleId

    companion object {
        const val COLLECTIONS = "collections"
        const val OFFLINE_COLLECTIONS = "offline_collections"
    }
}
