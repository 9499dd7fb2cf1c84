/*
 * Replaces the subCategories of the wrapped Snack with the received list and returns that Snack,
 * so only the last list is kept.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Snack
import com.quavalor.inflightmenu.database.entity.SnackSubCategory

internal class SnackSubCategoriesSetter(private val snack: Snack) : (List<SnackSubCategory>) -> Snack {
    override fun invoke(subCategories: List<SnackSubCategory>): Snack {
        snack.subCategories = subCategories

        return snack
    }
}
