/*
 * Appends a whole batch of SnackItems to the caller-supplied list, keeping their order, and
 * returns the batch it received.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SnackItem

internal class SnackItemsAdder(private val snackItemList: ArrayList<SnackItem>) : (List<SnackItem>) -> List<SnackItem> {
    override fun invoke(snackItems: List<SnackItem>): List<SnackItem> {
        snackItemList.addAll(snackItems)
        return snackItems
    }
}
