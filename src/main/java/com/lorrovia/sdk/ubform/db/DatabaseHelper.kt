/*
 * Defines the SDK's two-table SQLite schema and exposes a static getter for the helper, so code
 * without a Context can reach the database. A version change rebuilds the schema from scratch.
 */
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

internal const val FORM_TABLE_NAME = "forms"

/**
 * The SDK's SQLite file: campaigns keyed by campaign id and forms keyed by form id. The last helper
 * built is the one getInstance returns.
 */
internal class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    init {
        // Publishing from init means getInstance returns null until some caller has built a
        // helper.
        instance = this
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE campaigns (_id TEXT PRIMARY KEY, appId TEXT NOT NULL, " +
                "status TEXT NOT NULL, formId TEXT, formJson TEXT, targetingRuleByteArray BLOB, " +
                "targetingId TEXT, createdAt TEXT, timesShown INTEGER NOT NULL DEFAULT 0)")
        db.execSQL("CREATE TABLE $FORM_TABLE_NAME (_id TEXT PRIMARY KEY, json TEXT NOT NULL)")
    }

    /**
     * Any version change drops both tables and recreates them, so all stored campaigns and forms
     * are discarded rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS campaigns")
        db.execSQL("DROP TABLE IF EXISTS $FORM_TABLE_NAME")
        onCreate(db)
    }

    /**
     * Empties both tables but keeps the schema. The shared transaction rolls back the first delete
     * if the second one throws, so the tables are never left half cleared.
     */
    fun clearDb() {
        writableDatabase.inTransaction {
            it.delete("campaigns", null, null)
            it.delete(FORM_TABLE_NAME, null, null)
        }
    }

    companion object {
        private const val DATABASE_NAME = "lorrovia.db"
        private const val DATABASE_VERSION = 1

        /**
         * Volatile so that a helper built on one thread is seen by getInstance on another.
         */
        @Volatile
        private var instance: DatabaseHelper? = null

        fun getInstance(): DatabaseHelper? = instance
    }
}
