package com.quavalor.elibrary.v3

/** What ELibraryContentPresenter asks of the e-library's home screen once it is created. */
interface DrawableResources {
    fun setUpTheme()

    fun setUpTabViewPager()
}
