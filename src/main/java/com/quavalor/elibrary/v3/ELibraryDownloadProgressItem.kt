package com.quavalor.elibrary.v3

/** A download's state as the download manager reports it: progress in percent, and whether it ended. */
data class ELibraryDownloadProgressItem(
    val uuid: String,
    val progress: Int,
    val downloaded: Boolean,
    val failed: Boolean = false
)
