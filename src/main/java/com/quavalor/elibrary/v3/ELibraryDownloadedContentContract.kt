package com.quavalor.elibrary.v3

import com.quavalor.elibrary.v3.itemlist.ELibraryItemViewModel

/** The downloads tab as its presenter drives it. */
interface ELibraryDownloadedContentContract {
    fun showLoading()

    fun showDeleteConfirmation()

    fun showDownloadItems(downloadItemModels: List<ELibraryItemViewModel>)

    fun hideEmptyView()

    fun showEmptyView()
}
