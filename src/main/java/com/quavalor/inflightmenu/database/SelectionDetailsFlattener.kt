/*
 * Returns the received SelectionDetail list itself, typed as an Iterable, with elements neither
 * copied nor filtered.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SelectionDetail

internal object SelectionDetailsFlattener : (List<SelectionDetail>) -> Iterable<SelectionDetail> {
    override fun invoke(selectionDetails: List<SelectionDetail>): Iterable<SelectionDetail> = selectionDetails
}
