package com.quavalor.inbox.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Read is an Int flag; unread counts match only the value 0.
 */
@Entity(tableName = "inbox_message")
class InboxMessage(
        @PrimaryKey
        val id: String,
        val title:String,
        val description:String,
        val date:String,
        val read: Int,
        val fullDateTime: String
)
