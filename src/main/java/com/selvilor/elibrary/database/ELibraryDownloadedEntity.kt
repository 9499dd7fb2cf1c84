/*
 * Room entity for one downloaded issue, keyed by uuid and issue_date together, so the same uuid
 * can be stored once per issue date. Private constructor fields map to columns, and read-only
 * properties expose them.
 */
package com.selvilor.elibrary.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Inserting another row with the same uuid and issue_date replaces the earlier one.
 */
@Entity(tableName = "elibrary_downloads", primaryKeys = ["uuid", "issue_date"])
class ELibraryDownloadedEntity(
    @ColumnInfo(name = "uuid") private val mUuid: String,
    @ColumnInfo(name = "issue_date") private val mIssueDate: String,
    @ColumnInfo(name = "title") private val mTitle: String,
    @ColumnInfo(name = "display_name") private val mDisplayName: String,
    @ColumnInfo(name = "language_code") private val mLanguageCode: String,
    @ColumnInfo(name = "image_url") private val mImageUrl: String
) {

    val uuid: String
        get() = mUuid

    val title: String
        get() = mTitle

    val displayName: String
        get() = mDisplayName

    val languageCode: String
        get() = mLanguageCode

    val imageUrl: String
        get() = mImageUrl

    val issueDate: String
        get() = mIssueDate
}
