/*
 * Keeps one row per book cid with three text columns: location, bookmarks and highlights. Each
 * public getter or updater names its column and passes it to one of two private helpers. Reads
 * return the first matching row's value. Writes run in a transaction: they update the existing row
 * or insert a new one when none exists. The UNIQUE constraint on cid keeps at most one row per
 * book, and delete removes it.
 */
package com.evsanor.pressreader.android.core.catalog.trx

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.evsanor.pressreader.android.core.DatabaseHelper

import timber.log.Timber

class BookDbAdapter(private val databaseHelper: DatabaseHelper) : BaseDbAdapter() {

    /**
     * Returns null both when no row exists and when the column itself is NULL.
     */
    private fun getBookTextColumn(cid: String, columnName: String): String? {
        val cursor = getEntities(databaseHelper.database, TABLE_NAME, null,
            CID + "=?", arrayOf(cid), null)
        cursor?.use {
            if (it.moveToNext()) {
                return it.getString(it.getColumnIndex(columnName))
            }

        }
        return null
    }

    private fun updateBookTextColumn(cid: String, columnName: String, value: String?) {
        val db = databaseHelper.database
        db.beginTransaction()
        try {
            val content = ContentValues()
            // The count decides between update and insert; with cid UNIQUE it is 0 or 1.
            val rowCount = getCount(TABLE_NAME, "$CID = ?", arrayOf(cid))
            if (rowCount > 1) {
                Timber.tag("BOOK").e("We shouldn't have more than 1 record for the book in the Database")
            }
            if (rowCount > 0) {
                content.put(columnName, value)
                db.update(TABLE_NAME, content, "$CID = ?", arrayOf(cid))
            } else {
                content.put(CID, cid)
                content.put(columnName, value)
                // db.insert reports failure by returning -1, which is not checked here.
                db.insert(TABLE_NAME, null, content)
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            db.endTransaction()
        }
    }

    fun delete(cid: String) {
        // A missing database makes delete a silent no-op.
        val db: SQLiteDatabase? = databaseHelper.database
        if (db == null) {
            return
        }

        try {
            val whereClause = CID + "=?"
            db.delete(TABLE_NAME, whereClause, arrayOf(cid))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getBookmarks(cid: String): String? {
        return getBookTextColumn(cid, BOOKMARKS)
    }

    fun getHighlights(cid: String): String? {
        return getBookTextColumn(cid, HIGHLIGHTS)
    }

    fun getLocation(cid: String): String? {
        return getBookTextColumn(cid, LOCATION)
    }

    fun updateBookmarks(cid: String, bookmarks: String) {
        updateBookTextColumn(cid, BOOKMARKS, bookmarks)
    }

    fun updateHighlights(cid: String, highlights: String) {
        updateBookTextColumn(cid, HIGHLIGHTS, highlights)
    }

    fun updateLocation(cid: String, location: String) {
        updateBookTextColumn(cid, LOCATION, location)
    }

    companion object {
        const val TABLE_NAME = "books"
        const val CID = "cid"
        const val LOCATION = "location"
        const val BOOKMARKS = "bookmarks"
        const val HIGHLIGHTS = "highlights"

        const val CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$CID TEXT NOT NULL UNIQUE, " +
                "$LOCATION TEXT," +
                "$BOOKMARKS TEXT," +
                "$HIGHLIGHTS TEXT" +
                ");"
    }
}
