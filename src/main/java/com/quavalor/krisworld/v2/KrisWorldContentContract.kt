package com.quavalor.krisworld.v2

/**
 * The catalogue's entry screen: it fetches the category order, then shows the movie, TV, music and
 * playlist pages in tabs.
 */
class KrisWorldContentContract {

    interface View {
        fun showLoadingSpinner()
        fun fetchCategoryContent()
        fun setUpTheme()
        fun setUpTabViewPager()
        fun setUpListener()
    }

    /**
     * setView must come first; the other calls drive the view set there.
     */
    interface Presenter {
        fun setView(view: View)
        fun onViewCreated()
        fun setUpListener()
        fun fetchAllCategories()
        fun onDestroyed()
    }

    /**
     * Moves the tabs to one content page: 0 movies, 1 TV, 2 music, 3 playlist.
     */
    interface OnPageSelectListener {
        fun selectContentPage(index: Int)
    }
}
