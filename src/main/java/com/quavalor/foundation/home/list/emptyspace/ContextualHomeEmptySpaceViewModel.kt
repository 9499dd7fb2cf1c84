/*
 * Marks a spacer row in the home list that carries no data and reports view type 14.
 */
package com.quavalor.foundation.home.list.emptyspace

import com.quavalor.foundation.home.list.ContextualHomeListViewModel

class ContextualHomeEmptySpaceViewModel : ContextualHomeListViewModel() {
    override fun getViewType(): Int = 14
}
