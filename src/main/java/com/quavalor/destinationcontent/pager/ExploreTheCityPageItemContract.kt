/*
 * Defines the contract between a presenter that loads category items page by page and the view
 * that shows them, loaders, an empty state and appended pages.
 */
package com.quavalor.destinationcontent.pager

import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerListViewModel

object ExploreTheCityPageItemContract {

    interface Presenter {
        fun setView(view: View)

        fun onViewPaused()

        fun onViewResumed(
            categoryType: String,
            isNetworkAvailable: Boolean
        )

        /**
         * Requests the next page for the category; the view calls it only when isTokenAvailable
         * returns true.
         */
        fun onRetrieveNextSTBItems(
            categoryType: String,
            isNetworkAvailable: Boolean
        )

        fun isTokenAvailable(): Boolean
    }

    interface View {

        fun showListItem(viewModels: List<ExploreTheCityPagerListViewModel>)

        fun showEmptyState()

        fun setupDynamicLoader()

        fun showDynamicLoading(json: String = "")

        fun hideLoadingSpinner()

        fun showLoadingSpinner()

        fun showStbLoadMoreItems(nextTokenViewModel: List<ExploreTheCityPagerListViewModel>)

        fun hideLazyLoading()
    }
}
