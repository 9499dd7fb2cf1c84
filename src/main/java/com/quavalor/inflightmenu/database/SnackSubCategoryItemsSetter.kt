/*
 * Writes a received SnackItem list into the items of the wrapped SnackSubCategory, overwriting
 * earlier items, and returns that same SnackSubCategory instance.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SnackItem
import com.quavalor.inflightmenu.database.entity.SnackSubCategory

internal class SnackSubCategoryItemsSetter(private val subCategory: SnackSubCategory) : (List<SnackItem>) -> SnackSubCategory {
    override fun invoke(snackItems: List<SnackItem>): SnackSubCategory {
        subCategory.items = snackItems

        return subCategory
    }
}
