/*
 * Appends a received FoodItem list to the constructor's list and returns the received list; this.
 * picks the shadowed field.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.FoodItem

internal class AddFoodItems(private val foodItemsList : ArrayList<FoodItem>) : Function1<List<FoodItem>, List<FoodItem>> {
    override fun invoke(foodItemsList: List<FoodItem>): List<FoodItem> {
        this.foodItemsList.addAll(foodItemsList)
        return foodItemsList
    }
}
