/*
 * Stores and reads form JSON strings keyed by form id in the FORM_TABLE_NAME table. Each operation
 * runs inside inTransaction on the database the caller passes in.
 */
package com.lorrovia.sdk.ubform.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

internal object FormDataSource {

    fun insert(db: SQLiteDatabase, formId: String, formStr: String): Long {
        return db.inTransaction {
            val values = ContentValues().apply {
                put("_id", formId)
                put("json", formStr)
            }
            // With CONFLICT_IGNORE, an existing row with the same _id keeps its JSON. The call
            // then returns -1 instead of replacing it.
            it.insertWithOnConflict(FORM_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    fun deleteAll(db: SQLiteDatabase): Int {
        return db.inTransaction {
            it.delete(FORM_TABLE_NAME, null, null)
        }
    }

    fun getFormById(db: SQLiteDatabase, formId: String) = db.inTransaction {
        val projection = arrayOf("json")
        val selectionArgs = arrayOf(formId)
        // An unknown formId returns this initial value instead of null.
        var json = ""
        val cursor = db.query(FORM_TABLE_NAME, projection, "_id = ?", selectionArgs, null, null, null)
        if (cursor.moveToFirst()) {
            json = cursor.getString(0)
        }
        cursor.close()
        json
    }
}
