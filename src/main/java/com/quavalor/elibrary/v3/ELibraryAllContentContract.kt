/*
 * Calls the all-titles presenter makes on its view, posted to the UI scheduler from the catalogue
 * callbacks.
 */
package com.quavalor.elibrary.v3

import com.quavalor.elibrary.v3.category.ELibraryCategory

/** The all-titles tab as its presenter drives it. */
interface ELibraryAllContentContract {
    fun showLoadingPlaceholder()

    fun showCategories(categories: List<ELibraryCategory>)

    /**
     * The presenter passes true on a refresh and false on the first load.
     */
    fun showLoadingSpinner(forceShowLoading: Boolean)

    fun hideLoadingSpinner()

    fun showContentNotLoadedMessage()

    fun hideEmptyView()

    fun showEmptyView()

    fun onDownloadProgress(eLibraryDownloadProgressItem: ELibraryDownloadProgressItem)
}
