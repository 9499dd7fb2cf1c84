package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * The account page's list of PPS reserve values, grouped by expiry, filled by
 * ReserveValuesExpandableListAdapter.
 */
class ReserveValuesExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr)
