package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * A collection created offline. Until it is sent, the collection is known by this action's id
 * (its offline id); the item is its name.
 */
class CreateCollectionAction : OfflineAction {

    var title: String
        private set

    constructor(title: String, isPublic: Boolean) : super() {
        this.title = title
        mData = JsonHelper.JsonBuilder().add(TITLE, title).add(IS_PUBLIC, isPublic).build()
    }

    constructor(cursor: Cursor) : super() {
        readRow(cursor)
        title = JsonHelper.get(mData, TITLE, "") ?: ""
    }

    val isPublic: Boolean
        get() = JsonHelper.get(mData, IS_PUBLIC, false)

    override val analyticsPageView: String
        get() = "/pressreader/offline/create_collection"

    override fun getType() = 8

    override fun onItem(): String = title

    companion object {
        const val TITLE = "title"
        const val IS_PUBLIC = "is_public"
    }
}
