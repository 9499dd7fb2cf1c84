/*
 * Collects each SnackSubCategory passed in by appending it to the caller-supplied list, then
 * returns it unchanged for the next step.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SnackSubCategory

internal class SnackSubCategoryCollector(private val subCategoriesList: ArrayList<SnackSubCategory>) : (SnackSubCategory) -> SnackSubCategory {
    override fun invoke(subCategory: SnackSubCategory): SnackSubCategory {
        subCategoriesList.add(subCategory)
        return subCategory
    }
}
