/*
 * Returns the received SnackSubCategory list as the same object, typed as an Iterable, without
 * copying its elements.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SnackSubCategory

internal object SnackSubCategoriesFlattener : (List<SnackSubCategory>) -> Iterable<SnackSubCategory> {
    override fun invoke(subCategories: List<SnackSubCategory>): Iterable<SnackSubCategory> = subCategories
}
