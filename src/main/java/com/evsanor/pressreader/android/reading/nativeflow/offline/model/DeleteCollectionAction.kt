package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor

/**
 * The deletion of a collection, made offline; the item is the collection's id.
 */
class DeleteCollectionAction : OfflineAction {

    private var collectionId: String

    constructor(collectionId: String) : super() {
        this.collectionId = collectionId
    }

    constructor(cursor: Cursor) : super() {
        collectionId = readRow(cursor)
    }

    override val analyticsPageView: String
        get() = "/pressreader/offline/delete_collection"

    override fun getType() = 6

    override fun onItem(): String = collectionId
}
