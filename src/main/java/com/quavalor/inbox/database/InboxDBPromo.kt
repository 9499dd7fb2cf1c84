/*
 * Room entity for one row of table inbox_promo, keyed by its string id. read and isDeleted are
 * stored as Int rather than Boolean. campType and imageUrl are the only nullable columns.
 */
package com.quavalor.inbox.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "inbox_promo")
data class InboxDBPromo(@PrimaryKey val id: String, val title: String,
                        val description: String,
                        val date: String, val read: Int, val campType: String?,
                        val isDeleted: Int,
                        val deepLink: String,
                        val insiderDeeplinkPrimary: String, val insiderDeeplinkExternal: String,
                        val insiderDeeplinkInternal: String,
                        val imageUrl: String?, val variantId: Int)
