/*
 * Keeps key and payload text pairs in one SQLite table, with one row per insert, so repeated keys
 * build up, and reads or deletes every row for a key. When the helper's database is null, insert
 * and delete do nothing, and database exceptions are logged rather than thrown.
 */
package com.evsanor.pressreader.android.core.analytics.storage

import android.content.ContentValues
import android.database.DatabaseUtils
import com.evsanor.pressreader.android.core.DatabaseHelper
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter
import timber.log.Timber

class AnalyticsOfflineSQLiteDbAdapter(private val databaseHelper: DatabaseHelper) :
    BaseDbAdapter() {

    fun delete(key: String) {
        databaseHelper.database?.let { database ->
            try {
                database.delete(
                    TABLE_NAME,
                    "${Columns.KEY}=?",
                    arrayOf(key)
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun get(key: String): MutableList<String> {
        val messages = mutableListOf<String>()
        // The key is quoted with sqlEscapeString and placed straight into the WHERE clause rather
        // than bound as an argument; a null cursor leaves the returned list empty.
        val cursor = BaseDbAdapter.getEntities(
            databaseHelper.database,
            TABLE_NAME,
            null,
            "${Columns.KEY}=${DatabaseUtils.sqlEscapeString(key)}",
            null,
            null
        )
        cursor?.let {
            it.use {
                // Payloads are collected in cursor order, and use closes the cursor even if a read
                // throws.
                val payloadIndex = it.getColumnIndex(Columns.PAYLOAD)
                while (it.moveToNext()) {
                    val message: String = it.getString(payloadIndex)
                    messages.add(message)
                }
            }
        }
        return messages;
    }

    fun insert(key: String, payload: String) {
        val values = ContentValues()

        values.put(Columns.KEY, key)
        values.put(Columns.PAYLOAD, payload)

        databaseHelper.database?.let { database ->
            try {
                database.insert(
                    TABLE_NAME,
                    null,
                    values
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {
        const val TABLE_NAME = "custom_analytics_offline"
        /**
         * The table has no unique constraint, so duplicate keys keep separate rows; the key index
         * serves the lookups made by get and delete.
         */
        const val CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (${Columns.KEY} TEXT NOT NULL, ${Columns.PAYLOAD} TEXT NOT NULL);"
        const val CREATE_INDEXES =
            "CREATE INDEX ${TABLE_NAME}_idx_by_key ON $TABLE_NAME(${Columns.KEY});"

        object Columns {
            const val KEY = "key"
            const val PAYLOAD = "payload"
        }
    }

}
