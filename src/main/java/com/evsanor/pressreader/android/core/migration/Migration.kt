package com.evsanor.pressreader.android.core.migration

/**
 * One change of the stored settings from an older version of the reader.
 */
interface Migration {
    fun needMigration(): Boolean

    fun migrate()
}
