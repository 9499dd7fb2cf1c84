/*
 * Adds all items of each received list to the list given at construction, keeping their order, and
 * returns the received list rather than the accumulated one.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem

internal class AddBeverageSpecialtyItems(private val itemList: ArrayList<BeverageSpecialtyItem>) : Function1<List<BeverageSpecialtyItem>, List<BeverageSpecialtyItem>> {
    override fun invoke(beverageSpecialtyItems: List<BeverageSpecialtyItem>): List<BeverageSpecialtyItem> {
        itemList.addAll(beverageSpecialtyItems)
        return beverageSpecialtyItems
    }
}
