/*
 * Turns the beverage data into one page view model per beverage category, flattening headers,
 * specialties, items and footers into a single ordered row list. Optional rows appear only when
 * their text is present, while each subcategory and each category always ends with a static footer
 * row.
 */
package com.quavalor.menu.inflightbeverage

import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemListItemViewModel
import javax.inject.Inject

class InFlightBeverageViewModelFactory @Inject constructor() {
    fun generateInFlightBeverageViewModels(inFlightBeverageData: InFlightBeverageData): List<InFlightBeverageViewModel> {
        return inFlightBeverageData.beverageList.map { beverage ->
            val menuItemViewModels = mutableListOf<InFlightBeverageItemListItemViewModel>()
            val header = InFlightBeverageItemListItemViewModel.CategoryHeader(beverage.header, beverage.cabinClass, beverage.writeUp)
            menuItemViewModels.add(header)

            // With no subcategories, the page holds only the category header and the category
            // footers.
            if (beverage.subCategories.isNotEmpty()) {
                for (category in beverage.subCategories) {
                    val subCategoryHeader = InFlightBeverageItemListItemViewModel.SubCategoryHeader(category.name, category.description)
                    menuItemViewModels.add(subCategoryHeader)

                    if (!category.specialties.isNullOrEmpty()) {
                        for (item in category.specialties) {
                            // A specialty without a type gets no Specialty row, but its items are
                            // still added.
                            if (!item.itemType.isNullOrEmpty()) {
                                val specialty = InFlightBeverageItemListItemViewModel.Specialty(item.itemType, item.itemTypeDescription)
                                menuItemViewModels.add(specialty)
                            }
                            if (!item.items.isNullOrEmpty()) {
                                for (specialtyItem in item.items) {
                                    val itemViewModel =
                                        InFlightBeverageItemListItemViewModel.SpecialtyItem(
                                            specialtyItem.name, specialtyItem.description, specialtyItem.orIndicator, specialtyItem.intensity, specialtyItem.maxIntensity)
                                    menuItemViewModels.add(itemViewModel)
                                }
                            }
                        }
                    }

                    if (!category.footer.isNullOrEmpty()) {
                        val footer = InFlightBeverageItemListItemViewModel.SubCategoryFooter(category.footer)
                        menuItemViewModels.add(footer)
                    }

                    // Added after every subcategory, whether or not it has footer text.
                    val staticFooter = InFlightBeverageItemListItemViewModel.SubCategoryStaticFooter
                    menuItemViewModels.add(staticFooter)
                }
            }

            if (!beverage.categoryFooter.isNullOrEmpty()) {
                val footer = InFlightBeverageItemListItemViewModel.CategoryFooter(beverage.categoryFooter)
                menuItemViewModels.add(footer)
            }
            // Always the last row of each page.
            val staticFooter = InFlightBeverageItemListItemViewModel.CategoryStaticFooter
            menuItemViewModels.add(staticFooter)

            // Example: one subcategory with one typed specialty of two items and no footer text
            // gives seven rows: header, subheader, specialty, two items, subcategory static footer
            // and category static footer.
            InFlightBeverageViewModel(beverage.categoryName, menuItemViewModels)
        }.toMutableList()
    }
}
