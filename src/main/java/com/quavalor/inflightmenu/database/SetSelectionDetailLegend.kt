/*
 * Stores a received Legend list as the legend of the SelectionDetail bound at construction,
 * overwriting the prior value, and then returns that SelectionDetail.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Legend
import com.quavalor.inflightmenu.database.entity.SelectionDetail

internal class SetSelectionDetailLegend(private val selectionDetail: SelectionDetail) : Function1<List<Legend>, SelectionDetail> {
    override fun invoke(legendList: List<Legend>): SelectionDetail {
       selectionDetail.legend = legendList
        return selectionDetail
    }
}
