package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * A new name or visibility of a collection, set offline; the item is the collection's id.
 */
class EditCollectionAction : OfflineAction {

    private var collectionId: String

    constructor(collectionId: String?, title: String, isPublic: Boolean) : super() {
        this.collectionId = collectionId ?: ""
        mData = JsonHelper.JsonBuilder().add(TITLE, title)
            .add(CreateCollectionAction.IS_PUBLIC, isPublic).build()
    }

    constructor(cursor: Cursor) : super() {
        collectionId = readRow(cursor)
    }

    val title: String
        get() = JsonHelper.get(mData, TITLE, "") ?: ""

    val isPublic: Boolean
        get() = JsonHelper.get(mData, CreateCollectionAction.IS_PUBLIC, false)

    override val analyticsPageView: String
        get() = "/pressreader/offline/edit_collection"

    override fun getType() = 7

    override fun onItem(): String = collectionId

    companion object {
        // The same key as a new collection's, so an edit of a collection still waiting to be
        // created rewrites that creation's data in place.
        const val TITLE = CreateCollectionAction.TITLE
    }
}
