/*
 * Adds every SubCategory passed in to the caller-supplied list, in call order, and returns that
 * SubCategory unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SubCategory

internal class SubCategoryCollector(private val subCategoriesList: ArrayList<SubCategory>) : (SubCategory) -> SubCategory {
    override fun invoke(subCategory: SubCategory): SubCategory {
        subCategoriesList.add(subCategory)
        return subCategory
    }
}
