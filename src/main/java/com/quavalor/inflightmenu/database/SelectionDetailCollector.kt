/*
 * Records every SelectionDetail passed in by appending it to the caller-supplied list, then
 * returns the item unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SelectionDetail

internal class SelectionDetailCollector(val selectionDetailsList: ArrayList<SelectionDetail>) : (SelectionDetail) -> SelectionDetail {
    override fun invoke(selectionDetail: SelectionDetail): SelectionDetail {
        selectionDetailsList.add(selectionDetail)
        return selectionDetail
    }
}
