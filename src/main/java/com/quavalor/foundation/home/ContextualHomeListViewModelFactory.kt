/*
 * Builds the ordered rows of the home list: marketing panel, then recent search, then fare deals,
 * each added only when its feature flag is on. generateViewModels fills the rows from a home page
 * response, and generateDefaultViewModels builds placeholder rows when no response is available.
 * Both share addRecentFlightSearchViewModels, so the recent search rules and its position are the
 * same in either case.
 */
package com.quavalor.foundation.home

import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModelFactory
import com.quavalor.foundation.home.list.marketingpanel.ContextualHomeListMarketingPanelViewModel
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerViewModelFactory
import com.quavalor.foundation.home.list.recentsearch.ContextualHomeListRecentSearchViewModel
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListViewModelFactory
import com.quavalor.msl.home.HomePageDetailsResponse

import javax.inject.Inject

internal class ContextualHomeListViewModelFactory @Inject constructor(
        private val homeFeatureFlag: HomeFeatureFlag,
        private val marketingPanelPagerViewModelFactory: MarketingPanelPagerViewModelFactory,
        private val fareDealsListViewModelFactory: FareDealsListViewModelFactory,
        private val recentSearchListViewModelFactory: RecentSearchListViewModelFactory) {

    /**
     * With every flag on and two recent searches this returns [marketing panel, recent search,
     * fare deals]; with an empty recent list it returns [marketing panel, fare deals].
     */
    fun generateViewModels(
            homePageDetailsResponse: HomePageDetailsResponse,
            recentSearchList: List<HomeRecentFlightSearchWrapper>): List<ContextualHomeListViewModel> {

        val viewModels = mutableListOf<ContextualHomeListViewModel>()

        // Flags are read on each call, so a change takes effect the next time the list is built.
        if (homeFeatureFlag.enableMarketingPanel()) {
            val marketingPanelPagerItems = marketingPanelPagerViewModelFactory.getPagerItems(homePageDetailsResponse.marketingPanels)
            viewModels.add(ContextualHomeListMarketingPanelViewModel(marketingPanelPagerItems))
        }

        // Called between the two flag checks so the recent search row always sits after the
        // marketing panel and before fare deals.
        addRecentFlightSearchViewModels(recentSearchList, viewModels)

        if (homeFeatureFlag.enableFareDeals()) {
            // The fare deals factory returns the row view model itself, unlike the other two
            // sections, which are wrapped here.
            viewModels.add(fareDealsListViewModelFactory.getFareDeals(homePageDetailsResponse.fareDeals))
        }

        return viewModels
    }

    fun generateDefaultViewModels(contextualHomeRecentSearchList: List<HomeRecentFlightSearchWrapper>): List<ContextualHomeListViewModel> {
        val viewModels = mutableListOf<ContextualHomeListViewModel>()

        if (homeFeatureFlag.enableMarketingPanel()) {
            // Without a response, the marketing panel gets a single default pager item.
            val defaultMarketingPanelPagerItem = marketingPanelPagerViewModelFactory.getDefaultPagerItem()
            viewModels.add(ContextualHomeListMarketingPanelViewModel(defaultMarketingPanelPagerItem))
        }

        addRecentFlightSearchViewModels(contextualHomeRecentSearchList, viewModels)

        if (homeFeatureFlag.enableFareDeals()) {
            // Fare deals gets a not-loaded placeholder row so the section still shows.
            viewModels.add(fareDealsListViewModelFactory.getDefaultDealsNotLoaded())
        }

        return viewModels
    }

    /**
     * Appends to the caller's list at its current end and returns nothing.
     */
    private fun addRecentFlightSearchViewModels(
            contextualHomeRecentSearchList: List<HomeRecentFlightSearchWrapper>,
            viewModels: MutableList<ContextualHomeListViewModel>) {

        // Both the flag and a non-empty list are required, so an empty recent search list adds no
        // row even when the flag is on.
        if (homeFeatureFlag.enableRecentSearch() && contextualHomeRecentSearchList.isNotEmpty()) {
            val recentSearch = recentSearchListViewModelFactory.getRecentSearch(contextualHomeRecentSearchList)
            viewModels.add(ContextualHomeListRecentSearchViewModel(recentSearch))
        }
    }
}
