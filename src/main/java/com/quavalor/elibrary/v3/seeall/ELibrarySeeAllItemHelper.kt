package com.quavalor.elibrary.v3.seeall

import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import javax.inject.Inject

/** Finds the see-all grid's title that a download's progress concerns. */
class ELibrarySeeAllItemHelper @Inject constructor() {
    fun findViewModel(viewModels: List<ELibraryItemViewModel>, item: ELibraryDownloadProgressItem) =
        viewModels.firstOrNull { it.id == item.uuid }
}
