/*
 * Room database holding KrisWorld media items and playlist sequences, with StringTypeConverter for
 * their list columns.
 */
package com.quavalor.database.v2.krisworld

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.quavalor.database.v2.krisworld.converter.StringTypeConverter
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.database.v2.krisworld.entity.KrisWorldPlayListSequence

/**
 * No schema is exported and the builder registers no migrations, so changing an entity needs a
 * VERSION bump together with a migration plan.
 */
@Database(entities = [KrisWorldMediaItemEntity::class, KrisWorldPlayListSequence::class],
        version = KrisWorldPersistenceDatabase.VERSION, exportSchema = false)
@TypeConverters(value = [StringTypeConverter::class])
abstract class KrisWorldPersistenceDatabase : RoomDatabase() {

    companion object {
        const val VERSION = 1
    }

    abstract fun krisWorldPersistenceDaoService(): KrisWorldPersistenceDaoService
}
