package com.quavalor.foundation.home.list.recentsearch

import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListViewModel

/**
 * Wraps the recent search items; the list is passed unchanged to the adapter on each bind.
 */
class ContextualHomeListRecentSearchViewModel(val itemViewModels: List<RecentSearchListViewModel>) : ContextualHomeListViewModel() {
    // View type of the recent searches row in the home list
    override fun getViewType(): Int {
        return 3
    }
}
