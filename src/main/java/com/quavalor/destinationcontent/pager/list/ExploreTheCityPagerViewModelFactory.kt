/*
 * Converts a page of place results into adapter rows. A first page opens with a header, while a
 * load-more page opens with a divider so it joins the rows already shown. Items are separated by
 * dividers, and every non-empty result ends with a footer.
 */
package com.quavalor.destinationcontent.pager.list

import com.quavalor.msl.captureanddiscover.stb.StbPlacesResponse
import java.text.DecimalFormat
import javax.inject.Inject

class ExploreTheCityPagerViewModelFactory @Inject constructor() {

    private fun getRating(rating: Double): String? {
        val decimalFormat = DecimalFormat("0.#")
        // Only positive ratings are formatted, to at most one decimal: 4.0 gives "4" and 3.67
        // gives "3.7".
        return if (rating > 0.0) {
            decimalFormat.format(rating)
        } else {
            null
        }
    }

    fun generateExploreTheCityPagerListViewModels(
            items: List<StbPlacesResponse.StbItem>?,
            isLoadMore: Boolean = false): List<ExploreTheCityPagerListViewModel> {
        // An empty or null input yields no rows at all, not even a footer.
        if (items.isNullOrEmpty()) {
            return mutableListOf()
        }

        val viewModels = mutableListOf<ExploreTheCityPagerListViewModel>()

        if (!isLoadMore) {
            viewModels.add(ExploreTheCityPagerListViewModel.ExploreTheCityPagerListHeaderViewModel)
        }
        // Two items give [header, A, divider, B, footer] on a first page, and [divider, A,
        // divider, B, footer] on a load-more page.
        for ((index, item) in items.withIndex()) {
            if (isLoadMore && index == 0) { // Add divider before the first item of pagination only
                viewModels.add(ExploreTheCityPagerListViewModel.ExploreTheCityPagerListDividerViewModel)
            }
            viewModels.add(ExploreTheCityPagerListViewModel.ExploreTheCityPagerListItemViewModel(
                    item.uuid,
                    item.name,
                    item.description,
                    getRating(item.rating),
                    item.thumbnailUrl,
                    item.type))
            if (items.size != index + 1) {
                viewModels.add(ExploreTheCityPagerListViewModel.ExploreTheCityPagerListDividerViewModel)
            }
        }
        viewModels.add(ExploreTheCityPagerListViewModel.ExploreTheCityPagerListFooterViewModel)
        return viewModels
    }
}
