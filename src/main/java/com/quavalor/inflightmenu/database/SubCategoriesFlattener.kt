/*
 * Returns the received SubCategory list itself, typed as an Iterable, with elements neither copied
 * nor filtered.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.SubCategory

internal object SubCategoriesFlattener : (List<SubCategory>) -> Iterable<SubCategory> {
    override fun invoke(subCategories: List<SubCategory>): Iterable<SubCategory> = subCategories
}
