/*
 * Matches a progress item to catalogue rows and titles by comparing its uuid with each title's
 * contentId.
 */
package com.quavalor.elibrary.v3

import com.quavalor.elibrary.v3.category.ELibraryCategory
import javax.inject.Inject

/** Finds the catalogue's rows and titles that a download's progress concerns. */
class ELibraryItemHelper @Inject constructor() {
    /**
     * Returns every category holding the title, since one title can sit in several rows; empty
     * when none does.
     */
    fun findCategoriesWithItem(categories: List<ELibraryCategory>, item: ELibraryDownloadProgressItem): List<ELibraryCategory> =
        categories.filter { category -> category.items.any { it.contentId == item.uuid } }

    /**
     * The first title with that contentId, or null.
     */
    fun findItem(items: List<ELibraryCategory.ELibraryItemViewModel>, item: ELibraryDownloadProgressItem): ELibraryCategory.ELibraryItemViewModel? =
        items.firstOrNull { it.contentId == item.uuid }
}
