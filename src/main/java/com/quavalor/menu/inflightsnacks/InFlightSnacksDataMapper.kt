/*
 * Converts database snack entities into the InFlightSnacksData model level by level: snack, then
 * sub-category, then item. Each level has its own overloaded convert. mapFrom is the only public
 * entry point, and every list keeps its original order.
 */
package com.quavalor.menu.inflightsnacks

import com.quavalor.inflightmenu.database.entity.Snack
import com.quavalor.inflightmenu.database.entity.SnackItem
import com.quavalor.inflightmenu.database.entity.SnackSubCategory
import javax.inject.Inject

class InFlightSnacksDataMapper @Inject constructor() {

    fun mapFrom(snacks: List<Snack>) = InFlightSnacksData(snacks.map { convert(it) })

    /**
     * A null subCategories list stays null and does not become empty. The view model factory then
     * adds no header or rows for that snack.
     */
    private fun convert(snack: Snack): InFlightSnacksData.Snack {
        return InFlightSnacksData.Snack(
            snack.writeUp,
            snack.legInfo,
            snack.header,
            snack.cabinClass,
            snack.writeUp,
            snack.subCategories?.map { convert(it) }
        )
    }

    private fun convert(subCategory: SnackSubCategory): InFlightSnacksData.SnackSubCategory {
        return InFlightSnacksData.SnackSubCategory(
            subCategoryName = subCategory.name,
            items = subCategory.items.map { convert(it) }
        )
    }

    private fun convert(item: SnackItem): InFlightSnacksData.SnackItem {
        return InFlightSnacksData.SnackItem(item.name, item.description)
    }
}
