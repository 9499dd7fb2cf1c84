/*
 * Writes a received SubCategory list into the wrapped Beverage, replacing any earlier list, and
 * returns that same Beverage instance.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.SubCategory

internal class BeverageSubCategoriesSetter(private val beverage: Beverage) : (List<SubCategory>) -> Beverage {
    override fun invoke(subCategories: List<SubCategory>): Beverage {
        beverage.subCategories = subCategories

        return beverage
    }
}
