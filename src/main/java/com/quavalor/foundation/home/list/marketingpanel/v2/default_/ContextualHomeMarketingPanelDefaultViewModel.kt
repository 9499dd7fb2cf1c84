/*
 * A data-free home list row for the default marketing panel, reporting view type 13.
 */
package com.quavalor.foundation.home.list.marketingpanel.v2.default_

import com.quavalor.foundation.home.list.ContextualHomeListViewModel

class ContextualHomeMarketingPanelDefaultViewModel : ContextualHomeListViewModel() {

    override fun getViewType(): Int {
        return 13
    }
}
