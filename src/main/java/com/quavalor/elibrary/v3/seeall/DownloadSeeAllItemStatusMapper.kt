package com.quavalor.elibrary.v3.seeall

import com.quavalor.elibrary.v3.ELibraryDownloadItemStatusMapper
import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import javax.inject.Inject

/** A title's download state as the see-all grid shows it (as in the catalogue's rows). */
class DownloadSeeAllItemStatusMapper @Inject constructor(private val mapper: ELibraryDownloadItemStatusMapper) {
    fun map(item: ELibraryDownloadProgressItem): String = mapper.map(item)
}
