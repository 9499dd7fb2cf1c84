/*
 * A home list row that carries the marketing pager's item models and identifies itself with view
 * type 6.
 */
package com.quavalor.foundation.home.list.marketingpanel.v2

import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerItemViewModel

class ContextualHomeListMarketingPanelViewModelV2(
    val pagerItemViewModels: List<MarketingPanelPagerItemViewModel>
) : ContextualHomeListViewModel() {

    override fun getViewType(): Int {
        return 6
    }

}
