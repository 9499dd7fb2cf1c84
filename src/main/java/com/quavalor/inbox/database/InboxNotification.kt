package com.quavalor.inbox.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the primary key, so REPLACE inserts overwrite existing rows.
 */
@Entity(tableName = "inbox_notification")
class InboxNotification(
        @PrimaryKey val id: String,
        val title: String,
        val description: String,
        val date: String,
        val read: Int,
        val fullDateTime: String
)
