/*
 * Wraps the recent search section's item view models as a single home list entry that always
 * reports view type 8.
 */
package com.quavalor.foundation.home.list.recentsearch.v2

import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListViewModel

class ContextualHomeListRecentSearchViewModelV2(val itemViewModels: List<RecentSearchListViewModel>) : ContextualHomeListViewModel() {
  override fun getViewType(): Int {
    return 8
  }
}
