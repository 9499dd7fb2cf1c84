package com.evsanor.pressreader.android.reading.nativeflow.offline.model

import android.database.Cursor
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Something the reader did while offline (a vote, a comment, a change of a collection), kept in
 * the offline actions table until it can be sent. [getType] is the kind stored in the table
 * (0 article vote, 1 comment vote, 2 comment report, 3 comment deletion, 4 comment, 5 article to
 * collections, 6 collection deletion, 7 collection change, 8 new collection), [onItem] the item it
 * acts on, and [mData] what it carries, stored as JSON text.
 */
abstract class OfflineAction {

    @JvmField
    protected var mData: JsonObject = JsonObject()

    @JvmField
    protected var mService: Service? = null

    @JvmField
    protected var mId: Long = 0

    val service: Service?
        get() = mService

    val id: Long
        get() = mId

    val actionData: String
        get() = mData.toString()

    /**
     * Page name under which sending the action is tracked.
     */
    abstract val analyticsPageView: String

    abstract fun getType(): Int

    abstract fun onItem(): String

    /**
     * Restores the row of the offline actions table that [cursor] stands on: its service (the
     * primary one when the stored id no longer resolves), its id and its data; returns the item.
     */
    protected fun readRow(cursor: Cursor): String {
        val serviceManager = ServiceLocator.getInstance().serviceManager
        mService = serviceManager.getById(cursor.getLong(cursor.getColumnIndex("service_id")))
            ?: serviceManager.primaryService
        mId = cursor.getLong(cursor.getColumnIndex("action_id"))
        mData = JsonParser().parse(cursor.getString(cursor.getColumnIndex("action_data"))).asJsonObject
        return cursor.getString(cursor.getColumnIndex("action_on_item"))
    }
}
