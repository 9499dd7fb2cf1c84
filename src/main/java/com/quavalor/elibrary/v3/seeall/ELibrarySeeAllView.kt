package com.quavalor.elibrary.v3.seeall

import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem

/** A category's see-all screen as its presenter drives it. */
interface ELibrarySeeAllView {
    fun setUpUI()

    fun onDownloadProgressChanged(eLibraryDownloadProgressItem: ELibraryDownloadProgressItem)

    fun showCategories(categories: List<ELibraryItemViewModel>)
}
