package com.quavalor.elibrary.v3.search

/** The e-library's search screen as its presenter drives it. */
interface ELibraryView {
    fun setUpUI()

    fun showSearchResults(searchResult: List<ELibrarySearchResultViewModel>)
}
