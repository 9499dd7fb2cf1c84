/*
 * Deletes a database file and its -shm and -wal companions from the app's database directory,
 * skipping any that are absent.
 */
package com.quavalor.dbsupport

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseRemoverHelper @Inject constructor(
    private val context: Context
) {

    fun deleteOldDatabase(dbName: String) {
        val databaseFile = context.getDatabasePath(dbName)
        databaseFile.deleteFile()

        // SQLite keeps these companion files beside the database, named by suffix.
        val shmFile = context.getDatabasePath("$dbName-shm")
        shmFile.deleteFile()

        val walFile = context.getDatabasePath("$dbName-wal")
        walFile.deleteFile()
    }

    private fun File.deleteFile() {
        if (this.exists()) this.delete()
    }
}
