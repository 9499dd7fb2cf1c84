/*
 * Turns recent flight search wrappers into list entries. Each wrapper becomes one item through the
 * transformer, in input order, and one empty-space entry is always appended last, so an empty
 * input still yields a single entry.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import com.quavalor.foundation.home.HomeRecentFlightSearchWrapper

import javax.inject.Inject

class RecentSearchListViewModelFactory @Inject constructor(private val recentSearchItemTransformer: RecentSearchItemTransformer) {

    fun getRecentSearch(contextualHomeRecentSearchList: List<HomeRecentFlightSearchWrapper>): List<RecentSearchListViewModel> {
        val recentSearchListViewModel = mutableListOf<RecentSearchListViewModel>()
        contextualHomeRecentSearchList.mapTo(recentSearchListViewModel) { recentSearchItemTransformer.getRecentSearchItem(it) }
        recentSearchListViewModel.add(RecentSearchListEmptySpaceViewModel())
        return recentSearchListViewModel
    }
}
