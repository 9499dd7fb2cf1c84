/*
 * Stores a received SelectionDetail list on the wrapped Food, overwriting any earlier value, and
 * returns that same Food instance.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Food
import com.quavalor.inflightmenu.database.entity.SelectionDetail

internal class FoodSelectionDetailsSetter(private val food: Food) : (List<SelectionDetail>) -> Food {
    override fun invoke(selectionDetails: List<SelectionDetail>): Food {
        food.selectionDetails = selectionDetails


        return food
    }
}
