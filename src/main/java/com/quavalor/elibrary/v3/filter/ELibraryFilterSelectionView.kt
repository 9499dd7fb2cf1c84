package com.quavalor.elibrary.v3.filter

/** The filter's language or category list as its presenter drives it. */
interface ELibraryFilterSelectionView {
    fun setUpUI()

    fun disableDoneButton()

    fun enableDoneButton()

    fun showFilters(filters: List<ELibraryFilterViewModel>)

    fun closeScreen()
}
