package com.quavalor.inbox.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 1; the builder wipes and recreates tables on any version change.
 */
@Database(entities = [InboxMessage::class, InboxNotification::class], version = 1, exportSchema = false)
abstract class InboxDatabase : RoomDatabase() {

    abstract fun inboxDao(): InboxDao

    companion object

}
