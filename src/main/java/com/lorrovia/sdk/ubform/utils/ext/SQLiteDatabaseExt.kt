package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase

/**
 * Runs func in one transaction and returns its result; the transaction is rolled back if func
 * throws.
 */
internal inline fun <T> SQLiteDatabase.inTransaction(func: (SQLiteDatabase) -> T): T {
    beginTransaction()
    try {
        val result = func(this)
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
