package com.quavalor.elibrary.v3.favoritelist

import com.quavalor.elibrary.v3.ELibraryDownloadItemStatusMapper
import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import javax.inject.Inject

/** A favourite's download state as the list shows it (as in the catalogue's rows). */
class ELibraryDownloadFavoriteItemStatusMapper @Inject constructor(private val mapper: ELibraryDownloadItemStatusMapper) {
    fun mapToStatus(item: ELibraryDownloadProgressItem): String = mapper.map(item)
}
