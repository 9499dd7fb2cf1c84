/*
 * Turns InFlightSnacksData into one page view model per snack. Each snack's sub-categories are
 * flattened into a single row list for the page's inner adapter. Rows come in this order: one
 * header, then for each sub-category its title, its item rows and a footer.
 */
package com.quavalor.menu.inflightsnacks

import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel
import javax.inject.Inject

class InFlightSnacksViewModelFactory @Inject constructor() {

    fun generateInFlightSnacksViewModels(
        inFlightSnacksData: InFlightSnacksData
    ): List<InFlightSnacksViewModel> {
        return inFlightSnacksData.snackList
            .map { snack ->
                InFlightSnacksViewModel(
                    flightLegOd = snack.legInfo,
                    inFlightSnacksList = mutableListOf<InFlightSnacksListItemViewModel>().apply {
                        // The header is added only when the snack has at least one sub-category. A
                        // null or empty list gives an empty page, which the view holder shows as
                        // its empty state.
                        if (snack.subCategory?.isNotEmpty() == true) {
                            add(
                                InFlightSnacksListItemViewModel.Header(
                                    header = snack.header,
                                    cabinClass = snack.cabinClass,
                                    writeUp = snack.writeUp
                                )
                            )
                        }
                        snack.subCategory?.forEach { subCategory ->

                            if (subCategory.subCategoryName.isNotBlank()) {
                                add(
                                    InFlightSnacksListItemViewModel.SubCategory(subCategory.subCategoryName)
                                )
                                // Items with blank names are skipped. For example, items named
                                // Tea, a blank and Coffee give two item rows.
                                subCategory.items.forEach { snackSubItem ->
                                    if (snackSubItem.itemName.isNotBlank()) {
                                        add(
                                            InFlightSnacksListItemViewModel.SubCategoryItem(
                                                itemName = snackSubItem.itemName,
                                                itemDescription = snackSubItem.itemDescription
                                            )
                                        )
                                    }
                                }
                            }
                            add(InFlightSnacksListItemViewModel.Footer)
                        }
                    }

                )
            }
    }
}
