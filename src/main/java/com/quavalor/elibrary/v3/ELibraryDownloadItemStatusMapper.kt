package com.quavalor.elibrary.v3

import javax.inject.Inject

/** A download's state as a list shows it: its progress while it runs, 100% once done, nothing otherwise. */
class ELibraryDownloadItemStatusMapper @Inject constructor() {
    fun map(item: ELibraryDownloadProgressItem): String = when {
        item.downloaded -> "100%"
        item.failed -> ""
        item.progress > 0 -> "${item.progress}%"
        else -> ""
    }
}
