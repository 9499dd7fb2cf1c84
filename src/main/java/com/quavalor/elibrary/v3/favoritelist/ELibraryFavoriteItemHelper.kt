/*
 * Matches a progress item to favourites categories and titles by comparing its uuid with each
 * title's contentId.
 */
package com.quavalor.elibrary.v3.favoritelist

import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import javax.inject.Inject

/** Finds the favourites list's categories and titles that a download's progress concerns. */
class ELibraryFavoriteItemHelper @Inject constructor() {
    /**
     * Returns every category containing the title, since one title can appear under several; empty
     * when none does.
     */
    fun findCategories(currentViewModels: List<ELibraryFavoriteCategoryViewModel>, progressItem: ELibraryDownloadProgressItem) =
        currentViewModels.filter { category -> category.viewModels.any { it.contentId == progressItem.uuid } }

    /**
     * The first title with that contentId, or null.
     */
    fun findItem(items: List<ELibraryFavoriteItemViewModel>, progressItem: ELibraryDownloadProgressItem) =
        items.firstOrNull { it.contentId == progressItem.uuid }
}
