/*
 * Home-list entry holding the notice pages the panel view holder shows, already filtered by the
 * factory; its view type identifies this row.
 */
package com.quavalor.foundation.home.list.globalnotices

import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.globalnotices.pager.GlobalNoticesPanelPagerItemViewModel

class ContextualHomeListGlobalNoticesPanelViewModel(
    val pagerItemViewModels: List<GlobalNoticesPanelPagerItemViewModel>
) : ContextualHomeListViewModel() {
    override fun getViewType(): Int = 12
}
