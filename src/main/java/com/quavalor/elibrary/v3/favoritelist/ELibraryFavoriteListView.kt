package com.quavalor.elibrary.v3.favoritelist

import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem

/** The favourites list screen as its presenter drives it. */
interface ELibraryFavoriteListView {
    fun setUpUI()

    fun showViewModels(categories: List<ELibraryFavoriteCategoryViewModel>)

    fun closeScreen()

    fun onDownloadProgressUpdated(eLibraryDownloadProgressItem: ELibraryDownloadProgressItem)
}
