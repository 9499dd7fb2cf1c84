/*
 * Holds the display fields of one app notice row and reports view type 11, which identifies it
 * among the home list's row types.
 */
package com.quavalor.foundation.home.list.appnotices

import com.quavalor.foundation.home.list.ContextualHomeListViewModel

class ContextualHomeAppNoticesViewModel(
    val header: String,
    val description: String,
    val underlineText: String?,
    val navigationUrl: String?,
    val urlReDirectionType: String?
) : ContextualHomeListViewModel() {
    override fun getViewType(): Int = 11
}
