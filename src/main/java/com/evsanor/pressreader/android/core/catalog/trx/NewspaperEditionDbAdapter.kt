/*
 * Defines the newspaper_edition table, which links an edition cid to a parent cid with an order
 * number, scoped by service id. It offers static helpers that act on a database the caller passes
 * in. The caller owns that database and any transaction around the calls: deleteAll clears one
 * service's rows, and insertItem adds one link. The primary key spans service, cid and parent, so
 * one cid can appear under several parents.
 */
package com.evsanor.pressreader.android.core.catalog.trx

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import timber.log.Timber

class NewspaperEditionDbAdapter {

    object Columns {
        const val SERVICE_ID = "service_id"
        const val CID = "cid"
        const val PARENT_CID = "parent_cid"
        const val ORDER = "order_num"
    }

    companion object {
        const val TABLE_NAME = "newspaper_edition"

        const val CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "${Columns.SERVICE_ID} INTEGER NOT NULL," +
                "${Columns.CID} TEXT NOT NULL," +
                "${Columns.PARENT_CID} TEXT," +
                "${Columns.ORDER} INTEGER, " +
                "CONSTRAINT primary_key_constraint PRIMARY KEY (${Columns.SERVICE_ID},${Columns.CID}, ${Columns.PARENT_CID} )" +
                ");"

        val CREATE_INDEXES: Array<String> = arrayOf(
            "CREATE INDEX newspaper_edition_idx_by_service_id ON $TABLE_NAME(${Columns.SERVICE_ID});",
            "CREATE INDEX newspaper_edition_idx_by_cid ON $TABLE_NAME(${Columns.CID});",
            "CREATE INDEX newspaper_edition_idx_by_parent_cid ON $TABLE_NAME(${Columns.PARENT_CID});"
        )

        fun deleteAll(db: SQLiteDatabase, serviceId: Long) {
            // The id is written into the clause as a number rather than bound, and exceptions are
            // not caught here, unlike insertItem.
            db.delete(TABLE_NAME, Columns.SERVICE_ID + "=" + serviceId, null)
        }

        fun insertItem(db: SQLiteDatabase, serviceId: Long, cid: String, parentCid: String, order: Int) {
            val cv = ContentValues()
            cv.put(Columns.CID, cid)
            cv.put(Columns.PARENT_CID, parentCid)
            cv.put(Columns.ORDER, order)
            cv.put(Columns.SERVICE_ID, serviceId)
            try {
                // A duplicate key makes insert return -1, which is ignored; the catch logs other
                // exceptions.
                db.insert(TABLE_NAME, null, cv)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
