package com.quavalor.elibrary.v3.filter

/** The filter screen as its presenter drives it. */
interface ELibraryFilterView {
    fun setUpUI()

    fun setLanguageSummary(groupText: String)

    fun setCategorySummary(groupText: String)

    fun refreshFilters()

    fun disableApplyButton()

    fun enableApplyButton()
}
